/*
 * Shows a web page in an embedded WebView under a title bar with a back button. A caller starts it
 * through skipToCommonWebNewPrivacyActivity, which puts the title and URL into the Intent as
 * extras. initViews binds the views, copies those extras into mTitle and mUrl, then calls init,
 * which configures the WebView, decides where the title comes from and loads the page. Both the
 * on-screen back button and the hardware back key call out, which finishes the activity rather
 * than moving back through pages inside the WebView.
 */
package com.quavalor.logisticscircle.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;

public class CommonWebNewPrivacyActivity extends BaseActivity {
    /**
     * These extra keys are shared by the launcher method and initViews; both sides must use the
     * same constants, or the extras read back as null.
     */
    public static final String TYPE_URL = "TYPE_URL";
    public static final String TYPE_TITLE = "TYPE_TITLE";
    @BindView(R.id.webview_title)
    TextView mTitleTv;
    @BindView(R.id.webview_webview)
    WebView mWebView;
    @BindView(R.id.webview_back)
    ImageButton mBack;
    /**
     * Both fields start empty but are overwritten with the raw extras, which are null when an
     * extra is absent; init treats null and empty alike through TextUtils.isEmpty.
     */
    public String mUrl = "";
    public String mTitle = "";
    private WebSettings mWebViewSettings;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must happen before init, because init uses mWebView and mTitleTv, which stay
        // null until bound.
        ButterKnife.bind(this);
        if (null != getIntent()) {
            mTitle = getIntent().getStringExtra(TYPE_TITLE);
            mUrl = getIntent().getStringExtra(TYPE_URL);
        }
        init();
    }

    private void init() {
        if (null != mWebView) {
            mWebViewSettings = mWebView.getSettings();
            // 支持文件编码
            mWebViewSettings.setDefaultTextEncodingName("utf-8");
            // 支持javaScript
            mWebViewSettings.setJavaScriptEnabled(true);
            // Together with the wide viewport setting below, this lays a page out at its full
            // width and then zooms it out to fit the screen.
            mWebViewSettings.setLoadWithOverviewMode(true);
            // 设置是否允许JavaScript打开新窗口
            mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 设置是否使用WebView推荐使用的窗口
            mWebViewSettings.setUseWideViewPort(true);
            //设置启用或者禁用DOM storage API。
            mWebViewSettings.setDomStorageEnabled(true);
            //设置启用或禁用文件访问
            mWebViewSettings.setAllowFileAccess(true);
            //自动加载图片
            mWebViewSettings.setLoadsImagesAutomatically(true);
            // 设置是否支持缩放功能
            mWebViewSettings.setSupportZoom(true);
            // 是否显示缩放按钮
            mWebViewSettings.setBuiltInZoomControls(true);
            // 在当前WebView内打开页面
            mWebView.setWebViewClient(new WebViewClient());
        }
        // A title passed in wins and stays fixed. Only when none was given, null or empty, does a
        // WebChromeClient copy each page's own title into the title bar as it arrives, for example
        // again after following a link.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
        } else {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    mTitleTv.setText(title);
                }
            });
        }
        // The given URL is loaded, or a fixed default page when the URL extra was null or empty.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        } else {
            mWebView.loadUrl("https://www.baidu.com/");
        }
    }

    /**
     * activity跳转: to CommonWebNewPrivacyActivity
     * <p>
     * title==标题
     *
     * @param Activity
     * @param url
     * @param title
     */
    public static void skipToCommonWebNewPrivacyActivity(Activity Activity, String url, String title) {
        // initViews reads these extras back; a null url or title is accepted and leads to the
        // default page or to the page's own title.
        Intent intent = new Intent(Activity, CommonWebNewPrivacyActivity.class);
        intent.putExtra(TYPE_TITLE, title);
        intent.putExtra(TYPE_URL, url);
        Activity.startActivity(intent);
    }

    //点击手机自带的返回键时
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back-key press finishes the activity, and the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            out();
        }
        return false;
    }

    /**
     * Reached through the click listener that the view binding attaches to the back button.
     */
    @OnClick(R.id.webview_back)
    public void onBack() {
        out();
    }

    private void out() {
        this.finish();
    }

    /**
     * This screen hands the base class no presenter class and no view class; both hooks return
     * null.
     */
    @Override
    protected Class getPresenterClass() {
        return null;
    }

    @Override
    protected Class getViewClass() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivty_common_webview_new_privacy;
    }
}
