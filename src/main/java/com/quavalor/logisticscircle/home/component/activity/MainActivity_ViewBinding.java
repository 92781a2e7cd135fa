/*
 * Binds MainActivity's bottom navigation views. The constructor looks up each tab icon, each label
 * and the bar container by id, and writes them into the activity's fields. It then attaches
 * debounced click listeners to the three tab layouts, and each listener forwards to
 * MainActivity.onClick. The three layout views are kept in fields only so that unbind can detach
 * their listeners. unbind clears the activity fields and the listeners and drops the activity
 * reference, so it can succeed only once per binding.
 */
package com.quavalor.logisticscircle.home.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MainActivity target;

  private View homeLayoutView;

  private View communityLayoutView;

  private View mineLayoutView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's content
   * can be found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text only names the field in that error message.
    target.mMainBottomHomeUnChooseIcon = Utils.findRequiredViewAsType(source, R.id.main_bottom_home_unchoose_icon, "field 'mMainBottomHomeUnChooseIcon'", ImageView.class);
    target.mMainBottomHomeChooseIcon = Utils.findRequiredViewAsType(source, R.id.main_bottom_home_choose_icon, "field 'mMainBottomHomeChooseIcon'", ImageView.class);
    target.mMainBottomHomeTv = Utils.findRequiredViewAsType(source, R.id.main_bottom_home_tv, "field 'mMainBottomHomeTv'", TextView.class);
    target.mMainBottomCommunityUnChooseIcon = Utils.findRequiredViewAsType(source, R.id.main_bottom_community_unchoose_icon, "field 'mMainBottomCommunityUnChooseIcon'", ImageView.class);
    target.mMainBottomCommunityChooseIcon = Utils.findRequiredViewAsType(source, R.id.main_bottom_community_choose_icon, "field 'mMainBottomCommunityChooseIcon'", ImageView.class);
    target.mMainBottomCommunityTv = Utils.findRequiredViewAsType(source, R.id.main_bottom_community_tv, "field 'mMainBottomCommunityTv'", TextView.class);
    target.mMainBottomMineUnChooseIcon = Utils.findRequiredViewAsType(source, R.id.main_bottom_mine_unchoose_icon, "field 'mMainBottomMineUnChooseIcon'", ImageView.class);
    target.mMainBottomMineChooseIcon = Utils.findRequiredViewAsType(source, R.id.main_bottom_mine_choose_icon, "field 'mMainBottomMineChooseIcon'", ImageView.class);
    target.mMainBottomMineTv = Utils.findRequiredViewAsType(source, R.id.main_bottom_mine_tv, "field 'mMainBottomMineTv'", TextView.class);
    target.mMainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mMainBottomLayout'", RelativeLayout.class);
    // The quoted method name only appears in the error thrown when the tab layout is absent.
    view = Utils.findRequiredView(source, R.id.main_bottom_home_layout, "method 'onClick'");
    homeLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // released, so a quick double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_community_layout, "method 'onClick'");
    communityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_mine_layout, "method 'onClick'");
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before anything else means a second call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainBottomHomeUnChooseIcon = null;
    target.mMainBottomHomeChooseIcon = null;
    target.mMainBottomHomeTv = null;
    target.mMainBottomCommunityUnChooseIcon = null;
    target.mMainBottomCommunityChooseIcon = null;
    target.mMainBottomCommunityTv = null;
    target.mMainBottomMineUnChooseIcon = null;
    target.mMainBottomMineChooseIcon = null;
    target.mMainBottomMineTv = null;
    target.mMainBottomLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    communityLayoutView.setOnClickListener(null);
    communityLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
  }
}
