/*
 * Loads, saves and closes quoted-price events for one product, passing each outcome to an
 * IProductEventSetView. Each public method builds a parameter map whose "act" entry names the
 * server action, logs it, and hands it to ProductModel with a listener. The listener shows the
 * loading view before the request and hides it when the request ends or fails. Loading an event
 * list chains into a second request for template data, and price strings in both responses have
 * every '-' stripped before the view sees them. The loading view stays up across both requests
 * until the template request finishes or either request fails.
 */
package com.quavalor.logisticscircle.product.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBean;
import com.quavalor.logisticscircle.bean.ProductBargainPortDataBeans;
import com.quavalor.logisticscircle.bean.ProductBargainPortPriceDataBean;
import com.quavalor.logisticscircle.bean.ProductEventBean;
import com.quavalor.logisticscircle.product.model.ProductModel;
import com.quavalor.logisticscircle.product.view.IProductEventSetView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter bound to one view for its whole life. Callbacks reach that view through
 * mProductEventSetView, so the view must still be able to take calls when a response arrives.
 */
public class ProductEventSetPresenter implements IPresenter {

    /**
     * Created together with the presenter and shared by all four requests.
     */
    ProductModel mProductModel = new ProductModel();
    IProductEventSetView mProductEventSetView;

    public ProductEventSetPresenter(IProductEventSetView productEventSetView) {
        mProductEventSetView = productEventSetView;
    }

    /**
     * Requests the event list for a product and price date, then on success requests the template
     * list for the same product. The two steps run one after the other, never in parallel.
     */
    public void getCircleProductQuotedPriceEventListData(String productNo,String priceDate,String bookingNote){
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductQuotedPriceEventListData");
        params.put("productNo", productNo);
        params.put("priceDate", priceDate);
        params.put("bookingNote", bookingNote);
        // Logs the full map, including the booking note.
        L.i("参数", "" + params);
        mProductModel.getCircleProductQuotedPriceEventListData(params, new IModelHttpListener<ProductEventBean>() {
            @Override
            public void OnPreExecute() {
                // The loading view shown here is not hidden by this request's OnPostExecute. It
                // stays up until the chained template request ends, or until an error.
                mProductEventSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(ProductEventBean productEventBean) {
                // Each level is checked for null or emptiness, so a missing port list or price
                // list just skips the cleanup. The bean is still passed on below.
                if (null!=productEventBean){
                    if (null!=productEventBean.getPortList()&&productEventBean.getPortList().size()>0){
                        ArrayList<ProductBargainPortDataBean> quotePriceList = productEventBean.getPortList();
                        for (int i = 0; i < quotePriceList.size(); i++) {
                            ProductBargainPortDataBean bean = quotePriceList.get(i);
                            if (null!=bean&&null!=bean.getQuotePriceList()&&bean.getQuotePriceList().size()>0){
                                for (int j = 0; j < bean.getQuotePriceList().size(); j++) {
                                    ProductBargainPortPriceDataBean bargainPortPriceDataBean = bean.getQuotePriceList().get(j);
                                    if (null!=bargainPortPriceDataBean){
                                        // Drops every '-' from each weight-tier price, so "-350"
                                        // becomes "350" and "1-2" becomes "12". Only the six tiers
                                        // w100 to w3000 are changed.
                                        bargainPortPriceDataBean.setW100(bargainPortPriceDataBean.getW100().replace("-","") );
                                        bargainPortPriceDataBean.setW300(bargainPortPriceDataBean.getW300().replace("-","") );
                                        bargainPortPriceDataBean.setW500(bargainPortPriceDataBean.getW500().replace("-","") );
                                        bargainPortPriceDataBean.setW1000(bargainPortPriceDataBean.getW1000().replace("-","") );
                                        bargainPortPriceDataBean.setW2000(bargainPortPriceDataBean.getW2000().replace("-","") );
                                        bargainPortPriceDataBean.setW3000(bargainPortPriceDataBean.getW3000().replace("-","") );
                                    }
                                }
                            }
                        }

                    }
                }
                // Runs even when productEventBean is null, so the view must accept a null bean.
                mProductEventSetView.showGetCircleProductQuotedPriceEventListDataSuccessView(productEventBean);
                // Chained only on success. On error no template request is made, so the error
                // branch below must hide the loading view itself.
                getCircleProductQuotedPriceEventTempletListData(productNo);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Ends the loading view started in OnPreExecute, because no chained request will
                // follow to do it.
                mProductEventSetView.showToast(errorMsg);
                mProductEventSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {

            }
        });
    }

    /**
     * Reached only from the event list success callback, so the loading view is already showing.
     * That is why OnPreExecute here does nothing.
     */
    private void getCircleProductQuotedPriceEventTempletListData(String productNo){
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleProductQuotedPriceEventTempletListData");
        params.put("productNo", productNo);
        L.i("参数", "" + params);
        mProductModel.getCircleProductQuotedPriceEventTempletListData(params, new IModelHttpListener<ProductBargainPortDataBeans>() {
            @Override
            public void OnPreExecute() {
            }

            @Override
            public void OnResponseSuccess(ProductBargainPortDataBeans productBargainPortDataBeans) {
                // Applies the same null-guarded '-' stripping as the event list, over the same six
                // weight tiers of each port's prices.
                if (null!=productBargainPortDataBeans){
                    if (null!=productBargainPortDataBeans.getPortList()&&productBargainPortDataBeans.getPortList().size()>0){
                        ArrayList<ProductBargainPortDataBean> quotePriceList = productBargainPortDataBeans.getPortList();
                        for (int i = 0; i < quotePriceList.size(); i++) {
                            ProductBargainPortDataBean bean = quotePriceList.get(i);
                            if (null!=bean&&null!=bean.getQuotePriceList()&&bean.getQuotePriceList().size()>0){
                                for (int j = 0; j < bean.getQuotePriceList().size(); j++) {
                                    ProductBargainPortPriceDataBean bargainPortPriceDataBean = bean.getQuotePriceList().get(j);
                                    if (null!=bargainPortPriceDataBean){
                                        bargainPortPriceDataBean.setW100(bargainPortPriceDataBean.getW100().replace("-","") );
                                        bargainPortPriceDataBean.setW300(bargainPortPriceDataBean.getW300().replace("-","") );
                                        bargainPortPriceDataBean.setW500(bargainPortPriceDataBean.getW500().replace("-","") );
                                        bargainPortPriceDataBean.setW1000(bargainPortPriceDataBean.getW1000().replace("-","") );
                                        bargainPortPriceDataBean.setW2000(bargainPortPriceDataBean.getW2000().replace("-","") );
                                        bargainPortPriceDataBean.setW3000(bargainPortPriceDataBean.getW3000().replace("-","") );
                                    }
                                }
                            }
                        }

                    }
                }
                // Like the event list callback, this passes the result on even when it is null.
                mProductEventSetView.showGetCircleProductQuotedPriceEventTempletListDataSuccessView(productBargainPortDataBeans);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mProductEventSetView.showToast(errorMsg);
                mProductEventSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                // Hides the loading view that the event list request opened, which closes the
                // two-step sequence.
                mProductEventSetView.finishLoadView();
            }
        });
    }

    /**
     * Submits an event with its shipping and booking dates, name, inventory, note and port prices.
     * Dates and inventory are sent as the caller's strings, without checks here.
     */
    public void postCircleProductQuotedPriceEventListData(String productNo,
                                                          String eventShippingDate,
                                                          String bookingStartDate,
                                                          String bookingEndDate,
                                                          String eventName,
                                                          String inventory,
                                                          String bookingNote,
                                                          ArrayList<ProductBargainPortDataBean> portList){
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedPriceEventListData");
        params.put("productNo", productNo);
        params.put("eventShippingDate", eventShippingDate);
        params.put("bookingStartDate", bookingStartDate);
        params.put("bookingEndDate", bookingEndDate);
        params.put("eventName", eventName);
        params.put("inventory", inventory);
        params.put("bookingNote", bookingNote);
        // The port list goes into the map as a list object, not a string. How it is encoded is
        // left to ProductModel.
        params.put("portList", portList);
        L.i("参数", "" + params);
        mProductModel.postCircleProductQuotedPriceEventListData(params, new IModelHttpListener<Boolean>() {

            @Override
            public void OnPreExecute() {
                mProductEventSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean isResult) {
                // Passes the server's Boolean straight through, so the view decides what a false
                // or null result means.
                mProductEventSetView.showPostCircleProductQuotedPriceEventListDataSuccessView(isResult);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mProductEventSetView.showToast(errorMsg);
                mProductEventSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductEventSetView.finishLoadView();
            }
        });
    }

    /**
     * Closes the event given by eventNo. Apart from its action name and single parameter it works
     * like the submit call: loading view on, result to the view, loading view off.
     */
    public void postCircleProductQuotedEventClose(String eventNo){
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleProductQuotedEventClose");
        params.put("eventNo", eventNo);
        L.i("参数", "" + params);
        mProductModel.postCircleProductQuotedEventClose(params, new IModelHttpListener<Boolean>() {

            @Override
            public void OnPreExecute() {
                mProductEventSetView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean isResult) {
                mProductEventSetView.showPostCircleProductQuotedEventCloseSuccessView(isResult);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                mProductEventSetView.showToast(errorMsg);
                mProductEventSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mProductEventSetView.finishLoadView();
            }
        });
    }
}
