/*
 * Shows a checklist of destination areas passed in by the caller and returns the edited list as
 * the activity result. On start it reads the area list and the bargain data from the intent. It
 * then marks each area with bargain and compensate flags taken from the port quotes for that area,
 * and builds the list adapter. Row taps and the select-all icon both change the same list objects.
 * initSelect keeps the select-all icon and the iSelectAll field in step with them. The confirm
 * button returns the list only if at least one area is selected; otherwise it shows a hint dialog.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductAreaBean;
import com.quavalor.logisticscircle.bean.ProductBargainDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;
import com.quavalor.logisticscircle.product.component.adapter.ProductSelectAreaAdpater;
import com.quavalor.logisticscircle.widgets.dialog.AdjustmentQuoteHintDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品-（选价单）-区域选择界面
 */
public class ProdectSelectAreaActivity extends BaseActivity {

    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar_root)
    Toolbar commonToolbarRoot;
    @BindView(R.id.common_toolbar_right_tv)
    TextView commonToolbarRightTv;
    @BindView(R.id.common_toolbar_right_icon)
    ImageView commonToolbarRightIcon;

    @BindView(R.id.recyclerView_area_list)
    RecyclerView recyclerViewAreaList;
    /**
     * Its selected state mirrors iSelectAll: it is selected only when every area is selected.
     */
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.tv_w100)
    TextView tvW100;
    @BindView(R.id.rel_determine)
    RelativeLayout relDetermine;
    @BindView(R.id.line_w100)
    RelativeLayout lineW100;

    /**
     * The same list instance is shown by the adapter, changed by taps and sent back as the result,
     * so changes to a bean show up in all three places.
     */
    private List<ProductAreaBean> destAreaListBeanList;
    /**
     * Recomputed by initSelect after each row tap and flipped directly by the select-all icon.
     */
    private boolean iSelectAll = false;
    private ProductSelectAreaAdpater adapter;
    public ProductBargainDataBean mProductBargainDataBean;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation.
     * Results come back under request code 111.
     */
    public static void skipToProdectSelectAreaActivity(Activity activity, List<ProductAreaBean> list, ProductBargainDataBean productBargainDataBean) {
        Intent intent = new Intent(activity, ProdectSelectAreaActivity.class);
        intent.putExtra("destAreaListBeanList", (Serializable) list);
        intent.putExtra("productBargainDataBean", productBargainDataBean);
        activity.startActivityForResult(intent, 111);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_popwindow_layout;
    }

    /**
     * Returning null for both presenter and view classes means this screen runs without a
     * presenter.
     */
    @Override
    protected Class getPresenterClass() {
        return null;
    }

    @Override
    protected Class getViewClass() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this);
        commonToolbarTitle.setText("区域");

        // A missing extra becomes an empty list, so the loops below never see null.
        destAreaListBeanList = (List<ProductAreaBean>) getIntent().getSerializableExtra("destAreaListBeanList");
        if (destAreaListBeanList == null) {
            destAreaListBeanList = new ArrayList<>();
        }
        mProductBargainDataBean = (ProductBargainDataBean) getIntent().getSerializableExtra("productBargainDataBean");
        // Flags are computed before the adapter is created, so the first draw already shows them.
        initData();

        // Sets the select-all icon from the selected state that came in with the list.
        initSelect();
        commonToolbarRoot.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerViewAreaList.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ProductSelectAreaAdpater(mContext, destAreaListBeanList);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        recyclerViewAreaList.addItemDecoration(itemDecoration);
        recyclerViewAreaList.setAdapter(adapter);
        // Toggles only the tapped bean, then refreshes the whole list and the select-all state.
        adapter.setOnItemClickListner(new ProductSelectAreaAdpater.OnItemClickListner() {
            @Override
            public void selectproportion(ProductAreaBean areaBean) {
                for (ProductAreaBean bean : destAreaListBeanList) {
                    // This compares references, not values, so only the exact bean instance that
                    // was tapped is toggled.
                    if (areaBean == bean) {
                        if (bean.isiSelected()) {
                            bean.setiSelected(false);
                        } else {
                            bean.setiSelected(true);
                        }
                    }
                }
                adapter.setData(destAreaListBeanList);
                adapter.notifyDataSetChanged();
                initSelect();
            }
        });

    }

    /**
     * 根据各港口报价中的议价/补偿标志，设置每个区域的 bargainFlag 和 compensateFlag
     */
    private void initData() {
        // Does nothing if there are no areas or no ports, leaving each area's flags as they
        // arrived.
        if (this.destAreaListBeanList != null && this.destAreaListBeanList.size() > 0) {
            if (this.mProductBargainDataBean != null && mProductBargainDataBean.getPortList() != null && mProductBargainDataBean.getPortList().size() > 0) {

                for (int i = 0; i < this.destAreaListBeanList.size(); i++) {
                    ProductAreaBean productAreaBean = this.destAreaListBeanList.get(i);
                    // Areas with a null bean or an empty name are skipped and keep their existing
                    // flags.
                    if (productAreaBean != null && !TextUtils.isEmpty(productAreaBean.getDestArea())) {

                        String destArea = productAreaBean.getDestArea();
                        ArrayList<ProductBargainPortDataBean> portList = mProductBargainDataBean.getPortList();

                        // Both flags start false for each area and can only be turned on while
                        // scanning, so they act as an OR over all matching ports and all their
                        // quote rows.
                        boolean barginStatue = false;
                        boolean compensateStatue = false;

                        for (int k = 0; k < portList.size(); k++) {
                            ProductBargainPortDataBean productBargainPortDataBean = portList.get(k);
                            if (productBargainPortDataBean != null) {
                                // An area can match several ports; all of them are scanned.
                                if (productBargainPortDataBean.getDestArea().equals(destArea) == true) {
                                    for (int j = 0; j < productBargainPortDataBean.getQuotePriceList().size(); j++) {
                                        ProductBargainPortPriceDataBean productBargainPortPriceDataBean = productBargainPortDataBean.getQuotePriceList().get(j);

                                        // Bargain counts as on if any of the six weight-tier flags
                                        // equals "1". For example, an area with two matching
                                        // ports, one of whose quote rows has W300BargainFlg "1"
                                        // and the rest "0" or empty, gets bargainFlag true.
                                        if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100BargainFlg()) && productBargainPortPriceDataBean.getW100BargainFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300BargainFlg()) && productBargainPortPriceDataBean.getW300BargainFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500BargainFlg()) && productBargainPortPriceDataBean.getW500BargainFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000BargainFlg()) && productBargainPortPriceDataBean.getW1000BargainFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000BargainFlg()) && productBargainPortPriceDataBean.getW3000BargainFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW5000BargainFlg()) && productBargainPortPriceDataBean.getW5000BargainFlg().equals("1"))
                                        ) {

                                            barginStatue = true;
                                        }

                                        // Compensate works the same way as bargain but uses the
                                        // compensate flags. If none of them equals "1" across all
                                        // matching rows, compensateFlag stays false.
                                        if ((!TextUtils.isEmpty(productBargainPortPriceDataBean.getW100CompensateFlg()) && productBargainPortPriceDataBean.getW100CompensateFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW300CompensateFlg()) && productBargainPortPriceDataBean.getW300CompensateFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW500CompensateFlg()) && productBargainPortPriceDataBean.getW500CompensateFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW1000CompensateFlg()) && productBargainPortPriceDataBean.getW1000CompensateFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW3000CompensateFlg()) && productBargainPortPriceDataBean.getW3000CompensateFlg().equals("1"))
                                                || (!TextUtils.isEmpty(productBargainPortPriceDataBean.getW5000CompensateFlg()) && productBargainPortPriceDataBean.getW5000CompensateFlg().equals("1"))) {

                                            compensateStatue = true;
                                        }

                                    }
                                }
                            }
                        }

                        // The flags are written on every processed area, so an area with no
                        // matching port gets both set to false.
                        destAreaListBeanList.get(i).setBargainFlag(barginStatue);
                        destAreaListBeanList.get(i).setCompensateFlag(compensateStatue);
                    }
                }
            }
        }
    }


    private void initSelect() {
        // Starts at true and is cleared by any unselected bean. An empty list therefore leaves
        // select-all on.
        iSelectAll = true;
        imgState.setSelected(true);
        for (ProductAreaBean bean : destAreaListBeanList) {
            if (!bean.isiSelected()) {
                imgState.setSelected(false);
                iSelectAll = false;
            }
        }
    }

    @OnClick({R.id.img_state, R.id.rel_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_state:
                // If not every area is selected, select all of them; if every area is already
                // selected, clear all of them.
                if (!iSelectAll) {
                    for (ProductAreaBean bean : destAreaListBeanList) {
                        bean.setiSelected(true);
                    }
                    iSelectAll = true;
                } else {
                    for (ProductAreaBean bean : destAreaListBeanList) {
                        bean.setiSelected(false);
                    }
                    iSelectAll = false;
                }
                imgState.setSelected(iSelectAll);
                // The adapter is handed the same list again and redrawn in full after the bulk
                // change.
                adapter.setData(destAreaListBeanList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rel_determine:
                boolean bargain = false;
                // Confirming needs at least one selected area; this loop only checks whether one
                // exists.
                for (ProductAreaBean bean : destAreaListBeanList) {
                    if (bean.isiSelected()) {
                        bargain = true;
                    }
                }
                if (bargain) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The whole list goes back, unselected beans included, so the caller must
                    // filter by isiSelected.
                    bundle.putSerializable("destAreaListBeanList", (Serializable) destAreaListBeanList);
                    intent.putExtras(bundle);
                    // The result code 111 matches the request code used by
                    // skipToProdectSelectAreaActivity.
                    setResult(111, intent);
                    finish();
                } else {
                    // This single-button dialog only dismisses itself, so the screen stays open
                    // for another choice. The two-button callbacks are left empty.
                    mAdjustmentQuoteHintDialog = new AdjustmentQuoteHintDialog.Builder(mContext)
                            .setContent("请选择一个地区")
                            .setSingle(true)
                            .setCenter(true)
                            .setCallback(new AdjustmentQuoteHintDialog.ButtonCallback() {
                                @Override
                                public void sureSingle() {
                                    mAdjustmentQuoteHintDialog.dismiss();
                                }

                                @Override
                                public void cancelDouble() {

                                }

                                @Override
                                public void sureDouble() {

                                }
                            })
                            .build();
                    mAdjustmentQuoteHintDialog.show();
                }
                break;
        }
    }

    /**
     * Kept as a field so the sureSingle callback can dismiss the dialog it belongs to.
     */
    public AdjustmentQuoteHintDialog mAdjustmentQuoteHintDialog;


}
