/*
 * Reads and updates notice settings for INoticeSetView through one NoticeModel created in the
 * constructor. The get call shows a loader only when isFirst is true, and the post call never
 * shows one. Both still clear the loader on completion or error. A save reports its outcome as a
 * Boolean through showPostCircleNoticeLogisticsCircleNoticeSetListSuccessView.
 */
package com.quavalor.logisticscircle.notice.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.NoticeSetListBean;
import com.quavalor.logisticscircle.notice.model.NoticeModel;
import com.quavalor.logisticscircle.notice.view.INoticeSetView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class NoticeSetPresenter implements IPresenter {

    INoticeSetView mNoticeSetView;
    NoticeModel mNoticeModel;


    public NoticeSetPresenter(INoticeSetView noticeSetView) {
        this.mNoticeSetView = noticeSetView;
        mNoticeModel = new NoticeModel();
    }

    /**
     * The anonymous listener captures isFirst, which Java allows because it is never reassigned.
     * Passing false reloads the list without showing the loader.
     */
    public void getCircleNoticeLogisticsCircleNoticeSetList(boolean isFirst) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleNoticeLogisticsCircleNoticeSetList");
        L.i("参数", "" + params);
        mNoticeModel.getCircleNoticeLogisticsCircleNoticeSetList(params, new IModelHttpListener<NoticeSetListBean>() {

            @Override
            public void OnPreExecute() {
                if (isFirst) {
                    mNoticeSetView.showLoadView();
                }
            }

            @Override
            public void OnResponseSuccess(NoticeSetListBean bean) {
                mNoticeSetView.showGetCircleNoticeLogisticsCircleNoticeSetListSuccessView(bean);
            }

            @Override
            public void OnResponseError(String message) {
                // finishLoadView also runs when no loader was shown (isFirst false), so the view
                // must accept that call in either state.
                mNoticeSetView.finishLoadView();
                mNoticeSetView.showToast(message);
            }

            @Override
            public void OnPostExecute() {
                mNoticeSetView.finishLoadView();
            }
        });
    }

    /**
     * Sends one setting change with all three values placed in the map as strings. For example,
     * mainId "1", subId "2" and status "0" produce a body with those three keys plus "act".
     */
    public void postCircleNoticeLogisticsCircleNoticeSetList(String mainId, String subId, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "postCircleNoticeLogisticsCircleNoticeSetList");
        params.put("mainId", mainId);
        params.put("subId", subId);
        params.put("status", status);
        L.i("参数", "" + params);
        mNoticeModel.postCircleNoticeLogisticsCircleNoticeSetList(params, new IModelHttpListener<Boolean>() {

            // Left empty, so a settings save starts without a loading view.
            @Override
            public void OnPreExecute() {
            }

            @Override
            public void OnResponseSuccess(Boolean success) {
                // success is true only for a non-empty success text with no errMsg, and false when
                // the server sent neither.
                mNoticeSetView.showPostCircleNoticeLogisticsCircleNoticeSetListSuccessView(success);
            }

            @Override
            public void OnResponseError(String message) {
                mNoticeSetView.showToast(message);
                mNoticeSetView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mNoticeSetView.finishLoadView();
            }
        });
    }

}
