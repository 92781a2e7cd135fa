/*
 * Feeds the bid-entry screen through BiddingModel and reports each result to IBiddingBidView.
 * Loading a bid runs a chain of requests: getCircleBiddingBidData opens the loader and, on
 * success, calls getStartPortData(false), whose success in turn calls getAirlineList. The loader
 * stays up across the whole chain because the first two steps leave OnPostExecute empty, so only
 * the airline step or an error closes it. Separate entry points upload a file, submit the finished
 * bid with all its form fields and fetch the user's company info. The two fields are shared by
 * every callback; no other state is kept.
 */
package com.quavalor.logisticscircle.bidding.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.AirlineListBean;
import com.quavalor.logisticscircle.bean.BiddingBidBean;
import com.quavalor.logisticscircle.bean.StartPortListBean;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.bidding.model.BiddingModel;
import com.quavalor.logisticscircle.bidding.view.IBiddingBidView;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 竞价Presenter
 */
public class BiddingBidPresenter implements IPresenter {

    /**
     * Receives all results, toasts and loader changes; package-private and assigned once in the
     * constructor.
     */
    IBiddingBidView mBiddingBidView;
    BiddingModel    mBiddingModel;

    public BiddingBidPresenter(IBiddingBidView view) {
        mBiddingBidView = view;
        mBiddingModel = new BiddingModel();
    }

    /**
     * 新建竞价
     *
     * @param biddingPriceId
     */
    public void getCircleBiddingBidData(String biddingPriceId) {
        // The only argument is biddingPriceId; the returned bean reaches the view before the
        // start-port request begins, so the view gets the bid data first.
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleBiddingBidData");
        params.put("biddingPriceId", biddingPriceId);
        L.i("参数", params + "");
        mBiddingModel.getCircleBiddingBidData(params, new IModelHttpListener<BiddingBidBean>() {
            @Override
            public void OnPreExecute() {
                mBiddingBidView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(BiddingBidBean bean) {
                mBiddingBidView.showGetCircleBiddingBidDataSuccessBean(bean);
                // Chains the next load with isFirst false because the loader opened in
                // OnPreExecute above is still showing.
                getStartPortData(false);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBidView.showToast(msg);
                mBiddingBidView.finishLoadView();
            }

            // Left empty so the loader stays open until getAirlineList finishes; on failure,
            // OnResponseError closes it instead.
            @Override
            public void OnPostExecute() {
            }
        });
    }

    /**
     * 获取始发港下拉数据
     *
     * @param isFirst
     */
    public void getStartPortData(final boolean isFirst) {
        // isFirst only decides whether this request opens the loader. It is false when the call is
        // chained from getCircleBiddingBidData, which has already opened it. For example, a
        // standalone call with true shows the loader, and the airline step's OnPostExecute later
        // closes it.
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getStartPortData");
        L.i("参数", params + "");
        mBiddingModel.getStartPortData(params, new IModelHttpListener<StartPortListBean>() {
            @Override
            public void OnPreExecute() {
                if (isFirst)
                    mBiddingBidView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(StartPortListBean startPortListBean) {
                mBiddingBidView.showGetStartPortDataSuccessView(startPortListBean);
                // The airline list is requested only after start ports arrive, so the view always
                // receives start ports first within this chain.
                getAirlineList();
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBidView.showToast(msg);
                mBiddingBidView.finishLoadView();
            }

            // Kept empty so that the pending airline step, not this one, closes the loader.
            @Override
            public void OnPostExecute() {

            }
        });
    }

    /**
     * 查询航线名称列表数据
     */
    private void getAirlineList() {
        // Private, and reached only from the start-port success callback as the last step of the
        // chain.
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getAirlineList");
        L.i("参数", params + "");
        mBiddingModel.getAirlineList(params, new IModelHttpListener<AirlineListBean>() {
            // Opens no loader and relies on the one opened earlier in the chain; its OnPostExecute
            // is the one that closes it.
            @Override
            public void OnPreExecute() {
            }

            @Override
            public void OnResponseSuccess(AirlineListBean airlineListBean) {
                // This is the final step of the chain, and no further request follows it.
                mBiddingBidView.showGetAirlineListSuccessView(airlineListBean);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBidView.showToast(msg);
                mBiddingBidView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingBidView.finishLoadView();
            }
        });
    }


    /**
     * 上传文件
     * @param filePath
     * @param fileType
     * */
    public void upLoadFile(String filePath, String fileType) {
        // The file path and type go straight to the model with no parameter map or act name, and
        // the resulting bean is passed to the view unchanged.
        mBiddingModel.postCircleFileUploadToWallsData(filePath, fileType, new IModelHttpListener<UploadFileSuccessBean>() {
            @Override
            public void OnPreExecute() {
                mBiddingBidView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(UploadFileSuccessBean result) {
                mBiddingBidView.showUploadSuccessView(result);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBidView.showToast(msg);
                mBiddingBidView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingBidView.finishLoadView();
            }
        });
    }

    /**
     * 提交竞价
     *
     * @param biddingPriceId
     * @param biddingCargoId
     * @param exceedRange
     * @param bubbleRatio
     * @param shippingDateStart
     * @param shippingDateEnd
     * @param latestShippingDate
     * @param startPort
     * @param customerCompensationRatio
     * @param supplierCompensationRatio
     * @param freeDays
     * @param airlineName
     * @param flightDensity
     * @param remarks
     * @param priceType
     * @param unitPrice
     * @param secondPassFile            二程舱配舱文件地址
     * @param airLineId
     * @param airline
     */
    public void postCircleBiddingBidData(String biddingPriceId,
                                         String biddingCargoId,
                                         String exceedRange,
                                         String bubbleRatio,
                                         String shippingDateStart,
                                         String shippingDateEnd,
                                         String latestShippingDate,
                                         String startPort,
                                         String customerCompensationRatio,
                                         String supplierCompensationRatio,
                                         String freeDays,
                                         String airlineName,
                                         ArrayList<String> flightDensity,
                                         String remarks,
                                         String priceType,
                                         String unitPrice,
                                         String secondPassFile,
            String airLineId, String airline) {
        // Each argument is sent under a key of the same name. All of them are strings except
        // flightDensity, which goes in as the ArrayList itself, and none are checked for null or
        // empty here.
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleBiddingBidData");
        params.put("biddingPriceId", biddingPriceId);
        params.put("biddingCargoId", biddingCargoId);
        params.put("exceedRange", exceedRange);
        params.put("bubbleRatio", bubbleRatio);
        params.put("shippingDateStart", shippingDateStart);
        params.put("shippingDateEnd", shippingDateEnd);
        params.put("latestShippingDate", latestShippingDate);
        params.put("startPort", startPort);
        params.put("customerCompensationRatio", customerCompensationRatio);
        params.put("supplierCompensationRatio", supplierCompensationRatio);
        params.put("freeDays", freeDays);
        params.put("airlineName", airlineName);
        params.put("airLineId", airLineId);
        params.put("airline", airline);
        params.put("flightDensity", flightDensity);
        params.put("remarks", remarks);
        params.put("priceType", priceType);
        params.put("unitPrice", unitPrice);
        params.put("secondPassFile", secondPassFile);
        L.i("参数", params + "");
        // The Boolean reaches the view as-is, and a false value is not treated as an error here.
        mBiddingModel.postCircleBiddingBidData(params, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mBiddingBidView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mBiddingBidView.showpostCircleBiddingBidDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String msg) {
                // The loader is closed before the toast here, the reverse of the order in the
                // other error handlers.
                mBiddingBidView.finishLoadView();
                mBiddingBidView.showToast(msg);
            }

            @Override
            public void OnPostExecute() {
                mBiddingBidView.finishLoadView();

            }
        });
    }

    /**
     * 获取公司信息
     */
    public void getCircleUserInfoData() {
        final HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleUserInfoData");
        L.i("参数", params + "");
        // Not part of the load chain, so it opens and closes its own loader independently of
        // getCircleBiddingBidData.
        mBiddingModel.getCircleUserInfoData(params, new IModelHttpListener<User>() {
            @Override
            public void OnPreExecute() {
                mBiddingBidView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(User user) {
                mBiddingBidView.showGetCircleUserInfoDataSuccessView(user);
            }

            @Override
            public void OnResponseError(String msg) {
                mBiddingBidView.showToast(msg);
                mBiddingBidView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mBiddingBidView.finishLoadView();
            }
        });
    }

}
