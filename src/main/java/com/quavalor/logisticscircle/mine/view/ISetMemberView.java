/*
 * Screen contract for the member list. One callback receives the fans VIP list, and another
 * receives a primitive boolean after a member's discount and remark are changed.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;

public interface ISetMemberView extends IBaseView {

    //获取会员列表信息
    void showCircleStoreActivityFansVipListDataSuccessView(SupplierFansVipListBean supplierFansVipListBean);

    //修改会员折扣和备注
    void showPostCircleStoreActivityVipListDataSuccessView(boolean message);

}
