/*
 * Loads the items of one notice category for INoticeItemView. Each call builds a parameter map
 * holding mainId and subId and hands it to a NoticeModel. The model's four callbacks are then
 * mapped onto the view's loading, list and refresh methods. The presenter creates its model along
 * with the field and keeps the view it received at construction.
 */
package com.quavalor.logisticscircle.notice.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.bean.NoticeItemListBean;
import com.quavalor.logisticscircle.notice.model.NoticeModel;
import com.quavalor.logisticscircle.notice.view.INoticeItemView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class NoticeItemPresenter implements IPresenter {

    /**
     * The callbacks call this view without a null check, so it must be non-null whenever a
     * response arrives.
     */
    INoticeItemView mNoticeItemView;
    NoticeModel mNoticeModel = new NoticeModel();

    public NoticeItemPresenter(INoticeItemView noticeItemView) {
        mNoticeItemView = noticeItemView;
    }

    /**
     * The "act" value names the server operation and matches the model method it calls. Both ids
     * are forwarded exactly as given.
     */
    public void getCircleNoticeLogisticsCircleNoticeItemList(String mainId, String subId) {
        HashMap<String, Object> params = new HashMap<>();
        params.clear();
        params.put("act", "getCircleNoticeLogisticsCircleNoticeItemList");
        params.put("mainId", mainId);
        params.put("subId", subId);
        L.i("参数", "" + params);
        mNoticeModel.getCircleNoticeLogisticsCircleNoticeItemList(params, new IModelHttpListener<NoticeItemListBean>() {

            @Override
            public void OnPreExecute() {
                mNoticeItemView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(NoticeItemListBean bean) {
                // The bean may be null when the server's success text is empty, and it is passed
                // to the view unchecked.
                mNoticeItemView.showGetCircleNoticeLogisticsCircleNoticeItemListSuccessView(bean);
            }

            @Override
            public void OnResponseError(String message) {
                // The error path resets the loader and refresh state itself, then shows the
                // message, without relying on OnPostExecute.
                mNoticeItemView.finishLoadView();
                mNoticeItemView.showToast(message);
                mNoticeItemView.finishRefreshAndLoad();
            }

            @Override
            public void OnPostExecute() {
                mNoticeItemView.finishLoadView();
                mNoticeItemView.finishRefreshAndLoad();
            }
        });
    }

}
