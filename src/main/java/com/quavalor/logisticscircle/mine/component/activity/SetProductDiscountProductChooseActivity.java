/*
 * Screen that lets the user pick which store products take part in a discount activity. A caller
 * opens it through the static launcher and passes the products picked earlier. initViews reads
 * that list and asks the presenter for the full product list. The success callback pre-marks
 * earlier picks, builds the adapter and wires item taps. Taps and the toolbar select-all action
 * toggle each product's choose flag, and checkSubmit enables the confirm button while at least one
 * product is chosen. Confirming returns only the chosen products to the caller as a result extra
 * and closes the screen.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.ProductBean;
import com.quavalor.logisticscircle.bean.ProductListBean;
import com.quavalor.logisticscircle.mine.component.adapter.SetProductDiscountProductChooseRecyclerViewAdapter;
import com.quavalor.logisticscircle.mine.presenter.SetProductDiscountProductChoosePresenter;
import com.quavalor.logisticscircle.mine.view.ISetProductDiscountProductChooseView;

import java.util.ArrayList;

/**
 * Description: 设置优惠活动选择产品
 */
public class SetProductDiscountProductChooseActivity extends BaseActivity<SetProductDiscountProductChoosePresenter, ISetProductDiscountProductChooseView> implements ISetProductDiscountProductChooseView {

    /**
     * 请求活动产品的数据
     */
    public static final String EXTRA_REQUEST_NEW_PRODUCT_LIST_BEAN = "extra_request_new_product_list_bean";
    /**
     * 返回活动产品的数据
     */
    public static final String EXTRA_RESPONSE_NEW_PRODUCT_LIST_BEAN = "extra_response_new_product_list_bean";

    @BindView(R.id.set_product_discount_product_choose_rv)
    RecyclerView mSetProductDiscountProductChooseRv;
    @BindView(R.id.set_product_discount_product_choose_sure)
    TextView mSetProductDiscountProductChooseSure;

    /**
     * Created only after the product list loads, so it stays null until then; the select-all
     * branch of onClick checks this before acting.
     */
    public SetProductDiscountProductChooseRecyclerViewAdapter mSetProductDiscountProductChooseRecyclerViewAdapter;
    /**
     * Products shown in the list; each item's choose flag is the selection state that the adapter
     * displays and next() reads.
     */
    public ArrayList<ProductBean> mProductList = new ArrayList<>();
    /**
     * Products picked earlier, passed in by the caller; it may be null and is used only to
     * pre-mark matching items.
     */
    public ProductListBean mProductListBean;
    /**
     * True after the toolbar action selected everything, so the next press clears all; item taps
     * never update it.
     */
    boolean isSelectAllStatus = false;

    @Override
    protected Class<SetProductDiscountProductChoosePresenter> getPresenterClass() {
        return SetProductDiscountProductChoosePresenter.class;
    }

    @Override
    protected Class<ISetProductDiscountProductChooseView> getViewClass() {
        return ISetProductDiscountProductChooseView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_product_discount_product_choose;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initToolBar();
        // Read before the presenter request so the success callback can already use it.
        mProductListBean = (ProductListBean) getIntent().getSerializableExtra(EXTRA_REQUEST_NEW_PRODUCT_LIST_BEAN);
        mPresenter.getCircleStoreActivityProductListData();
    }

    private void initToolBar() {
        TextView titleTv = findViewById(R.id.common_toolbar_title);
        titleTv.setText(getResources().getString(R.string.str_set_product_discount_activity_product_choose_hint));
        TextView chooseAllTv = findViewById(R.id.common_toolbar_right_tv);
        chooseAllTv.setVisibility(View.VISIBLE);
        chooseAllTv.setText(getResources().getString(R.string.str_set_product_discount_select_all));
        chooseAllTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        // Finishes without setResult, so the caller gets a cancelled result with no data.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 跳转至选择活动产品页面
     * @param activity 当前页面的上下文
     * @param productListBean 产品列表数据
     * @param requestCode request_code
     */
    public static void skipToChatViewContractListActivity(Activity activity, ProductListBean productListBean, int requestCode) {
        // The earlier picks travel as a Serializable extra, matching getSerializableExtra in
        // initViews; starting for a result lets next() hand back the choice.
        Intent intent = new Intent(activity, SetProductDiscountProductChooseActivity.class);
        intent.putExtra(EXTRA_REQUEST_NEW_PRODUCT_LIST_BEAN, productListBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showCircleStoreActivityProductListDataSuccessView(ProductListBean productListBean) {
        // A missing or empty response leaves the list empty and sets no adapter, so select-all and
        // confirm both do nothing.
        if (productListBean != null && productListBean.getProductList() != null && productListBean.getProductList().size() > 0) {
            mProductList = productListBean.getProductList();
            // A loaded product counts as picked earlier when both its product number and its name
            // equal those of a passed-in entry. For example, an earlier pick with number A1 and
            // name Box marks a loaded A1/Box item but not an A1 item with a different name.
            if (mProductListBean != null && mProductListBean.getProductList() != null && mProductListBean.getProductList().size() > 0) {
                for (int i = 0; i < mProductListBean.getProductList().size(); i++) {
                    for (int j = 0; j < mProductList.size(); j++) {
                        if (mProductListBean.getProductList().get(i).getProductNo().equals(mProductList.get(j).getProductNo())
                                && mProductListBean.getProductList().get(i).getProductName().equals(mProductList.get(j).getProductName())) {
                            // Only sets flags to true; unmatched items keep whatever choose value
                            // the response carried.
                            mProductList.get(j).setChoose(true);
                        }
                    }
                }
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mSetProductDiscountProductChooseRv.setLayoutManager(linearLayoutManager);
            mSetProductDiscountProductChooseRecyclerViewAdapter = new SetProductDiscountProductChooseRecyclerViewAdapter(this, mProductList);
            mSetProductDiscountProductChooseRecyclerViewAdapter.setOnItemClickListner(new SetProductDiscountProductChooseRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onItemClick(ProductBean productBean, int position) {
                    // The adapter's position indexes mProductList directly, which relies on the
                    // adapter listing this same list in the same order.
                    mProductList.get(position).setChoose(!mProductList.get(position).isChoose());
                    mSetProductDiscountProductChooseRecyclerViewAdapter.setData(mProductList);
                    // Re-checked after every tap, so unchoosing the last chosen item disables the
                    // confirm button.
                    checkSubmit();
                }
            });
            mSetProductDiscountProductChooseRv.setAdapter(mSetProductDiscountProductChooseRecyclerViewAdapter);
        }
    }

    /**
     * Enabled state and background change together: any chosen item gives the enabled background,
     * and none gives the disabled one. An empty list leaves the button untouched.
     */
    private void checkSubmit() {
        if (mProductList != null && mProductList.size() > 0) {
            boolean isChoose = false;
            for (int i = 0; i < mProductList.size(); i++) {
                if (mProductList.get(i).isChoose()) {
                    isChoose = true;
                    break;
                }
            }
            if (isChoose) {
                mSetProductDiscountProductChooseSure.setEnabled(true);
                mSetProductDiscountProductChooseSure.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_s_25dp);
            } else {
                mSetProductDiscountProductChooseSure.setEnabled(false);
                mSetProductDiscountProductChooseSure.setBackgroundResource(R.drawable.bg_bbbbbb_c_c_25dp);
            }
        }
    }

    /**
     * The toolbar's right text view belongs to this screen's layout, so it is bound here alongside
     * the confirm button.
     */
    @OnClick({R.id.common_toolbar_right_tv, R.id.set_product_discount_product_choose_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_toolbar_right_tv:
                // Does nothing until data has loaded and the adapter exists.
                if (mProductList != null && mProductList.size() > 0 && mSetProductDiscountProductChooseRv != null && mSetProductDiscountProductChooseRecyclerViewAdapter != null) {
                    for (int i = 0; i < mProductList.size(); i++) {
                        // Every item gets the same flag: all false if this action last selected
                        // everything, otherwise all true, whatever single taps happened in
                        // between.
                        if (isSelectAllStatus) {
                            mProductList.get(i).setChoose(false);
                        } else {
                            mProductList.get(i).setChoose(true);
                        }
                    }
                    // checkSubmit reads only the flags, so calling it before the mode flips gives
                    // the same button state.
                    checkSubmit();
                    if (isSelectAllStatus) {
                        isSelectAllStatus = false;
                    } else {
                        isSelectAllStatus = true;
                    }
                    // Passes the updated list back to the adapter so the new flags are shown.
                    mSetProductDiscountProductChooseRecyclerViewAdapter.setData(mProductList);
                }
                break;
            case R.id.set_product_discount_product_choose_sure:
                next();
                break;
        }
    }

    /**
     * Collects the chosen items in list order into a new list inside a new ProductListBean, so the
     * caller receives only the current selection.
     */
    private void next() {
        if (mProductList != null && mProductList.size() > 0) {
            ArrayList<ProductBean> arrayList = new ArrayList<>();
            for (int i = 0; i < mProductList.size(); i++) {
                if (mProductList.get(i).isChoose()) {
                    arrayList.add(mProductList.get(i));
                }
            }
            // With nothing chosen, the screen stays open and no result is set.
            if (arrayList.size() > 0) {
                Intent intent = new Intent();
                ProductListBean productListBean = new ProductListBean();
                productListBean.setProductList(arrayList);
                intent.putExtra(EXTRA_RESPONSE_NEW_PRODUCT_LIST_BEAN, productListBean);
                // RESULT_OK and the extra reach the caller's onActivityResult under the request
                // code given to the launcher.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
