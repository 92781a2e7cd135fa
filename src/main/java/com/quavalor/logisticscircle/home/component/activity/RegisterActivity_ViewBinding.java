/*
 * Wires the views of a RegisterActivity layout into the activity's fields and sends clicks on
 * seven views to the activity's one onClick method. The constructor finds each required view by id
 * in the source view, casts it to the field's type and stores it in the activity. For each
 * clickable view it also keeps a private reference, so unbind can detach the listener later.
 * unbind nulls every bound field, listener and reference, and a second call throws
 * IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private RegisterActivity target;

  /**
   * These seven references exist so that unbind can remove the click listeners; the activity-side
   * fields are cleared separately.
   */
  private View verificationCodeGetView;

  private View nextView;

  private View changeView;

  private View closeIconView;

  private View userAgreementView;

  private View privacyPolicyView;

  private View checkProtocolLayoutView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the default source, so the layout must already be set on the window when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description goes into that error message.
    target.mRegisterTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'mRegisterTitle'", TextView.class);
    target.mRegisterInputEt = Utils.findRequiredViewAsType(source, R.id.register_input_et, "field 'mRegisterInputEt'", EditText.class);
    target.mRegisterInputVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.register_input_verification_code_et, "field 'mRegisterInputVerificationCodeEt'", EditText.class);
    // Lookup and cast are separate steps because the same view is needed both as a typed activity
    // field and as the click source kept below.
    view = Utils.findRequiredView(source, R.id.register_input_verification_code_get, "field 'mRegisterInputVerificationCodeGet' and method 'onClick'");
    target.mRegisterInputVerificationCodeGet = Utils.castView(view, R.id.register_input_verification_code_get, "field 'mRegisterInputVerificationCodeGet'", TextView.class);
    verificationCodeGetView = view;
    // Every listener passes the clicked view to the same target.onClick, so the activity must tell
    // the sources apart by view id; the debouncing base class drops repeated rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegisterInputPassWordEt = Utils.findRequiredViewAsType(source, R.id.register_input_password_et, "field 'mRegisterInputPassWordEt'", EditText.class);
    target.mRegisterInputConfirmPassWordEt = Utils.findRequiredViewAsType(source, R.id.register_input_confirm_password_et, "field 'mRegisterInputConfirmPassWordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_next_btn, "field 'mRegisterNextBtn' and method 'onClick'");
    target.mRegisterNextBtn = Utils.castView(view, R.id.register_next_btn, "field 'mRegisterNextBtn'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_change_tv, "field 'mRegisterChangeTv' and method 'onClick'");
    target.mRegisterChangeTv = Utils.castView(view, R.id.register_change_tv, "field 'mRegisterChangeTv'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegisterCheckProtocolIcon = Utils.findRequiredViewAsType(source, R.id.register_check_protocol_icon, "field 'mRegisterCheckProtocolIcon'", ImageView.class);
    target.mRegisterInputPasswordHint = Utils.findRequiredViewAsType(source, R.id.register_input_password_hint, "field 'mRegisterInputPasswordHint'", TextView.class);
    target.mRegisterInputPasswordLayout = Utils.findRequiredViewAsType(source, R.id.register_input_password_layout, "field 'mRegisterInputPasswordLayout'", LinearLayout.class);
    target.mRegisterInputConfirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.register_input_confirm_password_layout, "field 'mRegisterInputConfirmPasswordLayout'", LinearLayout.class);
    // The close icon, agreement, privacy and protocol-layout views have no activity field, so this
    // private reference is the only handle unbind has to them.
    view = Utils.findRequiredView(source, R.id.register_close_icon, "method 'onClick'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_check_protocol_layout, "method 'onClick'");
    checkProtocolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as cleared.
    this.target = null;

    target.mRegisterTitle = null;
    target.mRegisterInputEt = null;
    target.mRegisterInputVerificationCodeEt = null;
    target.mRegisterInputVerificationCodeGet = null;
    target.mRegisterInputPassWordEt = null;
    target.mRegisterInputConfirmPassWordEt = null;
    target.mRegisterNextBtn = null;
    target.mRegisterChangeTv = null;
    target.mRegisterCheckProtocolIcon = null;
    target.mRegisterInputPasswordHint = null;
    target.mRegisterInputPasswordLayout = null;
    target.mRegisterInputConfirmPasswordLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so a view that
    // outlives the activity no longer keeps it reachable.
    verificationCodeGetView.setOnClickListener(null);
    verificationCodeGetView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    checkProtocolLayoutView.setOnClickListener(null);
    checkProtocolLayoutView = null;
  }
}
