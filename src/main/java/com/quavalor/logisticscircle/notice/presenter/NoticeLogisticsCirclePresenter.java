/*
 * Requests the top-level notice list and feeds the result to INoticeLogisticsCircleView. Each call
 * builds a map holding only the "act" key and passes it to a NoticeModel created in the
 * constructor. The model's callbacks become showing the loader, showing the list, toasting errors,
 * and calling finishLoadView and finishRefreshAndLoad.
 */
package com.quavalor.logisticscircle.notice.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.NoticeListBean;
import com.quavalor.logisticscircle.notice.model.NoticeModel;
import com.quavalor.logisticscircle.notice.view.INoticeLogisticsCircleView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class NoticeLogisticsCirclePresenter implements IPresenter {

    INoticeLogisticsCircleView mNoticeLogisticsCircleView;
    NoticeModel mNoticeModel;

    public NoticeLogisticsCirclePresenter(INoticeLogisticsCircleView noticeLogisticsCircleView) {
        this.mNoticeLogisticsCircleView = noticeLogisticsCircleView;
        mNoticeModel = new NoticeModel();
    }

    /**
     * There are no arguments, so every call sends the same body,
     * {"act":"getCircleNoticeLogisticsCircleNoticeList"}.
     */
    public void getCircleNoticeLogisticsCircleNoticeList() {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleNoticeLogisticsCircleNoticeList");
        L.i("参数", "" + params);
        mNoticeModel.getCircleNoticeLogisticsCircleNoticeList(params, new IModelHttpListener<NoticeListBean>() {

            @Override
            public void OnPreExecute() {
                mNoticeLogisticsCircleView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(NoticeListBean bean) {
                // The bean can be null when the server's success text is empty; the view must
                // handle that case.
                mNoticeLogisticsCircleView.showGetCircleNoticeLogisticsCircleNoticeListSuccessView(bean);
            }

            @Override
            public void OnResponseError(String message) {
                mNoticeLogisticsCircleView.finishLoadView();
                mNoticeLogisticsCircleView.showToast(message);
                mNoticeLogisticsCircleView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                // Both the loader and the refresh state are cleared here, matching the error
                // branch.
                mNoticeLogisticsCircleView.finishLoadView();
                mNoticeLogisticsCircleView.finishRefreshAndLoad();
            }
        });
    }

}
