/*
 * Wires the product event setup screen's views to fields of ProductEventSetActivity and sends
 * clicks on fifteen views to its single onClick method. The constructor looks up each id in the
 * source view tree and casts it where the activity keeps a field. It also keeps its own reference
 * to every clickable view. unbind reverses this by clearing the activity's fields and detaching
 * each listener, so an instance can be unbound only once. It must be built after the activity's
 * layout is in place.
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

public class ProductEventSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ProductEventSetActivity target;

  /**
   * Each of these view fields exists only so unbind can remove its click listener again. Several
   * of them (the date, level, port and toolbar layouts) have no matching field on the activity, so
   * this is the only reference kept to them.
   */
  private View flagLayoutView;

  private View useTemplateView;

  private View nextView;

  private View shippingDateLayoutView;

  private View bookingStartDateLayoutView;

  private View bookingEndDateLayoutView;

  private View levelTitleLayoutView;

  private View level100LayoutView;

  private View level300LayoutView;

  private View level500LayoutView;

  private View level1000LayoutView;

  private View level2000LayoutView;

  private View level3000LayoutView;

  private View portLayoutView;

  private View toolbarRootView;

  /**
   * Searches the whole window from its decor view, so it has to run after the activity has set its
   * content view. Otherwise the required lookups below find nothing and throw.
   */
  public ProductEventSetActivity_ViewBinding(ProductEventSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. Lookups run in a
   * fixed order, and the first missing or wrongly typed view aborts the whole binding with an
   * exception that names the field or method from the description string.
   */
  public ProductEventSetActivity_ViewBinding(final ProductEventSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names both the field and
    // onClick so the error says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.product_event_set_flag_layout, "field 'mProductEventSetFlagLayout' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before assigning it, and throws with
    // the field name if the layout uses another type.
    target.mProductEventSetFlagLayout = Utils.castView(view, R.id.product_event_set_flag_layout, "field 'mProductEventSetFlagLayout'", LinearLayout.class);
    flagLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queued
    // re-enable step, so a fast double tap reaches onClick once. Every listener forwards the raw
    // view, and the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only read or written by the activity, never clicked. Lookup and type check
    // are therefore combined in one call, and no reference is kept here for unbind.
    target.mProductEventSetFlagIcon = Utils.findRequiredViewAsType(source, R.id.product_event_set_flag_icon, "field 'mProductEventSetFlagIcon'", ImageView.class);
    target.mProductEventSetProductName = Utils.findRequiredViewAsType(source, R.id.product_event_set_product_name, "field 'mProductEventSetProductName'", TextView.class);
    target.mProductEventSetEventNameEt = Utils.findRequiredViewAsType(source, R.id.product_event_set_event_name_et, "field 'mProductEventSetEventNameEt'", EditText.class);
    target.mProductEventSetEventShippingDate = Utils.findRequiredViewAsType(source, R.id.product_event_set_event_shipping_date, "field 'mProductEventSetEventShippingDate'", TextView.class);
    target.mProductEventSetBookingStartDate = Utils.findRequiredViewAsType(source, R.id.product_event_set_booking_start_date, "field 'mProductEventSetBookingStartDate'", TextView.class);
    target.mProductEventSetBookingEndDate = Utils.findRequiredViewAsType(source, R.id.product_event_set_booking_end_date, "field 'mProductEventSetBookingEndDate'", TextView.class);
    target.mProductEventSetInventoryEt = Utils.findRequiredViewAsType(source, R.id.product_event_set_inventory_et, "field 'mProductEventSetInventoryEt'", EditText.class);
    target.mProductEventSetPortResultLayout = Utils.findRequiredViewAsType(source, R.id.product_event_set_port_result_layout, "field 'mProductEventSetPortResultLayout'", LinearLayout.class);
    target.mProductEventSetPortResult1 = Utils.findRequiredViewAsType(source, R.id.product_event_set_port_result_1, "field 'mProductEventSetPortResult1'", TextView.class);
    target.mProductEventSetPortResult2 = Utils.findRequiredViewAsType(source, R.id.product_event_set_port_result_2, "field 'mProductEventSetPortResult2'", TextView.class);
    target.mProductEventSetPortResult3 = Utils.findRequiredViewAsType(source, R.id.product_event_set_port_result_3, "field 'mProductEventSetPortResult3'", TextView.class);
    target.mProductEventSetPortResultOther = Utils.findRequiredViewAsType(source, R.id.product_event_set_port_result_other, "field 'mProductEventSetPortResultOther'", TextView.class);
    target.mProductEventSetContentLayout = Utils.findRequiredViewAsType(source, R.id.product_event_set_content_layout, "field 'mProductEventSetContentLayout'", LinearLayout.class);
    target.mProductEventSetContentPortLayout = Utils.findRequiredViewAsType(source, R.id.product_event_set_content_port_layout, "field 'mProductEventSetContentPortLayout'", LinearLayout.class);
    target.mProductEventSetContentPriceContentLayout = Utils.findRequiredViewAsType(source, R.id.product_event_set_content_price_content_layout, "field 'mProductEventSetContentPriceContentLayout'", LinearLayout.class);
    target.mProductEventSetContentEmpty = Utils.findRequiredViewAsType(source, R.id.product_event_set_content_empty, "field 'mProductEventSetContentEmpty'", LinearLayout.class);
    // The template and next buttons are both activity fields and click sources, like the flag
    // layout. So they are cast and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.product_event_set_use_template, "field 'mProductEventSetUseTemplate' and method 'onClick'");
    target.mProductEventSetUseTemplate = Utils.castView(view, R.id.product_event_set_use_template, "field 'mProductEventSetUseTemplate'", TextView.class);
    useTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_next, "field 'mProductEventSetNext' and method 'onClick'");
    target.mProductEventSetNext = Utils.castView(view, R.id.product_event_set_next, "field 'mProductEventSetNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are click targets only. The activity holds no field for them, so the
    // description mentions just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.product_event_set_event_shipping_date_layout, "method 'onClick'");
    shippingDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_booking_start_date_layout, "method 'onClick'");
    bookingStartDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_booking_end_date_layout, "method 'onClick'");
    bookingEndDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_title_layout, "method 'onClick'");
    levelTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the six level rows gets its own listener, but all of them land in the same onClick.
    // Adding a level means a new id here, a new view field, and a matching pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_100_layout, "method 'onClick'");
    level100LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_300_layout, "method 'onClick'");
    level300LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_500_layout, "method 'onClick'");
    level500LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_1000_layout, "method 'onClick'");
    level1000LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_2000_layout, "method 'onClick'");
    level2000LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_content_level_3000_layout, "method 'onClick'");
    level3000LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_event_set_port_layout, "method 'onClick'");
    portLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // common_toolbar_root is the shared toolbar id, so a click on the toolbar view itself also
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.common_toolbar_root, "method 'onClick'");
    toolbarRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once. The second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method still reach
    // the activity while the instance is already marked as cleared.
    ProductEventSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views. Any activity code that runs after unbind
    // sees null in these fields.
    target.mProductEventSetFlagLayout = null;
    target.mProductEventSetFlagIcon = null;
    target.mProductEventSetProductName = null;
    target.mProductEventSetEventNameEt = null;
    target.mProductEventSetEventShippingDate = null;
    target.mProductEventSetBookingStartDate = null;
    target.mProductEventSetBookingEndDate = null;
    target.mProductEventSetInventoryEt = null;
    target.mProductEventSetPortResultLayout = null;
    target.mProductEventSetPortResult1 = null;
    target.mProductEventSetPortResult2 = null;
    target.mProductEventSetPortResult3 = null;
    target.mProductEventSetPortResultOther = null;
    target.mProductEventSetContentLayout = null;
    target.mProductEventSetContentPortLayout = null;
    target.mProductEventSetContentPriceContentLayout = null;
    target.mProductEventSetContentEmpty = null;
    target.mProductEventSetUseTemplate = null;
    target.mProductEventSetNext = null;

    // Detaching each listener also drops the captured target that the view was holding. Each view
    // field is dereferenced here without a check, so every field listed must have been assigned in
    // the constructor.
    flagLayoutView.setOnClickListener(null);
    flagLayoutView = null;
    useTemplateView.setOnClickListener(null);
    useTemplateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    shippingDateLayoutView.setOnClickListener(null);
    shippingDateLayoutView = null;
    bookingStartDateLayoutView.setOnClickListener(null);
    bookingStartDateLayoutView = null;
    bookingEndDateLayoutView.setOnClickListener(null);
    bookingEndDateLayoutView = null;
    levelTitleLayoutView.setOnClickListener(null);
    levelTitleLayoutView = null;
    level100LayoutView.setOnClickListener(null);
    level100LayoutView = null;
    level300LayoutView.setOnClickListener(null);
    level300LayoutView = null;
    level500LayoutView.setOnClickListener(null);
    level500LayoutView = null;
    level1000LayoutView.setOnClickListener(null);
    level1000LayoutView = null;
    level2000LayoutView.setOnClickListener(null);
    level2000LayoutView = null;
    level3000LayoutView.setOnClickListener(null);
    level3000LayoutView = null;
    portLayoutView.setOnClickListener(null);
    portLayoutView = null;
    toolbarRootView.setOnClickListener(null);
    toolbarRootView = null;
  }
}
