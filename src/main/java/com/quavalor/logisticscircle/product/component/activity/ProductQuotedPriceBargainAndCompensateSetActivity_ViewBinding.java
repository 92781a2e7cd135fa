/*
 * Connects the activity's bargain and compensate settings layout to the activity. The constructor
 * looks up each view by id under a root view and writes it into the matching field of the
 * activity. It also attaches a debouncing click listener to 26 of those views, and every listener
 * forwards to the activity's single onClick(View). The binder keeps its own reference to each
 * clickable view in the view... fields, because unbind() nulls the activity's fields first and
 * still needs those views afterwards to detach their listeners. The layout must already be
 * inflated when the binder is built, and unbind() works once; a second call throws
 * IllegalStateException.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

/**
 * Holds the bound activity plus one reference per clickable view. This is the state that unbind()
 * tears down.
 */
public class ProductQuotedPriceBargainAndCompensateSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind() sets it to null, and the null then serves as
   * the marker that the bindings were already cleared.
   */
  private ProductQuotedPriceBargainAndCompensateSetActivity target;

  /**
   * Title view found under title_bargain_tv. Like every view... field here, it is kept only so
   * unbind() can remove its click listener.
   */
  private View view7f09089d;

  /**
   * View found under title_compensate_tv, kept for listener removal.
   */
  private View view7f09089e;

  /**
   * View found under bargain_content_level_100_layout.
   */
  private View view7f09018c;

  /**
   * View found under bargain_content_level_300_layout.
   */
  private View view7f090192;

  /**
   * View found under bargain_content_level_500_layout.
   */
  private View view7f090194;

  /**
   * View found under bargain_content_level_1000_layout. The pairing of these fields with level
   * layouts does not follow the order of the level values, so look up the pairing here rather than
   * assuming it.
   */
  private View view7f09018a;

  /**
   * View found under bargain_content_level_2000_layout.
   */
  private View view7f09018e;

  /**
   * View found under bargain_content_level_3000_layout.
   */
  private View view7f090190;

  /**
   * View found under bargain_use_template.
   */
  private View view7f09019c;

  /**
   * View found under compensate_content_level_100_layout.
   */
  private View view7f09028c;

  /**
   * View found under compensate_content_level_300_layout.
   */
  private View view7f090292;

  /**
   * View found under compensate_content_level_500_layout.
   */
  private View view7f090294;

  /**
   * View found under compensate_content_level_1000_layout.
   */
  private View view7f09028a;

  /**
   * View found under compensate_content_level_2000_layout.
   */
  private View view7f09028e;

  /**
   * View found under compensate_content_level_3000_layout.
   */
  private View view7f090290;

  /**
   * View found under compensate_use_template.
   */
  private View view7f09029f;

  /**
   * View found under compensate_next.
   */
  private View view7f09029c;

  /**
   * View found under bargain_choose_port_layout. The activity gets no field for it, so this is the
   * only reference the binder holds to that view.
   */
  private View view7f09017b;

  /**
   * View found under bargain_next; click-only, with no activity field.
   */
  private View view7f09019a;

  /**
   * View found under bargain_content_level_title_layout; click-only.
   */
  private View view7f090196;

  /**
   * View found under compensate_ratio_choose_layout; click-only. Its chosen value is shown in
   * mCompensateRatioChooseResultTv, which is bound separately.
   */
  private View view7f09029d;

  /**
   * View found under compensate_fee_days_choose_layout; click-only.
   */
  private View view7f090299;

  /**
   * View found under compensate_choose_port_layout; click-only.
   */
  private View view7f09027b;

  /**
   * View found under compensate_content_lvel_title_layout, with the id used exactly as the layout
   * declares it; click-only.
   */
  private View view7f090296;

  /**
   * View found under bargain_choose_same_ratio_layout; click-only.
   */
  private View view7f090181;

  /**
   * View found under compensate_choose_same_ratio_layout; click-only.
   */
  private View view7f090281;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window hierarchy.
   * setContentView must already have run, or the first required lookup fails.
   */
  public ProductQuotedPriceBargainAndCompensateSetActivity_ViewBinding(
      ProductQuotedPriceBargainAndCompensateSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. Lookups run in a fixed order, and the first missing or
   * wrongly typed view throws IllegalStateException. In that case the fields assigned before the
   * failure stay set, listeners already attached stay attached, and no binder is returned that
   * could undo them.
   */
  public ProductQuotedPriceBargainAndCompensateSetActivity_ViewBinding(
      final ProductQuotedPriceBargainAndCompensateSetActivity target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between lookup, cast and listener setup.
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method, so the error message tells which binding broke.
    view = Utils.findRequiredView(source, R.id.title_bargain_tv, "field 'mTitleBargainTv' and method 'onClick'");
    // castView checks that the found view is a TextView and throws IllegalStateException
    // otherwise. Changing the widget type in the layout therefore breaks binding at startup rather
    // than at first use.
    target.mTitleBargainTv = Utils.castView(view, R.id.title_bargain_tv, "field 'mTitleBargainTv'", TextView.class);
    // Stored on the binder as well as on the activity, because unbind() clears the activity's
    // field before it removes this listener.
    view7f09089d = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick. Only taps that
    // get through reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured final target parameter, not this.target. A listener left attached
        // would keep reaching the activity even after unbind() nulls this.target, which is why
        // unbind() detaches every listener.
        target.onClick(v);
      }
    });
    // Second title view, bound in the same way as the bargain title: field, stored reference and
    // debounced forwarding.
    view = Utils.findRequiredView(source, R.id.title_compensate_tv, "field 'mTitleCompensateTv' and method 'onClick'");
    target.mTitleCompensateTv = Utils.castView(view, R.id.title_compensate_tv, "field 'mTitleCompensateTv'", TextView.class);
    view7f09089e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binder forwards the tapped view itself, so one handler
        // receives taps from all 26 sources.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines lookup and type check. No listener is set here, so no binder
    // reference is kept.
    target.mTitleOtherTv = Utils.findRequiredViewAsType(source, R.id.title_other, "field 'mTitleOtherTv'", TextView.class);
    target.mBargainLayout = Utils.findRequiredViewAsType(source, R.id.bargain_layout, "field 'mBargainLayout'", LinearLayout.class);
    target.mBargainChoosePortResultLayout = Utils.findRequiredViewAsType(source, R.id.bargain_choose_port_result_layout, "field 'mBargainChoosePortResultLayout'", LinearLayout.class);
    // The only EditText bound here. A different widget type at bargain_price_et fails the cast.
    target.mBargainPriceEt = Utils.findRequiredViewAsType(source, R.id.bargain_price_et, "field 'mBargainPriceEt'", EditText.class);
    target.mBargainContentLayout = Utils.findRequiredViewAsType(source, R.id.bargain_content_layout, "field 'mBargainContentLayout'", LinearLayout.class);
    target.mBargainContentPortLayout = Utils.findRequiredViewAsType(source, R.id.bargain_content_port_layout, "field 'mBargainContentPortLayout'", LinearLayout.class);
    // Title icon for the bargain level list, followed by one icon per level: 100, 300, 500, 1000,
    // 2000 and 3000.
    target.mBargainContentLevelTitleIcon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_title_icon, "field 'mBargainContentLevelTitleIcon'", ImageView.class);
    target.mBargainContentLevel100Icon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_100_icon, "field 'mBargainContentLevel100Icon'", ImageView.class);
    target.mBargainContentLevel300Icon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_300_icon, "field 'mBargainContentLevel300Icon'", ImageView.class);
    target.mBargainContentLevel500Icon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_500_icon, "field 'mBargainContentLevel500Icon'", ImageView.class);
    target.mBargainContentLevel1000Icon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_1000_icon, "field 'mBargainContentLevel1000Icon'", ImageView.class);
    target.mBargainContentLevel2000Icon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_2000_icon, "field 'mBargainContentLevel2000Icon'", ImageView.class);
    target.mBargainContentLevel3000Icon = Utils.findRequiredViewAsType(source, R.id.bargain_content_level_3000_icon, "field 'mBargainContentLevel3000Icon'", ImageView.class);
    // Each bargain level layout is both a field on the activity and clickable, separately from its
    // icon field above.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_100_layout, "field 'mBargainContentLevel100Layout' and method 'onClick'");
    target.mBargainContentLevel100Layout = Utils.castView(view, R.id.bargain_content_level_100_layout, "field 'mBargainContentLevel100Layout'", LinearLayout.class);
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same forwarding as the title views. The level layouts give no per-level handler.
        target.onClick(v);
      }
    });
    // 300 level: same lookup, cast, store and listen sequence as the 100 level.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_300_layout, "field 'mBargainContentLevel300Layout' and method 'onClick'");
    target.mBargainContentLevel300Layout = Utils.castView(view, R.id.bargain_content_level_300_layout, "field 'mBargainContentLevel300Layout'", LinearLayout.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 500 level, bound in the same way.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_500_layout, "field 'mBargainContentLevel500Layout' and method 'onClick'");
    target.mBargainContentLevel500Layout = Utils.castView(view, R.id.bargain_content_level_500_layout, "field 'mBargainContentLevel500Layout'", LinearLayout.class);
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 1000 level. Its binder reference is view7f09018a, which comes before the 100 level's field
    // in the field list.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_1000_layout, "field 'mBargainContentLevel1000Layout' and method 'onClick'");
    target.mBargainContentLevel1000Layout = Utils.castView(view, R.id.bargain_content_level_1000_layout, "field 'mBargainContentLevel1000Layout'", LinearLayout.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 2000 level, bound in the same way.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_2000_layout, "field 'mBargainContentLevel2000Layout' and method 'onClick'");
    target.mBargainContentLevel2000Layout = Utils.castView(view, R.id.bargain_content_level_2000_layout, "field 'mBargainContentLevel2000Layout'", LinearLayout.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 3000 level, the last of the six bargain level layouts.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_3000_layout, "field 'mBargainContentLevel3000Layout' and method 'onClick'");
    target.mBargainContentLevel3000Layout = Utils.castView(view, R.id.bargain_content_level_3000_layout, "field 'mBargainContentLevel3000Layout'", LinearLayout.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so it reaches the activity only as a field.
    target.mBargainContentPriceContentLayout = Utils.findRequiredViewAsType(source, R.id.bargain_content_price_content_layout, "field 'mBargainContentPriceContentLayout'", LinearLayout.class);
    // Three numbered port result views plus one other view; all are display-only here.
    target.mBargainChoosePortResult1 = Utils.findRequiredViewAsType(source, R.id.bargain_choose_port_result_1, "field 'mBargainChoosePortResult1'", TextView.class);
    target.mBargainChoosePortResult2 = Utils.findRequiredViewAsType(source, R.id.bargain_choose_port_result_2, "field 'mBargainChoosePortResult2'", TextView.class);
    target.mBargainChoosePortResult3 = Utils.findRequiredViewAsType(source, R.id.bargain_choose_port_result_3, "field 'mBargainChoosePortResult3'", TextView.class);
    target.mBargainChoosePortResultOther = Utils.findRequiredViewAsType(source, R.id.bargain_choose_port_result_other, "field 'mBargainChoosePortResultOther'", TextView.class);
    // Empty-state container for bargain content; display-only.
    target.mBargainContentEmpty = Utils.findRequiredViewAsType(source, R.id.bargain_content_empty, "field 'mBargainContentEmpty'", LinearLayout.class);
    // Template action for bargain: a clickable TextView that is also kept as a field.
    view = Utils.findRequiredView(source, R.id.bargain_use_template, "field 'mBargainUseTemplate' and method 'onClick'");
    target.mBargainUseTemplate = Utils.castView(view, R.id.bargain_use_template, "field 'mBargainUseTemplate'", TextView.class);
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Compensate section, mirroring the bargain section's structure with its own ids.
    target.mCompensateLayout = Utils.findRequiredViewAsType(source, R.id.compensate_layout, "field 'mCompensateLayout'", LinearLayout.class);
    target.mCompensateChoosePortResultLayout = Utils.findRequiredViewAsType(source, R.id.compensate_choose_port_result_layout, "field 'mCompensateChoosePortResultLayout'", LinearLayout.class);
    // Result text views for ratio and fee days. The layouts that trigger those choices are bound
    // as click-only views near the end of the constructor.
    target.mCompensateRatioChooseResultTv = Utils.findRequiredViewAsType(source, R.id.compensate_ratio_choose_result_tv, "field 'mCompensateRatioChooseResultTv'", TextView.class);
    target.mCompensateFeeDaysChooseResultTv = Utils.findRequiredViewAsType(source, R.id.compensate_fee_days_choose_result_tv, "field 'mCompensateFeeDaysChooseResultTv'", TextView.class);
    // Compensate port results, numbered 1 to 3 plus other; display-only.
    target.mCompensateChoosePortResult1 = Utils.findRequiredViewAsType(source, R.id.compensate_choose_port_result_1, "field 'mCompensateChoosePortResult1'", TextView.class);
    target.mCompensateChoosePortResult2 = Utils.findRequiredViewAsType(source, R.id.compensate_choose_port_result_2, "field 'mCompensateChoosePortResult2'", TextView.class);
    target.mCompensateChoosePortResult3 = Utils.findRequiredViewAsType(source, R.id.compensate_choose_port_result_3, "field 'mCompensateChoosePortResult3'", TextView.class);
    target.mCompensateChoosePortResultOther = Utils.findRequiredViewAsType(source, R.id.compensate_choose_port_result_other, "field 'mCompensateChoosePortResultOther'", TextView.class);
    target.mCompensateContentPortLayout = Utils.findRequiredViewAsType(source, R.id.compensate_content_port_layout, "field 'mCompensateContentPortLayout'", LinearLayout.class);
    // Compensate title icon and six level icons, matching the bargain level values.
    target.mCompensateContentLevelTitleIcon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_title_icon, "field 'mCompensateContentLevelTitleIcon'", ImageView.class);
    target.mCompensateContentLevel100Icon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_100_icon, "field 'mCompensateContentLevel100Icon'", ImageView.class);
    target.mCompensateContentLevel300Icon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_300_icon, "field 'mCompensateContentLevel300Icon'", ImageView.class);
    target.mCompensateContentLevel500Icon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_500_icon, "field 'mCompensateContentLevel500Icon'", ImageView.class);
    target.mCompensateContentLevel1000Icon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_1000_icon, "field 'mCompensateContentLevel1000Icon'", ImageView.class);
    target.mCompensateContentLevel2000Icon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_2000_icon, "field 'mCompensateContentLevel2000Icon'", ImageView.class);
    target.mCompensateContentLevel3000Icon = Utils.findRequiredViewAsType(source, R.id.compensate_content_level_3000_icon, "field 'mCompensateContentLevel3000Icon'", ImageView.class);
    // Compensate level layouts are bound like the bargain ones: field, stored reference and
    // debounced forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.compensate_content_level_100_layout, "field 'mCompensateContentLevel100Layout' and method 'onClick'");
    target.mCompensateContentLevel100Layout = Utils.castView(view, R.id.compensate_content_level_100_layout, "field 'mCompensateContentLevel100Layout'", LinearLayout.class);
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 300 level, compensate.
    view = Utils.findRequiredView(source, R.id.compensate_content_level_300_layout, "field 'mCompensateContentLevel300Layout' and method 'onClick'");
    target.mCompensateContentLevel300Layout = Utils.castView(view, R.id.compensate_content_level_300_layout, "field 'mCompensateContentLevel300Layout'", LinearLayout.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 500 level, compensate.
    view = Utils.findRequiredView(source, R.id.compensate_content_level_500_layout, "field 'mCompensateContentLevel500Layout' and method 'onClick'");
    target.mCompensateContentLevel500Layout = Utils.castView(view, R.id.compensate_content_level_500_layout, "field 'mCompensateContentLevel500Layout'", LinearLayout.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 1000 level, compensate, stored in view7f09028a.
    view = Utils.findRequiredView(source, R.id.compensate_content_level_1000_layout, "field 'mCompensateContentLevel1000Layout' and method 'onClick'");
    target.mCompensateContentLevel1000Layout = Utils.castView(view, R.id.compensate_content_level_1000_layout, "field 'mCompensateContentLevel1000Layout'", LinearLayout.class);
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 2000 level, compensate.
    view = Utils.findRequiredView(source, R.id.compensate_content_level_2000_layout, "field 'mCompensateContentLevel2000Layout' and method 'onClick'");
    target.mCompensateContentLevel2000Layout = Utils.castView(view, R.id.compensate_content_level_2000_layout, "field 'mCompensateContentLevel2000Layout'", LinearLayout.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // 3000 level, compensate, the last level layout bound.
    view = Utils.findRequiredView(source, R.id.compensate_content_level_3000_layout, "field 'mCompensateContentLevel3000Layout' and method 'onClick'");
    target.mCompensateContentLevel3000Layout = Utils.castView(view, R.id.compensate_content_level_3000_layout, "field 'mCompensateContentLevel3000Layout'", LinearLayout.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Compensate price content and empty-state containers; display-only.
    target.mCompensateContentPriceContentLayout = Utils.findRequiredViewAsType(source, R.id.compensate_content_price_content_layout, "field 'mCompensateContentPriceContentLayout'", LinearLayout.class);
    target.mCompensateContentEmpty = Utils.findRequiredViewAsType(source, R.id.compensate_content_empty, "field 'mCompensateContentEmpty'", LinearLayout.class);
    // Template action for compensate, clickable and kept as a field.
    view = Utils.findRequiredView(source, R.id.compensate_use_template, "field 'mCompensateUseTemplate' and method 'onClick'");
    target.mCompensateUseTemplate = Utils.castView(view, R.id.compensate_use_template, "field 'mCompensateUseTemplate'", TextView.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Next action for compensate, clickable and kept as a field. The bargain side's next action
    // gets no field and is bound as click-only below.
    view = Utils.findRequiredView(source, R.id.compensate_next, "field 'mCompensateNext' and method 'onClick'");
    target.mCompensateNext = Utils.castView(view, R.id.compensate_next, "field 'mCompensateNext'", TextView.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after other compensate views. Lookup order only affects which missing view is reported
    // first, because each lookup is independent.
    target.mCompensateContentLayout = Utils.findRequiredViewAsType(source, R.id.compensate_content_layout, "field 'mCompensateContentLayout'", LinearLayout.class);
    // Same-ratio result views for bargain: one container, three numbered views and one other view.
    target.mBargainChooseSameRatioResultLayout = Utils.findRequiredViewAsType(source, R.id.bargain_choose_same_ratio_result_layout, "field 'mBargainChooseSameRatioResultLayout'", LinearLayout.class);
    target.mBargainChooseSameRatioResult1 = Utils.findRequiredViewAsType(source, R.id.bargain_choose_same_ratio_result_1, "field 'mBargainChooseSameRatioResult1'", TextView.class);
    target.mBargainChooseSameRatioResult2 = Utils.findRequiredViewAsType(source, R.id.bargain_choose_same_ratio_result_2, "field 'mBargainChooseSameRatioResult2'", TextView.class);
    target.mBargainChooseSameRatioResult3 = Utils.findRequiredViewAsType(source, R.id.bargain_choose_same_ratio_result_3, "field 'mBargainChooseSameRatioResult3'", TextView.class);
    target.mBargainChooseSameRatioResultOther = Utils.findRequiredViewAsType(source, R.id.bargain_choose_same_ratio_result_other, "field 'mBargainChooseSameRatioResultOther'", TextView.class);
    // Same-ratio result views for compensate, mirroring the bargain set.
    target.mCompensateChooseSameRatioResultLayout = Utils.findRequiredViewAsType(source, R.id.compensate_choose_same_ratio_result_layout, "field 'mCompensateChooseSameRatioResultLayout'", LinearLayout.class);
    target.mCompensateChooseSameRatioResult1 = Utils.findRequiredViewAsType(source, R.id.compensate_choose_same_ratio_result_1, "field 'mCompensateChooseSameRatioResult1'", TextView.class);
    target.mCompensateChooseSameRatioResult2 = Utils.findRequiredViewAsType(source, R.id.compensate_choose_same_ratio_result_2, "field 'mCompensateChooseSameRatioResult2'", TextView.class);
    target.mCompensateChooseSameRatioResult3 = Utils.findRequiredViewAsType(source, R.id.compensate_choose_same_ratio_result_3, "field 'mCompensateChooseSameRatioResult3'", TextView.class);
    target.mCompensateChooseSameRatioResultOther = Utils.findRequiredViewAsType(source, R.id.compensate_choose_same_ratio_result_other, "field 'mCompensateChooseSameRatioResultOther'", TextView.class);
    // Click-only binding. The description mentions only the method because no activity field
    // exists, and the view stays reachable only through view7f09017b.
    view = Utils.findRequiredView(source, R.id.bargain_choose_port_layout, "method 'onClick'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bargain next action, click-only.
    view = Utils.findRequiredView(source, R.id.bargain_next, "method 'onClick'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bargain level title layout, click-only. It sits beside mBargainContentLevelTitleIcon, which
    // is bound as a field.
    view = Utils.findRequiredView(source, R.id.bargain_content_level_title_layout, "method 'onClick'");
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout whose choice appears in mCompensateRatioChooseResultTv; click-only.
    view = Utils.findRequiredView(source, R.id.compensate_ratio_choose_layout, "method 'onClick'");
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout whose choice appears in mCompensateFeeDaysChooseResultTv; click-only.
    view = Utils.findRequiredView(source, R.id.compensate_fee_days_choose_layout, "method 'onClick'");
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Compensate port chooser, click-only, paired with the compensate port result views.
    view = Utils.findRequiredView(source, R.id.compensate_choose_port_layout, "method 'onClick'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Compensate level title layout, looked up under the id spelled
    // compensate_content_lvel_title_layout. Renaming the id in the layout requires changing it
    // here too.
    view = Utils.findRequiredView(source, R.id.compensate_content_lvel_title_layout, "method 'onClick'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bargain same-ratio chooser, click-only.
    view = Utils.findRequiredView(source, R.id.bargain_choose_same_ratio_layout, "method 'onClick'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Compensate same-ratio chooser, the last of the 26 listeners attached.
    view = Utils.findRequiredView(source, R.id.compensate_choose_same_ratio_layout, "method 'onClick'");
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Tears the bindings down in a fixed order: mark the binder unbound, clear the activity's view
   * fields, then detach and drop each stored clickable view.
   */
  @Override
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target is set to null.
    ProductQuotedPriceBargainAndCompensateSetActivity target = this.target;
    // A second call finds target already null and throws, so unbind() can succeed once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field work, so an exception later in this method still leaves the binder
    // marked as cleared.
    this.target = null;

    // Drops the activity's references to the views, including those that also have a binder
    // reference.
    target.mTitleBargainTv = null;
    target.mTitleCompensateTv = null;
    target.mTitleOtherTv = null;
    target.mBargainLayout = null;
    target.mBargainChoosePortResultLayout = null;
    // The EditText reference is cleared like the others. Its content is not read or saved here.
    target.mBargainPriceEt = null;
    target.mBargainContentLayout = null;
    target.mBargainContentPortLayout = null;
    target.mBargainContentLevelTitleIcon = null;
    target.mBargainContentLevel100Icon = null;
    target.mBargainContentLevel300Icon = null;
    target.mBargainContentLevel500Icon = null;
    target.mBargainContentLevel1000Icon = null;
    target.mBargainContentLevel2000Icon = null;
    target.mBargainContentLevel3000Icon = null;
    target.mBargainContentLevel100Layout = null;
    target.mBargainContentLevel300Layout = null;
    target.mBargainContentLevel500Layout = null;
    target.mBargainContentLevel1000Layout = null;
    target.mBargainContentLevel2000Layout = null;
    target.mBargainContentLevel3000Layout = null;
    target.mBargainContentPriceContentLayout = null;
    target.mBargainChoosePortResult1 = null;
    target.mBargainChoosePortResult2 = null;
    target.mBargainChoosePortResult3 = null;
    target.mBargainChoosePortResultOther = null;
    target.mBargainContentEmpty = null;
    target.mBargainUseTemplate = null;
    // Compensate section fields are cleared in the same order they were bound.
    target.mCompensateLayout = null;
    target.mCompensateChoosePortResultLayout = null;
    target.mCompensateRatioChooseResultTv = null;
    target.mCompensateFeeDaysChooseResultTv = null;
    target.mCompensateChoosePortResult1 = null;
    target.mCompensateChoosePortResult2 = null;
    target.mCompensateChoosePortResult3 = null;
    target.mCompensateChoosePortResultOther = null;
    target.mCompensateContentPortLayout = null;
    target.mCompensateContentLevelTitleIcon = null;
    target.mCompensateContentLevel100Icon = null;
    target.mCompensateContentLevel300Icon = null;
    target.mCompensateContentLevel500Icon = null;
    target.mCompensateContentLevel1000Icon = null;
    target.mCompensateContentLevel2000Icon = null;
    target.mCompensateContentLevel3000Icon = null;
    target.mCompensateContentLevel100Layout = null;
    target.mCompensateContentLevel300Layout = null;
    target.mCompensateContentLevel500Layout = null;
    target.mCompensateContentLevel1000Layout = null;
    target.mCompensateContentLevel2000Layout = null;
    target.mCompensateContentLevel3000Layout = null;
    target.mCompensateContentPriceContentLayout = null;
    target.mCompensateContentEmpty = null;
    target.mCompensateUseTemplate = null;
    target.mCompensateNext = null;
    target.mCompensateContentLayout = null;
    // Same-ratio result fields for both sections are cleared last among the activity fields.
    target.mBargainChooseSameRatioResultLayout = null;
    target.mBargainChooseSameRatioResult1 = null;
    target.mBargainChooseSameRatioResult2 = null;
    target.mBargainChooseSameRatioResult3 = null;
    target.mBargainChooseSameRatioResultOther = null;
    target.mCompensateChooseSameRatioResultLayout = null;
    target.mCompensateChooseSameRatioResult1 = null;
    target.mCompensateChooseSameRatioResult2 = null;
    target.mCompensateChooseSameRatioResult3 = null;
    target.mCompensateChooseSameRatioResultOther = null;

    // Each stored view was set in the constructor, so it is non-null here. Removing the listener
    // breaks the view's link to the anonymous listener that captured the activity, and stops taps
    // from reaching onClick after unbind.
    view7f09089d.setOnClickListener(null);
    // Clearing the binder's own reference lets the view be released independently of the binder.
    view7f09089d = null;
    view7f09089e.setOnClickListener(null);
    view7f09089e = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    // Click-only views are handled the same way. Without this step, the binder's reference would
    // keep them reachable, because no activity field held them.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    // The last stored view is detached, leaving the binder with no references to views or to the
    // activity.
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
  }
}
