package com.quavalor.logisticscircle.product.component.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BargainPortBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.product.presenter.ProductQuotedPriceBargainAndCompensateSetPresenter;
import com.quavalor.logisticscircle.product.view.IProductQuotedPriceBargainAndCompensateSetView;

import java.util.ArrayList;

public class ProductQuotedPriceBargainAndCompensateSetActivity extends BaseActivity<ProductQuotedPriceBargainAndCompensateSetPresenter,IProductQuotedPriceBargainAndCompensateSetView> implements IProductQuotedPriceBargainAndCompensateSetView{ //产品上传报价修改讲价及补偿设置

    @BindView(R.id.bargain_choose_port_result_1)
    TextView mBargainChoosePortResult1;
    @BindView(R.id.bargain_choose_port_result_2)
    TextView mBargainChoosePortResult2;
    @BindView(R.id.bargain_choose_port_result_3)
    TextView mBargainChoosePortResult3;
    @BindView(R.id.bargain_choose_port_result_layout)
    LinearLayout mBargainChoosePortResultLayout;
    @BindView(R.id.bargain_choose_port_result_other)
    TextView mBargainChoosePortResultOther;
    @BindView(R.id.bargain_content_empty)
    LinearLayout mBargainContentEmpty;
    @BindView(R.id.bargain_content_layout)
    LinearLayout mBargainContentLayout;

    public int mAdjustBargainType = 0; //0:开通了讲价 1:未开通讲价
    public int mAdjustCompensateType = 0; //0:开通了补偿 1:未开通补偿

    public ArrayList<ProductBargainPortDataBean> mBargainResultDataBeans = new ArrayList<>();
    public ArrayList<BargainPortBean> mBargainResultPortBeans = new ArrayList<>();
    public int mCurrentBargainPortPosition = 0;
    public ProductBargainPortDataBean mCurrentProductBargainPortDataBean = new ProductBargainPortDataBean();

    public ArrayList<ProductBargainPortDataBean> mCompensateResultDataBeans = new ArrayList<>();
    public ArrayList<BargainPortBean> mCompensateResultPortBeans = new ArrayList<>();
    public int mCurrentCompensatePortPosition = 0;
    public ProductBargainPortDataBean mCurrentProductCompensatePortDataBean = new ProductBargainPortDataBean();

    /**
     * Applies typeCode to the compensate flags of every price row in every port. It does nothing
     * unless compensation is switched on (mAdjustCompensateType 0). type 0 sets all six weight
     * tiers on all rows. type -1 sets all six tiers only on rows whose proportion equals kg. type
     * 100, 300, 500, 1000, 2000 or 3000 sets just that tier: on all rows when kg is empty,
     * otherwise only on matching rows. Any other type changes nothing.
     */
    private void initCompensateBatchData(int type,String kg,String typeCode) { //初始化补偿上设置的批量数据
        if(mAdjustCompensateType ==0){
            if(mCompensateResultDataBeans!=null&&mCompensateResultDataBeans.size()>0){
                for(int i=0;i<mCompensateResultDataBeans.size();i++){
                    ProductBargainPortDataBean bargainPortDataBean = mCompensateResultDataBeans.get(i);
                    if(bargainPortDataBean.getQuotePriceList()!=null&&bargainPortDataBean.getQuotePriceList().size()>0){
                        for(int p=0;p<bargainPortDataBean.getQuotePriceList().size();p++){
                            ProductBargainPortPriceDataBean productBargainPortPriceDataBean = (ProductBargainPortPriceDataBean) bargainPortDataBean.getQuotePriceList().get(p);
                            if(productBargainPortPriceDataBean!=null){
                                if(type==0){ //批量设置所有级别补偿标记
                                    productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                    productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                }else if(type==-1){ //不区分级别设置统一补偿
                                    // kg must not be null here, since equals is called on it. A
                                    // row with a null proportion simply doesn't match.
                                    if(kg.equals(productBargainPortPriceDataBean.getProportion())){
                                        productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                        productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                    }
                                }else{ //区分级别设置不同补偿
                                    // An empty or null kg means no proportion filter. For example,
                                    // type 500 with kg "" sets the 500 flag on every row of every
                                    // port.
                                    if(TextUtils.isEmpty(kg)){
                                        if(type==100){
                                            productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                        }
                                        if(type==300){
                                            productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                        }
                                        if(type==500){
                                            productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                        }
                                        if(type==1000){
                                            productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                        }
                                        if(type==2000){
                                            productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                        }
                                        if(type==3000){
                                            productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
                                        }
                                    }else{
                                        if(kg.equals(productBargainPortPriceDataBean.getProportion())){
                                            if(type==100){
                                                productBargainPortPriceDataBean.setW100CompensateFlg(typeCode);
                                            }
                                            if(type==300){
                                                productBargainPortPriceDataBean.setW300CompensateFlg(typeCode);
                                            }
                                            if(type==500){
                                                productBargainPortPriceDataBean.setW500CompensateFlg(typeCode);
                                            }
                                            if(type==1000){
                                                productBargainPortPriceDataBean.setW1000CompensateFlg(typeCode);
                                            }
                                            if(type==2000){
                                                productBargainPortPriceDataBean.setW2000CompensateFlg(typeCode);
                                            }
                                            if(type==3000){
                                                productBargainPortPriceDataBean.setW3000CompensateFlg(typeCode);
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
     * Works out whether the current compensate port has any tier flagged "1", then pushes that
     * state onto the port markers. A null bean or an empty price list counts as not set.
     */
    private void inintCompensatePortPoint() { //初始化补偿小程的点
        boolean isSet = false;
        if(mCurrentProductCompensatePortDataBean==null){
            isSet = false;
        }else{
            if(mCurrentProductCompensatePortDataBean.getQuotePriceList()==null||mCurrentProductCompensatePortDataBean.getQuotePriceList().size()<=0){
                isSet = false;
            }else{
                for(int i=0;i<mCurrentProductCompensatePortDataBean.getQuotePriceList().size();i++){
                    ProductBargainPortPriceDataBean priceDataBean = (ProductBargainPortPriceDataBean) mCurrentProductCompensatePortDataBean.getQuotePriceList().get(i);
                    if(priceDataBean!=null){
                        if((!TextUtils.isEmpty(priceDataBean.getW100CompensateFlg())&&priceDataBean.getW100CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW300CompensateFlg())&&priceDataBean.getW300CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW500CompensateFlg())&&priceDataBean.getW500CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW1000CompensateFlg())&&priceDataBean.getW1000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW2000CompensateFlg())&&priceDataBean.getW2000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW3000CompensateFlg())&&priceDataBean.getW3000CompensateFlg().equals("1"))
                                ){
                            isSet = true;
                            break;
                        }
                    }
                }
            }
        }
        if(mCompensateResultPortBeans!=null&&mCompensateResultPortBeans.size()>0){
            // With compensation on, every port marker takes the current port's state, so all
            // markers agree. With it off, only the marker at the current position changes.
            if(mAdjustCompensateType==0){ //开通补偿
                for(int i=0;i<mCompensateResultPortBeans.size();i++){
                    BargainPortBean portBean = mCompensateResultPortBeans.get(i);
                    portBean.setSet(isSet);
                }
            }else{
                // mCurrentCompensatePortPosition must be a valid index into the marker list, or
                // get throws.
                BargainPortBean portBean = mCompensateResultPortBeans.get(mCurrentCompensatePortPosition);
                portBean.setSet(isSet);
            }
        }
        // Runs after the markers are updated, so the layout sees their new state. It is called
        // even when the marker list is empty.
        initCompensatePortLayout(true);
    }

    /**
     * Rebuilds the compensate port markers from scratch, one per non-null port bean, and stamps
     * each bean with the switch state. A null bean is skipped, so after it marker positions no
     * longer line up with data positions.
     */
    private void initCompensatePortData() { //初始化补偿小程的数据
        mCompensateResultPortBeans.clear();
        if(mCompensateResultDataBeans!=null&&mCompensateResultDataBeans.size()>0){
            for(int i=0;i<mCompensateResultDataBeans.size();i++){
                ProductBargainPortDataBean portDataBean = mCompensateResultDataBeans.get(i);
                if(portDataBean!=null){
                    // mAdjustCompensateType 0 becomes "1"; any other value becomes "2".
                    portDataBean.setAdjustCompensateType(mAdjustCompensateType==0?"1":"2"); //1：开通了补偿 2：未开通补偿

                    BargainPortBean portBean = new BargainPortBean();
                    // A port bean without a name leaves the marker's port as it was created.
                    if(!TextUtils.isEmpty(portDataBean.getPort())){
                        portBean.setPort(portDataBean.getPort());
                    }
                    // The quote list and its rows are read without null checks, so each non-null
                    // port bean needs a non-null list with non-null rows.
                    ArrayList<ProductBargainPortPriceDataBean> priceDataBeans = portDataBean.getQuotePriceList();
                    boolean isSet = false;
                    for(int p=0;p<priceDataBeans.size();p++){
                        ProductBargainPortPriceDataBean priceDataBean = priceDataBeans.get(p);
                        // A tier counts as set only when its flag is exactly "1"; null, empty or
                        // any other value is unset. One set tier on any row is enough to mark the
                        // port, so the loop stops there.
                        if((!TextUtils.isEmpty(priceDataBean.getW100CompensateFlg())&&priceDataBean.getW100CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW300CompensateFlg())&&priceDataBean.getW300CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW500CompensateFlg())&&priceDataBean.getW500CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW1000CompensateFlg())&&priceDataBean.getW1000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW2000CompensateFlg())&&priceDataBean.getW2000CompensateFlg().equals("1"))
                                ||(!TextUtils.isEmpty(priceDataBean.getW3000CompensateFlg())&&priceDataBean.getW3000CompensateFlg().equals("1"))
                                              ){
                            isSet = true;
                            break;
                        }
                    }
                    portBean.setSet(isSet);
                    mCompensateResultPortBeans.add(portBean);
                }
            }
        }
    }
    /**
     * Shows the bargain result: either the content area or the empty state. Then it shows up to
     * three port names, plus a separate "other" view when there are more than three.
     */
    private void initBargainResult() { //初始化讲价的反显数据
        if(mBargainResultDataBeans!=null&&mBargainResultDataBeans.size()>0){
            mBargainContentLayout.setVisibility(View.VISIBLE);
            mBargainContentEmpty.setVisibility(View.GONE);
            initBargainPortData();
            // mCurrentBargainPortPosition must be below the data list size. This indexes the data
            // list, not the marker list, and the two can differ in length when null beans were
            // skipped.
            mCurrentProductBargainPortDataBean = mBargainResultDataBeans.get(mCurrentBargainPortPosition);
        }else{
            // A new empty list replaces the old one instead of clearing it, so a reference to the
            // old list still sees its previous entries.
            mBargainResultPortBeans = new ArrayList<>();
            mBargainContentLayout.setVisibility(View.GONE);
            mBargainContentEmpty.setVisibility(View.VISIBLE);
        }
        if (mBargainResultPortBeans != null && mBargainResultPortBeans.size() > 0) {
            mBargainChoosePortResultLayout.setVisibility(View.VISIBLE);
            if (mBargainResultPortBeans.size() == 1) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setVisibility(View.GONE);
                mBargainChoosePortResult3.setVisibility(View.GONE);
                mBargainChoosePortResultOther.setVisibility(View.GONE);
            } else if (mBargainResultPortBeans.size() == 2) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult2.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setText(mBargainResultPortBeans.get(1).getPort());
                mBargainChoosePortResult3.setVisibility(View.GONE);
                mBargainChoosePortResultOther.setVisibility(View.GONE);
            } else if (mBargainResultPortBeans.size() == 3) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult2.setVisibility(View.VISIBLE);
                mBargainChoosePortResult3.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setText(mBargainResultPortBeans.get(1).getPort());
                mBargainChoosePortResult3.setText(mBargainResultPortBeans.get(2).getPort());
                mBargainChoosePortResultOther.setVisibility(View.GONE);
            } else if (mBargainResultPortBeans.size() > 3) {
                mBargainChoosePortResult1.setVisibility(View.VISIBLE);
                mBargainChoosePortResult2.setVisibility(View.VISIBLE);
                mBargainChoosePortResult3.setVisibility(View.VISIBLE);
                mBargainChoosePortResultOther.setVisibility(View.VISIBLE);
                mBargainChoosePortResult1.setText(mBargainResultPortBeans.get(0).getPort());
                mBargainChoosePortResult2.setText(mBargainResultPortBeans.get(1).getPort());
                mBargainChoosePortResult3.setText(mBargainResultPortBeans.get(2).getPort());
            }
            // Reached only when at least one marker exists.
            initBargainPortLayout(false);
        } else {
            // With no ports, the three texts are blanked so earlier names don't remain in the
            // views.
            mBargainChoosePortResultLayout.setVisibility(View.GONE);
            mBargainChoosePortResult1.setText("");
            mBargainChoosePortResult2.setText("");
            mBargainChoosePortResult3.setText("");
        }
    }

    /**
     * Mirrors the compensate rebuild, but stamps the bargain switch and reads the bargain tier
     * flags. A null bean is skipped here too, shifting marker positions.
     */
    private void initBargainPortData() { //初始化讲价小程的数据
        mBargainResultPortBeans.clear();
        if(mBargainResultDataBeans!=null&&mBargainResultDataBeans.size()>0){
            for(int i=0;i<mBargainResultDataBeans.size();i++){
                ProductBargainPortDataBean portDataBean = mBargainResultDataBeans.get(i);
                if(portDataBean!=null){
                    // mAdjustBargainType 0 becomes "1"; any other value becomes "2".
                    portDataBean.setAdjustBargainType(mAdjustBargainType==0?"1":"2"); //1：开通了讲价 2：未开通讲价
                    BargainPortBean portBean = new BargainPortBean();
                    if(!TextUtils.isEmpty(portDataBean.getPort())){
                        portBean.setPort(portDataBean.getPort());
                    }
                    ArrayList<ProductBargainPortPriceDataBean> priceDataBeans = portDataBean.getQuotePriceList();
                    boolean isSet = false;
                    // As in the compensate loop, a null quote list or a null row throws here.
                    for(int p=0;p<priceDataBeans.size();p++){
                        ProductBargainPortPriceDataBean priceDataBean = priceDataBeans.get(p);
                        if((!TextUtils.isEmpty(priceDataBean.getW100BargainFlg())&&priceDataBean.getW100BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW300BargainFlg())&&priceDataBean.getW300BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW500BargainFlg())&&priceDataBean.getW500BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW1000BargainFlg())&&priceDataBean.getW1000BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW2000BargainFlg())&&priceDataBean.getW2000BargainFlg().equals("1"))
                                   ||(!TextUtils.isEmpty(priceDataBean.getW3000BargainFlg())&&priceDataBean.getW3000BargainFlg().equals("1"))
                                          ){
                            isSet = true;
                            break;
                        }
                    }
                    portBean.setSet(isSet);
                    mBargainResultPortBeans.add(portBean);
                }
            }
        }
    }
}
