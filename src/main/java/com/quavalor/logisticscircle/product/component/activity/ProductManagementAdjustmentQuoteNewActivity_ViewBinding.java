/*
 * Connects the views of a quote-adjustment layout to fields of
 * ProductManagementAdjustmentQuoteNewActivity and sends clicks on 23 of those views to the
 * activity's single onClick method. The constructor looks up each view by resource id under one
 * root view, checks its type, and stores it in the activity. For each clickable view it also keeps
 * its own reference and attaches a debouncing listener. unbind undoes this: it nulls the 50
 * activity fields that were filled, then detaches every listener and drops its own references.
 * Bind once, after the layout is in place, and call unbind at most once per instance.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.media.VideoPlayRecyclerView;
import com.quavalor.logisticscircle.widgets.switchview.SwitchView;

public class ProductManagementAdjustmentQuoteNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null value is what marks this
   * instance as already cleared.
   */
  private ProductManagementAdjustmentQuoteNewActivity target;

  /**
   * Each View field below holds one of the 23 views that got a click listener. They are kept only
   * so that unbind can remove those listeners, because the activity's own fields are nulled before
   * the listeners are removed.
   */
  private View commonToolbarRightTvView;

  private View adjustmentQuoteBaseLayoutView;

  private View tvPreviousPageView;

  private View adjustmentQuoteSummarySubView;

  private View adjustmentQuoteSummaryAddView;

  private View adjustmentQuoteAreaLayoutView;

  private View adjustmentQuotAreaSubView;

  private View adjustmentQuotAreaAddView;

  private View adjustmentQuoteProportionLayoutView;

  private View adjustmentQuoteProportionSubView;

  private View adjustmentQuoteProportionAddView;

  private View adjustmentQuoteLevelLayoutView;

  private View adjustmentQuoteProportionLevelSubView;

  private View adjustmentQuoteLevelAddView;

  private View adjustmentQuotePreviewSummaryTxtView;

  private View imgLockView;

  private View addImgView;

  private View tvRulesView;

  private View mQuoteBasePriceBargainDayLayoutView;

  private View mQuoteBasePriceCompensateDayLayoutView;

  private View mQuoteBasePriceBargainAndCompensateSetView;

  private View mAdjustmentQuoteBasePriceEventSetView;

  /**
   * This is the only clickable view with no matching activity field, so this reference is the sole
   * handle unbind has for removing its listener.
   */
  private View bargainAndCompensateFlagView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found. The content layout must already be set; otherwise the first required lookup throws.
   */
  public ProductManagementAdjustmentQuoteNewActivity_ViewBinding(
      ProductManagementAdjustmentQuoteNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields from views found under source. Lookups run top to bottom, so a
   * missing id or a wrong view type throws IllegalStateException at that point. Views bound before
   * the failure stay assigned, and every view after it stays unbound.
   */
  public ProductManagementAdjustmentQuoteNewActivity_ViewBinding(
      final ProductManagementAdjustmentQuoteNewActivity target, View source) {
    this.target = target;

    // A scratch variable reused by every clickable binding. It holds the raw view between the
    // lookup, the cast, the retained reference and the listener attachment.
    View view;
    // findRequiredViewAsType does a lookup plus a type check. The quoted description only shapes
    // the exception message when the id is missing or the view is not a TextView.
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.commonToolbarRoot = Utils.findRequiredViewAsType(source, R.id.common_toolbar_root, "field 'commonToolbarRoot'", Toolbar.class);
    // Clickable views are looked up untyped first so the same object can be cast for the field,
    // kept for unbind, and given a listener. The description names both the field and onClick so a
    // failure message shows both uses.
    view = Utils.findRequiredView(source, R.id.common_toolbar_right_tv, "field 'commonToolbarRightTv' and method 'onClick'");
    // castView throws IllegalStateException instead of ClassCastException when the view is not a
    // TextView. The message names the field and the resource id.
    target.commonToolbarRightTv = Utils.castView(view, R.id.common_toolbar_right_tv, "field 'commonToolbarRightTv'", TextView.class);
    commonToolbarRightTvView = view;
    // Every listener in this class forwards to the same target.onClick with the clicked view. The
    // activity must therefore tell the 23 sources apart itself, for example by view id. The
    // debouncing base class suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_icon, "field 'commonToolbarRightIcon'", ImageView.class);
    // The field is typed RelativeLayout, so the whole layout region is the click source. Taps on
    // its children reach onClick only if those children do not consume the click themselves.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_layout, "field 'adjustmentQuoteBaseLayout' and method 'onClick'");
    target.adjustmentQuoteBaseLayout = Utils.castView(view, R.id.adjustment_quote_base_layout, "field 'adjustmentQuoteBaseLayout'", RelativeLayout.class);
    adjustmentQuoteBaseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain RecyclerView type check. Any RecyclerView subclass in the layout passes.
    target.adjustmentQuoteDateRv = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_date_rv, "field 'adjustmentQuoteDateRv'", RecyclerView.class);
    // The check here is against VideoPlayRecyclerView, so the layout must declare that widget
    // class or a subclass of it, not a plain RecyclerView.
    target.recyclerViewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerViewPrice'", VideoPlayRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous_page, "field 'tvPreviousPage' and method 'onClick'");
    // Despite its name, tvPreviousPage is cast to RelativeLayout. Changing the layout element to a
    // TextView would fail this cast at bind time.
    target.tvPreviousPage = Utils.castView(view, R.id.tv_previous_page, "field 'tvPreviousPage'", RelativeLayout.class);
    tvPreviousPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both SwitchView fields are bound without a click binding, so this class routes none of their
    // events. The ids differ in case, SwitchView_One against SwitchView_two, and must match the
    // layout exactly.
    target.SwitchViewOne = Utils.findRequiredViewAsType(source, R.id.SwitchView_One, "field 'SwitchViewOne'", SwitchView.class);
    target.SwitchViewTwo = Utils.findRequiredViewAsType(source, R.id.SwitchView_two, "field 'SwitchViewTwo'", SwitchView.class);
    // The edit fields for summary, area, proportion and level get no listener here. Any text
    // handling for them sits outside this binding.
    target.adjustmentQuoteEditSummary = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_summary, "field 'adjustmentQuoteEditSummary'", EditText.class);
    // The summary row has a sub and an add button around adjustmentQuoteEditSummary. Both go
    // through onClick, so that method decides how the edit text changes.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_summary_sub, "field 'adjustmentQuoteSummarySub' and method 'onClick'");
    target.adjustmentQuoteSummarySub = Utils.castView(view, R.id.adjustment_quote_summary_sub, "field 'adjustmentQuoteSummarySub'", ImageView.class);
    adjustmentQuoteSummarySubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_summary_add, "field 'adjustmentQuoteSummaryAdd' and method 'onClick'");
    target.adjustmentQuoteSummaryAdd = Utils.castView(view, R.id.adjustment_quote_summary_add, "field 'adjustmentQuoteSummaryAdd'", ImageView.class);
    adjustmentQuoteSummaryAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adjustmentQuoteHint5 = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_hint_5, "field 'adjustmentQuoteHint5'", TextView.class);
    target.adjustmentQuoteAreaTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_area_txt, "field 'adjustmentQuoteAreaTxt'", TextView.class);
    target.adjustmentQuoteAreaIcon = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_area_icon, "field 'adjustmentQuoteAreaIcon'", ImageView.class);
    // The area layout container is clickable in its own right, separately from the sub and add
    // buttons bound just after it.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_area_layout, "field 'adjustmentQuoteAreaLayout' and method 'onClick'");
    target.adjustmentQuoteAreaLayout = Utils.castView(view, R.id.adjustment_quote_area_layout, "field 'adjustmentQuoteAreaLayout'", LinearLayout.class);
    adjustmentQuoteAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id and the field use the spelling "quot" while neighbouring ones use "quote". The
    // resource id must keep this spelling or the lookup fails.
    view = Utils.findRequiredView(source, R.id.adjustment_quot_area_sub, "field 'adjustmentQuotAreaSub' and method 'onClick'");
    target.adjustmentQuotAreaSub = Utils.castView(view, R.id.adjustment_quot_area_sub, "field 'adjustmentQuotAreaSub'", ImageView.class);
    adjustmentQuotAreaSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adjustmentQuoteEditArea = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_area, "field 'adjustmentQuoteEditArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adjustment_quot_area_add, "field 'adjustmentQuotAreaAdd' and method 'onClick'");
    target.adjustmentQuotAreaAdd = Utils.castView(view, R.id.adjustment_quot_area_add, "field 'adjustmentQuotAreaAdd'", ImageView.class);
    adjustmentQuotAreaAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adjustmentQuoteHint4 = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_hint_4, "field 'adjustmentQuoteHint4'", TextView.class);
    target.adjustmentQuoteProportionTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_proportion_txt, "field 'adjustmentQuoteProportionTxt'", TextView.class);
    target.adjustmentQuoteProportionIcon = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_proportion_icon, "field 'adjustmentQuoteProportionIcon'", ImageView.class);
    // The proportion row follows the same pattern as the area row: a clickable container, a sub
    // button, an EditText, then an add button.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_layout, "field 'adjustmentQuoteProportionLayout' and method 'onClick'");
    target.adjustmentQuoteProportionLayout = Utils.castView(view, R.id.adjustment_quote_proportion_layout, "field 'adjustmentQuoteProportionLayout'", LinearLayout.class);
    adjustmentQuoteProportionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_sub, "field 'adjustmentQuoteProportionSub' and method 'onClick'");
    target.adjustmentQuoteProportionSub = Utils.castView(view, R.id.adjustment_quote_proportion_sub, "field 'adjustmentQuoteProportionSub'", ImageView.class);
    adjustmentQuoteProportionSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adjustmentQuoteEditProportion = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_proportion, "field 'adjustmentQuoteEditProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_add, "field 'adjustmentQuoteProportionAdd' and method 'onClick'");
    target.adjustmentQuoteProportionAdd = Utils.castView(view, R.id.adjustment_quote_proportion_add, "field 'adjustmentQuoteProportionAdd'", ImageView.class);
    adjustmentQuoteProportionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adjustmentQuoteHint = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_hint, "field 'adjustmentQuoteHint'", TextView.class);
    // In the level row the sub button's id and field are named proportion_level_sub, while the add
    // button is named level_add. Both still route to onClick.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_level_layout, "field 'adjustmentQuoteLevelLayout' and method 'onClick'");
    target.adjustmentQuoteLevelLayout = Utils.castView(view, R.id.adjustment_quote_level_layout, "field 'adjustmentQuoteLevelLayout'", LinearLayout.class);
    adjustmentQuoteLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_level_sub, "field 'adjustmentQuoteProportionLevelSub' and method 'onClick'");
    target.adjustmentQuoteProportionLevelSub = Utils.castView(view, R.id.adjustment_quote_proportion_level_sub, "field 'adjustmentQuoteProportionLevelSub'", ImageView.class);
    adjustmentQuoteProportionLevelSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adjustmentQuoteEditLevel = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_level, "field 'adjustmentQuoteEditLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adjustment_quote_level_add, "field 'adjustmentQuoteLevelAdd' and method 'onClick'");
    target.adjustmentQuoteLevelAdd = Utils.castView(view, R.id.adjustment_quote_level_add, "field 'adjustmentQuoteLevelAdd'", ImageView.class);
    adjustmentQuoteLevelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // adjustmentQuoteBasePriceLayout is only held as a LinearLayout. No listener is attached to
    // it.
    target.adjustmentQuoteBasePriceLayout = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_base_price_layout, "field 'adjustmentQuoteBasePriceLayout'", LinearLayout.class);
    // A TextView that is clickable, so taps on this text reach onClick like the button views do.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_preview_summary_txt, "field 'adjustmentQuotePreviewSummaryTxt' and method 'onClick'");
    target.adjustmentQuotePreviewSummaryTxt = Utils.castView(view, R.id.adjustment_quote_preview_summary_txt, "field 'adjustmentQuotePreviewSummaryTxt'", TextView.class);
    adjustmentQuotePreviewSummaryTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The lock and add icons are ImageViews that both route clicks to onClick.
    view = Utils.findRequiredView(source, R.id.img_lock, "field 'imgLock' and method 'onClick'");
    target.imgLock = Utils.castView(view, R.id.img_lock, "field 'imgLock'", ImageView.class);
    imgLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The prompt, pricing-cycle and price-layout views are display-only bindings with no listener.
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvPricingCycle = Utils.findRequiredViewAsType(source, R.id.tv_pricing_cycle, "field 'tvPricingCycle'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", RelativeLayout.class);
    // Despite the tv prefix, tvRules is checked as an ImageView. A TextView at this id would throw
    // here.
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", ImageView.class);
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two icons and the text view are bound for display only.
    target.ivProductBargainIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_bargain_icon, "field 'ivProductBargainIcon'", ImageView.class);
    target.ivProductCompensateIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_compensate_icon, "field 'ivProductCompensateIcon'", ImageView.class);
    target.mQuoteBasePriceBargainAndCompensateTv = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_base_price_bargain_and_compensate_tv, "field 'mQuoteBasePriceBargainAndCompensateTv'", TextView.class);
    // The bargain-day and compensate-day layouts are clickable. Their flag ImageViews, bound right
    // after each one, have no listener, so clicks land on the layouts.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_price_bargain_day_layout, "field 'mQuoteBasePriceBargainDayLayout' and method 'onClick'");
    target.mQuoteBasePriceBargainDayLayout = Utils.castView(view, R.id.adjustment_quote_base_price_bargain_day_layout, "field 'mQuoteBasePriceBargainDayLayout'", LinearLayout.class);
    mQuoteBasePriceBargainDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQuoteBasePriceBargainDayFlag = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_base_price_bargain_day_flag, "field 'mQuoteBasePriceBargainDayFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_price_compensate_day_layout, "field 'mQuoteBasePriceCompensateDayLayout' and method 'onClick'");
    target.mQuoteBasePriceCompensateDayLayout = Utils.castView(view, R.id.adjustment_quote_base_price_compensate_day_layout, "field 'mQuoteBasePriceCompensateDayLayout'", LinearLayout.class);
    mQuoteBasePriceCompensateDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQuoteBasePriceCompensateDayFlag = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_base_price_compensate_day_flag, "field 'mQuoteBasePriceCompensateDayFlag'", ImageView.class);
    // The set and event-set controls are TextViews that act as buttons through onClick.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_price_bargain_and_compensate_set, "field 'mQuoteBasePriceBargainAndCompensateSet' and method 'onClick'");
    target.mQuoteBasePriceBargainAndCompensateSet = Utils.castView(view, R.id.adjustment_quote_base_price_bargain_and_compensate_set, "field 'mQuoteBasePriceBargainAndCompensateSet'", TextView.class);
    mQuoteBasePriceBargainAndCompensateSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_price_event_set, "field 'mAdjustmentQuoteBasePriceEventSet' and method 'onClick'");
    target.mAdjustmentQuoteBasePriceEventSet = Utils.castView(view, R.id.adjustment_quote_base_price_event_set, "field 'mAdjustmentQuoteBasePriceEventSet'", TextView.class);
    mAdjustmentQuoteBasePriceEventSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, so the description mentions just the method. The view is not
    // cast, so any view type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_price_bargain_and_compensate_flag, "method 'onClick'");
    bargainAndCompensateFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every view reference so the activity no longer holds views through its fields after
   * teardown. It also detaches all 23 listeners, which each hold a reference to the target.
   */
  @Override
  public void unbind() {
    ProductManagementAdjustmentQuoteNewActivity target = this.target;
    // A second call, or a call after a failed and cleared binding, throws instead of silently
    // nulling fields of an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared before any other work, so a second call hits the guard above
    // even if a later step in this one throws.
    this.target = null;

    // Nulls the same 50 activity fields the constructor assigned. Any code in the activity that
    // reads these fields after unbind sees null.
    target.commonToolbarTitle = null;
    target.commonToolbarRoot = null;
    target.commonToolbarRightTv = null;
    target.commonToolbarRightIcon = null;
    target.adjustmentQuoteBaseLayout = null;
    target.adjustmentQuoteDateRv = null;
    target.recyclerViewPrice = null;
    target.tvPreviousPage = null;
    target.SwitchViewOne = null;
    target.SwitchViewTwo = null;
    target.adjustmentQuoteEditSummary = null;
    target.adjustmentQuoteSummarySub = null;
    target.adjustmentQuoteSummaryAdd = null;
    target.adjustmentQuoteHint5 = null;
    target.adjustmentQuoteAreaTxt = null;
    target.adjustmentQuoteAreaIcon = null;
    target.adjustmentQuoteAreaLayout = null;
    target.adjustmentQuotAreaSub = null;
    target.adjustmentQuoteEditArea = null;
    target.adjustmentQuotAreaAdd = null;
    target.adjustmentQuoteHint4 = null;
    target.adjustmentQuoteProportionTxt = null;
    target.adjustmentQuoteProportionIcon = null;
    target.adjustmentQuoteProportionLayout = null;
    target.adjustmentQuoteProportionSub = null;
    target.adjustmentQuoteEditProportion = null;
    target.adjustmentQuoteProportionAdd = null;
    target.adjustmentQuoteHint = null;
    target.adjustmentQuoteLevelLayout = null;
    target.adjustmentQuoteProportionLevelSub = null;
    target.adjustmentQuoteEditLevel = null;
    target.adjustmentQuoteLevelAdd = null;
    target.adjustmentQuoteBasePriceLayout = null;
    target.adjustmentQuotePreviewSummaryTxt = null;
    target.tvLevel = null;
    target.imgLock = null;
    target.addImg = null;
    target.tvPrompt = null;
    target.tvPricingCycle = null;
    target.layoutPrice = null;
    target.tvRules = null;
    target.ivProductBargainIcon = null;
    target.ivProductCompensateIcon = null;
    target.mQuoteBasePriceBargainAndCompensateTv = null;
    target.mQuoteBasePriceBargainDayLayout = null;
    target.mQuoteBasePriceBargainDayFlag = null;
    target.mQuoteBasePriceCompensateDayLayout = null;
    target.mQuoteBasePriceCompensateDayFlag = null;
    target.mQuoteBasePriceBargainAndCompensateSet = null;
    target.mAdjustmentQuoteBasePriceEventSet = null;

    // Listeners are removed through the references this class kept, not through the already-nulled
    // activity fields. This step also covers the flag view, which has no activity field.
    commonToolbarRightTvView.setOnClickListener(null);
    commonToolbarRightTvView = null;
    adjustmentQuoteBaseLayoutView.setOnClickListener(null);
    adjustmentQuoteBaseLayoutView = null;
    tvPreviousPageView.setOnClickListener(null);
    tvPreviousPageView = null;
    adjustmentQuoteSummarySubView.setOnClickListener(null);
    adjustmentQuoteSummarySubView = null;
    adjustmentQuoteSummaryAddView.setOnClickListener(null);
    adjustmentQuoteSummaryAddView = null;
    adjustmentQuoteAreaLayoutView.setOnClickListener(null);
    adjustmentQuoteAreaLayoutView = null;
    adjustmentQuotAreaSubView.setOnClickListener(null);
    adjustmentQuotAreaSubView = null;
    adjustmentQuotAreaAddView.setOnClickListener(null);
    adjustmentQuotAreaAddView = null;
    adjustmentQuoteProportionLayoutView.setOnClickListener(null);
    adjustmentQuoteProportionLayoutView = null;
    adjustmentQuoteProportionSubView.setOnClickListener(null);
    adjustmentQuoteProportionSubView = null;
    adjustmentQuoteProportionAddView.setOnClickListener(null);
    adjustmentQuoteProportionAddView = null;
    adjustmentQuoteLevelLayoutView.setOnClickListener(null);
    adjustmentQuoteLevelLayoutView = null;
    adjustmentQuoteProportionLevelSubView.setOnClickListener(null);
    adjustmentQuoteProportionLevelSubView = null;
    adjustmentQuoteLevelAddView.setOnClickListener(null);
    adjustmentQuoteLevelAddView = null;
    adjustmentQuotePreviewSummaryTxtView.setOnClickListener(null);
    adjustmentQuotePreviewSummaryTxtView = null;
    imgLockView.setOnClickListener(null);
    imgLockView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    mQuoteBasePriceBargainDayLayoutView.setOnClickListener(null);
    mQuoteBasePriceBargainDayLayoutView = null;
    mQuoteBasePriceCompensateDayLayoutView.setOnClickListener(null);
    mQuoteBasePriceCompensateDayLayoutView = null;
    mQuoteBasePriceBargainAndCompensateSetView.setOnClickListener(null);
    mQuoteBasePriceBargainAndCompensateSetView = null;
    mAdjustmentQuoteBasePriceEventSetView.setOnClickListener(null);
    mAdjustmentQuoteBasePriceEventSetView = null;
    // The last detach matches the last binding in the constructor. Every view the constructor gave
    // a listener is cleared here before its reference is dropped.
    bargainAndCompensateFlagView.setOnClickListener(null);
    bargainAndCompensateFlagView = null;
  }
}
