/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor looks up
 * each required view by id in the given root and stores seven fields on the activity. It also
 * gives nine views a debouncing listener that forwards clicks to LoginActivity.onClick, keeping a
 * reference to each of those views. unbind undoes all of this and may run only once per binding:
 * it clears the activity's fields, detaches every listener and drops the stored views.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * The views that have listeners are kept so unbind can detach those listeners later.
   */
  private View rootLayoutView;

  private View nextTvView;

  private View userAgreementTvView;

  private View privacyAgreementTvView;

  private View usernameDeleteIconLayoutView;

  private View passwordStatusIconLayoutView;

  private View retrievePasswordView;

  private View closeLayoutView;

  private View argeenLayoutView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's window.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups fail when the id is missing or the view has another type;
    // the quoted description names the field in that failure message.
    target.mLoginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'mLoginUsernameEt'", EditText.class);
    target.mLoginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mLoginPasswordEt'", EditText.class);
    target.mLoginUsernameDeleteIcon = Utils.findRequiredViewAsType(source, R.id.login_username_delete_icon, "field 'mLoginUsernameDeleteIcon'", ImageView.class);
    target.mLoginPasswordStatusIcon = Utils.findRequiredViewAsType(source, R.id.login_password_status_icon, "field 'mLoginPasswordStatusIcon'", ImageView.class);
    // Views that are both a field and a click target are first found untyped, then cast, so one
    // lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.login_root_layout, "field 'mLoginRootLayout' and method 'onClick'");
    target.mLoginRootLayout = Utils.castView(view, R.id.login_root_layout, "field 'mLoginRootLayout'", LinearLayout.class);
    rootLayoutView = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so rapid
    // double taps on the next button do not send two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_next_tv, "field 'mLoginNextTv' and method 'onClick'");
    target.mLoginNextTv = Utils.castView(view, R.id.login_next_tv, "field 'mLoginNextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement icon is a field only; taps are handled by its surrounding layout, bound
    // further down.
    target.mLoginArgeenIcon = Utils.findRequiredViewAsType(source, R.id.login_argeen_icon, "field 'mLoginArgeenIcon'", ImageView.class);
    // Click-only views get no field on the activity; only this binding keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.login_user_agreement_tv, "method 'onClick'");
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_privacy_agreement_tv, "method 'onClick'");
    privacyAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_username_delete_icon_layout, "method 'onClick'");
    usernameDeleteIconLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_status_icon_layout, "method 'onClick'");
    passwordStatusIconLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_retrieve_password, "method 'onClick'");
    retrievePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close_layout, "method 'onClick'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_argeen_layout, "method 'onClick'");
    argeenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must not be called twice, since the second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a call that fails part way still counts as
    // unbound.
    this.target = null;

    // Clearing the activity's fields stops it from keeping dead views after unbinding.
    target.mLoginUsernameEt = null;
    target.mLoginPasswordEt = null;
    target.mLoginUsernameDeleteIcon = null;
    target.mLoginPasswordStatusIcon = null;
    target.mLoginRootLayout = null;
    target.mLoginNextTv = null;
    target.mLoginArgeenIcon = null;

    // Each listener holds the activity, so detaching it releases the activity from the views.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    privacyAgreementTvView.setOnClickListener(null);
    privacyAgreementTvView = null;
    usernameDeleteIconLayoutView.setOnClickListener(null);
    usernameDeleteIconLayoutView = null;
    passwordStatusIconLayoutView.setOnClickListener(null);
    passwordStatusIconLayoutView = null;
    retrievePasswordView.setOnClickListener(null);
    retrievePasswordView = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    argeenLayoutView.setOnClickListener(null);
    argeenLayoutView = null;
  }
}
