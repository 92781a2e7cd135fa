/*
 * Connects SetMemberActivity's fields to views in its layout, routes taps on four container views
 * to the activity's onClick, and undoes both in unbind. The constructor must run after the
 * activity's content view is set, because every lookup is required and fails when its id is
 * missing. The four clickable views are kept in fields so that unbind can detach their listeners.
 * unbind clears target first, so it can run only once per binding.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMemberActivity_ViewBinding implements Unbinder {
  private SetMemberActivity target;

  private View viewSetMemberTopFansLayout;

  private View viewSetMemberTopMemberLayout;

  private View viewSetMemberBottomSetLayout;

  private View viewSetMemberBottomSelectAllLayout;

  public SetMemberActivity_ViewBinding(SetMemberActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SetMemberActivity_ViewBinding(final SetMemberActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field from the description
    // string, when the id is absent. The two cursor views are bound as plain View; the rest are
    // cast to the stated widget type, which fails on a type mismatch.
    target.mSetMemberTopFansCursour = Utils.findRequiredView(source, R.id.set_member_top_fans_cursor, "field 'mSetMemberTopFansCursour'");
    target.mSetMemberTopFansTv = Utils.findRequiredViewAsType(source, R.id.set_member_top_fans_tv, "field 'mSetMemberTopFansTv'", TextView.class);
    target.mSetMemberTopMemberCursour = Utils.findRequiredView(source, R.id.set_member_top_member_cursor, "field 'mSetMemberTopMemberCursour'");
    target.mSetMemberTopMemberTv = Utils.findRequiredViewAsType(source, R.id.set_member_top_member_tv, "field 'mSetMemberTopMemberTv'", TextView.class);
    target.mSetMemberBottomSetTv = Utils.findRequiredViewAsType(source, R.id.set_member_bottom_set_tv, "field 'mSetMemberBottomSetTv'", TextView.class);
    target.mSetMemberBottomSetCount = Utils.findRequiredViewAsType(source, R.id.set_member_bottom_set_count, "field 'mSetMemberBottomSetCount'", TextView.class);
    target.mSetMemberRv = Utils.findRequiredViewAsType(source, R.id.set_member_rv, "field 'mSetMemberRv'", RecyclerView.class);
    target.mSetMemberBottomSelectAllIcon = Utils.findRequiredViewAsType(source, R.id.set_member_bottom_select_all_icon, "field 'mSetMemberBottomSelectAllIcon'", ImageView.class);
    target.mSetMemberNoDataLayout = Utils.findRequiredViewAsType(source, R.id.set_member_no_data_layout, "field 'mSetMemberNoDataLayout'", LinearLayout.class);
    target.mSetMembeBottomLayout = Utils.findRequiredViewAsType(source, R.id.set_member_bottom_layout, "field 'mSetMembeBottomLayout'", RelativeLayout.class);
    // Click-only view: it is not stored on the activity, only in this binding, so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.set_member_top_fans_layout, "method 'onClick'");
    viewSetMemberTopFansLayout = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled. It then forwards the view to the activity's single onClick, which tells the four
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_member_top_member_layout, "method 'onClick'");
    viewSetMemberTopMemberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_member_bottom_set_layout, "method 'onClick'");
    viewSetMemberBottomSetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_member_bottom_select_all_layout, "method 'onClick'");
    viewSetMemberBottomSelectAllLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetMemberActivity target = this.target;
    // A second call finds target null and throws, because the fields below have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetMemberTopFansCursour = null;
    target.mSetMemberTopFansTv = null;
    target.mSetMemberTopMemberCursour = null;
    target.mSetMemberTopMemberTv = null;
    target.mSetMemberBottomSetTv = null;
    target.mSetMemberBottomSetCount = null;
    target.mSetMemberRv = null;
    target.mSetMemberBottomSelectAllIcon = null;
    target.mSetMemberNoDataLayout = null;
    target.mSetMembeBottomLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    viewSetMemberTopFansLayout.setOnClickListener(null);
    viewSetMemberTopFansLayout = null;
    viewSetMemberTopMemberLayout.setOnClickListener(null);
    viewSetMemberTopMemberLayout = null;
    viewSetMemberBottomSetLayout.setOnClickListener(null);
    viewSetMemberBottomSetLayout = null;
    viewSetMemberBottomSelectAllLayout.setOnClickListener(null);
    viewSetMemberBottomSelectAllLayout = null;
  }
}
