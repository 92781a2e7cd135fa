package com.quavalor.logisticscircle.bidding.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BiddingClinchBean;

/**
 * desc : 进行成交的View
 */
public interface IBiddingClinchView extends IBaseView {

    //TODO 获取数据成功的View
    void showGetCircleBiddingClinchDataSuccessView(BiddingClinchBean biddingClinchBean);

    //TODO 提交成交数据成功的View
    void showPostCircleBiddingClinchDataSuccessView(Boolean status);

}
