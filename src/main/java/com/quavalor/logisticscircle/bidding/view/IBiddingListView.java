package com.quavalor.logisticscircle.bidding.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BiddingListBeans;
import com.quavalor.logisticscircle.bean.User;

/**
 * desc : TODO 竞价View
 */
public interface IBiddingListView extends IBaseView {

    //TODO 根据需求操作方的报价列表数据
    void showGetCircleBiddingOperationListDataSuccessView(BiddingListBeans biddingListBeans, int isClear);

    //TODO 获取用户的信息
    void showGetCircleUserInfoDataSuccessView(User user);

    //TODO 完成刷新的方法
    void finishRefresh();

}
