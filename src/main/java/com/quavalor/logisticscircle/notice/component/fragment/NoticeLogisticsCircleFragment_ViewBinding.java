/*
 * Binds a NoticeLogisticsCircleFragment to the views of an inflated layout and routes taps on its
 * notice rows to the fragment's onClick. The constructor looks up each view under source by
 * resource id, casts it to the widget type the fragment field expects and stores it in that field.
 * Nine row layouts also get a DebouncingOnClickListener that forwards to target.onClick, and this
 * class keeps its own reference to each of those nine. unbind is meant to run once after the
 * constructor: it nulls every view field on the fragment and detaches the nine listeners, and a
 * second call throws.
 */
package com.quavalor.logisticscircle.notice.component.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment plus a plain View reference to each clickable row. unbind nulls the
 * fragment's own row fields before it removes the listeners, so those separate references are what
 * it uses to reach the rows afterwards.
 */
public class NoticeLogisticsCircleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already cleared"
   * marker.
   */
  private NoticeLogisticsCircleFragment target;

  /**
   * Points at the same object as target.mNoticeLogisticsCircleContractExpiresLayout, but stays
   * reachable after unbind has nulled that field.
   */
  private View contractExpiresLayoutView;

  /**
   * Same role as contractExpiresLayoutView, for the product online row.
   */
  private View productOnLineLayoutView;

  /**
   * Same role, for the booking row.
   */
  private View bookingLayoutView;

  /**
   * Same role, for the cancel row.
   */
  private View cancelLayoutView;

  /**
   * Same role, for the reschedule row.
   */
  private View rescheduleLayoutView;

  /**
   * Same role, for the warehousing row, whose fragment fields are spelled Warehosing.
   */
  private View warehousingLayoutView;

  /**
   * Same role, for the fee confirm row.
   */
  private View feeConfirmLayoutView;

  /**
   * Same role, for the customs clearance row.
   */
  private View customsClearanceLayoutView;

  /**
   * Same role, for the invoice operating row, the last of the nine that get a click listener.
   */
  private View invoiceOperatingLayoutView;

  /**
   * source is the root of the fragment's inflated layout, and every id below has to exist under
   * it. If a lookup or a cast fails, ButterKnife throws IllegalStateException with the quoted
   * description in its message. Fields assigned before that point stay set on the fragment.
   */
  public NoticeLogisticsCircleFragment_ViewBinding(NoticeLogisticsCircleFragment target,
      View source) {
    // Stored first so that unbind has a non-null target to check against and clear.
    this.target = target;

    // One local is reused for each of the nine clickable rows, so each row is stored in its own
    // field right after lookup.
    View view;
    target.mNoticeLogisticsCircleFrameLayout = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_framelayout, "field 'mNoticeLogisticsCircleFrameLayout'", FrameLayout.class);
    target.mNoticeLogisticsCircleEmptyLayout = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_empty_layout, "field 'mNoticeLogisticsCircleEmptyLayout'", LinearLayout.class);
    target.mNoticeLogisticsCircleContentLayout = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_content_layout, "field 'mNoticeLogisticsCircleContentLayout'", ScrollView.class);
    // The lookup is split into findRequiredView and castView because the row is needed twice:
    // typed as LinearLayout for the fragment field, and as a plain View for the listener and the
    // saved reference. The description names both the field and onClick so that a failure message
    // covers both uses.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_contract_expires_layout, "field 'mNoticeLogisticsCircleContractExpiresLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleContractExpiresLayout = Utils.castView(view, R.id.notice_logistics_circle_contract_expires_layout, "field 'mNoticeLogisticsCircleContractExpiresLayout'", LinearLayout.class);
    contractExpiresLayoutView = view;
    // ButterKnife's debouncing uses one enabled flag shared by every DebouncingOnClickListener. A
    // click clears the flag and posts its reset to the main thread, so if a user taps contract
    // expires and then booking within the same main-loop pass, only the first reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine rows call this same method with the tapped view, so onClick has to tell the
        // rows apart from that view, for example by its id.
        target.onClick(clicked);
      }
    });
    // Each row has four children looked up the same way: a red hint ImageView, then date, text and
    // right hint TextViews. If an id resolves to a different widget type, the cast fails with
    // IllegalStateException.
    target.mNoticeLogisticsCircleContractExpiresRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_contract_expires_red_hint, "field 'mNoticeLogisticsCircleContractExpiresRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleContractExpiresDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_contract_expires_date, "field 'mNoticeLogisticsCircleContractExpiresDate'", TextView.class);
    target.mNoticeLogisticsCircleContractExpiresTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_contract_expires_tv, "field 'mNoticeLogisticsCircleContractExpiresTv'", TextView.class);
    target.mNoticeLogisticsCircleContractExpiresRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_contract_expires_right_hint, "field 'mNoticeLogisticsCircleContractExpiresRightHint'", TextView.class);
    // Product online row, same pattern: required lookup, cast, saved reference, forwarding
    // listener, then its four children.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_product_online_layout, "field 'mNoticeLogisticsCircleProductOnLineLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleProductOnLineLayout = Utils.castView(view, R.id.notice_logistics_circle_product_online_layout, "field 'mNoticeLogisticsCircleProductOnLineLayout'", LinearLayout.class);
    productOnLineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleProductOnLineRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_product_online_red_hint, "field 'mNoticeLogisticsCircleProductOnLineRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleProductOnLineDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_product_online_date, "field 'mNoticeLogisticsCircleProductOnLineDate'", TextView.class);
    target.mNoticeLogisticsCircleProductOnLineTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_product_online_tv, "field 'mNoticeLogisticsCircleProductOnLineTv'", TextView.class);
    target.mNoticeLogisticsCircleProductOnLineRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_product_online_right_hint, "field 'mNoticeLogisticsCircleProductOnLineRightHint'", TextView.class);
    // Booking row, same pattern as the two rows above.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_booking_layout, "field 'mNoticeLogisticsCircleBookingLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleBookingLayout = Utils.castView(view, R.id.notice_logistics_circle_booking_layout, "field 'mNoticeLogisticsCircleBookingLayout'", LinearLayout.class);
    bookingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleBookingRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_booking_red_hint, "field 'mNoticeLogisticsCircleBookingRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleBookingDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_booking_date, "field 'mNoticeLogisticsCircleBookingDate'", TextView.class);
    target.mNoticeLogisticsCircleBookingTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_booking_tv, "field 'mNoticeLogisticsCircleBookingTv'", TextView.class);
    target.mNoticeLogisticsCircleBookingRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_booking_right_hint, "field 'mNoticeLogisticsCircleBookingRightHint'", TextView.class);
    // Cancel row, same pattern.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_cancel_layout, "field 'mNoticeLogisticsCircleCancelLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleCancelLayout = Utils.castView(view, R.id.notice_logistics_circle_cancel_layout, "field 'mNoticeLogisticsCircleCancelLayout'", LinearLayout.class);
    cancelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleCancelRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_cancel_red_hint, "field 'mNoticeLogisticsCircleCancelRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleCancelDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_cancel_date, "field 'mNoticeLogisticsCircleCancelDate'", TextView.class);
    target.mNoticeLogisticsCircleCancelTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_cancel_tv, "field 'mNoticeLogisticsCircleCancelTv'", TextView.class);
    target.mNoticeLogisticsCircleCancelRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_cancel_right_hint, "field 'mNoticeLogisticsCircleCancelRightHint'", TextView.class);
    // Reschedule row, same pattern.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_reschedule_layout, "field 'mNoticeLogisticsCircleRescheduleLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleRescheduleLayout = Utils.castView(view, R.id.notice_logistics_circle_reschedule_layout, "field 'mNoticeLogisticsCircleRescheduleLayout'", LinearLayout.class);
    rescheduleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleRescheduleRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_reschedule_red_hint, "field 'mNoticeLogisticsCircleRescheduleRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleRescheduleDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_reschedule_date, "field 'mNoticeLogisticsCircleRescheduleDate'", TextView.class);
    target.mNoticeLogisticsCircleRescheduleTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_reschedule_tv, "field 'mNoticeLogisticsCircleRescheduleTv'", TextView.class);
    target.mNoticeLogisticsCircleRescheduleRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_reschedule_right_hint, "field 'mNoticeLogisticsCircleRescheduleRightHint'", TextView.class);
    // The ids here are spelled warehousing, while the fragment fields are spelled Warehosing. The
    // description strings must use the field spelling, and renaming a field means changing it here
    // and in the fragment together.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_warehousing_layout, "field 'mNoticeLogisticsCircleWarehosingLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleWarehosingLayout = Utils.castView(view, R.id.notice_logistics_circle_warehousing_layout, "field 'mNoticeLogisticsCircleWarehosingLayout'", LinearLayout.class);
    warehousingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleWarehosingRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_warehousing_red_hint, "field 'mNoticeLogisticsCircleWarehosingRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleWarehosingDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_warehousing_date, "field 'mNoticeLogisticsCircleWarehosingDate'", TextView.class);
    target.mNoticeLogisticsCircleWarehosingTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_warehousing_tv, "field 'mNoticeLogisticsCircleWarehosingTv'", TextView.class);
    target.mNoticeLogisticsCircleWarehosingRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_warehousing_right_hint, "field 'mNoticeLogisticsCircleWarehosingRightHint'", TextView.class);
    // Fee confirm row, same pattern.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_fee_confirm_layout, "field 'mNoticeLogisticsCircleFeeConfirmLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleFeeConfirmLayout = Utils.castView(view, R.id.notice_logistics_circle_fee_confirm_layout, "field 'mNoticeLogisticsCircleFeeConfirmLayout'", LinearLayout.class);
    feeConfirmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleFeeConfirmRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_fee_confirm_red_hint, "field 'mNoticeLogisticsCircleFeeConfirmRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleFeeConfirmDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_fee_confirm_date, "field 'mNoticeLogisticsCircleFeeConfirmDate'", TextView.class);
    target.mNoticeLogisticsCircleFeeConfirmTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_fee_confirm_tv, "field 'mNoticeLogisticsCircleFeeConfirmTv'", TextView.class);
    target.mNoticeLogisticsCircleFeeConfirmRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_fee_confirm_right_hint, "field 'mNoticeLogisticsCircleFeeConfirmRightHint'", TextView.class);
    // Customs clearance row, same pattern.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_customs_clearance_layout, "field 'mNoticeLogisticsCircleCustomsClearanceLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleCustomsClearanceLayout = Utils.castView(view, R.id.notice_logistics_circle_customs_clearance_layout, "field 'mNoticeLogisticsCircleCustomsClearanceLayout'", LinearLayout.class);
    customsClearanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleCustomsClearanceRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_customs_clearance_red_hint, "field 'mNoticeLogisticsCircleCustomsClearanceRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleCustomsClearanceDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_customs_clearance_date, "field 'mNoticeLogisticsCircleCustomsClearanceDate'", TextView.class);
    target.mNoticeLogisticsCircleCustomsClearanceTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_customs_clearance_tv, "field 'mNoticeLogisticsCircleCustomsClearanceTv'", TextView.class);
    target.mNoticeLogisticsCircleCustomsClearanceRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_customs_clearance_right_hint, "field 'mNoticeLogisticsCircleCustomsClearanceRightHint'", TextView.class);
    // Invoice operating row, the last row that gets a listener and a saved reference.
    view = Utils.findRequiredView(source, R.id.notice_logistics_circle_invoice_operating_layout, "field 'mNoticeLogisticsCircleInvoiceOperatingLayout' and method 'onClick'");
    target.mNoticeLogisticsCircleInvoiceOperatingLayout = Utils.castView(view, R.id.notice_logistics_circle_invoice_operating_layout, "field 'mNoticeLogisticsCircleInvoiceOperatingLayout'", LinearLayout.class);
    invoiceOperatingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mNoticeLogisticsCircleInvoiceOperatingRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_invoice_operating_red_hint, "field 'mNoticeLogisticsCircleInvoiceOperatingRedHint'", ImageView.class);
    target.mNoticeLogisticsCircleInvoiceOperatingDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_invoice_operating_date, "field 'mNoticeLogisticsCircleInvoiceOperatingDate'", TextView.class);
    target.mNoticeLogisticsCircleInvoiceOperatingTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_invoice_operating_tv, "field 'mNoticeLogisticsCircleInvoiceOperatingTv'", TextView.class);
    target.mNoticeLogisticsCircleInvoiceOperatingRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_invoice_operating_right_hint, "field 'mNoticeLogisticsCircleInvoiceOperatingRightHint'", TextView.class);
    // The refresh layout is only looked up and cast. No listener is attached here, so any refresh
    // handling has to be wired by the fragment.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The bidding row is bound with findRequiredViewAsType and gets no listener and no saved
    // reference, so taps on it do not reach onClick through this binding. Its red hint is looked
    // up last, after its three TextViews.
    target.mNoticeLogisticsCircleBiddingLayout = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_bidding_layout, "field 'mNoticeLogisticsCircleBiddingLayout'", LinearLayout.class);
    target.mNoticeLogisticsCircleBiddingDate = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_bidding_date, "field 'mNoticeLogisticsCircleBiddingDate'", TextView.class);
    target.mNoticeLogisticsCircleBiddingTv = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_bidding_tv, "field 'mNoticeLogisticsCircleBiddingTv'", TextView.class);
    target.mNoticeLogisticsCircleBiddingRightHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_bidding_right_hint, "field 'mNoticeLogisticsCircleBiddingRightHint'", TextView.class);
    target.mNoticeLogisticsCircleBiddingRedHint = Utils.findRequiredViewAsType(source, R.id.notice_logistics_circle_bidding_red_hint, "field 'mNoticeLogisticsCircleBiddingRedHint'", ImageView.class);
  }

  /**
   * Releases everything the constructor set up. Fragment code that reads these view fields
   * afterwards will find null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment fields can still be nulled through it once this.target has
    // been cleared.
    NoticeLogisticsCircleFragment target = this.target;
    // Calling unbind twice, or after a constructor that failed before setting target, throws here
    // and nulls nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails at the guard above instead of repeating
    // the teardown.
    this.target = null;

    // Every field the constructor assigned is nulled, including the bidding row and the refresh
    // layout. As a result the fragment holds no references to views from the released hierarchy.
    target.mNoticeLogisticsCircleFrameLayout = null;
    target.mNoticeLogisticsCircleEmptyLayout = null;
    target.mNoticeLogisticsCircleContentLayout = null;
    target.mNoticeLogisticsCircleContractExpiresLayout = null;
    target.mNoticeLogisticsCircleContractExpiresRedHint = null;
    target.mNoticeLogisticsCircleContractExpiresDate = null;
    target.mNoticeLogisticsCircleContractExpiresTv = null;
    target.mNoticeLogisticsCircleContractExpiresRightHint = null;
    target.mNoticeLogisticsCircleProductOnLineLayout = null;
    target.mNoticeLogisticsCircleProductOnLineRedHint = null;
    target.mNoticeLogisticsCircleProductOnLineDate = null;
    target.mNoticeLogisticsCircleProductOnLineTv = null;
    target.mNoticeLogisticsCircleProductOnLineRightHint = null;
    target.mNoticeLogisticsCircleBookingLayout = null;
    target.mNoticeLogisticsCircleBookingRedHint = null;
    target.mNoticeLogisticsCircleBookingDate = null;
    target.mNoticeLogisticsCircleBookingTv = null;
    target.mNoticeLogisticsCircleBookingRightHint = null;
    target.mNoticeLogisticsCircleCancelLayout = null;
    target.mNoticeLogisticsCircleCancelRedHint = null;
    target.mNoticeLogisticsCircleCancelDate = null;
    target.mNoticeLogisticsCircleCancelTv = null;
    target.mNoticeLogisticsCircleCancelRightHint = null;
    target.mNoticeLogisticsCircleRescheduleLayout = null;
    target.mNoticeLogisticsCircleRescheduleRedHint = null;
    target.mNoticeLogisticsCircleRescheduleDate = null;
    target.mNoticeLogisticsCircleRescheduleTv = null;
    target.mNoticeLogisticsCircleRescheduleRightHint = null;
    target.mNoticeLogisticsCircleWarehosingLayout = null;
    target.mNoticeLogisticsCircleWarehosingRedHint = null;
    target.mNoticeLogisticsCircleWarehosingDate = null;
    target.mNoticeLogisticsCircleWarehosingTv = null;
    target.mNoticeLogisticsCircleWarehosingRightHint = null;
    target.mNoticeLogisticsCircleFeeConfirmLayout = null;
    target.mNoticeLogisticsCircleFeeConfirmRedHint = null;
    target.mNoticeLogisticsCircleFeeConfirmDate = null;
    target.mNoticeLogisticsCircleFeeConfirmTv = null;
    target.mNoticeLogisticsCircleFeeConfirmRightHint = null;
    target.mNoticeLogisticsCircleCustomsClearanceLayout = null;
    target.mNoticeLogisticsCircleCustomsClearanceRedHint = null;
    target.mNoticeLogisticsCircleCustomsClearanceDate = null;
    target.mNoticeLogisticsCircleCustomsClearanceTv = null;
    target.mNoticeLogisticsCircleCustomsClearanceRightHint = null;
    target.mNoticeLogisticsCircleInvoiceOperatingLayout = null;
    target.mNoticeLogisticsCircleInvoiceOperatingRedHint = null;
    target.mNoticeLogisticsCircleInvoiceOperatingDate = null;
    target.mNoticeLogisticsCircleInvoiceOperatingTv = null;
    target.mNoticeLogisticsCircleInvoiceOperatingRightHint = null;
    target.mSmartRefreshLayout = null;
    target.mNoticeLogisticsCircleBiddingLayout = null;
    target.mNoticeLogisticsCircleBiddingDate = null;
    target.mNoticeLogisticsCircleBiddingTv = null;
    target.mNoticeLogisticsCircleBiddingRightHint = null;
    target.mNoticeLogisticsCircleBiddingRedHint = null;

    // The listeners are removed through the saved references, because the matching fragment fields
    // were nulled above. Each anonymous listener captures the constructor's target, so a row that
    // kept its listener would keep the fragment reachable from the view.
    contractExpiresLayoutView.setOnClickListener(null);
    contractExpiresLayoutView = null;
    productOnLineLayoutView.setOnClickListener(null);
    productOnLineLayoutView = null;
    bookingLayoutView.setOnClickListener(null);
    bookingLayoutView = null;
    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
    rescheduleLayoutView.setOnClickListener(null);
    rescheduleLayoutView = null;
    warehousingLayoutView.setOnClickListener(null);
    warehousingLayoutView = null;
    feeConfirmLayoutView.setOnClickListener(null);
    feeConfirmLayoutView = null;
    customsClearanceLayoutView.setOnClickListener(null);
    customsClearanceLayoutView = null;
    // The last of the nine rows. Any row added with a listener in the constructor needs a matching
    // field and a matching pair of lines here.
    invoiceOperatingLayoutView.setOnClickListener(null);
    invoiceOperatingLayoutView = null;
  }
}
