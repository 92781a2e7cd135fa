/*
 * Sends a notice operation of a given type and reports the Boolean result to INoticeView, showing
 * a loader while the request runs. The NoticeModel is created in the constructor and reused for
 * every call.
 */
package com.quavalor.logisticscircle.notice.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.notice.model.NoticeModel;
import com.quavalor.logisticscircle.notice.view.INoticeView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class NoticePresenter implements IPresenter {

    NoticeModel mNoticeModel;
    INoticeView mNoticeView;

    public NoticePresenter(INoticeView noticeView) {
        this.mNoticeView = noticeView;
        mNoticeModel = new NoticeModel();
    }

    /**
     * type is forwarded unchanged under the "type" key. The view receives true only when the
     * server returns non-empty success text and no errMsg.
     */
    public void postCircleNoticeLogisticsCircleNoticeOperating(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleNoticeLogisticsCircleNoticeOperating");
        params.put("type", type);
        L.i("参数", "" + params);
        mNoticeModel.postCircleNoticeLogisticsCircleNoticeOperating(params, new IModelHttpListener<Boolean>() {

            @Override
            public void OnPreExecute() {
                mNoticeView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean success) {
                // false here means the server replied without error text but also without success
                // text.
                mNoticeView.showPostCircleNoticeLogisticsCircleNoticeOperatingSuccessView(success);
            }

            // Unlike the list presenters, no refresh state is reset here; only the message and the
            // loader are handled.
            @Override
            public void OnResponseError(String message) {
                mNoticeView.showToast(message);
                mNoticeView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mNoticeView.finishLoadView();
            }
        });
    }


}
