/*
 * Connects the password recovery screen's layout to its activity: the constructor looks up each
 * required view by ID, stores it in the activity's fields, and wires five clickable views to one
 * shared onClick. It must run after the activity's content view is set, because a required view
 * that is not found makes the lookup throw. The clicked views are also kept here so unbind() can
 * detach their listeners and clear every activity field; unbind() may run only once.
 */
package com.quavalor.logisticscircle.home.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

/**
 * Binds RetrievePasswordActivity's views to its fields and sends every bound click to
 * target.onClick; unbind() undoes both.
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind(), which is how a second unbind() is detected.
   */
  private RetrievePasswordActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view; the same holds for the four
   * view fields below.
   */
  private View retrievePasswordGetVerificationTvView;

  private View retrievePasswordVerificationTypeLayoutView;

  private View retrievePasswordNextTvView;

  private View retrievePasswordPasswordStatusIconLayoutView;

  private View retrievePasswordAgainPasswordStatusIconLayoutView;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    // One scratch variable reused for each view that also gets a click listener.
    View view;
    target.mRetrievePasswordUserNameEt = Utils.findRequiredViewAsType(source, R.id.retrieve_password_username_et, "field 'mRetrievePasswordUserNameEt'", EditText.class);
    target.mRetrievePasswordTempVerificationIcon1 = Utils.findRequiredViewAsType(source, R.id.retrieve_password_temp_verification_icon1, "field 'mRetrievePasswordTempVerificationIcon1'", ImageView.class);
    target.mRetrievePasswordVerificationTypeTv = Utils.findRequiredViewAsType(source, R.id.retrieve_password_verification_type_tv, "field 'mRetrievePasswordVerificationTypeTv'", TextView.class);
    target.mRetrievePasswordVerificationEt = Utils.findRequiredViewAsType(source, R.id.retrieve_password_verification_et, "field 'mRetrievePasswordVerificationEt'", EditText.class);
    // This view is both stored in a field and clickable, so it is found untyped first, then cast
    // with castView, and the untyped reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.retrieve_password_get_verification_tv, "field 'mRetrievePasswordGetVerificationTv' and method 'onClick'");
    target.mRetrievePasswordGetVerificationTv = Utils.castView(view, R.id.retrieve_password_get_verification_tv, "field 'mRetrievePasswordGetVerificationTv'", TextView.class);
    retrievePasswordGetVerificationTvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap on these views reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRetrievePasswordPasswordEt = Utils.findRequiredViewAsType(source, R.id.retrieve_password_password_et, "field 'mRetrievePasswordPasswordEt'", EditText.class);
    target.mRetrievePasswordPasswordStatusIcon = Utils.findRequiredViewAsType(source, R.id.retrieve_password_password_status_icon, "field 'mRetrievePasswordPasswordStatusIcon'", ImageView.class);
    target.mRetrievePasswordAgainPasswordEt = Utils.findRequiredViewAsType(source, R.id.retrieve_password_again_password_et, "field 'mRetrievePasswordAgainPasswordEt'", EditText.class);
    target.mRetrievePasswordAgainPasswordStatusIcon = Utils.findRequiredViewAsType(source, R.id.retrieve_password_again_password_status_icon, "field 'mRetrievePasswordAgainPasswordStatusIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retrieve_password_next_tv, "field 'mRetrievePasswordNextTv' and method 'onClick'");
    target.mRetrievePasswordNextTv = Utils.castView(view, R.id.retrieve_password_next_tv, "field 'mRetrievePasswordNextTv'", TextView.class);
    retrievePasswordNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next three views are only click targets: no activity field holds them, so onClick
    // receives them only through its View argument.
    view = Utils.findRequiredView(source, R.id.retrieve_password_verification_type_layout, "method 'onClick'");
    retrievePasswordVerificationTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieve_password_password_status_icon_layout, "method 'onClick'");
    retrievePasswordPasswordStatusIconLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieve_password_again_password_status_icon_layout, "method 'onClick'");
    retrievePasswordAgainPasswordStatusIconLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing this.target, so the fields can still be nulled
    // while the binding already reads as cleared.
    RetrievePasswordActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to its old views after
    // unbinding.
    target.mRetrievePasswordUserNameEt = null;
    target.mRetrievePasswordTempVerificationIcon1 = null;
    target.mRetrievePasswordVerificationTypeTv = null;
    target.mRetrievePasswordVerificationEt = null;
    target.mRetrievePasswordGetVerificationTv = null;
    target.mRetrievePasswordPasswordEt = null;
    target.mRetrievePasswordPasswordStatusIcon = null;
    target.mRetrievePasswordAgainPasswordEt = null;
    target.mRetrievePasswordAgainPasswordStatusIcon = null;
    target.mRetrievePasswordNextTv = null;

    // Each listener is removed before its reference is dropped; the listener captures the
    // activity, so leaving it on the view would keep the activity reachable from that view.
    retrievePasswordGetVerificationTvView.setOnClickListener(null);
    retrievePasswordGetVerificationTvView = null;
    retrievePasswordNextTvView.setOnClickListener(null);
    retrievePasswordNextTvView = null;
    retrievePasswordVerificationTypeLayoutView.setOnClickListener(null);
    retrievePasswordVerificationTypeLayoutView = null;
    retrievePasswordPasswordStatusIconLayoutView.setOnClickListener(null);
    retrievePasswordPasswordStatusIconLayoutView = null;
    retrievePasswordAgainPasswordStatusIconLayoutView.setOnClickListener(null);
    retrievePasswordAgainPasswordStatusIconLayoutView = null;
  }
}
