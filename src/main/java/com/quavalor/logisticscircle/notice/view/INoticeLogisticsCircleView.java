/*
 * View callbacks for the logistics-circle notice list: accept the fetched list and stop the
 * refresh and load-more indicators.
 */
package com.quavalor.logisticscircle.notice.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.NoticeListBean;

public interface INoticeLogisticsCircleView extends IBaseView{

    void showGetCircleNoticeLogisticsCircleNoticeListSuccessView(NoticeListBean noticeListBean);

    void finishRefreshAndLoad();
}
