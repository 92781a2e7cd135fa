/*
 * Connects an OrderEventActivity to the views in its layout and sends clicks from a fixed set of
 * those views to the activity's single onClick method. Everything happens in the two-argument
 * constructor, which runs in order through the layout. For each required view it looks up the
 * view, casts it, stores it in an activity field, and, for clickable ones, attaches a debouncing
 * listener and keeps the view in a private field here. unbind later undoes this in reverse: it
 * clears the activity fields, detaches every listener, and drops the held views. The binder serves
 * one binding cycle, so unbind may run only once after a constructor that completed.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance ties exactly one activity to one view tree. The instance stays usable until unbind
 * clears target. After that, any further unbind call fails.
 */
public class OrderEventActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind, where it doubles as the "already
   * unbound" flag. It is non-null only while the bindings are live.
   */
  private OrderEventActivity target;

  /**
   * This and the following view fields are kept only for views that got a click listener, so
   * unbind can remove each listener again. Views bound without a listener are not stored here and
   * are reached only through the activity's own fields.
   */
  private View view7f090686;

  private View view7f09065c;

  private View view7f09064a;

  private View view7f090658;

  private View view7f09064e;

  private View view7f090666;

  private View view7f090633;

  private View view7f090637;

  private View view7f0905f9;

  private View view7f09061b;

  private View view7f090601;

  private View view7f090277;

  private View view7f090669;

  private View view7f090648;

  private View view7f090664;

  private View view7f090681;

  private View view7f09067e;

  private View view7f090634;

  private View view7f090636;

  private View view7f090663;

  private View view7f0905f8;

  /**
   * Last of the 22 listener-holding fields. Each one is set exactly once in the constructor and
   * cleared exactly once in unbind. Adding a new clickable view needs a new field here, an
   * assignment in the constructor, and a matching detach line in unbind.
   */
  private View view7f0905f6;

  /**
   * Uses the window's decor view as the search root, so the whole window's hierarchy is scanned
   * for every id. It must be called only after the activity's content view is in place; otherwise
   * the first required lookup fails.
   */
  public OrderEventActivity_ViewBinding(OrderEventActivity target) {
    // Delegates to the two-argument constructor, so both entry points follow exactly the same
    // lookup order and failure behaviour.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is "required". With ButterKnife's Utils, a missing id or a view of the wrong
   * class throws IllegalStateException right away, naming the field from the description string.
   * When that happens the constructor aborts part-way, some activity fields stay assigned, and no
   * binder is returned to call unbind on.
   */
  public OrderEventActivity_ViewBinding(final OrderEventActivity target, View source) {
    // The target is stored first, before any lookup. This way unbind always sees a non-null target
    // on any binder that was fully constructed.
    this.target = target;

    // One scratch variable is reused for every clickable view. It passes the found view from the
    // lookup to the cast, then to the stored field, then to the listener, before the next lookup
    // overwrites it.
    View view;
    // Clickable views take two steps: findRequiredView fetches the raw View, then castView checks
    // its type. Splitting them lets the same raw reference be both cast into the activity field
    // and kept untyped here for the listener. The quoted text only feeds error messages and names
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.order_event_reviewstatus_layout, "field 'mOrderEventReviewStatusLayout' and method 'onClick'");
    // castView throws if the layout view is not a LinearLayout. A layout change that swaps the
    // container type therefore fails at bind time, not later at first use.
    target.mOrderEventReviewStatusLayout = Utils.castView(view, R.id.order_event_reviewstatus_layout, "field 'mOrderEventReviewStatusLayout'", LinearLayout.class);
    // The view is kept here so unbind can later call setOnClickListener(null) on this exact
    // instance, even after the activity field has been nulled.
    view7f090686 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners.
    // After one click it ignores further clicks on any debounced view until a posted re-enable
    // runs on the main thread, so a quick double tap yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binder forwards to this same method with the clicked view
        // as argument. onClick therefore has to tell the sources apart itself, for example by the
        // view's id; this binder passes nothing else.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast in one call. It is used for views that need
    // only a typed field and no listener. The view must be a CircleImageView, or binding stops
    // here.
    target.mOrderEventReviewStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_event_reviewstatus_icon, "field 'mOrderEventReviewStatusIcon'", CircleImageView.class);
    // The prompt icon is bound as a plain ImageView, unlike the status icon above it. Changing
    // either view's class in the layout must match the type given here.
    target.mOrderEventReviewStatusPromptIcon = Utils.findRequiredViewAsType(source, R.id.order_event_reviewstatus_prompt_icon, "field 'mOrderEventReviewStatusPromptIcon'", ImageView.class);
    target.mOrderEventReviewStatusTv = Utils.findRequiredViewAsType(source, R.id.order_event_reviewstatus_tv, "field 'mOrderEventReviewStatusTv'", TextView.class);
    // Second status row, bound with the same pattern as the first: a clickable LinearLayout
    // container with a circular icon, a prompt icon, and a text view. Its click also goes to
    // onClick.
    view = Utils.findRequiredView(source, R.id.order_event_intocabinstatus_layout, "field 'mOrderEventIntocabinStatusLayout' and method 'onClick'");
    target.mOrderEventIntocabinStatusLayout = Utils.castView(view, R.id.order_event_intocabinstatus_layout, "field 'mOrderEventIntocabinStatusLayout'", LinearLayout.class);
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderEventIntocabinStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_event_intocabinstatus_icon, "field 'mOrderEventIntocabinStatusIcon'", CircleImageView.class);
    target.mOrderEventIntocabinStatusPromptIcon = Utils.findRequiredViewAsType(source, R.id.order_event_intocabinstatus_prompt_icon, "field 'mOrderEventIntocabinStatusPromptIcon'", ImageView.class);
    target.mOrderEventIntocabinStatusTv = Utils.findRequiredViewAsType(source, R.id.order_event_intocabinstatus_tv, "field 'mOrderEventIntocabinStatusTv'", TextView.class);
    // The field name and the layout id use different words here (CustomServices against
    // customsservicestatus). When renaming, change the id, the field, and the description string
    // together.
    view = Utils.findRequiredView(source, R.id.order_event_customsservicestatus_layout, "field 'mOrderEventCustomServicesLayout' and method 'onClick'");
    target.mOrderEventCustomServicesLayout = Utils.castView(view, R.id.order_event_customsservicestatus_layout, "field 'mOrderEventCustomServicesLayout'", LinearLayout.class);
    view7f09064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderEventCustomServicesIcon = Utils.findRequiredViewAsType(source, R.id.order_event_customsservicestatus_icon, "field 'mOrderEventCustomServicesIcon'", CircleImageView.class);
    target.mOrderEventCustomServicesPromptIcon = Utils.findRequiredViewAsType(source, R.id.order_event_customsservicestatus_prompt_icon, "field 'mOrderEventCustomServicesPromptIcon'", ImageView.class);
    target.mOrderEventCustomServicesTv = Utils.findRequiredViewAsType(source, R.id.order_event_customsservicestatus_tv, "field 'mOrderEventCustomServicesTv'", TextView.class);
    // Fee status row. It is clickable like the other status rows and shares the same onClick entry
    // point.
    view = Utils.findRequiredView(source, R.id.order_event_feestatus_layout, "field 'mOrderEventFeeStatusLayout' and method 'onClick'");
    target.mOrderEventFeeStatusLayout = Utils.castView(view, R.id.order_event_feestatus_layout, "field 'mOrderEventFeeStatusLayout'", LinearLayout.class);
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderEventFeeStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_event_feestatus_icon, "field 'mOrderEventFeeStatusIcon'", CircleImageView.class);
    target.mOrderEventFeeStatusPromptIcon = Utils.findRequiredViewAsType(source, R.id.order_event_feestatus_prompt_icon, "field 'mOrderEventFeeStatusPromptIcon'", ImageView.class);
    target.mOrderEventFeeStatusTv = Utils.findRequiredViewAsType(source, R.id.order_event_feestatus_tv, "field 'mOrderEventFeeStatusTv'", TextView.class);
    // Departures status row, the last of five clickable status rows. Each row contributes one
    // stored view field and three typed activity fields.
    view = Utils.findRequiredView(source, R.id.order_event_departuresstatus_layout, "field 'mOrderEventDeparturesStatusLayout' and method 'onClick'");
    target.mOrderEventDeparturesStatusLayout = Utils.castView(view, R.id.order_event_departuresstatus_layout, "field 'mOrderEventDeparturesStatusLayout'", LinearLayout.class);
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderEventDeparturesStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_event_departuresstatus_icon, "field 'mOrderEventDeparturesStatusIcon'", CircleImageView.class);
    target.mOrderEventDeparturesStatusPromptIcon = Utils.findRequiredViewAsType(source, R.id.order_event_departuresstatus_prompt_icon, "field 'mOrderEventDeparturesStatusPromptIcon'", ImageView.class);
    target.mOrderEventDeparturesStatusTv = Utils.findRequiredViewAsType(source, R.id.order_event_departuresstatus_tv, "field 'mOrderEventDeparturesStatusTv'", TextView.class);
    // From here, plain text views for order details are bound with no listener. They need only the
    // typed activity field, and unbind clears them with the other fields.
    target.mOrderEventStartPortTv = Utils.findRequiredViewAsType(source, R.id.order_event_startPort, "field 'mOrderEventStartPortTv'", TextView.class);
    target.mOrderEventShippingDateTv = Utils.findRequiredViewAsType(source, R.id.order_event_shippingDate, "field 'mOrderEventShippingDateTv'", TextView.class);
    target.mOrderEventDestinationTv = Utils.findRequiredViewAsType(source, R.id.order_event_destination, "field 'mOrderEventDestinationTv'", TextView.class);
    target.mOrderEventPiecesTv = Utils.findRequiredViewAsType(source, R.id.order_event_pieces, "field 'mOrderEventPiecesTv'", TextView.class);
    target.mOrderEventWeightTv = Utils.findRequiredViewAsType(source, R.id.order_event_weight, "field 'mOrderEventWeightTv'", TextView.class);
    target.mOrderEventVolumeTv = Utils.findRequiredViewAsType(source, R.id.order_event_volume, "field 'mOrderEventVolumeTv'", TextView.class);
    // Like every typed lookup, this fails at bind time if the id is missing from the layout, even
    // when the activity never shows this text.
    target.mOrderEventProportionTv = Utils.findRequiredViewAsType(source, R.id.order_event_proportion, "field 'mOrderEventProportionTv'", TextView.class);
    target.mOrderEventDrCodeTv = Utils.findRequiredViewAsType(source, R.id.order_event_drcode_tv, "field 'mOrderEventDrCodeTv'", TextView.class);
    target.mOrderEventOrderBillCodeTv = Utils.findRequiredViewAsType(source, R.id.order_event_orderbillcode_tv, "field 'mOrderEventOrderBillCodeTv'", TextView.class);
    target.mOrderEventProductName = Utils.findRequiredViewAsType(source, R.id.order_event_productname, "field 'mOrderEventProductName'", TextView.class);
    target.mOrderEventCommon1Tv = Utils.findRequiredViewAsType(source, R.id.order_event_common_1, "field 'mOrderEventCommon1Tv'", TextView.class);
    target.mOrderEventCommon2Tv = Utils.findRequiredViewAsType(source, R.id.order_event_common_2, "field 'mOrderEventCommon2Tv'", TextView.class);
    target.mOrderEventCommon3Tv = Utils.findRequiredViewAsType(source, R.id.order_event_common_3, "field 'mOrderEventCommon3Tv'", TextView.class);
    // Start of the review bottom panel: containers and texts for the transfer and operating-hint
    // parts, bound as typed fields for the activity to show or fill in.
    target.mOrderEventReviewBottomLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_layout, "field 'mOrderEventReviewBottomLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomTransferLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_transfer_layout, "field 'mOrderEventReviewBottomTransferLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomTransferMinePriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_transferPrice_minPrice_tv, "field 'mOrderEventReviewBottomTransferMinePriceTv'", TextView.class);
    target.mOrderEventReviewBottomTransferTransferPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_transferPrice_transferPrice_tv, "field 'mOrderEventReviewBottomTransferTransferPriceTv'", TextView.class);
    target.mOrderEventReviewBottomOperatingHintLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_operating_hint_layout, "field 'mOrderEventReviewBottomOperatingHintLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomOperatingHintTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_operating_hint_tv, "field 'mOrderEventReviewBottomOperatingHintTv'", TextView.class);
    // Field and id keep the spelling "Konw"; the activity field must carry exactly this name for
    // the assignment below to compile. The view is clickable and stored like the status rows.
    view = Utils.findRequiredView(source, R.id.order_event_review_bottom_cancel_know_tv, "field 'mOrderEventReviewBottomCancelKonwTv' and method 'onClick'");
    target.mOrderEventReviewBottomCancelKonwTv = Utils.castView(view, R.id.order_event_review_bottom_cancel_know_tv, "field 'mOrderEventReviewBottomCancelKonwTv'", TextView.class);
    // Held so unbind can detach this view's listener. Only the 22 clickable views get such a
    // field.
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reschedule part of the review panel. Its accept and refuse buttons are bound further down as
    // click-only views without activity fields.
    target.mOrderEventReviewBottomRescheduleLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_reschedule_layout, "field 'mOrderEventReviewBottomRescheduleLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomRescheduleAutoRejectTimeTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_reschedule_autoRejectTime_tv, "field 'mOrderEventReviewBottomRescheduleAutoRejectTimeTv'", TextView.class);
    target.mOrderEventBookingFourSuitLayout = Utils.findRequiredViewAsType(source, R.id.order_event_booking_four_suit_layout, "field 'mOrderEventBookingFourSuitLayout'", LinearLayout.class);
    // Intocabin bottom panel. The "Booking" and "Intocabin" text views below come in parallel sets
    // (pieces, weight, volume, proportion, cargo type, bubble ratio), bound one by one in the same
    // order.
    target.mOrderEventBottomIntocabinLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_layout, "field 'mOrderEventBottomIntocabinLayout'", LinearLayout.class);
    target.mOrderEventBottomIntocabinBookingPieces = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_booking_pieces, "field 'mOrderEventBottomIntocabinBookingPieces'", TextView.class);
    target.mOrderEventBottomIntocabinBookingWeight = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_booking_weight, "field 'mOrderEventBottomIntocabinBookingWeight'", TextView.class);
    target.mOrderEventBottomIntocabinBookingVolume = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_booking_volume, "field 'mOrderEventBottomIntocabinBookingVolume'", TextView.class);
    target.mOrderEventBottomIntocabinBookingProportion = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_booking_proportion, "field 'mOrderEventBottomIntocabinBookingProportion'", TextView.class);
    target.mOrderEventBottomIntocabinBookingCargotype = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_booking_cargotype, "field 'mOrderEventBottomIntocabinBookingCargotype'", TextView.class);
    target.mOrderEventBottomIntocabinBookingBubbleRatio = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_booking_bubbleRatio, "field 'mOrderEventBottomIntocabinBookingBubbleRatio'", TextView.class);
    // Second set of the parallel text views, matching the booking set above field for field.
    // Adding a metric means adding a line to each set and to unbind.
    target.mOrderEventBottomIntocabinIntocabinPieces = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_pieces, "field 'mOrderEventBottomIntocabinIntocabinPieces'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinWeight = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_weight, "field 'mOrderEventBottomIntocabinIntocabinWeight'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinVolume = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_volume, "field 'mOrderEventBottomIntocabinIntocabinVolume'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinProportion = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_proportion, "field 'mOrderEventBottomIntocabinIntocabinProportion'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinCargotype = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_cargotype, "field 'mOrderEventBottomIntocabinIntocabinCargotype'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinBubbleRatio = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_bubbleRatio, "field 'mOrderEventBottomIntocabinIntocabinBubbleRatio'", TextView.class);
    // The three "Exceed" text views exist only in the intocabin set and have no booking
    // counterpart.
    target.mOrderEventBottomIntocabinIntocabinWeightExceed = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_weightExceed, "field 'mOrderEventBottomIntocabinIntocabinWeightExceed'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinVolumeExceed = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_volumeExceed, "field 'mOrderEventBottomIntocabinIntocabinVolumeExceed'", TextView.class);
    target.mOrderEventBottomIntocabinIntocabinProportionExceed = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_intocabin_proportionExceed, "field 'mOrderEventBottomIntocabinIntocabinProportionExceed'", TextView.class);
    target.mOrderEventBottomIntocabinOperatingHintLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_operating_hint_layout, "field 'mOrderEventBottomIntocabinOperatingHintLayout'", LinearLayout.class);
    target.mOrderEventBottomIntocabinOperatingHintTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_operating_hint_tv, "field 'mOrderEventBottomIntocabinOperatingHintTv'", TextView.class);
    // Clickable text in the intocabin panel, bound with the two-step lookup so it gets both a
    // typed field and a stored view for listener removal.
    view = Utils.findRequiredView(source, R.id.order_event_bottom_intocabin_cancel_know_tv, "field 'mOrderEventBottomIntocabinCancelKnowTv' and method 'onClick'");
    target.mOrderEventBottomIntocabinCancelKnowTv = Utils.castView(view, R.id.order_event_bottom_intocabin_cancel_know_tv, "field 'mOrderEventBottomIntocabinCancelKnowTv'", TextView.class);
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exceeded sub-layout's container is a plain typed field. Its reschedule text right below
    // is clickable, and its accept and refuse buttons are bound later as click-only views.
    target.mOrderEventBottomIntocabinExceededLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_intocabin_exceeded_layout, "field 'mOrderEventBottomIntocabinExceededLayout'", LinearLayout.class);
    // Another clickable text view routed to onClick. Its stored field lets unbind remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.order_event_bottom_intocabin_exceeded_reschedule_tv, "field 'mOrderEventBottomIntocabinExceededRescheduleTv' and method 'onClick'");
    target.mOrderEventBottomIntocabinExceededRescheduleTv = Utils.castView(view, R.id.order_event_bottom_intocabin_exceeded_reschedule_tv, "field 'mOrderEventBottomIntocabinExceededRescheduleTv'", TextView.class);
    view7f090637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Customs-service bottom panel: container, item root, and hint layout. The item root is a
    // LinearLayout the activity can fill.
    target.mOrderEventBottomCustomServiceLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_customsservice_layout, "field 'mOrderEventBottomCustomServiceLayout'", LinearLayout.class);
    target.mOrderEventBottomCustomServiceItemRootLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_customsservice_item_root_layout, "field 'mOrderEventBottomCustomServiceItemRootLayout'", LinearLayout.class);
    target.mOrderEventBottomCustomServiceOperatingHintLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_customsservice_operating_hint_layout, "field 'mOrderEventBottomCustomServiceOperatingHintLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_event_bottom_customsservice_cancel_know_tv, "field 'mOrderEventBottomCustomServiceCancelKonwTv' and method 'onClick'");
    target.mOrderEventBottomCustomServiceCancelKonwTv = Utils.castView(view, R.id.order_event_bottom_customsservice_cancel_know_tv, "field 'mOrderEventBottomCustomServiceCancelKonwTv'", TextView.class);
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with findRequiredView and no cast, so the field is a plain View and any view class in
    // the layout is accepted.
    target.mOrderEventBottomCustomServiceItemLine = Utils.findRequiredView(source, R.id.order_event_bottom_customsservice_item_line, "field 'mOrderEventBottomCustomServiceItemLine'");
    // Fee bottom panel. It is split into booking, intocabin, and optimization sections whose
    // fields repeat the same shape (cargo type, bubble ratio, fee name, unit price, count, amount,
    // total, bill layout, choose icon).
    target.mOrderEventBottomFeeLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_layout, "field 'mOrderEventBottomFeeLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeBookingLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_booking_layout, "field 'mOrderEventBottomFeeBookingLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeBookingCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_booking_cargotype, "field 'mOrderEventBottomFeeBookingCargoTypeTv'", TextView.class);
    target.mOrderEventBottomFeeBookingBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_booking_bubbleratio, "field 'mOrderEventBottomFeeBookingBubbleRatioTv'", TextView.class);
    target.mOrderEventBottomFeeBookingBillLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_booking_bill_layout, "field 'mOrderEventBottomFeeBookingBillLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeBookingTotalTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_booking_total, "field 'mOrderEventBottomFeeBookingTotalTv'", TextView.class);
    // Intocabin fee section. Its icon and title ids below use a different prefix from the
    // surrounding ids; they still must exist in the same layout.
    target.mOrderEventBottomFeeIntocabinLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_layout, "field 'mOrderEventBottomFeeIntocabinLayout'", LinearLayout.class);
    // Cast to ImageView. The layout view must be an ImageView or a subclass, otherwise binding
    // stops here.
    target.mOrderEventBottomFeeIntocabinIcon = Utils.findRequiredViewAsType(source, R.id.str_order_event_fee_intocabinfee_icon, "field 'mOrderEventBottomFeeIntocabinIcon'", ImageView.class);
    target.mOrderEventBottomFeeIntocabinTitleTv = Utils.findRequiredViewAsType(source, R.id.str_order_event_fee_intoCabinFee_title_tv, "field 'mOrderEventBottomFeeIntocabinTitleTv'", TextView.class);
    target.mOrderEventBottomFeeIntocabinCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_cargotype, "field 'mOrderEventBottomFeeIntocabinCargoTypeTv'", TextView.class);
    target.mOrderEventBottomFeeIntocabinCargoTypeHint = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_cargotype_hint, "field 'mOrderEventBottomFeeIntocabinCargoTypeHint'", TextView.class);
    target.mOrderEventBottomFeeIntocabinBubbleRatioHint = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_bubble_ratio_hint, "field 'mOrderEventBottomFeeIntocabinBubbleRatioHint'", TextView.class);
    target.mOrderEventBottomFeeIntocabinFeeName = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_feename, "field 'mOrderEventBottomFeeIntocabinFeeName'", TextView.class);
    target.mOrderEventBottomFeeIntocabinSettleUnitPrice = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_settleunitprice, "field 'mOrderEventBottomFeeIntocabinSettleUnitPrice'", TextView.class);
    target.mOrderEventBottomFeeIntocabinSettleCount = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_settlecount, "field 'mOrderEventBottomFeeIntocabinSettleCount'", TextView.class);
    target.mOrderEventBottomFeeIntocabinTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_totalamount, "field 'mOrderEventBottomFeeIntocabinTotalAmount'", TextView.class);
    target.mOrderEventBottomFeeIntocabinTotalHint = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_total_hint, "field 'mOrderEventBottomFeeIntocabinTotalHint'", TextView.class);
    target.mOrderEventBottomFeeIntocabinBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_bubble_ratio, "field 'mOrderEventBottomFeeIntocabinBubbleRatioTv'", TextView.class);
    target.mOrderEventBottomFeeIntocabinBillLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_bill_layout, "field 'mOrderEventBottomFeeIntocabinBillLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeIntocabinTotalTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_total, "field 'mOrderEventBottomFeeIntocabinTotalTv'", TextView.class);
    target.mOrderEventBottomFeeIntocabinChooseIcon = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_intocabin_choose_icon, "field 'mOrderEventBottomFeeIntocabinChooseIcon'", ImageView.class);
    // Optimization fee section, bound in the same field order as the intocabin fee section above
    // so the two stay easy to compare.
    target.mOrderEventBottomFeeOptimizationLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_layout, "field 'mOrderEventBottomFeeOptimizationLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeOptimizationIcon = Utils.findRequiredViewAsType(source, R.id.str_order_event_fee_optimizationFee_icon, "field 'mOrderEventBottomFeeOptimizationIcon'", ImageView.class);
    target.mOrderEventBottomFeeOptimizationTitleTv = Utils.findRequiredViewAsType(source, R.id.str_order_event_fee_optimizationFee_title_tv, "field 'mOrderEventBottomFeeOptimizationTitleTv'", TextView.class);
    target.mOrderEventBottomFeeOptimizationCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_cargotype, "field 'mOrderEventBottomFeeOptimizationCargoTypeTv'", TextView.class);
    target.mOrderEventBottomFeeOptimizationCargoTypeHint = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_cargotype_hint, "field 'mOrderEventBottomFeeOptimizationCargoTypeHint'", TextView.class);
    target.mOrderEventBottomFeeOptimizationBubbleRatioHint = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_bubble_ratio_hint, "field 'mOrderEventBottomFeeOptimizationBubbleRatioHint'", TextView.class);
    target.mOrderEventBottomFeeOptimizationFeeName = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_feename, "field 'mOrderEventBottomFeeOptimizationFeeName'", TextView.class);
    target.mOrderEventBottomFeeOptimizationSettleUnitPrice = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_settleunitprice, "field 'mOrderEventBottomFeeOptimizationSettleUnitPrice'", TextView.class);
    target.mOrderEventBottomFeeOptimizationSettleCount = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_settlecount, "field 'mOrderEventBottomFeeOptimizationSettleCount'", TextView.class);
    target.mOrderEventBottomFeeOptimizationTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_totalamount, "field 'mOrderEventBottomFeeOptimizationTotalAmount'", TextView.class);
    target.mOrderEventBottomFeeOptimizationTotalHint = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_total_hint, "field 'mOrderEventBottomFeeOptimizationTotalHint'", TextView.class);
    target.mOrderEventBottomFeeOptimizationBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_bubbleratio, "field 'mOrderEventBottomFeeOptimizationBubbleRatioTv'", TextView.class);
    target.mOrderEventBottomFeeOptimizationBillLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_bill_layout, "field 'mOrderEventBottomFeeOptimizationBillLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeOptimizationTotalTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_total, "field 'mOrderEventBottomFeeOptimizationTotalTv'", TextView.class);
    target.mOrderEventBottomFeeOptimizationChooseIcon = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_optimization_choose_icon, "field 'mOrderEventBottomFeeOptimizationChooseIcon'", ImageView.class);
    // Price rows for the two service kinds, each a LinearLayout container plus its text view.
    target.mOrderEventBottomFeeCustomsServicePriceLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_customsserviceprice_layout, "field 'mOrderEventBottomFeeCustomsServicePriceLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeCustomsServicePriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_customsserviceprice_tv, "field 'mOrderEventBottomFeeCustomsServicePriceTv'", TextView.class);
    target.mOrderEventBottomFeeCustomizedServicePriceLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_customizedserviceprice_layout, "field 'mOrderEventBottomFeeCustomizedServicePriceLayout'", LinearLayout.class);
    target.mOrderEventBottomFeeCustomizedServicePriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_fee_customizedserviceprice_tv, "field 'mOrderEventBottomFeeCustomizedServicePriceTv'", TextView.class);
    // Clickable text of the fee panel. It is the only click source in that panel, and its listener
    // is removed in unbind like the others.
    view = Utils.findRequiredView(source, R.id.order_event_bottom_fee_know_tv, "field 'mOrderEventBottomFeeKnowTv' and method 'onClick'");
    target.mOrderEventBottomFeeKnowTv = Utils.castView(view, R.id.order_event_bottom_fee_know_tv, "field 'mOrderEventBottomFeeKnowTv'", TextView.class);
    view7f09061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Departures bottom panel: container, a plain View line, and an item root layout.
    target.mOrderEventBottomDeparturesLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_departures_layout, "field 'mOrderEventBottomDeparturesLayout'", LinearLayout.class);
    // Plain View field with no cast, like the customs-service line.
    target.mOrderEventBottomDeparturesItemLine = Utils.findRequiredView(source, R.id.order_event_bottom_departures_item_line, "field 'mOrderEventBottomDeparturesItemLine'");
    target.mOrderEventBottomDeparturesItemRootLayout = Utils.findRequiredViewAsType(source, R.id.order_event_bottom_departures_item_root_layout, "field 'mOrderEventBottomDeparturesItemRootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_event_bottom_departures_know_tv, "field 'mOrderEventBottomDeparturesKnowTv' and method 'onClick'");
    target.mOrderEventBottomDeparturesKnowTv = Utils.castView(view, R.id.order_event_bottom_departures_know_tv, "field 'mOrderEventBottomDeparturesKnowTv'", TextView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four plain View fields around the intocabin and optimization fee sections, looked up with no
    // type check.
    target.mOrderEventBottomFeeIntocabinXuxianTop = Utils.findRequiredView(source, R.id.order_event_bottom_fee_intocabin_xuxian_top, "field 'mOrderEventBottomFeeIntocabinXuxianTop'");
    target.mOrderEventBottomFeeIntocabinXuxianBottom = Utils.findRequiredView(source, R.id.order_event_bottom_fee_intocabin_xuxian_bottom, "field 'mOrderEventBottomFeeIntocabinXuxianBottom'");
    target.mOrderEventBottomFeeOptimizationXuxianTop = Utils.findRequiredView(source, R.id.order_event_bottom_fee_optimization_xuxian_top, "field 'mOrderEventBottomFeeOptimizationXuxianTop'");
    target.mOrderEventBottomFeeOptimizationXuxianBottom = Utils.findRequiredView(source, R.id.order_event_bottom_fee_optimization_xuxian_bottom, "field 'mOrderEventBottomFeeOptimizationXuxianBottom'");
    // Airline image as an ImageView field with no listener.
    target.mOrderEventAirLineImgApp = Utils.findRequiredViewAsType(source, R.id.order_event_airlineImgApp, "field 'mOrderEventAirLineImgApp'", ImageView.class);
    // Toolbar icon from the common toolbar. The activity's layout must include that toolbar, or
    // this required lookup throws and binding stops.
    view = Utils.findRequiredView(source, R.id.common_toolbar_right_icon, "field 'mCommonToolbarRightIcon' and method 'onClick'");
    target.mCommonToolbarRightIcon = Utils.castView(view, R.id.common_toolbar_right_icon, "field 'mCommonToolbarRightIcon'", ImageView.class);
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Review panel title containers and the old/new rows that follow: shipping date, unit price,
    // bargain price, and increase price, each bound as text or icon fields.
    target.mOrderEventReviewBottomBargainTitleLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_bargain_title_layout, "field 'mOrderEventReviewBottomBargainTitleLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomIncreaseTitleLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_increase_title_layout, "field 'mOrderEventReviewBottomIncreaseTitleLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomOldShippingDateTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_old_shippingdate_tv, "field 'mOrderEventReviewBottomOldShippingDateTv'", TextView.class);
    target.mOrderEventReviewBottomOldShippingDateIcon = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_old_shippingdate_icon, "field 'mOrderEventReviewBottomOldShippingDateIcon'", ImageView.class);
    target.mOrderEventReviewBottomOldUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_old_unitPrice_tv, "field 'mOrderEventReviewBottomOldUnitPriceTv'", TextView.class);
    target.mOrderEventReviewBottomOldBargainUnPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_old_bargain_unitPrice_tv, "field 'mOrderEventReviewBottomOldBargainUnPriceTv'", TextView.class);
    target.mOrderEventReviewBottomOldIncreaseUnPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_old_increase_unitPrice_tv, "field 'mOrderEventReviewBottomOldIncreaseUnPriceTv'", TextView.class);
    // The "New" row repeats the "Old" row's fields in the same order. Both rows are cleared side
    // by side in unbind.
    target.mOrderEventReviewBottomNewLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_layout, "field 'mOrderEventReviewBottomNewLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomNewShippingDateIcon = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_shippingdate_icon, "field 'mOrderEventReviewBottomNewShippingDateIcon'", ImageView.class);
    target.mOrderEventReviewBottomNewShippingDateTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_shippingdate_tv, "field 'mOrderEventReviewBottomNewShippingDateTv'", TextView.class);
    target.mOrderEventReviewBottomNewUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_unitPrice_tv, "field 'mOrderEventReviewBottomNewUnitPriceTv'", TextView.class);
    target.mOrderEventReviewBottomNewBargainUnPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_bargain_unitPrice_tv, "field 'mOrderEventReviewBottomNewBargainUnPriceTv'", TextView.class);
    target.mOrderEventReviewBottomNewIncreaseUnPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_increase_unitPrice_tv, "field 'mOrderEventReviewBottomNewIncreaseUnPriceTv'", TextView.class);
    // Last-date part of the review panel: layout, text, hint layout, and hint text.
    target.mOrderEventReviewBottomLastDateLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_last_date_layout, "field 'mOrderEventReviewBottomLastDateLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomLastDateTV = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_last_date_tv, "field 'mOrderEventReviewBottomLastDateTV'", TextView.class);
    target.mOrderEventReviewBottomLastDateHintLayout = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_last_date_hint_layout, "field 'mOrderEventReviewBottomLastDateHintLayout'", LinearLayout.class);
    target.mOrderEventReviewBottomLastDateHintTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_last_date_hint_tv, "field 'mOrderEventReviewBottomLastDateHintTv'", TextView.class);
    // Clickable increase text, routed to onClick and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.order_event_review_bottom_increase_tv, "field 'mOrderEventReviewBottomIncreaseTv' and method 'onClick'");
    target.mOrderEventReviewBottomIncreaseTv = Utils.castView(view, R.id.order_event_review_bottom_increase_tv, "field 'mOrderEventReviewBottomIncreaseTv'", TextView.class);
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable item here is a LinearLayout container, not a text view, so a click anywhere in
    // it reaches onClick.
    view = Utils.findRequiredView(source, R.id.order_event_common_5, "field 'mOrderEventCommon5' and method 'onClick'");
    target.mOrderEventCommon5 = Utils.castView(view, R.id.order_event_common_5, "field 'mOrderEventCommon5'", LinearLayout.class);
    view7f090648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable ask icon in the review panel, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.order_event_review_bottom_bargain_ask_icon, "field 'mOrderEventReviewBottomBargainAskIcon' and method 'onClick'");
    target.mOrderEventReviewBottomBargainAskIcon = Utils.castView(view, R.id.order_event_review_bottom_bargain_ask_icon, "field 'mOrderEventReviewBottomBargainAskIcon'", ImageView.class);
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Event title and the old/new event unit price texts, bound as the last typed fields before
    // the click-only views.
    target.mOrderEventReviewBottomEventTitle = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_event_title, "field 'mOrderEventReviewBottomEventTitle'", TextView.class);
    target.mOrderEventReviewBottomOldEventUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_old_event_unitPrice_tv, "field 'mOrderEventReviewBottomOldEventUnitPriceTv'", TextView.class);
    target.mOrderEventReviewBottomNewEventUnitPriceTv = Utils.findRequiredViewAsType(source, R.id.order_event_review_bottom_new_event_unitPrice_tv, "field 'mOrderEventReviewBottomNewEventUnitPriceTv'", TextView.class);
    // From here on, views are bound only for clicks: the description names just the method, no
    // activity field is assigned, and the stored view field is the only reference this binder
    // keeps.
    view = Utils.findRequiredView(source, R.id.order_event_review_bottom_reschedule_refuse_tv, "method 'onClick'");
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Accept counterpart of the reschedule refuse view above. Both go to the same onClick, which
    // must tell them apart.
    view = Utils.findRequiredView(source, R.id.order_event_review_bottom_reschedule_accept_tv, "method 'onClick'");
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Accept and refuse views of the intocabin exceeded part, also click-only.
    view = Utils.findRequiredView(source, R.id.order_event_bottom_intocabin_exceeded_accept_tv, "method 'onClick'");
    view7f090634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Refuse view of the exceeded part. If the id is missing, binding stops before the remaining
    // views are bound.
    view = Utils.findRequiredView(source, R.id.order_event_bottom_intocabin_exceeded_refuse_tv, "method 'onClick'");
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only icon view. Its type is not checked because it is never cast.
    view = Utils.findRequiredView(source, R.id.order_event_pull_goods_icon, "method 'onClick'");
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only booking log view, routed to onClick.
    view = Utils.findRequiredView(source, R.id.order_event_booking_log, "method 'onClick'");
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding step. Only after it returns is the binder handed back, so unbind can assume all
    // 22 stored views are non-null.
    view = Utils.findRequiredView(source, R.id.order_event_booking_detail_icon, "method 'onClick'");
    view7f0905f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after a completed constructor. It clears the activity's view
   * fields first, then detaches and drops every stored clickable view.
   */
  @Override
  public void unbind() {
    // A local copy lets the instance field be cleared at once while the method still writes
    // through to the activity.
    OrderEventActivity target = this.target;
    // A second unbind, or one after the target was already cleared, fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that even if a later line threw, a retry would
    // still hit the guard above.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null here. Activity code
    // that reads these fields after unbind gets null and must check for it.
    target.mOrderEventReviewStatusLayout = null;
    target.mOrderEventReviewStatusIcon = null;
    target.mOrderEventReviewStatusPromptIcon = null;
    target.mOrderEventReviewStatusTv = null;
    target.mOrderEventIntocabinStatusLayout = null;
    target.mOrderEventIntocabinStatusIcon = null;
    target.mOrderEventIntocabinStatusPromptIcon = null;
    target.mOrderEventIntocabinStatusTv = null;
    target.mOrderEventCustomServicesLayout = null;
    target.mOrderEventCustomServicesIcon = null;
    target.mOrderEventCustomServicesPromptIcon = null;
    target.mOrderEventCustomServicesTv = null;
    target.mOrderEventFeeStatusLayout = null;
    target.mOrderEventFeeStatusIcon = null;
    target.mOrderEventFeeStatusPromptIcon = null;
    target.mOrderEventFeeStatusTv = null;
    target.mOrderEventDeparturesStatusLayout = null;
    target.mOrderEventDeparturesStatusIcon = null;
    target.mOrderEventDeparturesStatusPromptIcon = null;
    target.mOrderEventDeparturesStatusTv = null;
    target.mOrderEventStartPortTv = null;
    target.mOrderEventShippingDateTv = null;
    target.mOrderEventDestinationTv = null;
    target.mOrderEventPiecesTv = null;
    target.mOrderEventWeightTv = null;
    target.mOrderEventVolumeTv = null;
    target.mOrderEventProportionTv = null;
    target.mOrderEventDrCodeTv = null;
    target.mOrderEventOrderBillCodeTv = null;
    target.mOrderEventProductName = null;
    target.mOrderEventCommon1Tv = null;
    target.mOrderEventCommon2Tv = null;
    target.mOrderEventCommon3Tv = null;
    target.mOrderEventReviewBottomLayout = null;
    target.mOrderEventReviewBottomTransferLayout = null;
    target.mOrderEventReviewBottomTransferMinePriceTv = null;
    target.mOrderEventReviewBottomTransferTransferPriceTv = null;
    target.mOrderEventReviewBottomOperatingHintLayout = null;
    target.mOrderEventReviewBottomOperatingHintTv = null;
    target.mOrderEventReviewBottomCancelKonwTv = null;
    target.mOrderEventReviewBottomRescheduleLayout = null;
    target.mOrderEventReviewBottomRescheduleAutoRejectTimeTv = null;
    target.mOrderEventBookingFourSuitLayout = null;
    target.mOrderEventBottomIntocabinLayout = null;
    target.mOrderEventBottomIntocabinBookingPieces = null;
    target.mOrderEventBottomIntocabinBookingWeight = null;
    target.mOrderEventBottomIntocabinBookingVolume = null;
    target.mOrderEventBottomIntocabinBookingProportion = null;
    target.mOrderEventBottomIntocabinBookingCargotype = null;
    target.mOrderEventBottomIntocabinBookingBubbleRatio = null;
    target.mOrderEventBottomIntocabinIntocabinPieces = null;
    target.mOrderEventBottomIntocabinIntocabinWeight = null;
    target.mOrderEventBottomIntocabinIntocabinVolume = null;
    target.mOrderEventBottomIntocabinIntocabinProportion = null;
    target.mOrderEventBottomIntocabinIntocabinCargotype = null;
    target.mOrderEventBottomIntocabinIntocabinBubbleRatio = null;
    target.mOrderEventBottomIntocabinIntocabinWeightExceed = null;
    target.mOrderEventBottomIntocabinIntocabinVolumeExceed = null;
    target.mOrderEventBottomIntocabinIntocabinProportionExceed = null;
    target.mOrderEventBottomIntocabinOperatingHintLayout = null;
    target.mOrderEventBottomIntocabinOperatingHintTv = null;
    target.mOrderEventBottomIntocabinCancelKnowTv = null;
    target.mOrderEventBottomIntocabinExceededLayout = null;
    target.mOrderEventBottomIntocabinExceededRescheduleTv = null;
    target.mOrderEventBottomCustomServiceLayout = null;
    target.mOrderEventBottomCustomServiceItemRootLayout = null;
    target.mOrderEventBottomCustomServiceOperatingHintLayout = null;
    target.mOrderEventBottomCustomServiceCancelKonwTv = null;
    // The plain View fields are cleared the same way as the typed ones.
    target.mOrderEventBottomCustomServiceItemLine = null;
    target.mOrderEventBottomFeeLayout = null;
    target.mOrderEventBottomFeeBookingLayout = null;
    target.mOrderEventBottomFeeBookingCargoTypeTv = null;
    target.mOrderEventBottomFeeBookingBubbleRatioTv = null;
    target.mOrderEventBottomFeeBookingBillLayout = null;
    target.mOrderEventBottomFeeBookingTotalTv = null;
    target.mOrderEventBottomFeeIntocabinLayout = null;
    target.mOrderEventBottomFeeIntocabinIcon = null;
    target.mOrderEventBottomFeeIntocabinTitleTv = null;
    target.mOrderEventBottomFeeIntocabinCargoTypeTv = null;
    target.mOrderEventBottomFeeIntocabinCargoTypeHint = null;
    target.mOrderEventBottomFeeIntocabinBubbleRatioHint = null;
    target.mOrderEventBottomFeeIntocabinFeeName = null;
    target.mOrderEventBottomFeeIntocabinSettleUnitPrice = null;
    target.mOrderEventBottomFeeIntocabinSettleCount = null;
    target.mOrderEventBottomFeeIntocabinTotalAmount = null;
    target.mOrderEventBottomFeeIntocabinTotalHint = null;
    target.mOrderEventBottomFeeIntocabinBubbleRatioTv = null;
    target.mOrderEventBottomFeeIntocabinBillLayout = null;
    target.mOrderEventBottomFeeIntocabinTotalTv = null;
    target.mOrderEventBottomFeeIntocabinChooseIcon = null;
    target.mOrderEventBottomFeeOptimizationLayout = null;
    target.mOrderEventBottomFeeOptimizationIcon = null;
    target.mOrderEventBottomFeeOptimizationTitleTv = null;
    target.mOrderEventBottomFeeOptimizationCargoTypeTv = null;
    target.mOrderEventBottomFeeOptimizationCargoTypeHint = null;
    target.mOrderEventBottomFeeOptimizationBubbleRatioHint = null;
    target.mOrderEventBottomFeeOptimizationFeeName = null;
    target.mOrderEventBottomFeeOptimizationSettleUnitPrice = null;
    target.mOrderEventBottomFeeOptimizationSettleCount = null;
    target.mOrderEventBottomFeeOptimizationTotalAmount = null;
    target.mOrderEventBottomFeeOptimizationTotalHint = null;
    target.mOrderEventBottomFeeOptimizationBubbleRatioTv = null;
    target.mOrderEventBottomFeeOptimizationBillLayout = null;
    target.mOrderEventBottomFeeOptimizationTotalTv = null;
    target.mOrderEventBottomFeeOptimizationChooseIcon = null;
    target.mOrderEventBottomFeeCustomsServicePriceLayout = null;
    target.mOrderEventBottomFeeCustomsServicePriceTv = null;
    target.mOrderEventBottomFeeCustomizedServicePriceLayout = null;
    target.mOrderEventBottomFeeCustomizedServicePriceTv = null;
    target.mOrderEventBottomFeeKnowTv = null;
    target.mOrderEventBottomDeparturesLayout = null;
    target.mOrderEventBottomDeparturesItemLine = null;
    target.mOrderEventBottomDeparturesItemRootLayout = null;
    target.mOrderEventBottomDeparturesKnowTv = null;
    target.mOrderEventBottomFeeIntocabinXuxianTop = null;
    target.mOrderEventBottomFeeIntocabinXuxianBottom = null;
    target.mOrderEventBottomFeeOptimizationXuxianTop = null;
    target.mOrderEventBottomFeeOptimizationXuxianBottom = null;
    target.mOrderEventAirLineImgApp = null;
    // The toolbar icon field is cleared here, and its listener is detached further down through
    // its own stored view.
    target.mCommonToolbarRightIcon = null;
    target.mOrderEventReviewBottomBargainTitleLayout = null;
    target.mOrderEventReviewBottomIncreaseTitleLayout = null;
    target.mOrderEventReviewBottomOldShippingDateTv = null;
    target.mOrderEventReviewBottomOldShippingDateIcon = null;
    target.mOrderEventReviewBottomOldUnitPriceTv = null;
    target.mOrderEventReviewBottomOldBargainUnPriceTv = null;
    target.mOrderEventReviewBottomOldIncreaseUnPriceTv = null;
    target.mOrderEventReviewBottomNewLayout = null;
    target.mOrderEventReviewBottomNewShippingDateIcon = null;
    target.mOrderEventReviewBottomNewShippingDateTv = null;
    target.mOrderEventReviewBottomNewUnitPriceTv = null;
    target.mOrderEventReviewBottomNewBargainUnPriceTv = null;
    target.mOrderEventReviewBottomNewIncreaseUnPriceTv = null;
    target.mOrderEventReviewBottomLastDateLayout = null;
    target.mOrderEventReviewBottomLastDateTV = null;
    target.mOrderEventReviewBottomLastDateHintLayout = null;
    target.mOrderEventReviewBottomLastDateHintTv = null;
    target.mOrderEventReviewBottomIncreaseTv = null;
    target.mOrderEventCommon5 = null;
    target.mOrderEventReviewBottomBargainAskIcon = null;
    target.mOrderEventReviewBottomEventTitle = null;
    target.mOrderEventReviewBottomOldEventUnitPriceTv = null;
    target.mOrderEventReviewBottomNewEventUnitPriceTv = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the target,
    // from the view. Nulling the field then lets this binder release the view. This runs for every
    // stored view, in the order they were bound.
    view7f090686.setOnClickListener(null);
    view7f090686 = null;
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f090637.setOnClickListener(null);
    view7f090637 = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    // Toolbar icon: detached like the others even though it comes from the common toolbar.
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
    // Click-only views have no activity field, so these lines are the only place their listeners
    // are removed.
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
    view7f090634.setOnClickListener(null);
    view7f090634 = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    // Last detach. After it, the binder holds no view or target references and any further unbind
    // call fails at the guard.
    view7f0905f6.setOnClickListener(null);
    view7f0905f6 = null;
  }
}
