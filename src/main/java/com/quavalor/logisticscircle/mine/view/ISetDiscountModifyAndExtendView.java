/*
 * Screen contract for an existing discount activity. It has separate Boolean success callbacks for
 * modifying, extending and deleting, so one screen can handle all three requests.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface ISetDiscountModifyAndExtendView extends IBaseView {

    //修改活动
    void showPostCircleStoreActivityModifyActivityDataSuccessView(Boolean booleanLoginBean);

    //沿用活动
    void showPostCircleStoreActivityExtendActivityDataSuccessView(Boolean booleanLoginBean);

    //删除营销活动
    void showPostCircleStoreActivityDeleteActivityDataSuccessView(Boolean booleanLoginBean);
}
