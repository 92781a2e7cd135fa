/*
 * Wires NoticeSetActivity to its notice-setting screen. It looks up each required view by resource
 * id, stores the typed views in the activity's fields, and sends clicks on the status icons and on
 * their row layouts to the activity's one onClick method. The constructor does every lookup and
 * attaches every listener up front. A later call to unbind reverses both: it nulls the activity's
 * view fields and detaches each listener, and it throws on a second call. Every view that gets a
 * listener is also held in this object's own fields, so unbind can reach the row layouts, which
 * have no field in the activity.
 */
package com.quavalor.logisticscircle.notice.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this binding keeps it and calls unbind
 * once when the activity's views are torn down.
 */
public class NoticeSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind runs. Its null state is the only record that
   * unbind has already happened.
   */
  private NoticeSetActivity target;

  /**
   * Status-icon views that were given click listeners. They are kept here only so unbind can
   * remove those listeners later.
   */
  private View viewSystemStatus;

  private View viewContractExpiresStatus;

  private View viewProductOnlineStatus;

  private View viewUpComingStatus;

  private View viewBookingStatus;

  private View viewCancelStatus;

  private View viewRescheduleStatus;

  private View viewWarehousingStatus;

  private View viewFeeConfirmStatus;

  private View viewCustomsClearanceStatus;

  private View viewInvoiceOperatingStatus;

  private View viewBiddingStatus;

  /**
   * Row layouts that only receive click listeners. No activity field points at them, so these
   * references are the only way unbind can reach them.
   */
  private View viewSystemLayout;

  private View viewContractExpiresLayout;

  private View viewProductOnlineLayout;

  private View viewUpComingLayout;

  private View viewBookingLayout;

  private View viewCancelLayout;

  private View viewRescheduleLayout;

  private View viewWarehousingLayout;

  private View viewFeeConfirmLayout;

  private View viewCustomsClearanceLayout;

  private View viewInvoiceOperatingLayout;

  /**
   * Uses the activity window's decor view as the search root. This means setContentView must
   * already have run, or none of the required ids can be found and the lookups below fail.
   */
  public NoticeSetActivity_ViewBinding(NoticeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id used below must exist in the given view tree. Each description string names the field
   * or method that needed the view, so a failed lookup reports which binding broke.
   */
  public NoticeSetActivity_ViewBinding(final NoticeSetActivity target, View source) {
    this.target = target;

    // One local variable is reused for every view that needs both a field assignment and a
    // listener, or a listener alone.
    View view;
    // Look up the view and cast it in one step, since this item layout only needs a typed field
    // and no listener.
    target.mNoticeSetSystemItemLayout = Utils.findRequiredViewAsType(source, R.id.notice_set_system_item_layout, "field 'mNoticeSetSystemItemLayout'", LinearLayout.class);
    // Lookup and cast are split here because the same view is needed twice: as a typed ImageView
    // for the activity field, and as a plain View to keep for listener removal.
    view = Utils.findRequiredView(source, R.id.notice_set_system_status, "field 'mNoticeSetSystemStatus' and method 'onClick'");
    target.mNoticeSetSystemStatus = Utils.castView(view, R.id.notice_set_system_status, "field 'mNoticeSetSystemStatus'", ImageView.class);
    viewSystemStatus = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view along. All twenty-three listeners share this single handler, so
        // onClick must tell the sources apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_contract_expires_status, "field 'mNoticeSetContractExpiresStatus' and method 'onClick'");
    target.mNoticeSetContractExpiresStatus = Utils.castView(view, R.id.notice_set_contract_expires_status, "field 'mNoticeSetContractExpiresStatus'", ImageView.class);
    viewContractExpiresStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_product_online_status, "field 'mNoticeSetProductOnlineStatus' and method 'onClick'");
    target.mNoticeSetProductOnlineStatus = Utils.castView(view, R.id.notice_set_product_online_status, "field 'mNoticeSetProductOnlineStatus'", ImageView.class);
    viewProductOnlineStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_up_coming_status, "field 'mNoticeSetUpComingStatus' and method 'onClick'");
    target.mNoticeSetUpComingStatus = Utils.castView(view, R.id.notice_set_up_coming_status, "field 'mNoticeSetUpComingStatus'", ImageView.class);
    viewUpComingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like the system item layout, this one is only stored in a field and gets no click listener.
    target.mNoticeSetUpComingItemLayout = Utils.findRequiredViewAsType(source, R.id.notice_set_up_coming_item_layout, "field 'mNoticeSetUpComingItemLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.notice_set_booking_status, "field 'mNoticeSetBookingStatus' and method 'onClick'");
    target.mNoticeSetBookingStatus = Utils.castView(view, R.id.notice_set_booking_status, "field 'mNoticeSetBookingStatus'", ImageView.class);
    viewBookingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_cancel_status, "field 'mNoticeSetCancelStatus' and method 'onClick'");
    target.mNoticeSetCancelStatus = Utils.castView(view, R.id.notice_set_cancel_status, "field 'mNoticeSetCancelStatus'", ImageView.class);
    viewCancelStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_reschedule_status, "field 'mNoticeSetRescheduleStatus' and method 'onClick'");
    target.mNoticeSetRescheduleStatus = Utils.castView(view, R.id.notice_set_reschedule_status, "field 'mNoticeSetRescheduleStatus'", ImageView.class);
    viewRescheduleStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_warehousing_status, "field 'mNoticeSetWarehousingStatus' and method 'onClick'");
    target.mNoticeSetWarehousingStatus = Utils.castView(view, R.id.notice_set_warehousing_status, "field 'mNoticeSetWarehousingStatus'", ImageView.class);
    viewWarehousingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_fee_confirm_status, "field 'mNoticeSetFeeConfirmStatus' and method 'onClick'");
    target.mNoticeSetFeeConfirmStatus = Utils.castView(view, R.id.notice_set_fee_confirm_status, "field 'mNoticeSetFeeConfirmStatus'", ImageView.class);
    viewFeeConfirmStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field name and the description string must match the activity's field exactly as it is
    // spelled there. Renaming one side without the other breaks the binding.
    view = Utils.findRequiredView(source, R.id.notice_set_customs_clearance_status, "field 'mNoticeSetCusotomsClearanceStatus' and method 'onClick'");
    target.mNoticeSetCusotomsClearanceStatus = Utils.castView(view, R.id.notice_set_customs_clearance_status, "field 'mNoticeSetCusotomsClearanceStatus'", ImageView.class);
    viewCustomsClearanceStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_invoice_operating_status, "field 'mNoticeSetInvoiceOperatingStatus' and method 'onClick'");
    target.mNoticeSetInvoiceOperatingStatus = Utils.castView(view, R.id.notice_set_invoice_operating_status, "field 'mNoticeSetInvoiceOperatingStatus'", ImageView.class);
    viewInvoiceOperatingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bidding is the only status icon with no row layout bound further down, so tapping the icon
    // is the only way to reach onClick for it.
    view = Utils.findRequiredView(source, R.id.notice_set_bidding_status, "field 'mNoticeSetBiddingStatus' and method 'onClick'");
    target.mNoticeSetBiddingStatus = Utils.castView(view, R.id.notice_set_bidding_status, "field 'mNoticeSetBiddingStatus'", ImageView.class);
    viewBiddingStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The row layouts are bound only for clicks, so the description mentions just the method.
    // Tapping the row or its status icon goes to the same onClick, which receives a different view
    // in each case.
    view = Utils.findRequiredView(source, R.id.notice_set_system_layout, "method 'onClick'");
    viewSystemLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining row layouts follow the same pattern: look up the view, keep it for unbind, and
    // forward its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.notice_set_contract_expires_layout, "method 'onClick'");
    viewContractExpiresLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_product_online_layout, "method 'onClick'");
    viewProductOnlineLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_up_coming_layout, "method 'onClick'");
    viewUpComingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_booking_layout, "method 'onClick'");
    viewBookingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_cancel_layout, "method 'onClick'");
    viewCancelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_reschedule_layout, "method 'onClick'");
    viewRescheduleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_warehousing_layout, "method 'onClick'");
    viewWarehousingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_fee_confirm_layout, "method 'onClick'");
    viewFeeConfirmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_customs_clearance_layout, "method 'onClick'");
    viewCustomsClearanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_set_invoice_operating_layout, "method 'onClick'");
    viewInvoiceOperatingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call is treated as a usage error rather
   * than ignored.
   */
  @Override
  public void unbind() {
    // Copy the target into a local and clear the field before doing any work. A repeated call then
    // fails at the null check instead of writing to fields that were already cleared.
    NoticeSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the activity from holding views after teardown. The two item
    // layouts are cleared too, even though they never had listeners.
    target.mNoticeSetSystemItemLayout = null;
    target.mNoticeSetSystemStatus = null;
    target.mNoticeSetContractExpiresStatus = null;
    target.mNoticeSetProductOnlineStatus = null;
    target.mNoticeSetUpComingStatus = null;
    target.mNoticeSetUpComingItemLayout = null;
    target.mNoticeSetBookingStatus = null;
    target.mNoticeSetCancelStatus = null;
    target.mNoticeSetRescheduleStatus = null;
    target.mNoticeSetWarehousingStatus = null;
    target.mNoticeSetFeeConfirmStatus = null;
    target.mNoticeSetCusotomsClearanceStatus = null;
    target.mNoticeSetInvoiceOperatingStatus = null;
    target.mNoticeSetBiddingStatus = null;

    // Each anonymous listener captures the activity. Removing it stops a view that outlives the
    // activity from keeping the activity reachable; the local reference is then dropped as well.
    viewSystemStatus.setOnClickListener(null);
    viewSystemStatus = null;
    viewContractExpiresStatus.setOnClickListener(null);
    viewContractExpiresStatus = null;
    viewProductOnlineStatus.setOnClickListener(null);
    viewProductOnlineStatus = null;
    viewUpComingStatus.setOnClickListener(null);
    viewUpComingStatus = null;
    viewBookingStatus.setOnClickListener(null);
    viewBookingStatus = null;
    viewCancelStatus.setOnClickListener(null);
    viewCancelStatus = null;
    viewRescheduleStatus.setOnClickListener(null);
    viewRescheduleStatus = null;
    viewWarehousingStatus.setOnClickListener(null);
    viewWarehousingStatus = null;
    viewFeeConfirmStatus.setOnClickListener(null);
    viewFeeConfirmStatus = null;
    viewCustomsClearanceStatus.setOnClickListener(null);
    viewCustomsClearanceStatus = null;
    viewInvoiceOperatingStatus.setOnClickListener(null);
    viewInvoiceOperatingStatus = null;
    viewBiddingStatus.setOnClickListener(null);
    viewBiddingStatus = null;
    // The row layouts are detached the same way. This object's fields are the only place they can
    // be reached from, because the activity never held them.
    viewSystemLayout.setOnClickListener(null);
    viewSystemLayout = null;
    viewContractExpiresLayout.setOnClickListener(null);
    viewContractExpiresLayout = null;
    viewProductOnlineLayout.setOnClickListener(null);
    viewProductOnlineLayout = null;
    viewUpComingLayout.setOnClickListener(null);
    viewUpComingLayout = null;
    viewBookingLayout.setOnClickListener(null);
    viewBookingLayout = null;
    viewCancelLayout.setOnClickListener(null);
    viewCancelLayout = null;
    viewRescheduleLayout.setOnClickListener(null);
    viewRescheduleLayout = null;
    viewWarehousingLayout.setOnClickListener(null);
    viewWarehousingLayout = null;
    viewFeeConfirmLayout.setOnClickListener(null);
    viewFeeConfirmLayout = null;
    viewCustomsClearanceLayout.setOnClickListener(null);
    viewCustomsClearanceLayout = null;
    viewInvoiceOperatingLayout.setOnClickListener(null);
    viewInvoiceOperatingLayout = null;
  }
}
