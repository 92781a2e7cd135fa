/*
 * Binds the login screen's views to the activity and routes their clicks to it. The constructor
 * looks up each required view in the source view by id, casts it where the activity keeps a field,
 * and stores it there. For ten clickable views it installs a debouncing listener that forwards to
 * the activity's single onClick, and keeps its own reference to each of those views. unbind
 * reverses all of this: it nulls the activity's fields and detaches every listener, and may be
 * called only once.
 */
package com.quavalor.logisticscircle.home.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private LoginNewActivity target;

  /**
   * Each of these ten fields keeps a clickable view so unbind can remove its listener. Three of
   * them are also stored in activity fields; the other seven are held only here.
   */
  private View loginInputChangeTvView;

  private View loginNewNextBtnView;

  private View verificationCodeGetView;

  private View loginNewCloseIconView;

  private View loginNewUserAgreementView;

  private View loginNewPrivacyPolicyView;

  private View loginNewCheckProtocolLayoutView;

  private View loginNewForgotPasswordView;

  private View loginNewRegisterView;

  private View loginWechatLayoutView;

  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mLoginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'mLoginTitle'", TextView.class);
    target.mLoginInputAccountLayout = Utils.findRequiredViewAsType(source, R.id.login_input_account_layout, "field 'mLoginInputAccountLayout'", LinearLayout.class);
    target.mLoginInputCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_input_code_layout, "field 'mLoginInputCodeLayout'", LinearLayout.class);
    // The view is looked up once and then cast, because the same instance both fills a field and
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.login_input_change_tv, "field 'mLoginInputChangeTv' and method 'onClick'");
    target.mLoginInputChangeTv = Utils.castView(view, R.id.login_input_change_tv, "field 'mLoginInputChangeTv'", TextView.class);
    loginInputChangeTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on a button triggers
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same onClick, so the activity must tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    target.mLoginCheckProtocolIcon = Utils.findRequiredViewAsType(source, R.id.login_new_check_protocol_icon, "field 'mLoginCheckProtocolIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_new_next_btn, "field 'mLoginNext' and method 'onClick'");
    target.mLoginNext = Utils.castView(view, R.id.login_new_next_btn, "field 'mLoginNext'", TextView.class);
    loginNewNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoginInputAccountUserNameEt = Utils.findRequiredViewAsType(source, R.id.login_input_account_username_et, "field 'mLoginInputAccountUserNameEt'", EditText.class);
    target.mLoginInputAccountPassWordEt = Utils.findRequiredViewAsType(source, R.id.login_input_account_password_et, "field 'mLoginInputAccountPassWordEt'", EditText.class);
    target.mLoginInputCodePhoneEmailEt = Utils.findRequiredViewAsType(source, R.id.login_input_code_phone_email_et, "field 'mLoginInputCodePhoneEmailEt'", EditText.class);
    target.mLoginInputCodeVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.login_input_code_verification_code_et, "field 'mLoginInputCodeVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_input_code_verification_code_get, "field 'mLoginInputCodeVerificationCodeGet' and method 'onClick'");
    target.mLoginInputCodeVerificationCodeGet = Utils.castView(view, R.id.login_input_code_verification_code_get, "field 'mLoginInputCodeVerificationCodeGet'", TextView.class);
    verificationCodeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views have no activity field; only the listener is bound, and the reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.login_new_close_icon, "method 'onClick'");
    loginNewCloseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_user_agreement, "method 'onClick'");
    loginNewUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_privacy_policy, "method 'onClick'");
    loginNewPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_check_protocol_layout, "method 'onClick'");
    loginNewCheckProtocolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_forgot_password, "method 'onClick'");
    loginNewForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_new_register, "method 'onClick'");
    loginNewRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat_layout, "method 'onClick'");
    loginWechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A second unbind fails fast with this message instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so any later call hits the check above.
    this.target = null;

    // Dropping these references keeps the activity from holding the view hierarchy after
    // unbinding.
    target.mLoginTitle = null;
    target.mLoginInputAccountLayout = null;
    target.mLoginInputCodeLayout = null;
    target.mLoginInputChangeTv = null;
    target.mLoginCheckProtocolIcon = null;
    target.mLoginNext = null;
    target.mLoginInputAccountUserNameEt = null;
    target.mLoginInputAccountPassWordEt = null;
    target.mLoginInputCodePhoneEmailEt = null;
    target.mLoginInputCodeVerificationCodeEt = null;
    target.mLoginInputCodeVerificationCodeGet = null;

    // Each anonymous listener captures the activity, so removing it breaks the path from the views
    // back to the activity.
    loginInputChangeTvView.setOnClickListener(null);
    loginInputChangeTvView = null;
    loginNewNextBtnView.setOnClickListener(null);
    loginNewNextBtnView = null;
    verificationCodeGetView.setOnClickListener(null);
    verificationCodeGetView = null;
    loginNewCloseIconView.setOnClickListener(null);
    loginNewCloseIconView = null;
    loginNewUserAgreementView.setOnClickListener(null);
    loginNewUserAgreementView = null;
    loginNewPrivacyPolicyView.setOnClickListener(null);
    loginNewPrivacyPolicyView = null;
    loginNewCheckProtocolLayoutView.setOnClickListener(null);
    loginNewCheckProtocolLayoutView = null;
    loginNewForgotPasswordView.setOnClickListener(null);
    loginNewForgotPasswordView = null;
    loginNewRegisterView.setOnClickListener(null);
    loginNewRegisterView = null;
    loginWechatLayoutView.setOnClickListener(null);
    loginWechatLayoutView = null;
  }
}
