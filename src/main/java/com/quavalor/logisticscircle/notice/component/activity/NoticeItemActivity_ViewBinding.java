/*
 * Connects NoticeItemActivity's two annotated fields to their views and clears them again. The
 * one-argument constructor searches from the window's decor view, the two-argument one from any
 * given view, and unbind sets both fields back to null.
 */
package com.quavalor.logisticscircle.notice.component.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class NoticeItemActivity_ViewBinding implements Unbinder {
  private NoticeItemActivity target;

  public NoticeItemActivity_ViewBinding(NoticeItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeItemActivity_ViewBinding(NoticeItemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.mCommonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'mCommonToolbarTitle'", TextView.class);
    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.notice_item_smartRefreshNewLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
  }

  @Override
  public void unbind() {
    NoticeItemActivity target = this.target;
    // A second unbind call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitle = null;
    target.mSmartRefreshNewLayout = null;
  }
}
