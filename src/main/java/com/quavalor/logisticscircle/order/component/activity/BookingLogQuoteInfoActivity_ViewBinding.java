/*
 * Connects the quote-info activity's five annotated fields to their views and clears them again.
 * The one-argument constructor searches the whole window, so the content view must already be set.
 * Each lookup throws an exception naming the field if the id is missing or the view has another
 * type. unbind nulls the fields and may be called only once.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BookingLogQuoteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark this binding as cleared.
   */
  private BookingLogQuoteInfoActivity target;

  public BookingLogQuoteInfoActivity_ViewBinding(BookingLogQuoteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingLogQuoteInfoActivity_ViewBinding(BookingLogQuoteInfoActivity target,
      View source) {
    this.target = target;

    target.mBookingLogQuoteInfoDate = Utils.findRequiredViewAsType(source, R.id.booking_log_quote_info_date, "field 'mBookingLogQuoteInfoDate'", TextView.class);
    target.mBookingLogQuoteInfoQuoteNumber = Utils.findRequiredViewAsType(source, R.id.booking_log_quote_info_quotenumber, "field 'mBookingLogQuoteInfoQuoteNumber'", TextView.class);
    target.mBookingLogQuoteInfoDateOfReview = Utils.findRequiredViewAsType(source, R.id.booking_log_quote_info_dateofreview, "field 'mBookingLogQuoteInfoDateOfReview'", TextView.class);
    target.mBookingLogQuoteInfoItemRootLayout = Utils.findRequiredViewAsType(source, R.id.booking_log_quote_info_item_root_layout, "field 'mBookingLogQuoteInfoItemRootLayout'", LinearLayout.class);
    target.mBookingLogQuoteInfoDetailListLayout = Utils.findRequiredViewAsType(source, R.id.booking_log_quote_info_detail_list_layout, "field 'mBookingLogQuoteInfoDetailListLayout'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method keep using the activity after the field is cleared on the
    // next line.
    BookingLogQuoteInfoActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookingLogQuoteInfoDate = null;
    target.mBookingLogQuoteInfoQuoteNumber = null;
    target.mBookingLogQuoteInfoDateOfReview = null;
    target.mBookingLogQuoteInfoItemRootLayout = null;
    target.mBookingLogQuoteInfoDetailListLayout = null;
  }
}
