/*
 * Connects the annotated fields and the click handler of SetMineModifyEmailActivity to the views
 * of its layout, and is created when the activity calls ButterKnife.bind(this). The constructor
 * looks up each view by id and assigns it to the matching field. It gives the two clickable views
 * a debouncing listener that forwards to target.onClick. Those two views are kept in fields so
 * that unbind can detach their listeners and clear every reference.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineModifyEmailActivity_ViewBinding implements Unbinder {
  private SetMineModifyEmailActivity target;

  private View view2131298306;

  private View view2131298309;

  public SetMineModifyEmailActivity_ViewBinding(SetMineModifyEmailActivity target) {
    // The ids are looked up from the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetMineModifyEmailActivity_ViewBinding(final SetMineModifyEmailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a mismatched layout fails at bind time rather than on first use.
    target.mSetMineModifyEmailOldEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_email_old_et, "field 'mSetMineModifyEmailOldEt'", EditText.class);
    target.mSetMineModifyEmailNewEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_email_new_et, "field 'mSetMineModifyEmailNewEt'", EditText.class);
    target.mSetMineModifyEmailVerificationEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_email_verification_et, "field 'mSetMineModifyEmailVerificationEt'", EditText.class);
    // The get-code view is both a field and a click source, so it is found once and then cast, and
    // the uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.set_mine_modify_email_get_verification_tv, "field 'mSetMineModifyEmailGetVerificationTv' and method 'onClick'");
    target.mSetMineModifyEmailGetVerificationTv = Utils.castView(view, R.id.set_mine_modify_email_get_verification_tv, "field 'mSetMineModifyEmailGetVerificationTv'", TextView.class);
    view2131298306 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_modify_email_next_tv, "field 'mSetMineModifyEmailNextTv' and method 'onClick'");
    target.mSetMineModifyEmailNextTv = Utils.castView(view, R.id.set_mine_modify_email_next_tv, "field 'mSetMineModifyEmailNextTv'", TextView.class);
    view2131298309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMineModifyEmailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetMineModifyEmailOldEt = null;
    target.mSetMineModifyEmailNewEt = null;
    target.mSetMineModifyEmailVerificationEt = null;
    target.mSetMineModifyEmailGetVerificationTv = null;
    target.mSetMineModifyEmailNextTv = null;

    view2131298306.setOnClickListener(null);
    view2131298306 = null;
    view2131298309.setOnClickListener(null);
    view2131298309 = null;
  }
}
