/*
 * Wires the dialog's annotated fields and its click handler to the views of its window. The
 * constructor finds each required view by id and casts it to the field's type. For the four
 * clickable views it also attaches a DebouncingOnClickListener that forwards to the dialog's
 * OnClick, and keeps those views here. unbind reverses this by clearing the dialog's fields and
 * the click listeners, and it may be called only once.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class RefuseReasonDialog_ViewBinding implements Unbinder {
  private RefuseReasonDialog target;

  private View viewCloseLayout;

  private View viewContentLayout;

  private View viewChooseIcon;

  private View viewSubmit;

  public RefuseReasonDialog_ViewBinding(RefuseReasonDialog target) {
    // With no source view given, lookups run against the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseReasonDialog_ViewBinding(final RefuseReasonDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change shows up here when the dialog binds.
    target.mDialogRefuseReasonContent = Utils.findRequiredViewAsType(source, R.id.dialog_refuse_reason_content, "field 'mDialogRefuseReasonContent'", TextView.class);
    target.mDialogRefuseReasonRemarkLayout = Utils.findRequiredViewAsType(source, R.id.dialog_refuse_reason_remark_layout, "field 'mDialogRefuseReasonRemarkLayout'", LinearLayout.class);
    target.mDialogRefuseReasonRemarkEt = Utils.findRequiredViewAsType(source, R.id.dialog_refuse_reason_remark_et, "field 'mDialogRefuseReasonRemarkEt'", EditText.class);
    // A view that also takes clicks is found first, then cast, and kept in a field so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.dialog_refuse_reason_content_layout, "field 'mDialogRefuseReasonContentLayout' and method 'OnClick'");
    target.mDialogRefuseReasonContentLayout = Utils.castView(view, R.id.dialog_refuse_reason_content_layout, "field 'mDialogRefuseReasonContentLayout'", LinearLayout.class);
    viewContentLayout = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the dialog's
    // shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mDialogRefuseReasonOneBitPriceLayout = Utils.findRequiredViewAsType(source, R.id.dialog_refuse_reason_one_bit_price_layout, "field 'mDialogRefuseReasonOneBitPriceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_refuse_reason_one_bit_price_choose_icon, "field 'mDialogRefuseReasonOneBitPriceChooseIcon' and method 'OnClick'");
    target.mDialogRefuseReasonOneBitPriceChooseIcon = Utils.castView(view, R.id.dialog_refuse_reason_one_bit_price_choose_icon, "field 'mDialogRefuseReasonOneBitPriceChooseIcon'", ImageView.class);
    viewChooseIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mDialogRefuseReasonOneBitPriceInputLayout = Utils.findRequiredViewAsType(source, R.id.dialog_refuse_reason_one_bit_price_input_layout, "field 'mDialogRefuseReasonOneBitPriceInputLayout'", LinearLayout.class);
    target.mDialogRefuseReasonOneBitPriceInputEt = Utils.findRequiredViewAsType(source, R.id.dialog_refuse_reason_one_bit_price_input_et, "field 'mDialogRefuseReasonOneBitPriceInputEt'", EditText.class);
    // The close and submit views have no field on the dialog; they are kept here only so their
    // listeners can be detached.
    view = Utils.findRequiredView(source, R.id.dialog_refuse_reason_close_layout, "method 'OnClick'");
    viewCloseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_refuse_reason_submit, "method 'OnClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefuseReasonDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogRefuseReasonContent = null;
    target.mDialogRefuseReasonRemarkLayout = null;
    target.mDialogRefuseReasonRemarkEt = null;
    target.mDialogRefuseReasonContentLayout = null;
    target.mDialogRefuseReasonOneBitPriceLayout = null;
    target.mDialogRefuseReasonOneBitPriceChooseIcon = null;
    target.mDialogRefuseReasonOneBitPriceInputLayout = null;
    target.mDialogRefuseReasonOneBitPriceInputEt = null;

    // Listeners are removed so these views no longer call into the dialog after unbinding.
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
    viewChooseIcon.setOnClickListener(null);
    viewChooseIcon = null;
    viewCloseLayout.setOnClickListener(null);
    viewCloseLayout = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
