/*
 * Links BookingLogActivity's two @BindView fields to their views by id, and clears them again on
 * unbind.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BookingLogActivity_ViewBinding implements Unbinder {
  private BookingLogActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public BookingLogActivity_ViewBinding(BookingLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingLogActivity_ViewBinding(BookingLogActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the error names the field.
    target.mBookingLogItemRootLayout = Utils.findRequiredViewAsType(source, R.id.booking_log_item_root_layout, "field 'mBookingLogItemRootLayout'", LinearLayout.class);
    target.mBookingLogLine = Utils.findRequiredView(source, R.id.booking_log_line, "field 'mBookingLogLine'");
  }

  @Override
  public void unbind() {
    BookingLogActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookingLogItemRootLayout = null;
    target.mBookingLogLine = null;
  }
}
