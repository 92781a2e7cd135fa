/*
 * Callbacks for the personal screen, each receiving one loaded result: user info, current cat
 * points, notice switch state, booking orders, operating statistics, product ranking, store
 * activities and fan lists. finishRefreshAndLoad carries no data and is kept apart from the result
 * callbacks.
 */
package com.quavalor.logisticscircle.home.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.BookingOrderListBean;
import com.quavalor.logisticscircle.bean.CatPointBean;
import com.quavalor.logisticscircle.bean.DealOperatingBean;
import com.quavalor.logisticscircle.bean.ProductAndOrderBean;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;
import com.quavalor.logisticscircle.bean.User;

public interface IMineView extends IBaseView {

    void showGetCircleUserInfoDataSuccessView(User user);

    void showGetCircleCatPointsNowPointsDataSuccessView(CatPointBean catPointBean);

    /**
     * isOpen arrives as text rather than a boolean, so implementers compare its String value.
     */
    void showGetCircleNoticeStatusSuccessView(String isOpen);

    void showGetCircleBookingOrderDataSuccessView(BookingOrderListBean bookingOrderListBean);

    /**
     * These three statistics callbacks share the DealOperatingBean type, so the method invoked,
     * not the argument type, tells which figure arrived.
     */
    void showPageViewsSuccessView(DealOperatingBean dealOperatingBeans);

    void showDealCountSuccessView(DealOperatingBean dealOperatingBeans);

    void showDealAmountSuccessView(DealOperatingBean dealOperatingBeans);

    void showCircleProductRankingSuccessView(ProductRankingBeans productRankingBeans);

    void showProductAndOrderSuccessView(ProductAndOrderBean productAndOrderBean);

    void finishRefreshAndLoad();

    void showCircleStoreActivityListDataSuccessView(SupplierStoreActivityListBean supplierStoreActivityListBean);

    void showCircleStoreActivityFansVipListDataSuccessView(SupplierFansVipListBean supplierFansVipListBean);
}
