/*
 * Screen contract for feedback submission. It reports the Boolean result through one callback.
 */
package com.quavalor.logisticscircle.mine.view;

import com.quavalor.logisticscircle.base.IBaseView;

public interface IFeedBackView extends IBaseView {

    //意见反馈提交成功
    void showPostCircleFeedbackDataSuccessView(Boolean booleanLoginBean);

}
