/*
 * Submits feedback text. postCircleFeedbackData puts the content under the content key beside act
 * and sends it through MineModel. It relays the loading state, the Boolean result and any error
 * message to the view given to the constructor.
 */
package com.quavalor.logisticscircle.mine.presenter;

import com.quavalor.logisticscircle.base.IModelHttpListener;
import com.quavalor.logisticscircle.base.IPresenter;
import com.quavalor.logisticscircle.mine.model.MineModel;
import com.quavalor.logisticscircle.mine.view.IFeedBackView;
import com.quavalor.logisticscircle.utils.L;

import java.util.HashMap;

public class FeedBackPresenter implements IPresenter {
    IFeedBackView mIFeedBackView;
    MineModel mMineModel;

    public FeedBackPresenter(IFeedBackView iFeedBackView) {
        mIFeedBackView = iFeedBackView;
        mMineModel = new MineModel();
    }

    /**
     * 意见反馈
     *
     * @param content 意见内容
     */
    public void postCircleFeedbackData(String content) {
        // A new map is built per call, so repeated submissions share no parameters. content is not
        // trimmed or checked, so an empty string is still sent.
        HashMap hashMap = new HashMap();
        hashMap.clear();

        hashMap.put("act", "postCircleFeedbackData");
        hashMap.put("content", content);

        L.i("参数", hashMap + "");
        mMineModel.postCircleFeedbackData(hashMap, new IModelHttpListener<Boolean>() {
            @Override
            public void OnPreExecute() {
                mIFeedBackView.showLoadView();
            }

            @Override
            public void OnResponseSuccess(Boolean aBoolean) {
                mIFeedBackView.showPostCircleFeedbackDataSuccessView(aBoolean);
            }

            @Override
            public void OnResponseError(String errorMsg) {
                // Toasts the message, then finishes here, so the error path does not count on
                // OnPostExecute to clear the loading view.
                mIFeedBackView.showToast(errorMsg);
                mIFeedBackView.finishLoadView();
            }

            @Override
            public void OnPostExecute() {
                mIFeedBackView.finishLoadView();
            }
        });
    }
}
