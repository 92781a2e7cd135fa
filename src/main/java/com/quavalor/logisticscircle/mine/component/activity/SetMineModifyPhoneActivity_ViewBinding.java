/*
 * Binds SetMineModifyPhoneActivity's three EditText fields and two TextView fields to views under
 * a root. Clicks on the get-code and next TextViews go to target.onClick through debouncing
 * listeners, and unbind clears both and may run only once.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private SetMineModifyPhoneActivity target;

  private View getVerificationTvView;

  private View nextTvView;

  public SetMineModifyPhoneActivity_ViewBinding(SetMineModifyPhoneActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetMineModifyPhoneActivity_ViewBinding(final SetMineModifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSetMineModifyPhoneOldEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_phone_old_et, "field 'mSetMineModifyPhoneOldEt'", EditText.class);
    target.mSetMineModifyPhoneNewEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_phone_new_et, "field 'mSetMineModifyPhoneNewEt'", EditText.class);
    target.mSetMineModifyPhoneVerificationEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_phone_verification_et, "field 'mSetMineModifyPhoneVerificationEt'", EditText.class);
    // The required lookup throws with this description if the id is missing; the view is kept in a
    // field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.set_mine_modify_phone_get_verification_tv, "field 'mSetMineModifyPhoneGetVerificationTv' and method 'onClick'");
    target.mSetMineModifyPhoneGetVerificationTv = Utils.castView(view, R.id.set_mine_modify_phone_get_verification_tv, "field 'mSetMineModifyPhoneGetVerificationTv'", TextView.class);
    getVerificationTvView = view;
    // Each listener captures target, so leaving it attached would keep the activity reachable from
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_modify_phone_next_tv, "field 'mSetMineModifyPhoneNextTv' and method 'onClick'");
    target.mSetMineModifyPhoneNextTv = Utils.castView(view, R.id.set_mine_modify_phone_next_tv, "field 'mSetMineModifyPhoneNextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMineModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated call fail at the null check above.
    this.target = null;

    target.mSetMineModifyPhoneOldEt = null;
    target.mSetMineModifyPhoneNewEt = null;
    target.mSetMineModifyPhoneVerificationEt = null;
    target.mSetMineModifyPhoneGetVerificationTv = null;
    target.mSetMineModifyPhoneNextTv = null;

    // Listeners are removed through the stored views because the activity's own fields were just
    // nulled.
    getVerificationTvView.setOnClickListener(null);
    getVerificationTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
