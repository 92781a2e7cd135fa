/*
 * Lets the user type feedback and submit it through FeedBackPresenter. An empty entry is rejected
 * with a toast before any request is made. The presenter reports the outcome through
 * showPostCircleFeedbackDataSuccessView; on success the screen shows a toast and closes 1.5
 * seconds later.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.mine.presenter.FeedBackPresenter;
import com.quavalor.logisticscircle.mine.view.IFeedBackView;
import com.quavalor.logisticscircle.utils.ToastUtil;

//意见反馈
public class FeedBackActivity extends BaseActivity<FeedBackPresenter, IFeedBackView> implements IFeedBackView {
    @BindView(R.id.feedback_content)
    EditText mFeedbackContent;

    @Override
    protected Class<FeedBackPresenter> getPresenterClass() {
        return FeedBackPresenter.class;
    }

    @Override
    protected Class<IFeedBackView> getViewClass() {
        return IFeedBackView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText("意见反馈");

        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> finish());

        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is empty after trimming, such as only spaces, is refused and nothing
                // is sent.
                if (TextUtils.isEmpty(mFeedbackContent.getText().toString().trim())) {
                    ToastUtil.show(FeedBackActivity.this, "请输入要反馈的内容！");
                    return;
                }
                // The trimmed text is what gets submitted, not the raw field content.
                mPresenter.postCircleFeedbackData(mFeedbackContent.getText().toString().trim());
            }
        });
    }

    public static void skipToFeedBackActivity(Activity activity) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showPostCircleFeedbackDataSuccessView(Boolean success) {
        // Only a true result acts; false leaves the screen open with the user's text intact.
        if (success) {
            ToastUtil.show(this, "提交成功！");
            // The 1500 ms delay keeps the success toast visible before the screen finishes; the
            // Handler posts to the looper of the thread that creates it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
        }
    }
}
