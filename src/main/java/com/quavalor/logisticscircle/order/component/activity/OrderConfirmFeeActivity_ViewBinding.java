/*
 * Binds the widgets of an order fee confirmation screen into the fields of an
 * OrderConfirmFeeActivity, and can later undo that binding. The constructor looks up each view by
 * resource id under one root view, casts it to the field's type and stores it on the activity. Two
 * of those views also get click listeners that forward to the activity's onClick1 and onClick, and
 * they are kept in this object's own fields. unbind may be called once after construction: it
 * nulls every activity field the constructor set, then detaches both listeners through the saved
 * references.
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

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object holds it and calls unbind
 * when the activity's views should no longer be referenced.
 */
public class OrderConfirmFeeActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; non-null from construction until unbind, where setting it to
   * null also marks this binding as already cleared.
   */
  private OrderConfirmFeeActivity target;

  /**
   * Keeps the view that received the onClick1 listener, because unbind has to reach it after the
   * activity's own field for it has been nulled.
   */
  private View view7f0905c2;

  /**
   * Keeps the view that received the onClick listener, for the same reason as the field above, so
   * unbind can detach it later.
   */
  private View view7f0905d5;

  /**
   * Searches the activity window's decor view, so any id anywhere in the window's hierarchy can be
   * found; the content view must already be set, or the required lookups below throw because the
   * ids are absent.
   */
  public OrderConfirmFeeActivity_ViewBinding(OrderConfirmFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the two anonymous listeners capture it; every lookup below is resolved
   * under source, so an id outside that subtree fails even if it exists elsewhere on screen.
   */
  public OrderConfirmFeeActivity_ViewBinding(final OrderConfirmFeeActivity target,
      View source) {
    // Assigned before any lookup so that unbind, if later called, has the activity to clear, and
    // so the binding counts as live from this point on.
    this.target = target;

    // Scratch reference reused by the two views that need both a typed field and a listener; each
    // of the other views is assigned straight to the activity.
    View view;
    // Each required lookup throws at bind time, with the quoted description in its message, if the
    // id is missing from source or the view is not of the given class; layout changes that drop or
    // retype a view therefore fail here rather than as a later null dereference.
    target.mCommonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'mCommonToolbarTitle'", TextView.class);
    target.mOrderConfirmFeeBookingDataLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_layout, "field 'mOrderConfirmFeeBookingDataLayout'", LinearLayout.class);
    target.mOrderConfirmFeeBookingDataPiecesTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_pieces, "field 'mOrderConfirmFeeBookingDataPiecesTv'", TextView.class);
    target.mOrderConfirmFeeBookingDataWeightTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_weight, "field 'mOrderConfirmFeeBookingDataWeightTv'", TextView.class);
    target.mOrderConfirmFeeBookingDataVolumeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_volume, "field 'mOrderConfirmFeeBookingDataVolumeTv'", TextView.class);
    target.mOrderConfirmFeeBookingDataProportionTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_proportion, "field 'mOrderConfirmFeeBookingDataProportionTv'", TextView.class);
    target.mOrderConfirmFeeBookingDataCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_cargo_type, "field 'mOrderConfirmFeeBookingDataCargoTypeTv'", TextView.class);
    target.mOrderConfirmFeeBookingDataBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_bubble_ratio, "field 'mOrderConfirmFeeBookingDataBubbleRatioTv'", TextView.class);
    target.mOrderConfirmFeeBookingDataBubbleRatioHintTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_data_bubble_ratio_hint, "field 'mOrderConfirmFeeBookingDataBubbleRatioHintTv'", TextView.class);
    // The untyped view is fetched first because the same instance is needed twice, cast for the
    // field and raw for the listener; the description names both the field and onClick1 so a
    // failure points at both uses.
    view = Utils.findRequiredView(source, R.id.order_confirm_fee_intocabin_data_view_details, "field 'mOrderConfirmFeeIntocabinDataViewDetails' and method 'onClick1'");
    // castView checks the already found view against TextView and throws, naming the field, if the
    // layout defines this id as another type.
    target.mOrderConfirmFeeIntocabinDataViewDetails = Utils.castView(view, R.id.order_confirm_fee_intocabin_data_view_details, "field 'mOrderConfirmFeeIntocabinDataViewDetails'", TextView.class);
    // Saved before the listener is attached; unbind uses this reference instead of the activity
    // field, which it will already have nulled.
    view7f0905c2 = view;
    // The debouncing listener drops a click that arrives in quick succession after an accepted
    // one, so a double tap on the details view does not run onClick1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target, so the listener would
        // still reach the activity after unbind cleared that field; that is why unbind also
        // removes the listener.
        target.onClick1();
      }
    });
    // The into-cabin data group repeats the booking group's fields from pieces down to the bubble
    // ratio hint, each read from its own id, so both groups can show different figures at once.
    target.mOrderConfirmFeeIntocabinDataPiecesTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_pieces, "field 'mOrderConfirmFeeIntocabinDataPiecesTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinDataWeightTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_weight, "field 'mOrderConfirmFeeIntocabinDataWeightTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinDataVolumeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_volume, "field 'mOrderConfirmFeeIntocabinDataVolumeTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinDataProportionTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_proportion, "field 'mOrderConfirmFeeIntocabinDataProportionTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinDataCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_cargo_type, "field 'mOrderConfirmFeeIntocabinDataCargoTypeTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinDataBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_bubble_ratio, "field 'mOrderConfirmFeeIntocabinDataBubbleRatioTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinDataBubbleRatioHintTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_data_bubble_ratio_hint, "field 'mOrderConfirmFeeIntocabinDataBubbleRatioHintTv'", TextView.class);
    // The make-bill group has a fee weight field that the booking and into-cabin groups lack, and
    // no cargo type or bubble ratio fields.
    target.mOrderConfirmFeeMakeBillDataLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_makebill_data_layout, "field 'mOrderConfirmFeeMakeBillDataLayout'", LinearLayout.class);
    target.mOrderConfirmFeeMakeBillDataPiecesTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_makebill_data_pieces, "field 'mOrderConfirmFeeMakeBillDataPiecesTv'", TextView.class);
    target.mOrderConfirmFeeMakeBillDataWeightTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_makebill_data_weight, "field 'mOrderConfirmFeeMakeBillDataWeightTv'", TextView.class);
    target.mOrderConfirmFeeMakeBillDataFeeWeightTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_makebill_data_fee_weight, "field 'mOrderConfirmFeeMakeBillDataFeeWeightTv'", TextView.class);
    target.mOrderConfirmFeeMakeBillDataVolumeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_makebill_data_volume, "field 'mOrderConfirmFeeMakeBillDataVolumeTv'", TextView.class);
    target.mOrderConfirmFeeMakeBillDataProportionTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_makebill_data_proportion, "field 'mOrderConfirmFeeMakeBillDataProportionTv'", TextView.class);
    // The estimated fee block has a container plus three hint texts; each is bound separately so
    // the activity can set them one at a time.
    target.mOrderConfirmFeeEstimatedFeeLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_estimated_fee_layout, "field 'mOrderConfirmFeeEstimatedFeeLayout'", LinearLayout.class);
    target.mOrderConfirmFeeEstimatedFeeHint1Tv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_estimated_fee_hint_1, "field 'mOrderConfirmFeeEstimatedFeeHint1Tv'", TextView.class);
    target.mOrderConfirmFeeEstimatedFeeHint2Tv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_estimated_fee_hint_2, "field 'mOrderConfirmFeeEstimatedFeeHint2Tv'", TextView.class);
    target.mOrderConfirmFeeEstimatedFeeHint3Tv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_estimated_fee_hint_3, "field 'mOrderConfirmFeeEstimatedFeeHint3Tv'", TextView.class);
    // Booking section: container, cargo type, bubble ratio, bill list container and total are
    // separate fields, so the activity addresses each directly rather than searching inside the
    // container.
    target.mOrderConfirmFeeBookingLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_layout, "field 'mOrderConfirmFeeBookingLayout'", LinearLayout.class);
    target.mOrderConfirmFeeBookingCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_cargotype, "field 'mOrderConfirmFeeBookingCargoTypeTv'", TextView.class);
    target.mOrderConfirmFeeBookingBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_bubbleratio, "field 'mOrderConfirmFeeBookingBubbleRatioTv'", TextView.class);
    target.mOrderConfirmFeeBookingBillLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_bill_layout, "field 'mOrderConfirmFeeBookingBillLayout'", LinearLayout.class);
    target.mOrderConfirmFeeBookingTotalTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_booking_total, "field 'mOrderConfirmFeeBookingTotalTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_layout, "field 'mOrderConfirmFeeIntocabinLayout'", LinearLayout.class);
    // These two ids use a different prefix and mixed case from the rest of the section; the id
    // string must match the layout exactly, so renaming either in the layout requires changing
    // this line.
    target.mOrderConfirmFeeIntocabinIcon = Utils.findRequiredViewAsType(source, R.id.order_event_fee_intocabinfee_icon, "field 'mOrderConfirmFeeIntocabinIcon'", ImageView.class);
    target.mOrderConfirmFeeIntocabinTitleTv = Utils.findRequiredViewAsType(source, R.id.order_event_fee_intoCabinFee_title_tv, "field 'mOrderConfirmFeeIntocabinTitleTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_cargotype, "field 'mOrderConfirmFeeIntocabinCargoTypeTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinCargoTypeHint = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_cargotype_hint, "field 'mOrderConfirmFeeIntocabinCargoTypeHint'", TextView.class);
    target.mOrderConfirmFeeIntocabinBubbleRatioHint = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_bubble_ratio_hint, "field 'mOrderConfirmFeeIntocabinBubbleRatioHint'", TextView.class);
    target.mOrderConfirmFeeIntocabinFeeName = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_feename, "field 'mOrderConfirmFeeIntocabinFeeName'", TextView.class);
    target.mOrderConfirmFeeIntocabinSettleUnitPrice = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_settleunitprice, "field 'mOrderConfirmFeeIntocabinSettleUnitPrice'", TextView.class);
    target.mOrderConfirmFeeIntocabinSettleCount = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_settlecount, "field 'mOrderConfirmFeeIntocabinSettleCount'", TextView.class);
    target.mOrderConfirmFeeIntocabinTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_totalamount, "field 'mOrderConfirmFeeIntocabinTotalAmount'", TextView.class);
    target.mOrderConfirmFeeIntocabinTotalHint = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_total_hint, "field 'mOrderConfirmFeeIntocabinTotalHint'", TextView.class);
    target.mOrderConfirmFeeIntocabinBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_bubble_ratio, "field 'mOrderConfirmFeeIntocabinBubbleRatioTv'", TextView.class);
    target.mOrderConfirmFeeIntocabinBillLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_bill_layout, "field 'mOrderConfirmFeeIntocabinBillLayout'", LinearLayout.class);
    target.mOrderConfirmFeeIntocabinTotalTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_total, "field 'mOrderConfirmFeeIntocabinTotalTv'", TextView.class);
    // The into-cabin choose icon is an ImageView; a layout that declares it as another view type
    // fails the type check here.
    target.mOrderConfirmFeeIntocabinChooseIcon = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_choose_icon, "field 'mOrderConfirmFeeIntocabinChooseIcon'", ImageView.class);
    // The optimization section mirrors the into-cabin section field for field, with its own ids,
    // so the two options can be filled independently.
    target.mOrderConfirmFeeOptimizationLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_layout, "field 'mOrderConfirmFeeOptimizationLayout'", LinearLayout.class);
    // The icon and title ids here follow the same differing naming pattern as the into-cabin ones
    // above and must be kept in step with the layout.
    target.mOrderConfirmFeeOptimizationIcon = Utils.findRequiredViewAsType(source, R.id.order_event_fee_optimizationFee_icon, "field 'mOrderConfirmFeeOptimizationIcon'", ImageView.class);
    target.mOrderConfirmFeeOptimizationTitleTv = Utils.findRequiredViewAsType(source, R.id.order_event_fee_optimizationFee_title_tv, "field 'mOrderConfirmFeeOptimizationTitleTv'", TextView.class);
    target.mOrderConfirmFeeOptimizationCargoTypeTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_cargotype, "field 'mOrderConfirmFeeOptimizationCargoTypeTv'", TextView.class);
    target.mOrderConfirmFeeOptimizationCargoTypeHint = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_cargotype_hint, "field 'mOrderConfirmFeeOptimizationCargoTypeHint'", TextView.class);
    target.mOrderConfirmFeeOptimizationBubbleRatioHint = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_bubble_ratio_hint, "field 'mOrderConfirmFeeOptimizationBubbleRatioHint'", TextView.class);
    target.mOrderConfirmFeeOptimizationFeeName = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_feename, "field 'mOrderConfirmFeeOptimizationFeeName'", TextView.class);
    target.mOrderConfirmFeeOptimizationSettleUnitPrice = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_settleunitprice, "field 'mOrderConfirmFeeOptimizationSettleUnitPrice'", TextView.class);
    target.mOrderConfirmFeeOptimizationSettleCount = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_settlecount, "field 'mOrderConfirmFeeOptimizationSettleCount'", TextView.class);
    target.mOrderConfirmFeeOptimizationTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_totalamount, "field 'mOrderConfirmFeeOptimizationTotalAmount'", TextView.class);
    target.mOrderConfirmFeeOptimizationTotalHint = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_total_hint, "field 'mOrderConfirmFeeOptimizationTotalHint'", TextView.class);
    target.mOrderConfirmFeeOptimizationBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_bubbleratio, "field 'mOrderConfirmFeeOptimizationBubbleRatioTv'", TextView.class);
    target.mOrderConfirmFeeOptimizationBillLayout = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_bill_layout, "field 'mOrderConfirmFeeOptimizationBillLayout'", LinearLayout.class);
    target.mOrderConfirmFeeOptimizationTotalTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_total, "field 'mOrderConfirmFeeOptimizationTotalTv'", TextView.class);
    target.mOrderConfirmFeeOptimizationChooseIcon = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_choose_icon, "field 'mOrderConfirmFeeOptimizationChooseIcon'", ImageView.class);
    // These four are looked up without a type, so their fields are plain View and any view class
    // declared in the layout for these ids is accepted.
    target.mOrderConfirmFeeIntocabinXuxianTop = Utils.findRequiredView(source, R.id.order_confirm_fee_intocabin_xuxian_top, "field 'mOrderConfirmFeeIntocabinXuxianTop'");
    target.mOrderConfirmFeeIntocabinXuxianBottom = Utils.findRequiredView(source, R.id.order_confirm_fee_intocabin_xuxian_bottom, "field 'mOrderConfirmFeeIntocabinXuxianBottom'");
    target.mOrderConfirmFeeOptimizationXuxianTop = Utils.findRequiredView(source, R.id.order_confirm_fee_optimization_xuxian_top, "field 'mOrderConfirmFeeOptimizationXuxianTop'");
    target.mOrderConfirmFeeOptimizationXuxianBottom = Utils.findRequiredView(source, R.id.order_confirm_fee_optimization_xuxian_bottom, "field 'mOrderConfirmFeeOptimizationXuxianBottom'");
    // Tip texts for the into-cabin and optimization sections are bound last among the plain
    // fields; the order of these lookups has no effect beyond which missing id is reported first.
    target.mOrderConfirmFeeIntocabinTipsTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_intocabin_tips_hint, "field 'mOrderConfirmFeeIntocabinTipsTv'", TextView.class);
    target.mOrderConfirmFeeOptimizationTipsTv = Utils.findRequiredViewAsType(source, R.id.order_confirm_fee_optimization_tips_hint, "field 'mOrderConfirmFeeOptimizationTipsTv'", TextView.class);
    // Same two-step pattern as the details view: fetch untyped, cast for the field, keep the raw
    // view, then attach a listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.order_confirm_fee_next_tv, "field 'mOrderConfirmFeeNextTv' and method 'onClick'");
    target.mOrderConfirmFeeNextTv = Utils.castView(view, R.id.order_confirm_fee_next_tv, "field 'mOrderConfirmFeeNextTv'", TextView.class);
    // Saved for unbind, which detaches this listener through this reference after the activity's
    // field is nulled.
    view7f0905d5 = view;
    // A separate debouncing listener instance, but rapid repeated taps on this view are filtered
    // the same way as on the details view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other listener, this reaches the activity through the captured parameter, so it
        // stays able to call onClick until unbind removes it.
        target.onClick();
      }
    });
  }

  /**
   * Ends the binding: nulls the activity's view fields and removes both listeners, which hold the
   * activity through their captured reference.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the activity's fields are cleared.
    OrderConfirmFeeActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of silently
    // returning, so repeated cleanup is reported rather than hidden.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call sees the binding as already gone, whatever
    // happens in the steps below.
    this.target = null;

    // Every field the constructor assigned is nulled here, including the two click views; a field
    // added to the constructor but not to this list would keep its view referenced from the
    // activity after unbind.
    target.mCommonToolbarTitle = null;
    target.mOrderConfirmFeeBookingDataLayout = null;
    target.mOrderConfirmFeeBookingDataPiecesTv = null;
    target.mOrderConfirmFeeBookingDataWeightTv = null;
    target.mOrderConfirmFeeBookingDataVolumeTv = null;
    target.mOrderConfirmFeeBookingDataProportionTv = null;
    target.mOrderConfirmFeeBookingDataCargoTypeTv = null;
    target.mOrderConfirmFeeBookingDataBubbleRatioTv = null;
    target.mOrderConfirmFeeBookingDataBubbleRatioHintTv = null;
    // Only the activity's field is cleared here; the listener on this view stays attached until
    // the saved reference below is used.
    target.mOrderConfirmFeeIntocabinDataViewDetails = null;
    target.mOrderConfirmFeeIntocabinDataPiecesTv = null;
    target.mOrderConfirmFeeIntocabinDataWeightTv = null;
    target.mOrderConfirmFeeIntocabinDataVolumeTv = null;
    target.mOrderConfirmFeeIntocabinDataProportionTv = null;
    target.mOrderConfirmFeeIntocabinDataCargoTypeTv = null;
    target.mOrderConfirmFeeIntocabinDataBubbleRatioTv = null;
    target.mOrderConfirmFeeIntocabinDataBubbleRatioHintTv = null;
    target.mOrderConfirmFeeMakeBillDataLayout = null;
    target.mOrderConfirmFeeMakeBillDataPiecesTv = null;
    target.mOrderConfirmFeeMakeBillDataWeightTv = null;
    target.mOrderConfirmFeeMakeBillDataFeeWeightTv = null;
    target.mOrderConfirmFeeMakeBillDataVolumeTv = null;
    target.mOrderConfirmFeeMakeBillDataProportionTv = null;
    target.mOrderConfirmFeeEstimatedFeeLayout = null;
    target.mOrderConfirmFeeEstimatedFeeHint1Tv = null;
    target.mOrderConfirmFeeEstimatedFeeHint2Tv = null;
    target.mOrderConfirmFeeEstimatedFeeHint3Tv = null;
    target.mOrderConfirmFeeBookingLayout = null;
    target.mOrderConfirmFeeBookingCargoTypeTv = null;
    target.mOrderConfirmFeeBookingBubbleRatioTv = null;
    target.mOrderConfirmFeeBookingBillLayout = null;
    target.mOrderConfirmFeeBookingTotalTv = null;
    target.mOrderConfirmFeeIntocabinLayout = null;
    target.mOrderConfirmFeeIntocabinIcon = null;
    target.mOrderConfirmFeeIntocabinTitleTv = null;
    target.mOrderConfirmFeeIntocabinCargoTypeTv = null;
    target.mOrderConfirmFeeIntocabinCargoTypeHint = null;
    target.mOrderConfirmFeeIntocabinBubbleRatioHint = null;
    target.mOrderConfirmFeeIntocabinFeeName = null;
    target.mOrderConfirmFeeIntocabinSettleUnitPrice = null;
    target.mOrderConfirmFeeIntocabinSettleCount = null;
    target.mOrderConfirmFeeIntocabinTotalAmount = null;
    target.mOrderConfirmFeeIntocabinTotalHint = null;
    target.mOrderConfirmFeeIntocabinBubbleRatioTv = null;
    target.mOrderConfirmFeeIntocabinBillLayout = null;
    target.mOrderConfirmFeeIntocabinTotalTv = null;
    target.mOrderConfirmFeeIntocabinChooseIcon = null;
    target.mOrderConfirmFeeOptimizationLayout = null;
    target.mOrderConfirmFeeOptimizationIcon = null;
    target.mOrderConfirmFeeOptimizationTitleTv = null;
    target.mOrderConfirmFeeOptimizationCargoTypeTv = null;
    target.mOrderConfirmFeeOptimizationCargoTypeHint = null;
    target.mOrderConfirmFeeOptimizationBubbleRatioHint = null;
    target.mOrderConfirmFeeOptimizationFeeName = null;
    target.mOrderConfirmFeeOptimizationSettleUnitPrice = null;
    target.mOrderConfirmFeeOptimizationSettleCount = null;
    target.mOrderConfirmFeeOptimizationTotalAmount = null;
    target.mOrderConfirmFeeOptimizationTotalHint = null;
    target.mOrderConfirmFeeOptimizationBubbleRatioTv = null;
    target.mOrderConfirmFeeOptimizationBillLayout = null;
    target.mOrderConfirmFeeOptimizationTotalTv = null;
    target.mOrderConfirmFeeOptimizationChooseIcon = null;
    target.mOrderConfirmFeeIntocabinXuxianTop = null;
    target.mOrderConfirmFeeIntocabinXuxianBottom = null;
    target.mOrderConfirmFeeOptimizationXuxianTop = null;
    target.mOrderConfirmFeeOptimizationXuxianBottom = null;
    target.mOrderConfirmFeeIntocabinTipsTv = null;
    target.mOrderConfirmFeeOptimizationTipsTv = null;
    // The next button field is cleared like the rest; its listener is detached further down
    // through the saved reference.
    target.mOrderConfirmFeeNextTv = null;

    // Listeners are removed through the saved views because the activity fields for them were
    // nulled just above; passing null drops the anonymous listener and with it the captured
    // activity reference.
    view7f0905c2.setOnClickListener(null);
    // Nulling the saved view after removing its listener leaves this object holding no view.
    view7f0905c2 = null;
    // The second saved view is handled the same way, so after unbind neither view can call back
    // into the activity.
    view7f0905d5.setOnClickListener(null);
    // After this line both the activity and this object hold no view references, and the binding
    // cannot be reused.
    view7f0905d5 = null;
  }
}
