package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.util.ArrayList;

public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter, IProductQuotedPriceBargainAndCompensateSetView>
        implements IProductQuotedPriceBargainAndCompensateSetView{

    @BindView(R.id.title_bargain_tv)
    TextView mTitleBargainTv;
    @BindView(R.id.title_compensate_tv)
    TextView mTitleCompensateTv;
    @BindView(R.id.bargain_layout)
    LinearLayout mBargainLayout;
    @BindView(R.id.compensate_layout)
    LinearLayout mCompensateLayout;
    @BindView(R.id.bargain_content_port_layout)
    LinearLayout mBargainContentPortLayout;
    @BindView(R.id.bargain_use_template)
    TextView mBargainUseTemplate;
    @BindView(R.id.compensate_use_template)
    TextView mCompensateUseTemplate;
    /**
     * 0 shows the bargain tab, 1 the compensate tab.
     */
    public int mCurrentType=0;

    /**
     * Only 0 has a defined meaning here; any other value makes batch edits no-ops and scopes the
     * set mark to one port.
     */
    public int mAdjustBargainType=0;//0:批量
    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();
    public ArrayList<BargainPortBean> mBargainResultPortBeans=new ArrayList<>();
    public ArrayList<ProductBargainPortDataBean>mBargainTempletDataBeans = new ArrayList<>();
    /**
     * Index into both mBargainResultPortBeans and mBargainResultDataBeans; it picks the
     * highlighted port row.
     */
    public int mCurrentBargainPortPosition=0;
    /**
     * Starts as an empty bean, so the first scan finds no price list and marks nothing as set.
     */
    public ProductBargainPortDataBean mCurrentProductBargainPortDataBean = new ProductBargainPortDataBean();

    public ArrayList<ProductBargainPortDataBean>mCompensateTempletDataBeans = new ArrayList<>();



    /**
     * Recomputes the set mark from the current port's prices only, then redraws just the port
     * list, so the content area keeps its state.
     */
    private void inintBargainPortPoint(){
        boolean isSet=false;//true:设置过
        if(mCurrentProductBargainPortDataBean!=null){
            if(mCurrentProductBargainPortDataBean.getQuotePriceList()!=null&&mCurrentProductBargainPortDataBean.getQuotePriceList().size()>0){
                for(int i=0;i<mCurrentProductBargainPortDataBean.getQuotePriceList().size();i++){
                    ProductBargainPortPriceDataBean temPriceBean = mCurrentProductBargainPortDataBean.getQuotePriceList().get(i);
                    if(temPriceBean!=null){
                        // && binds tighter than ||, so each flag is tested as its own "non-empty
                        // and equals 1" pair; one flagged weight on any row is enough to mark the
                        // port as set.
                        if(!TextUtils.isEmpty(temPriceBean.getW100BargainFlg())&&temPriceBean.getW100BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW300BargainFlg())&&temPriceBean.getW300BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW500BargainFlg())&&temPriceBean.getW500BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW1000BargainFlg())&&temPriceBean.getW1000BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW2000BargainFlg())&&temPriceBean.getW2000BargainFlg().equals("1")
                                ||!TextUtils.isEmpty(temPriceBean.getW3000BargainFlg())&&temPriceBean.getW3000BargainFlg().equals("1")){
                            isSet = true;
                            break;
                        }
                    }
                }
            }
        }
        if(mBargainResultPortBeans!=null&&mBargainResultPortBeans.size()>0){
            // In batch mode one edit applies to every port, so every port takes the same set mark;
            // otherwise only the port being edited changes.
            if(mAdjustBargainType==0){
                for(int i=0;i<mBargainResultPortBeans.size();i++){
                    mBargainResultPortBeans.get(i).setSet(isSet);
                }
            }else{
                mBargainResultPortBeans.get(mCurrentBargainPortPosition).setSet(isSet);
            }
        }
        // Passing true skips rebuilding the content area.
        initBargainPortLayout(true);
    }



    /**
     * Sets bargain flags only in batch mode. type "1" selects and "0" clears. weight 0 covers all
     * six weights on every row; -1 covers all six weights on rows whose proportion equals
     * portName; 100, 300, 500, 1000, 2000 or 3000 covers that one weight. Any other weight changes
     * nothing.
     */
    private void initBargainBatchData(int weight,String portName,String type){
        //type 1是选中 0是未选中
        if(mAdjustBargainType==0){
            if(mBargainResultDataBeans!=null&&mBargainResultDataBeans.size()>0)
            {
                for(int i=0;i<mBargainResultDataBeans.size();i++){
                    ProductBargainPortDataBean temBean = mBargainResultDataBeans.get(i);
                    if(temBean.getQuotePriceList()!=null&&temBean.getQuotePriceList().size()>0){
                        for(int j=0;j<temBean.getQuotePriceList().size();j++){
                            ProductBargainPortPriceDataBean tmepPriceBean = temBean.getQuotePriceList().get(j);
                            if(tmepPriceBean!=null){
                                if(weight==0){
                                    tmepPriceBean.setW100BargainFlg(type);
                                    tmepPriceBean.setW300BargainFlg(type);
                                    tmepPriceBean.setW500BargainFlg(type);
                                    tmepPriceBean.setW1000BargainFlg(type);
                                    tmepPriceBean.setW2000BargainFlg(type);
                                    tmepPriceBean.setW3000BargainFlg(type);
                                }
                                else if(weight==-1){
                                    // Here portName is dereferenced, so weight -1 needs a non-null
                                    // portName.
                                    if(portName.equals(tmepPriceBean.getProportion())){
                                        tmepPriceBean.setW100BargainFlg(type);
                                        tmepPriceBean.setW300BargainFlg(type);
                                        tmepPriceBean.setW500BargainFlg(type);
                                        tmepPriceBean.setW1000BargainFlg(type);
                                        tmepPriceBean.setW2000BargainFlg(type);
                                        tmepPriceBean.setW3000BargainFlg(type);
                                    }
                                }
                                else{
                                    //单个
                                    if(TextUtils.isEmpty(portName)){
                                        // An empty portName applies the single weight to every row
                                        // of every port, the same as batch mode.
                                        if(weight==100){
                                            tmepPriceBean.setW100BargainFlg(type);
                                        }
                                        if(weight==300){
                                            tmepPriceBean.setW300BargainFlg(type);
                                        }
                                        if(weight==500){
                                            tmepPriceBean.setW500BargainFlg(type);
                                        }
                                        if(weight==1000){
                                            tmepPriceBean.setW1000BargainFlg(type);
                                        }
                                        if(weight==2000){
                                            tmepPriceBean.setW2000BargainFlg(type);
                                        }
                                        if(weight==3000){
                                            tmepPriceBean.setW3000BargainFlg(type);
                                        }
                                    }else{
                                        if(portName.equals(tmepPriceBean.getProportion())){
                                            if(weight==100){
                                                tmepPriceBean.setW100BargainFlg(type);
                                            }
                                            if(weight==300){
                                                tmepPriceBean.setW300BargainFlg(type);
                                            }
                                            if(weight==500){
                                                tmepPriceBean.setW500BargainFlg(type);
                                            }
                                            if(weight==1000){
                                                tmepPriceBean.setW1000BargainFlg(type);
                                            }
                                            if(weight==2000){
                                                tmepPriceBean.setW2000BargainFlg(type);
                                            }
                                            if(weight==3000){
                                                tmepPriceBean.setW3000BargainFlg(type);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every port row from scratch on each call, so a row's highlight and set icon always
     * match the current fields.
     */
    private void initBargainPortLayout(boolean isChangePort){
        //false 切换港口时同时刷新内容
        //true 只刷新港口列表
        if(mBargainResultPortBeans!=null&&mBargainResultPortBeans.size()>0){
            mBargainContentPortLayout.removeAllViews();
            for(int i=0;i<mBargainResultPortBeans.size();i++){
                String name = mBargainResultPortBeans.get(i).getPort();
                boolean isSet = mBargainResultPortBeans.get(i).isSet();
                // Ports with an empty name get no row but still use up their index, so position
                // and mCurrentBargainPortPosition keep indexing the full list, not the visible
                // rows.
                if(!TextUtils.isEmpty(name)){
                    View itemView = LayoutInflater.from(ProductQuotedPriceBargainAndCompensateSetActivity.this).inflate(R.layout.layout_item_bargain_compensate_port,null,false);
                    RelativeLayout rootLayout = itemView.findViewById(R.id.layout_item_bargain_compensate_port_root_layout);
                    RelativeLayout ContentLayout = itemView.findViewById(R.id.layout_item_bargain_compensate_port_layout);
                    TextView mTitleTv = itemView.findViewById(R.id.layout_item_bargain_compensate_port_tv);
                    ImageView mSetImage = itemView.findViewById(R.id.layout_item_bargain_compensate_port_set);
                    mTitleTv.setText(name);
                    if(mCurrentBargainPortPosition==i){
                        ContentLayout.setBackgroundResource(R.drawable.bg_ffead8_so_c_8dp);
                    }else{
                        ContentLayout.setBackgroundColor(getResources().getColor(R.color.color_f0));
                    }
                    if(isSet){
                        mSetImage.setVisibility(ImageView.VISIBLE);
                    }else{
                        mSetImage.setVisibility(ImageView.GONE);
                    }
                    // The loop index is copied so the anonymous listener can capture it, and each
                    // row keeps its own position.
                    int position=i;
                    ContentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCurrentBargainPortPosition=position;
                            if(mBargainResultDataBeans!=null){
                                // Picks the data bean by the same index as the port bean, so
                                // mBargainResultDataBeans and mBargainResultPortBeans must stay
                                // parallel and at least as long.
                                mCurrentProductBargainPortDataBean=mBargainResultDataBeans.get(mCurrentBargainPortPosition);
                            }
                            // Passing false refreshes the content area for the port just chosen.
                            initBargainPortLayout(false);
                        }
                    });
                    // Adds the row's root view found by id instead of the inflated view, so each
                    // row has no parent yet when it is added.
                    mBargainContentPortLayout.addView(rootLayout);
                }
            }
            if(!isChangePort){
                initBargainResultContentLayout();
            }
        }
    }

    /**
     * Any mCurrentType other than 0 or 1 hides both layouts and leaves both titles unselected.
     */
    private void initTitleLayout(){
        mTitleBargainTv.setBackgroundResource(mCurrentType==0?R.drawable.bg_f9a55f_so_c_4dp:R.drawable.bg_f9a55f_sk_c_4dp);
        mTitleBargainTv.setTextColor(mCurrentType==0?getResources().getColor(R.color.white):getResources().getColor(R.color.c_F9A55F));
        mTitleCompensateTv.setBackgroundResource(mCurrentType==1?R.drawable.bg_34b34a_so_c_4dp:R.drawable.bg_f34b34a_sk_c_4dp);
        mTitleCompensateTv.setTextColor(mCurrentType==1?getResources().getColor(R.color.white):getResources().getColor(R.color.c_34B34A));
        mBargainLayout.setVisibility(mCurrentType==0?RelativeLayout.VISIBLE:RelativeLayout.GONE);
        mCompensateLayout.setVisibility(mCurrentType==1?RelativeLayout.VISIBLE:RelativeLayout.GONE);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_quoted_price_bargain_and_compensate_set;
    }

    @Override
    public void showGetCircleProductQuotedPriceBargainTempletListDataSuccessView(ProductBargainPortDataBeans mDatas) {
        if(mDatas!=null&&mDatas.getPortList()!=null&&mDatas.getPortList().size()>0){
            mBargainTempletDataBeans = mDatas.getPortList();
            mBargainUseTemplate.setVisibility(TextView.VISIBLE);
            for(int i=0;i<mDatas.getPortList().size();i++){
                // The list was stored by reference just above, so this marking also changes
                // mBargainTempletDataBeans.
                mDatas.getPortList().get(i).setAdjustBargainType("2");//2:模板
            }
        }else{
            // An empty or null result only hides the button; any earlier template list is kept.
            mBargainUseTemplate.setVisibility(TextView.GONE);
        }
    }

    @Override
    public void showGetCircleProductQuotedPriceCompensateTempletListDataSuccessView(ProductBargainPortDataBeans mDatas) {
        if(mDatas!=null&&mDatas.getPortList()!=null&&mDatas.getPortList().size()>0){
            mCompensateTempletDataBeans=mDatas.getPortList();
            mCompensateUseTemplate.setVisibility(TextView.VISIBLE);
            for(int i=0;i<mDatas.getPortList().size();i++){
                // The list was stored by reference just above, so this marking also changes
                // mCompensateTempletDataBeans.
                mDatas.getPortList().get(i).setAdjustCompensateType("2");
            }
        }else{
            // An empty or null result only hides the button; any earlier template list is kept.
            mCompensateUseTemplate.setVisibility(TextView.GONE);
        }
    }

    @Override
    public void showPostCircleProductQuotedPriceBargainListDataSuccessView() {
        new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了")
                .setSingle(true).setContentCenter(true)
                .setContent("议价发布成功").callback(new CommonCenterDialog.ButtonCallback() {
            @Override
            public void onSinglePositive(CommonCenterDialog dialog) {
                dialog.dismiss();
                // The bargain result is reset only after the user confirms the dialog.
                initBargainResult();
            }

            // The dialog is single-button, so the two-button callbacks do nothing.
            @Override
            public void onDoubleLeftPositive(CommonCenterDialog dialog) {

            }

            @Override
            public void onDoubleRightPositive(CommonCenterDialog dialog) {

            }
        }).build().show();
    }

    @Override
    public void showPostCircleProductQuotedPriceCompensateListDataSuccessView() {
        new CommonCenterDialog.Builder(ProductQuotedPriceBargainAndCompensateSetActivity.this).setOrange(true).setShowTitle(true).setSingleTxt("我知道了")
                .setSingle(true).setContentCenter(true)
                .setContent("空舱费发布成功").callback(new CommonCenterDialog.ButtonCallback() {
            @Override
            public void onSinglePositive(CommonCenterDialog dialog) {
                dialog.dismiss();
                // The compensate result is reset only after the user confirms the dialog.
                initCompensateResult();
            }

            @Override
            public void onDoubleLeftPositive(CommonCenterDialog dialog) {

            }

            // The dialog is single-button, so the two-button callbacks do nothing.
            @Override
            public void onDoubleRightPositive(CommonCenterDialog dialog) {

            }
        }).build().show();
    }


}
