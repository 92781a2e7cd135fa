/*
 * View callbacks for notice settings: one receives the fetched setting list, the other the Boolean
 * result of posting the settings.
 */
package com.quavalor.logisticscircle.notice.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.NoticeSetListBean;

public interface INoticeSetView extends IBaseView{

    void showGetCircleNoticeLogisticsCircleNoticeSetListSuccessView(NoticeSetListBean noticeSetListBean);

    void showPostCircleNoticeLogisticsCircleNoticeSetListSuccessView(Boolean result);
}
