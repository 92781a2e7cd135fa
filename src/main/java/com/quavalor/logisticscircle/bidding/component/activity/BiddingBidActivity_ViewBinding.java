/*
 * Binds BiddingBidActivity's widgets and click handling with ButterKnife. The constructor looks
 * each view up by resource id in a source view, writes it into a field on the activity, and
 * attaches a click listener to the clickable ones. Every listener forwards the clicked view to the
 * same target.onClick, so that one method receives taps from all fifteen clickable views. The
 * binding keeps its own reference to each clickable view so that unbind can later detach the
 * listeners. unbind then nulls every field it filled and may run only once per binding.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class BiddingBidActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private BiddingBidActivity target;

  /**
   * Each view* field holds a clickable view found in the constructor so unbind can remove its
   * listener. viewExceedRangeLayout and viewRatioQuestionIcon have no matching activity field, so
   * these references are the only handle on those two views.
   */
  private View viewShippingDateStart;

  private View viewShippingDateEnd;

  private View viewStartPortLayout;

  private View viewBubbleRatioLayout;

  private View viewLatestShippingDateLayout;

  private View viewRatioLayout;

  private View viewFeeDayLayout;

  private View viewAirLineLayout;

  private View viewFlightDensityLayout;

  private View viewUploadFileLayout;

  private View viewPriceBargainLayout;

  private View viewPriceBuyItNowLayout;

  private View viewSubmit;

  private View viewExceedRangeLayout;

  private View viewRatioQuestionIcon;

  /**
   * Looks views up under the window's decor view. The activity's layout must already be set when
   * this runs, or the first required lookup finds nothing and throws.
   */
  public BiddingBidActivity_ViewBinding(BiddingBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run one after another, and each required one throws, naming its quoted description, if
   * the id is not under source. castView and findRequiredViewAsType also throw if the view is of
   * another class. If a lookup throws partway through, the fields assigned before it stay set.
   */
  public BiddingBidActivity_ViewBinding(final BiddingBidActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast into the
    // field, stored in a view* field, then given its listener.
    View view;
    target.mExceedRangtTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_exceedRange_tv, "field 'mExceedRangtTv'", TextView.class);
    target.mBubbleRatioTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_bubbleRatio_tv, "field 'mBubbleRatioTv'", TextView.class);
    // The description names both the field and onClick, so a missing view reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.bidding_bid_shippingdate_start, "field 'mShippingDateStart' and method 'onClick'");
    target.mShippingDateStart = Utils.castView(view, R.id.bidding_bid_shippingdate_start, "field 'mShippingDateStart'", TextView.class);
    viewShippingDateStart = view;
    // DebouncingOnClickListener drops a click while an earlier click from any debounced listener
    // is still waiting to be re-enabled on the main thread. A quick double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_shippingdate_end, "field 'mShippingDateEnd' and method 'onClick'");
    target.mShippingDateEnd = Utils.castView(view, R.id.bidding_bid_shippingdate_end, "field 'mShippingDateEnd'", TextView.class);
    viewShippingDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLatestShippingDate = Utils.findRequiredViewAsType(source, R.id.bidding_bid_latestShippingDate_tv, "field 'mLatestShippingDate'", TextView.class);
    target.mStartPortTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_startport_tv, "field 'mStartPortTv'", TextView.class);
    target.mRatioTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_raito_tv, "field 'mRatioTv'", TextView.class);
    target.mFeeDayTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_fee_day_tv, "field 'mFeeDayTv'", TextView.class);
    // mUnpriceEt and mBidRemarkEt are bound as EditText rather than TextView. If the layout's
    // widget types for these ids change, the cast fails here.
    target.mUnpriceEt = Utils.findRequiredViewAsType(source, R.id.bidding_bid_unprice_et, "field 'mUnpriceEt'", EditText.class);
    target.mPriceBargainIcon = Utils.findRequiredViewAsType(source, R.id.bidding_bid_price_bargain_icon, "field 'mPriceBargainIcon'", ImageView.class);
    target.mPriceBuyItNowIcon = Utils.findRequiredViewAsType(source, R.id.bidding_bid_price_buy_it_now_icon, "field 'mPriceBuyItNowIcon'", ImageView.class);
    target.mBidAriLineTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_airline_tv, "field 'mBidAriLineTv'", TextView.class);
    target.mBidFlightDensityTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_flightDensity_tv, "field 'mBidFlightDensityTv'", TextView.class);
    target.mBidRemarkEt = Utils.findRequiredViewAsType(source, R.id.bidding_bid_remark_et, "field 'mBidRemarkEt'", EditText.class);
    target.mBidUploadFileTv = Utils.findRequiredViewAsType(source, R.id.bidding_bid_upload_file_tv, "field 'mBidUploadFileTv'", TextView.class);
    target.mBidUploadFileHint = Utils.findRequiredViewAsType(source, R.id.bidding_bid_upload_file_hint, "field 'mBidUploadFileHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bidding_bid_startport_layout, "field 'mBidStartPortLayout' and method 'onClick'");
    target.mBidStartPortLayout = Utils.castView(view, R.id.bidding_bid_startport_layout, "field 'mBidStartPortLayout'", RelativeLayout.class);
    viewStartPortLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_bubbleRatio_layout, "field 'mBiddingBidBubbleRatioLayout' and method 'onClick'");
    target.mBiddingBidBubbleRatioLayout = Utils.castView(view, R.id.bidding_bid_bubbleRatio_layout, "field 'mBiddingBidBubbleRatioLayout'", RelativeLayout.class);
    viewBubbleRatioLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_latestShippingDate_layout, "field 'mBiddingBidLatestShippingDateLayout' and method 'onClick'");
    target.mBiddingBidLatestShippingDateLayout = Utils.castView(view, R.id.bidding_bid_latestShippingDate_layout, "field 'mBiddingBidLatestShippingDateLayout'", RelativeLayout.class);
    viewLatestShippingDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_raito_layout, "field 'mBiddingBidRatioLayout' and method 'onClick'");
    target.mBiddingBidRatioLayout = Utils.castView(view, R.id.bidding_bid_raito_layout, "field 'mBiddingBidRatioLayout'", RelativeLayout.class);
    viewRatioLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_fee_day_layout, "field 'mBiddingBidFeeDayLayout' and method 'onClick'");
    target.mBiddingBidFeeDayLayout = Utils.castView(view, R.id.bidding_bid_fee_day_layout, "field 'mBiddingBidFeeDayLayout'", RelativeLayout.class);
    viewFeeDayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, unlike the layouts around it, so taps on the unit-price row are
    // not forwarded to onClick.
    target.mBiddingBidUnPriceLayout = Utils.findRequiredViewAsType(source, R.id.bidding_bid_unprice_layout, "field 'mBiddingBidUnPriceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bidding_bid_airline_layout, "field 'mBiddingBidAirLineLayout' and method 'onClick'");
    target.mBiddingBidAirLineLayout = Utils.castView(view, R.id.bidding_bid_airline_layout, "field 'mBiddingBidAirLineLayout'", RelativeLayout.class);
    viewAirLineLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_flightDensity_layout, "field 'mBiddingBidFlightDesityLayout' and method 'onClick'");
    target.mBiddingBidFlightDesityLayout = Utils.castView(view, R.id.bidding_bid_flightDensity_layout, "field 'mBiddingBidFlightDesityLayout'", RelativeLayout.class);
    viewFlightDensityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBiddingBidRemarkLayout = Utils.findRequiredViewAsType(source, R.id.bidding_bid_remark_layout, "field 'mBiddingBidRemarkLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bidding_bid_upload_file_layout, "field 'mBiddingBidUploadFileLayout' and method 'onClick'");
    // The upload-file, price-bargain and buy-it-now containers are cast to LinearLayout, the other
    // rows to RelativeLayout. Each class argument must match the widget in the layout, or the cast
    // throws.
    target.mBiddingBidUploadFileLayout = Utils.castView(view, R.id.bidding_bid_upload_file_layout, "field 'mBiddingBidUploadFileLayout'", LinearLayout.class);
    viewUploadFileLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_price_bargain_layout, "field 'mBiddingBidPriceBargainLayout' and method 'onClick'");
    target.mBiddingBidPriceBargainLayout = Utils.castView(view, R.id.bidding_bid_price_bargain_layout, "field 'mBiddingBidPriceBargainLayout'", LinearLayout.class);
    viewPriceBargainLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_price_buy_it_now_layout, "field 'mBiddingBidPriceBuyItNowLayout' and method 'onClick'");
    target.mBiddingBidPriceBuyItNowLayout = Utils.castView(view, R.id.bidding_bid_price_buy_it_now_layout, "field 'mBiddingBidPriceBuyItNowLayout'", LinearLayout.class);
    viewPriceBuyItNowLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bidding_bid_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.bidding_bid_submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only binding: nothing is written to the activity, so viewExceedRangeLayout is the only
    // reference kept to this view.
    view = Utils.findRequiredView(source, R.id.bidding_bid_exceedRange_layout, "method 'onClick'");
    viewExceedRangeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only, like the exceed-range row. The stored reference exists solely so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.bidding_bid_raito_question_icon, "method 'onClick'");
    viewRatioQuestionIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is copied to a local and this.target is cleared before anything else. A repeat call
   * therefore throws IllegalStateException instead of running twice. After that, the 29 activity
   * fields set in the constructor are nulled.
   */
  @Override
  public void unbind() {
    BiddingBidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExceedRangtTv = null;
    target.mBubbleRatioTv = null;
    target.mShippingDateStart = null;
    target.mShippingDateEnd = null;
    target.mLatestShippingDate = null;
    target.mStartPortTv = null;
    target.mRatioTv = null;
    target.mFeeDayTv = null;
    target.mUnpriceEt = null;
    target.mPriceBargainIcon = null;
    target.mPriceBuyItNowIcon = null;
    target.mBidAriLineTv = null;
    target.mBidFlightDensityTv = null;
    target.mBidRemarkEt = null;
    target.mBidUploadFileTv = null;
    target.mBidUploadFileHint = null;
    target.mBidStartPortLayout = null;
    target.mBiddingBidBubbleRatioLayout = null;
    target.mBiddingBidLatestShippingDateLayout = null;
    target.mBiddingBidRatioLayout = null;
    target.mBiddingBidFeeDayLayout = null;
    target.mBiddingBidUnPriceLayout = null;
    target.mBiddingBidAirLineLayout = null;
    target.mBiddingBidFlightDesityLayout = null;
    target.mBiddingBidRemarkLayout = null;
    target.mBiddingBidUploadFileLayout = null;
    target.mBiddingBidPriceBargainLayout = null;
    target.mBiddingBidPriceBuyItNowLayout = null;
    target.mSubmit = null;

    // Removes all 15 listeners through the stored references. Each anonymous listener captures
    // target, so a listener left attached would keep the activity reachable from its view.
    viewShippingDateStart.setOnClickListener(null);
    viewShippingDateStart = null;
    viewShippingDateEnd.setOnClickListener(null);
    viewShippingDateEnd = null;
    viewStartPortLayout.setOnClickListener(null);
    viewStartPortLayout = null;
    viewBubbleRatioLayout.setOnClickListener(null);
    viewBubbleRatioLayout = null;
    viewLatestShippingDateLayout.setOnClickListener(null);
    viewLatestShippingDateLayout = null;
    viewRatioLayout.setOnClickListener(null);
    viewRatioLayout = null;
    viewFeeDayLayout.setOnClickListener(null);
    viewFeeDayLayout = null;
    viewAirLineLayout.setOnClickListener(null);
    viewAirLineLayout = null;
    viewFlightDensityLayout.setOnClickListener(null);
    viewFlightDensityLayout = null;
    viewUploadFileLayout.setOnClickListener(null);
    viewUploadFileLayout = null;
    viewPriceBargainLayout.setOnClickListener(null);
    viewPriceBargainLayout = null;
    viewPriceBuyItNowLayout.setOnClickListener(null);
    viewPriceBuyItNowLayout = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewExceedRangeLayout.setOnClickListener(null);
    viewExceedRangeLayout = null;
    viewRatioQuestionIcon.setOnClickListener(null);
    viewRatioQuestionIcon = null;
  }
}
