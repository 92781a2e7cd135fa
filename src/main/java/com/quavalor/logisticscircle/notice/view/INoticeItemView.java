/*
 * View callbacks for a notice item list: receive the loaded list and stop the refresh or load-more
 * indicators.
 */
package com.quavalor.logisticscircle.notice.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.NoticeItemListBean;

public interface INoticeItemView extends IBaseView{
    void showGetCircleNoticeLogisticsCircleNoticeItemListSuccessView(NoticeItemListBean noticeListBean);

    void finishRefreshAndLoad();
}
