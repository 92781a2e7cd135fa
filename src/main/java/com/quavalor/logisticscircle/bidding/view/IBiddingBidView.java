package com.quavalor.logisticscircle.bidding.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.AirlineListBean;
import com.quavalor.logisticscircle.bean.BiddingBidBean;
import com.quavalor.logisticscircle.bean.StartPortListBean;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;
import com.quavalor.logisticscircle.bean.User;

/**
 * desc : 竞价的View
 */
public interface IBiddingBidView extends IBaseView {

    //TODO 获取用户信息的数据
    void showGetCircleUserInfoDataSuccessView(User user);

    //TODO 获取开始港口的数据
    void showGetStartPortDataSuccessView(StartPortListBean startPortListBean);

    //TODO 获取航班的数据
    void showGetAirlineListSuccessView(AirlineListBean airlineListBean);

    //TODO 上传文件的返回数据
    void showUploadSuccessView(UploadFileSuccessBean uploadFileSuccessBean);

    //TODO 获取某条竞价的数据
    void showGetCircleBiddingBidDataSuccessBean(BiddingBidBean biddingBidBean);

    //TODO 对某条进行竞价的数据
    void showpostCircleBiddingBidDataSuccessView(Boolean status);

}
