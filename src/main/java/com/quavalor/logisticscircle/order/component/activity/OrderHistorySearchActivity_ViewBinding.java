/*
 * Connects OrderHistorySearchActivity's bound fields and click handling to its layout. The
 * constructor looks up each view by id under the given root and assigns the typed fields. Seven
 * clickable views get a DebouncingOnClickListener that forwards to target.onClick. Those views are
 * kept in fields so that unbind can later detach their listeners and null the activity's view
 * references. unbind works once and throws on a second call.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.SmartRefreshNewLayout;

public class OrderHistorySearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderHistorySearchActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener.
   */
  private View viewFilterStartDate;

  private View viewFilterEndDate;

  private View viewBack;

  private View viewTopFilterLayout;

  private View viewFilterReset;

  private View viewFilterSure;

  private View viewFilterEmpty;

  public OrderHistorySearchActivity_ViewBinding(OrderHistorySearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistorySearchActivity_ViewBinding(final OrderHistorySearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the field type. The quoted description is used in the
    // exception thrown if the view is missing or of another type.
    target.mOrderHistorySearchDrCodeEt = Utils.findRequiredViewAsType(source, R.id.order_history_search_drcode_et, "field 'mOrderHistorySearchDrCodeEt'", EditText.class);
    target.mOrderHistorySearchFilterLayout = Utils.findRequiredViewAsType(source, R.id.order_history_search_filter_layout, "field 'mOrderHistorySearchFilterLayout'", LinearLayout.class);
    target.mSmartRefreshNewLayout = Utils.findRequiredViewAsType(source, R.id.order_history_search_smartRefreshLayout, "field 'mSmartRefreshNewLayout'", SmartRefreshNewLayout.class);
    target.mOrderHistorySearchFilterProductNameEt = Utils.findRequiredViewAsType(source, R.id.order_history_search_filter_product_name_et, "field 'mOrderHistorySearchFilterProductNameEt'", EditText.class);
    // The date views serve as both fields and click targets, so each is found once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.order_history_search_filter_start_date, "field 'mOrderHistorySearchFilterStartDate' and method 'onClick'");
    target.mOrderHistorySearchFilterStartDate = Utils.castView(view, R.id.order_history_search_filter_start_date, "field 'mOrderHistorySearchFilterStartDate'", TextView.class);
    viewFilterStartDate = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after another
    // before passing it to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_search_filter_end_date, "field 'mOrderHistorySearchFilterEndDate' and method 'onClick'");
    target.mOrderHistorySearchFilterEndDate = Utils.castView(view, R.id.order_history_search_filter_end_date, "field 'mOrderHistorySearchFilterEndDate'", TextView.class);
    viewFilterEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, filter-toggle, reset, confirm and outside-panel views only need click handling, so
    // they get no field on the activity.
    view = Utils.findRequiredView(source, R.id.order_history_search_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_search_top_filter_layout, "method 'onClick'");
    viewTopFilterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_search_filter_reset, "method 'onClick'");
    viewFilterReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_search_filter_sure, "method 'onClick'");
    viewFilterSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_history_search_filter_empty_view, "method 'onClick'");
    viewFilterEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderHistorySearchActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops holding references to the layout.
    target.mOrderHistorySearchDrCodeEt = null;
    target.mOrderHistorySearchFilterLayout = null;
    target.mSmartRefreshNewLayout = null;
    target.mOrderHistorySearchFilterProductNameEt = null;
    target.mOrderHistorySearchFilterStartDate = null;
    target.mOrderHistorySearchFilterEndDate = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    viewFilterStartDate.setOnClickListener(null);
    viewFilterStartDate = null;
    viewFilterEndDate.setOnClickListener(null);
    viewFilterEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTopFilterLayout.setOnClickListener(null);
    viewTopFilterLayout = null;
    viewFilterReset.setOnClickListener(null);
    viewFilterReset = null;
    viewFilterSure.setOnClickListener(null);
    viewFilterSure = null;
    viewFilterEmpty.setOnClickListener(null);
    viewFilterEmpty = null;
  }
}
