/*
 * Connects the nine view fields of an OrderReviewActivity to views found by id in a source view,
 * and routes three clickable views to the activity's single onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view, so the layout must already be set,
 * because each lookup is required and fails if an id is absent. unbind nulls every field and
 * listener and may run only once.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class OrderReviewActivity_ViewBinding implements Unbinder {
  private OrderReviewActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View uploadFileLayoutView;

  private View lastShippingDateLayoutView;

  private View sureView;

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReviewActivity_ViewBinding(final OrderReviewActivity target, View source) {
    this.target = target;

    View view;
    target.mOrderReviewBubbleRatioLayout = Utils.findRequiredViewAsType(source, R.id.order_review_bubbleratio_layout, "field 'mOrderReviewBubbleRatioLayout'", LinearLayout.class);
    target.mOrderReviewBubbleRatioEt = Utils.findRequiredViewAsType(source, R.id.order_review_bubbleratio_et, "field 'mOrderReviewBubbleRatioEt'", EditText.class);
    target.mOrderReviewIntoCabinCodeLayout = Utils.findRequiredViewAsType(source, R.id.order_review_intoCabinCode_layout, "field 'mOrderReviewIntoCabinCodeLayout'", LinearLayout.class);
    target.mOrderReviewIntoCabinCodeEt = Utils.findRequiredViewAsType(source, R.id.order_review_intoCabinCode_et, "field 'mOrderReviewIntoCabinCodeEt'", EditText.class);
    target.mOrderReviewShippingDateTv = Utils.findRequiredViewAsType(source, R.id.order_review_shippingDate_tv, "field 'mOrderReviewShippingDateTv'", TextView.class);
    target.mOrderReviewLastShippingDateTv = Utils.findRequiredViewAsType(source, R.id.order_review_last_shippingDate_tv, "field 'mOrderReviewLastShippingDateTv'", TextView.class);
    target.mOrderReviewRemarkLayout = Utils.findRequiredViewAsType(source, R.id.order_review_remark_layout, "field 'mOrderReviewRemarkLayout'", LinearLayout.class);
    target.mOrderReviewRemarkEt = Utils.findRequiredViewAsType(source, R.id.order_review_remark_et, "field 'mOrderReviewRemarkEt'", EditText.class);
    target.mOrderReviewUploadFileTv = Utils.findRequiredViewAsType(source, R.id.order_review_upload_file_tv, "field 'mOrderReviewUploadFileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_review_upload_file_layout, "method 'onClick'");
    uploadFileLayoutView = view;
    // Each debouncing listener drops rapid repeat taps before calling onClick, which then picks
    // the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_review_last_shippingDate_layout, "method 'onClick'");
    lastShippingDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_review_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderReviewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderReviewBubbleRatioLayout = null;
    target.mOrderReviewBubbleRatioEt = null;
    target.mOrderReviewIntoCabinCodeLayout = null;
    target.mOrderReviewIntoCabinCodeEt = null;
    target.mOrderReviewShippingDateTv = null;
    target.mOrderReviewLastShippingDateTv = null;
    target.mOrderReviewRemarkLayout = null;
    target.mOrderReviewRemarkEt = null;
    target.mOrderReviewUploadFileTv = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are already
    // null.
    uploadFileLayoutView.setOnClickListener(null);
    uploadFileLayoutView = null;
    lastShippingDateLayoutView.setOnClickListener(null);
    lastShippingDateLayoutView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
