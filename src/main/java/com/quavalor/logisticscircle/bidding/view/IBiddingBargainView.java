package com.quavalor.logisticscircle.bidding.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BiddingBargainListBean;

/**
 * desc : 协议谈价的View
 */
public interface IBiddingBargainView extends IBaseView {

    //TODO 获取协议谈价的数据
    void showGetCircleBiddingPriceHistoryListDataSuuccessView(BiddingBargainListBean biddingBargainListBean);

    //TODO 提交谈判的价格的数据
    void showPostCircleBiddingNegotiatedDataSuccessView(Boolean status);

    //TODO 拒绝某个报价的数据
    void showpostCircleBiddingRefusePriceDataSuccessView(Boolean status);
}
