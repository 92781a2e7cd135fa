/*
 * Screen contract for the cat point transaction detail list. It adds one callback that receives a
 * CatPointDetailBean on success.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.CatPointDetailBean;

public interface ICatPointDetailView extends IBaseView {

    //萌币交易明细信息
    void showGetCircleCatPointsDeliverListDataSuccessView(CatPointDetailBean catPointDetailBean);

}
