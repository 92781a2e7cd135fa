/*
 * Binds a SetMineSecurityActivity to its views. The constructor fills the activity's phone and
 * email TextView fields and gives the password, phone and email layouts debounced click listeners
 * that all forward to the activity's onClick, which tells them apart by view id. The three layouts
 * are kept in fields so that unbind, which may run only once, can detach each listener and clear
 * the activity's references.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineSecurityActivity_ViewBinding implements Unbinder {
  private SetMineSecurityActivity target;

  private View view7f090827;

  private View view7f090828;

  private View view7f090825;

  public SetMineSecurityActivity_ViewBinding(SetMineSecurityActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetMineSecurityActivity_ViewBinding(final SetMineSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView, which keeps these fields non-null after
    // binding.
    target.mSetMineSecurityPhoneTv = Utils.findRequiredViewAsType(source, R.id.set_mine_security_phone_tv, "field 'mSetMineSecurityPhoneTv'", TextView.class);
    target.mSetMineSecurityEmailTv = Utils.findRequiredViewAsType(source, R.id.set_mine_security_email_tv, "field 'mSetMineSecurityEmailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_mine_security_password_layout, "method 'onClick'");
    // Saved because the local variable is reused for the next two layouts and unbind needs each
    // one.
    view7f090827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_security_phone_layout, "method 'onClick'");
    view7f090828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_security_email_layout, "method 'onClick'");
    view7f090825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMineSecurityActivity target = this.target;
    // Blocks a second unbind, which would otherwise fail on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetMineSecurityPhoneTv = null;
    target.mSetMineSecurityEmailTv = null;

    // Detaching the listener stops later clicks from reaching a target that has been released.
    view7f090827.setOnClickListener(null);
    view7f090827 = null;
    view7f090828.setOnClickListener(null);
    view7f090828 = null;
    view7f090825.setOnClickListener(null);
    view7f090825 = null;
  }
}
