/*
 * Binds the views of an activity's adjustment-quote screen and routes their clicks to its handler
 * methods. The constructor looks up each view by resource ID under a root view. It stores some
 * views in fields of the activity and attaches click listeners to others, and many views carry
 * both. Each view that gets a listener is also kept in a field of this object, which is how unbind
 * can find it later. The binding must be constructed after the activity's layout is in place, and
 * unbind may run only once. After unbind the activity no longer references these views, and none
 * of them call back into it.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and click
 * listener through one call, typically when the activity is destroyed.
 */
public class ProductManagementAdjustmentQuoteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; unbind nulls it and treats a null
   * value as proof that the bindings were already cleared.
   */
  private ProductManagementAdjustmentQuoteActivity target;

  /**
   * Each view field below holds a view that received a click listener in the constructor, so
   * unbind can detach that listener; views bound only into activity fields are not kept here.
   */
  private View view7f09013d;

  private View view7f090125;

  private View view7f090136;

  private View view7f09010c;

  private View view7f090139;

  private View view7f09010d;

  private View view7f09013c;

  private View view7f090124;

  private View view7f09010e;

  private View view7f09011b;

  private View view7f09013b;

  private View view7f090123;

  private View view7f090135;

  private View view7f09010b;

  private View view7f090111;

  private View view7f09013f;

  private View view7f09013e;

  private View view7f090138;

  private View view7f090134;

  private View view7f09010a;

  private View view7f090109;

  private View view7f09010f;

  private View view7f090110;

  private View view7f09012f;

  private View view7f09012e;

  private View view7f090147;

  private View view7f090148;

  private View view7f09014c;

  private View view7f09014d;

  private View view7f090155;

  private View view7f090156;

  private View view7f09015a;

  private View view7f09015b;

  private View view7f090163;

  private View view7f090164;

  private View view7f090168;

  private View view7f090169;

  private View view7f090140;

  private View view7f090141;

  private View view7f090145;

  private View view7f090146;

  private View view7f09014e;

  private View view7f09014f;

  private View view7f090153;

  private View view7f090154;

  private View view7f09015c;

  private View view7f09015d;

  private View view7f090161;

  private View view7f090162;

  private View view7f090131;

  /**
   * Uses the window's decor view as the lookup root, so IDs are searched across the whole activity
   * window; the activity must already have set its content view, or every required lookup will
   * fail.
   */
  public ProductManagementAdjustmentQuoteActivity_ViewBinding(
      ProductManagementAdjustmentQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups in one pass. It keeps target as a final parameter because each anonymous
   * listener below captures it to call back into the activity.
   */
  public ProductManagementAdjustmentQuoteActivity_ViewBinding(
      final ProductManagementAdjustmentQuoteActivity target, View source) {
    this.target = target;

    // Reused scratch reference for every view that needs both a field assignment and a listener,
    // or a listener alone.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent under source or
    // the view is not a TextView, and the quoted description names the field in that message.
    target.adjustmentQuoteProductName = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_product_name, "field 'adjustmentQuoteProductName'", TextView.class);
    // Looked up untyped first because the same view is both cast into a field and given a
    // listener; the description names both uses so a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_start_date_txt, "field 'adjustmentQuoteStartDateTxt' and method 'adjustmentQuoteStartDateLayoutOnClick'");
    // castView throws IllegalStateException if the view found is not a TextView, so a layout
    // change to another widget type fails here at bind time and not later at first use.
    target.adjustmentQuoteStartDateTxt = Utils.castView(view, R.id.adjustment_quote_start_date_txt, "field 'adjustmentQuoteStartDateTxt'", TextView.class);
    // Kept so unbind can remove this listener; without it the listener, and with it the activity,
    // would stay reachable from the view.
    view7f09013d = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // drops further clicks on any debounced view until a posted runnable re-enables it, so two
    // quick taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteStartDateLayoutOnClick();
      }
    });
    // Same field-plus-listener pattern as the start date text, here calling the end-date handler.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_end_date_txt, "field 'adjustmentQuoteEndDateTxt' and method 'adjustmentQuoteEndDateLayoutOnClick'");
    target.adjustmentQuoteEndDateTxt = Utils.castView(view, R.id.adjustment_quote_end_date_txt, "field 'adjustmentQuoteEndDateTxt'", TextView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteEndDateLayoutOnClick();
      }
    });
    // The date list, the five edit boxes and the base price layout are only assigned, with no
    // listener, so no reference to them is stored in this object.
    target.adjustmentQuoteDateRv = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_date_rv, "field 'adjustmentQuoteDateRv'", RecyclerView.class);
    target.adjustmentQuoteEditPallet = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_pallet, "field 'adjustmentQuoteEditPallet'", EditText.class);
    target.adjustmentQuoteEditBackup = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_backup, "field 'adjustmentQuoteEditBackup'", EditText.class);
    target.adjustmentQuoteEditArea = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_area, "field 'adjustmentQuoteEditArea'", EditText.class);
    target.adjustmentQuoteEditProportion = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_proportion, "field 'adjustmentQuoteEditProportion'", EditText.class);
    target.adjustmentQuoteEditSummary = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_edit_summary, "field 'adjustmentQuoteEditSummary'", EditText.class);
    target.adjustmentQuoteBasePriceLayout = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_base_price_layout, "field 'adjustmentQuoteBasePriceLayout'", LinearLayout.class);
    // The proportion layout, its text (174) and its icon (257) all call
    // adjustmentQuoteProportionOnClick, so a tap anywhere in that row reaches the same handler.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_layout, "field 'adjustmentQuoteProportionLayout' and method 'adjustmentQuoteProportionOnClick'");
    target.adjustmentQuoteProportionLayout = Utils.castView(view, R.id.adjustment_quote_proportion_layout, "field 'adjustmentQuoteProportionLayout'", LinearLayout.class);
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteProportionOnClick();
      }
    });
    // The area row follows the same pattern: layout, text (183) and icon (265) each call
    // adjustmentQuoteAreaOnClick.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_area_layout, "field 'adjustmentQuoteAreaLayout' and method 'adjustmentQuoteAreaOnClick'");
    target.adjustmentQuoteAreaLayout = Utils.castView(view, R.id.adjustment_quote_area_layout, "field 'adjustmentQuoteAreaLayout'", LinearLayout.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteAreaOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_txt, "field 'adjustmentQuoteProportionTxt' and method 'adjustmentQuoteProportionOnClick'");
    target.adjustmentQuoteProportionTxt = Utils.castView(view, R.id.adjustment_quote_proportion_txt, "field 'adjustmentQuoteProportionTxt'", TextView.class);
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteProportionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_area_txt, "field 'adjustmentQuoteAreaTxt' and method 'adjustmentQuoteAreaOnClick'");
    target.adjustmentQuoteAreaTxt = Utils.castView(view, R.id.adjustment_quote_area_txt, "field 'adjustmentQuoteAreaTxt'", TextView.class);
    view7f09010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteAreaOnClick();
      }
    });
    // The start date has three tap targets, text (131), layout here and icon (241), and all of
    // them call adjustmentQuoteStartDateLayoutOnClick; a click inside one of them calls the
    // handler only once unless the child views pass clicks on.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_start_date_layout, "field 'adjustmentQuoteStartDateLayout' and method 'adjustmentQuoteStartDateLayoutOnClick'");
    target.adjustmentQuoteStartDateLayout = Utils.castView(view, R.id.adjustment_quote_start_date_layout, "field 'adjustmentQuoteStartDateLayout'", LinearLayout.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteStartDateLayoutOnClick();
      }
    });
    // The end-date layout joins the end-date text (140) and icon (249) on
    // adjustmentQuoteEndDateLayoutOnClick.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_end_date_layout, "field 'adjustmentQuoteEndDateLayout' and method 'adjustmentQuoteEndDateLayoutOnClick'");
    target.adjustmentQuoteEndDateLayout = Utils.castView(view, R.id.adjustment_quote_end_date_layout, "field 'adjustmentQuoteEndDateLayout'", LinearLayout.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteEndDateLayoutOnClick();
      }
    });
    // The weight levels 100, 300, 500, 1000, 3000 and 5000 each bind a price TextView and an
    // EditText. All twelve are required, so removing a level from the layout breaks binding here.
    target.adjustmentQuoteWeightLevel100PriceTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_100_price_txt, "field 'adjustmentQuoteWeightLevel100PriceTxt'", TextView.class);
    target.adjustmentQuoteWeightLevel100Edit = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_100_edit, "field 'adjustmentQuoteWeightLevel100Edit'", EditText.class);
    target.adjustmentQuoteWeightLevel300PriceTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_300_price_txt, "field 'adjustmentQuoteWeightLevel300PriceTxt'", TextView.class);
    target.adjustmentQuoteWeightLevel300Edit = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_300_edit, "field 'adjustmentQuoteWeightLevel300Edit'", EditText.class);
    target.adjustmentQuoteWeightLevel500PriceTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_500_price_txt, "field 'adjustmentQuoteWeightLevel500PriceTxt'", TextView.class);
    target.adjustmentQuoteWeightLevel500Edit = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_500_edit, "field 'adjustmentQuoteWeightLevel500Edit'", EditText.class);
    target.adjustmentQuoteWeightLevel1000PriceTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_1000_price_txt, "field 'adjustmentQuoteWeightLevel1000PriceTxt'", TextView.class);
    target.adjustmentQuoteWeightLevel1000Edit = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_1000_edit, "field 'adjustmentQuoteWeightLevel1000Edit'", EditText.class);
    target.adjustmentQuoteWeightLevel3000PriceTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_3000_price_txt, "field 'adjustmentQuoteWeightLevel3000PriceTxt'", TextView.class);
    target.adjustmentQuoteWeightLevel3000Edit = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_3000_edit, "field 'adjustmentQuoteWeightLevel3000Edit'", EditText.class);
    target.adjustmentQuoteWeightLevel5000PriceTxt = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_5000_price_txt, "field 'adjustmentQuoteWeightLevel5000PriceTxt'", TextView.class);
    target.adjustmentQuoteWeightLevel5000Edit = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_5000_edit, "field 'adjustmentQuoteWeightLevel5000Edit'", EditText.class);
    // Root layouts bound for the activity's own use. Only the 3000 and 5000 levels have a separate
    // root layout among the bindings shown.
    target.adjustmentQuoteRootLayout = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_root_layout, "field 'adjustmentQuoteRootLayout'", LinearLayout.class);
    target.adjustmentQuoteWeightLevel3000RootLayout = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_3000_root_layout, "field 'adjustmentQuoteWeightLevel3000RootLayout'", LinearLayout.class);
    target.adjustmentQuoteWeightLevel5000RootLayout = Utils.findRequiredViewAsType(source, R.id.adjustment_quote_weight_level_5000_root_layout, "field 'adjustmentQuoteWeightLevel5000RootLayout'", LinearLayout.class);
    // Method-only binding: the view is not assigned to any activity field, and the description
    // names only the handler, so a missing ID reports the method that depended on it.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_back_icon, "method 'adjustmentQuoteBackOnClick'");
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteBackOnClick();
      }
    });
    // Cabin view click goes to adjustmentQuoteCabinOnClick with no field binding.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_cabin, "method 'adjustmentQuoteCabinOnClick'");
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteCabinOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_start_date_icon, "method 'adjustmentQuoteStartDateLayoutOnClick'");
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteStartDateLayoutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_end_date_icon, "method 'adjustmentQuoteEndDateLayoutOnClick'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteEndDateLayoutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_icon, "method 'adjustmentQuoteProportionOnClick'");
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteProportionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_area_icon, "method 'adjustmentQuoteAreaOnClick'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteAreaOnClick();
      }
    });
    // The base layout calls adjustmentQuoteQaseLayoutOnClick, spelled exactly so; renaming that
    // method in the activity requires the same change here.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_base_layout, "method 'adjustmentQuoteQaseLayoutOnClick'");
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuoteQaseLayoutOnClick();
      }
    });
    // From here down, every add and sub button shares onClick(v) and passes the clicked view, so
    // the activity must tell the buttons apart, for example by v.getId(). A new button routed here
    // needs a matching case there.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_summary_sub, "method 'onClick'");
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Summary add pairs with the summary sub above; both reach the same onClick(v) and differ only
    // in the view passed.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_summary_add, "method 'onClick'");
    view7f09013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Proportion sub and add (305) are further callers of onClick(v), separate from the row-level
    // proportion handler bound earlier.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_sub, "method 'onClick'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_proportion_add, "method 'onClick'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The area buttons use IDs spelled adjustment_quot_area_sub and adjustment_quot_area_add;
    // these must match the layout resource names as written.
    view = Utils.findRequiredView(source, R.id.adjustment_quot_area_sub, "method 'onClick'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quot_area_add, "method 'onClick'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Backup add comes before backup sub here, the reverse of the other pairs, which does not
    // matter because each listener is independent.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_backup_add, "method 'onClick'");
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_backup_sub, "method 'onClick'");
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_pallet_sub, "method 'onClick'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_pallet_add, "method 'onClick'");
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each weight level binds four click targets, add, add_layout, sub and sub_layout, all to
    // onClick(v). The handler receives whichever of the four was tapped, so it must treat a button
    // and its layout as the same action.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_100_add, "method 'onClick'");
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_100_add_layout, "method 'onClick'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_100_sub, "method 'onClick'");
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_100_sub_layout, "method 'onClick'");
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weight level 300: the same four targets as level 100, again through onClick(v).
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_300_add, "method 'onClick'");
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_300_add_layout, "method 'onClick'");
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_300_sub, "method 'onClick'");
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_300_sub_layout, "method 'onClick'");
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weight level 500: add, add_layout, sub and sub_layout, all through onClick(v).
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_500_add, "method 'onClick'");
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_500_add_layout, "method 'onClick'");
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_500_sub, "method 'onClick'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_500_sub_layout, "method 'onClick'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weight level 1000: the same four-target pattern.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_1000_add, "method 'onClick'");
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_1000_add_layout, "method 'onClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_1000_sub, "method 'onClick'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_1000_sub_layout, "method 'onClick'");
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weight level 3000: these targets are bound even though the level also has its own root
    // layout, so they must exist in the layout whether or not that root is shown.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_3000_add, "method 'onClick'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_3000_add_layout, "method 'onClick'");
    view7f09014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_3000_sub, "method 'onClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_3000_sub_layout, "method 'onClick'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Weight level 5000: the last four-target group, with the same requirement about its root
    // layout.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_5000_add, "method 'onClick'");
    view7f09015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_5000_add_layout, "method 'onClick'");
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_5000_sub, "method 'onClick'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adjustment_quote_weight_level_5000_sub_layout, "method 'onClick'");
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The preview summary text has its own handler rather than onClick(v); it is the last listener
    // attached, and unbind clears it last.
    view = Utils.findRequiredView(source, R.id.adjustment_quote_preview_summary_txt, "method 'adjustmentQuotePreviewSummaryOnClick'");
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adjustmentQuotePreviewSummaryOnClick();
      }
    });
  }

  /**
   * Clears in two stages: first the activity's view fields, then each stored view's listener
   * together with the stored reference itself.
   */
  @Override
  public void unbind() {
    ProductManagementAdjustmentQuoteActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, so the owner must call
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated or concurrent second call sees null and throws
    // rather than clearing again.
    this.target = null;

    // Nulling these activity fields means the activity holds no view from this layout after
    // unbind; code that touches them later will get a NullPointerException.
    target.adjustmentQuoteProductName = null;
    target.adjustmentQuoteStartDateTxt = null;
    target.adjustmentQuoteEndDateTxt = null;
    target.adjustmentQuoteDateRv = null;
    target.adjustmentQuoteEditPallet = null;
    target.adjustmentQuoteEditBackup = null;
    target.adjustmentQuoteEditArea = null;
    target.adjustmentQuoteEditProportion = null;
    target.adjustmentQuoteEditSummary = null;
    target.adjustmentQuoteBasePriceLayout = null;
    target.adjustmentQuoteProportionLayout = null;
    target.adjustmentQuoteAreaLayout = null;
    target.adjustmentQuoteProportionTxt = null;
    target.adjustmentQuoteAreaTxt = null;
    target.adjustmentQuoteStartDateLayout = null;
    target.adjustmentQuoteEndDateLayout = null;
    target.adjustmentQuoteWeightLevel100PriceTxt = null;
    target.adjustmentQuoteWeightLevel100Edit = null;
    target.adjustmentQuoteWeightLevel300PriceTxt = null;
    target.adjustmentQuoteWeightLevel300Edit = null;
    target.adjustmentQuoteWeightLevel500PriceTxt = null;
    target.adjustmentQuoteWeightLevel500Edit = null;
    target.adjustmentQuoteWeightLevel1000PriceTxt = null;
    target.adjustmentQuoteWeightLevel1000Edit = null;
    target.adjustmentQuoteWeightLevel3000PriceTxt = null;
    target.adjustmentQuoteWeightLevel3000Edit = null;
    target.adjustmentQuoteWeightLevel5000PriceTxt = null;
    target.adjustmentQuoteWeightLevel5000Edit = null;
    target.adjustmentQuoteRootLayout = null;
    target.adjustmentQuoteWeightLevel3000RootLayout = null;
    target.adjustmentQuoteWeightLevel5000RootLayout = null;

    // Removing each listener breaks the path from the view back to the activity, since every
    // listener captured target. The stored reference is then nulled so this object does not keep
    // the views alive either.
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f09010d.setOnClickListener(null);
    view7f09010d = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    // Method-only views such as the back icon are cleared here too, because their listeners hold
    // the activity just as field-bound ones do.
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    // The add and sub listeners that share onClick(v) are removed one by one; each view has its
    // own listener instance despite calling the same handler.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f09013e.setOnClickListener(null);
    view7f09013e = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    // Weight-level listeners are cleared in the same order they were attached, four per level,
    // which makes it easy to check that each has a match.
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09014f.setOnClickListener(null);
    view7f09014f = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f09015c.setOnClickListener(null);
    view7f09015c = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    // The last stored view; at this point every one of the fifty stored views has had its listener
    // removed and its field set to null.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
