/*
 * Connects NoticeActivity's view fields to its layout and releases them again. The constructor
 * finds each view by ID under a source view and writes it into the activity's field. unbind sets
 * those same fields back to null and can run only once.
 */
package com.quavalor.logisticscircle.notice.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the ID is missing or, for typed
    // lookups, the view has the wrong class.
    target.mNoticeLogisticsCircleTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_tv, "field 'mNoticeLogisticsCircleTv'", TextView.class);
    target.mNoticeLogisticsCircleLine = Utils.findRequiredView(source, R.id.notice_logistics_circle_line, "field 'mNoticeLogisticsCircleLine'");
    target.mNoticeCommunityTv = Utils.findRequiredViewAsType(source, R.id.notice_community_tv, "field 'mNoticeCommunityTv'", TextView.class);
    target.mNoticeCommunityLine = Utils.findRequiredView(source, R.id.notice_community_line, "field 'mNoticeCommunityLine'");
    target.mNoticeViewPager = Utils.findRequiredViewAsType(source, R.id.notice_viewpager, "field 'mNoticeViewPager'", ViewPager.class);
    target.mCommonToolBarRightIcon = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_icon, "field 'mCommonToolBarRightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLogisticsCircleTv = null;
    target.mNoticeLogisticsCircleLine = null;
    target.mNoticeCommunityTv = null;
    target.mNoticeCommunityLine = null;
    target.mNoticeViewPager = null;
    target.mCommonToolBarRightIcon = null;
  }
}
