/*
 * Connects CommonWebNewPrivacyActivity's fields to views in its layout and sends clicks on the
 * back button to onBack. The constructor looks up each view by id and fails if a required one is
 * missing. unbind clears the fields and the listener and may run only once.
 */
package com.quavalor.logisticscircle.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class CommonWebNewPrivacyActivity_ViewBinding implements Unbinder {
  private CommonWebNewPrivacyActivity target;

  private View backView;

  public CommonWebNewPrivacyActivity_ViewBinding(CommonWebNewPrivacyActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebNewPrivacyActivity_ViewBinding(final CommonWebNewPrivacyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.webview_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.webview_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.webview_back, "field 'mBack'", ImageButton.class);
    backView = view;
    // Clicks reach onBack through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CommonWebNewPrivacyActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mBack = null;
    target.mWebView = null;

    // backView keeps its own reference, so the listener can still be removed after the activity
    // fields are nulled.
    backView.setOnClickListener(null);
    backView = null;
  }
}
