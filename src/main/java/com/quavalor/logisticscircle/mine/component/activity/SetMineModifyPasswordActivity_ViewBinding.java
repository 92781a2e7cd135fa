/*
 * Wires SetMineModifyPasswordActivity to its layout. For each of the old, new and confirm password
 * rows, it assigns the EditText, the clear-button LinearLayout and the status ImageView to the
 * activity's fields, and it also assigns the next TextView. It sends clicks from seven views to
 * target.onClick, and three status layouts get a click listener but no field. The constructor must
 * run after the activity's content view exists, because every lookup starts from the given root.
 * unbind reverses the work and may be called only once per instance.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SetMineModifyPasswordActivity target;

  /**
   * Each of the seven View fields from here down keeps a clicked view so unbind can remove its
   * listener after the activity's own fields have been cleared; the status layouts have no
   * activity field at all.
   */
  private View oldDeleteLayoutView;

  private View newDeleteLayoutView;

  private View confirmDeleteLayoutView;

  private View nextTvView;

  private View oldStatusLayoutView;

  private View newStatusLayoutView;

  private View confirmStatusLayoutView;

  public SetMineModifyPasswordActivity_ViewBinding(SetMineModifyPasswordActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SetMineModifyPasswordActivity_ViewBinding(final SetMineModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSetMineModifyPasswordOldEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_password_old_et, "field 'mSetMineModifyPasswordOldEt'", EditText.class);
    // findRequiredView throws, with this description in the message, when the id is absent from
    // the root, and castView fails the same way if the view is not a LinearLayout, so a layout
    // change surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_old_delete_layout, "field 'mSetMineModifyPasswordOldDeleteLayout' and method 'onClick'");
    target.mSetMineModifyPasswordOldDeleteLayout = Utils.castView(view, R.id.set_mine_modify_password_old_delete_layout, "field 'mSetMineModifyPasswordOldDeleteLayout'", LinearLayout.class);
    oldDeleteLayoutView = view;
    // The listener captures the final target, which is why unbind detaches it; ButterKnife's
    // debouncing listener ignores a click that arrives before the previously accepted click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSetMineModifyPasswordOldStatusIcon = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_password_old_status_icon, "field 'mSetMineModifyPasswordOldStatusIcon'", ImageView.class);
    target.mSetMineModifyPasswordNewEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_password_new_et, "field 'mSetMineModifyPasswordNewEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_new_delete_layout, "field 'mSetMineModifyPasswordNewDeleteLayout' and method 'onClick'");
    target.mSetMineModifyPasswordNewDeleteLayout = Utils.castView(view, R.id.set_mine_modify_password_new_delete_layout, "field 'mSetMineModifyPasswordNewDeleteLayout'", LinearLayout.class);
    newDeleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSetMineModifyPasswordNewStatusIcon = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_password_new_status_icon, "field 'mSetMineModifyPasswordNewStatusIcon'", ImageView.class);
    target.mSetMineModifyPasswordConfirmEt = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_password_confirm_et, "field 'mSetMineModifyPasswordConfirmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_confirm_delete_layout, "field 'mSetMineModifyPasswordConfirmDeleteLayout' and method 'onClick'");
    target.mSetMineModifyPasswordConfirmDeleteLayout = Utils.castView(view, R.id.set_mine_modify_password_confirm_delete_layout, "field 'mSetMineModifyPasswordConfirmDeleteLayout'", LinearLayout.class);
    confirmDeleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSetMineModifyPasswordConfirmStatusIcon = Utils.findRequiredViewAsType(source, R.id.set_mine_modify_password_confirm_status_icon, "field 'mSetMineModifyPasswordConfirmStatusIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_next_tv, "field 'mSetMineModifyPasswordNextTv' and method 'onClick'");
    target.mSetMineModifyPasswordNextTv = Utils.castView(view, R.id.set_mine_modify_password_next_tv, "field 'mSetMineModifyPasswordNextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, so no field on the activity receives this view; the
    // binding field below is the sole reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_old_status_layout, "method 'onClick'");
    oldStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_new_status_layout, "method 'onClick'");
    newStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_modify_password_confirm_status_layout, "method 'onClick'");
    confirmStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMineModifyPasswordActivity target = this.target;
    // Reading into a local and nulling this.target before anything else makes a repeated unbind
    // throw instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be released even if the activity
    // object outlives it.
    target.mSetMineModifyPasswordOldEt = null;
    target.mSetMineModifyPasswordOldDeleteLayout = null;
    target.mSetMineModifyPasswordOldStatusIcon = null;
    target.mSetMineModifyPasswordNewEt = null;
    target.mSetMineModifyPasswordNewDeleteLayout = null;
    target.mSetMineModifyPasswordNewStatusIcon = null;
    target.mSetMineModifyPasswordConfirmEt = null;
    target.mSetMineModifyPasswordConfirmDeleteLayout = null;
    target.mSetMineModifyPasswordConfirmStatusIcon = null;
    target.mSetMineModifyPasswordNextTv = null;

    // Removing each listener drops the views' reference back to the activity that the anonymous
    // listeners hold.
    oldDeleteLayoutView.setOnClickListener(null);
    oldDeleteLayoutView = null;
    newDeleteLayoutView.setOnClickListener(null);
    newDeleteLayoutView = null;
    confirmDeleteLayoutView.setOnClickListener(null);
    confirmDeleteLayoutView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    oldStatusLayoutView.setOnClickListener(null);
    oldStatusLayoutView = null;
    newStatusLayoutView.setOnClickListener(null);
    newStatusLayoutView = null;
    confirmStatusLayoutView.setOnClickListener(null);
    confirmStatusLayoutView = null;
  }
}
