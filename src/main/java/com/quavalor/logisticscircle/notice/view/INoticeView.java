/*
 * View callback that receives the Boolean result of a posted notice operation.
 */
package com.quavalor.logisticscircle.notice.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface INoticeView extends IBaseView{

    void showPostCircleNoticeLogisticsCircleNoticeOperatingSuccessView(Boolean result);
}
