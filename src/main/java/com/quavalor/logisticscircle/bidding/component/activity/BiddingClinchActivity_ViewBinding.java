/*
 * Binds BiddingClinchActivity's widgets with ButterKnife. The constructor finds views by id under
 * a source view and writes them into activity fields. It also attaches debounced click listeners
 * to four views, and each listener forwards the clicked view to target.onClick. unbind, allowed
 * once, nulls those fields and removes the listeners through the view references the binding kept.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BiddingClinchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Set to null in unbind so a second call can be detected and rejected.
   */
  private BiddingClinchActivity target;

  /**
   * Four clickable views are kept so unbind can detach their listeners. viewRatioQuestionIcon has
   * no activity field, so this class holds the only reference to that view.
   */
  private View viewSizeRight;

  private View viewSuccess;

  private View viewToOrder;

  private View viewRatioQuestionIcon;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this constructor runs.
   */
  public BiddingClinchActivity_ViewBinding(BiddingClinchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills 32 activity fields in order. A missing id or a view of the wrong class throws at that
   * lookup, leaving the fields before it assigned.
   */
  public BiddingClinchActivity_ViewBinding(final BiddingClinchActivity target, View source) {
    this.target = target;

    // Holds each view that gets both a field and a listener between its lookup, its cast and its
    // listener setup.
    View view;
    target.mCStartPort = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_c_startPort, "field 'mCStartPort'", TextView.class);
    target.mCShippingDate = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_c_shippingDate, "field 'mCShippingDate'", TextView.class);
    target.mDestionation = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_destination, "field 'mDestionation'", TextView.class);
    target.mGoodNumber = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_goodNumber, "field 'mGoodNumber'", TextView.class);
    target.mGoodWeight = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_goodWeight, "field 'mGoodWeight'", TextView.class);
    target.mGoodVolume = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_goodVolume, "field 'mGoodVolume'", TextView.class);
    target.mProportion = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_proportion, "field 'mProportion'", TextView.class);
    target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_size_tv, "field 'mSizeTv'", TextView.class);
    // mSizeRightTv is cast to ImageView. The class argument, not the field name, decides what the
    // view with this id must be.
    view = Utils.findRequiredView(source, R.id.bidding_clinch_size_right, "field 'mSizeRightTv' and method 'onClick'");
    target.mSizeRightTv = Utils.castView(view, R.id.bidding_clinch_size_right, "field 'mSizeRightTv'", ImageView.class);
    viewSizeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPackageWay = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_packageWay, "field 'mPackageWay'", TextView.class);
    target.mPackageMethod = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_packageMethod, "field 'mPackageMethod'", TextView.class);
    target.mAirLineName = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_airlineName, "field 'mAirLineName'", TextView.class);
    // mLithiumBatteryNameLayout is bound as a LinearLayout and mBoardRv below as a RecyclerView.
    // Both must match the widget types in the layout, or the cast throws.
    target.mLithiumBatteryNameLayout = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_lithiumBatteryName_layout, "field 'mLithiumBatteryNameLayout'", LinearLayout.class);
    target.mLithiumBatteryName = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_lithiumBatteryName, "field 'mLithiumBatteryName'", TextView.class);
    target.mShowFlight = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_showFlight, "field 'mShowFlight'", TextView.class);
    target.mCargoName = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_cargoName, "field 'mCargoName'", TextView.class);
    target.mCRemark = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_c_remark, "field 'mCRemark'", TextView.class);
    target.mExceedRange = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_exceedRange, "field 'mExceedRange'", TextView.class);
    target.mBubbleRatio = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_bubbleRatio, "field 'mBubbleRatio'", TextView.class);
    target.mSShippingDate = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_s_shippingDate, "field 'mSShippingDate'", TextView.class);
    target.mSStartPort = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_s_startPort, "field 'mSStartPort'", TextView.class);
    target.mLatestShippingDate = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_latestShippingDate, "field 'mLatestShippingDate'", TextView.class);
    target.mRatio = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_Ratio, "field 'mRatio'", TextView.class);
    target.mFreeDay = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_freeday, "field 'mFreeDay'", TextView.class);
    target.mAirLine = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_ailine, "field 'mAirLine'", TextView.class);
    target.mFlightDensity = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_flightDensity, "field 'mFlightDensity'", TextView.class);
    target.mSRemarks = Utils.findRequiredViewAsType(source, R.id.bidding_clinch_s_remarks, "field 'mSRemarks'", TextView.class);
    // These ids begin with biddinb rather than bidding, and they must match the resource names
    // exactly for the lookup to succeed.
    target.mUnitPriceHint = Utils.findRequiredViewAsType(source, R.id.biddinb_clinch_unit_price_hint, "field 'mUnitPriceHint'", TextView.class);
    target.mUnitPrice = Utils.findRequiredViewAsType(source, R.id.biddinb_clinch_unit_price, "field 'mUnitPrice'", TextView.class);
    target.mBoardRv = Utils.findRequiredViewAsType(source, R.id.biddinb_clinch_board_rv, "field 'mBoardRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bidding_clinch_success, "field 'mSuccessTv' and method 'onClick'");
    target.mSuccessTv = Utils.castView(view, R.id.bidding_clinch_success, "field 'mSuccessTv'", TextView.class);
    viewSuccess = view;
    // The debounced listener lets a burst of taps through to onClick only once until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_clinch_to_order, "field 'mToOrderTv' and method 'onClick'");
    target.mToOrderTv = Utils.castView(view, R.id.bidding_clinch_to_order, "field 'mToOrderTv'", TextView.class);
    viewToOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only binding: no activity field is written, and the view is kept only in
    // viewRatioQuestionIcon.
    view = Utils.findRequiredView(source, R.id.bidding_clinch_raito_question_icon, "method 'onClick'");
    viewRatioQuestionIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies the target and clears this.target first, so a repeat call throws IllegalStateException.
   * Then the 32 activity fields filled by the constructor are nulled.
   */
  @Override
  public void unbind() {
    BiddingClinchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCStartPort = null;
    target.mCShippingDate = null;
    target.mDestionation = null;
    target.mGoodNumber = null;
    target.mGoodWeight = null;
    target.mGoodVolume = null;
    target.mProportion = null;
    target.mSizeTv = null;
    target.mSizeRightTv = null;
    target.mPackageWay = null;
    target.mPackageMethod = null;
    target.mAirLineName = null;
    target.mLithiumBatteryNameLayout = null;
    target.mLithiumBatteryName = null;
    target.mShowFlight = null;
    target.mCargoName = null;
    target.mCRemark = null;
    target.mExceedRange = null;
    target.mBubbleRatio = null;
    target.mSShippingDate = null;
    target.mSStartPort = null;
    target.mLatestShippingDate = null;
    target.mRatio = null;
    target.mFreeDay = null;
    target.mAirLine = null;
    target.mFlightDensity = null;
    target.mSRemarks = null;
    target.mUnitPriceHint = null;
    target.mUnitPrice = null;
    target.mBoardRv = null;
    target.mSuccessTv = null;
    target.mToOrderTv = null;

    // Removes the four listeners. Each one holds the activity through its captured target, so one
    // left attached would keep the activity reachable from its view.
    viewSizeRight.setOnClickListener(null);
    viewSizeRight = null;
    viewSuccess.setOnClickListener(null);
    viewSuccess = null;
    viewToOrder.setOnClickListener(null);
    viewToOrder = null;
    viewRatioQuestionIcon.setOnClickListener(null);
    viewRatioQuestionIcon = null;
  }
}
