/*
 * Loads a product's shipping space list and saves per-date space counts through ProductModel,
 * reporting every result to an IShippingSpaceSetView. A save runs as a chain: the regular-space
 * request for a date goes first, and its callback starts the backup-space request for the same
 * date and product whether the first request succeeded or failed. The loading view is opened at
 * the start of each request and closed by the last callbacks, so during a save it stays up until
 * the backup request ends.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceListBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IShippingSpaceSetView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class ShippingSpaceSetPresenter implements IPresenter{
    /**
     * View that receives every result, toast and loading-state change; it is set once in the
     * constructor.
     */
    IShippingSpaceSetView mShippingSpaceSetView;
    /**
     * Created per presenter; every request below goes through it.
     */
    ProductModel mProductModel;
    public ShippingSpaceSetPresenter(IShippingSpaceSetView shippingSpaceSetView){
        mShippingSpaceSetView = shippingSpaceSetView;
        mProductModel = new ProductModel();
    }
    //获取舱位明细
    public void getCircleProductSpaceListData(String productNo, boolean isFirst){
        HashMap<String, String> mapToken = new HashMap<>();
        mapToken.clear();
        mapToken.put("act", "getCircleProductSpaceListData");
        mapToken.put("productNo", productNo);//产品编码
        L.i("参数",""+mapToken);
        mProductModel.getCircleProductSpaceListData(new HashMap<>(mapToken), new IModelHttpListener<ProductShippingSpaceListBean>() {
            @Override
            public void OnPreExecute() {
                //只有首次加载时显示加载框
                if (isFirst)
                mShippingSpaceSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductShippingSpaceListBean data) {
                mShippingSpaceSetView.showGetCircleProductSpaceListDataSuccessView(data,isFirst);

            }

            @Override
            public void OnResponseError(String errMsg) {
                mShippingSpaceSetView.showToast(errMsg);
                mShippingSpaceSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mShippingSpaceSetView.finishLoadView();
            }
        });
    }

    //修改指定日期的同类产品的常规舱位数量，完成后继续修改备用舱位数量
    public void postCircleProductModifySpaceDataForNormal(String spaceDate,String productNo,String modifySpace,String readiness,int position,boolean isNextBtn){
        HashMap<String, String> mapToken = new HashMap<>();
        mapToken.clear();
        mapToken.put("act", "postCircleProductModifySpaceData");
        mapToken.put("productNo", productNo);//产品编码
        mapToken.put("spaceDate", spaceDate);//日期
        mapToken.put("spaceType", "0");//舱位类型  0常规 1备用
        mapToken.put("modifySpace", modifySpace);//常规舱位数
        L.i("参数",""+mapToken);
        mProductModel.postCircleProductModifySpaceData(new HashMap<>(mapToken), new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mShippingSpaceSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean data) {
                // Success of the regular count starts the backup request. The loading view is left
                // open because OnPostExecute here does nothing.
                postCircleProductModifySpaceDataForBackup(spaceDate, productNo, readiness, position, isNextBtn);
            }

            @Override
            public void OnResponseError(String errMsg) {
                mShippingSpaceSetView.showToast(errMsg);
                mShippingSpaceSetView.finishLoadView();
                // A failed regular update still goes on to the backup update, so the backup count
                // is sent even when the regular one is rejected. That request reopens the loading
                // view.
                postCircleProductModifySpaceDataForBackup(spaceDate, productNo, readiness, position, isNextBtn);
            }

            // Left empty so the loading view opened by OnPreExecute stays up while the backup
            // request follows.
            @Override
            public void OnPostExecute() {

            }
        });
    }

    //修改指定日期的同类产品的备用舱位数量
    public void postCircleProductModifySpaceDataForBackup(String spaceDate,String productNo,String modifySpace,int position,boolean isNextBtn){
        HashMap<String, String> mapToken = new HashMap<>();
        mapToken.clear();
        mapToken.put("act", "postCircleProductModifySpaceData");
        mapToken.put("productNo", productNo);//产品编码
        mapToken.put("spaceDate", spaceDate);//日期
        mapToken.put("spaceType", "1");//舱位类型  0常规 1备用
        mapToken.put("modifySpace", modifySpace);//备用舱位数
        L.i("参数",""+mapToken);
        mProductModel.postCircleProductModifySpaceData(new HashMap<>(mapToken), new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mShippingSpaceSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean data) {
                // Only this success reaches the view, carrying the list position and whether the
                // next button started the save. A failure here only shows a toast.
                mShippingSpaceSetView.showPostCircleProductModifySpaceDataSuccessView(data,position,isNextBtn);
            }

            @Override
            public void OnResponseError(String errMsg) {
                mShippingSpaceSetView.showToast(errMsg);
                mShippingSpaceSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mShippingSpaceSetView.finishLoadView();
            }
        });
    }

}
