/*
 * Wires CatPointBindBankCardActivity's annotated fields and click handlers to views from its
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * into the activity's field, and attaches a debouncing click listener forwarding to the activity's
 * onClick overloads: the three clear layouts go to onClick(View), the next button to onClick().
 * Clickable views are kept in their own fields so unbind can detach the listeners after nulling
 * the activity's references.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class CatPointBindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private CatPointBindBankCardActivity target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  private View bankCardIdDeleteClickView;
  private View realNameDeleteClickView;
  private View idNumberDeleteClickView;
  private View nextClickView;

  public CatPointBindBankCardActivity_ViewBinding(CatPointBindBankCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CatPointBindBankCardActivity_ViewBinding(final CatPointBindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mCatPointBindBankCardBankCardIdEt = Utils.findRequiredViewAsType(source, R.id.cat_point_bind_bank_card_bank_card_id_et, "field 'mCatPointBindBankCardBankCardIdEt'", EditText.class);
    target.mCatPointBindBankCardRealNameEt = Utils.findRequiredViewAsType(source, R.id.cat_point_bind_bank_card_real_name_et, "field 'mCatPointBindBankCardRealNameEt'", EditText.class);
    target.mCatPointBindBankCardIdNumberEt = Utils.findRequiredViewAsType(source, R.id.cat_point_bind_bank_card_id_number_et, "field 'mCatPointBindBankCardIdNumberEt'", EditText.class);
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.cat_point_bind_bank_card_bank_card_id_delete_layout, "field 'mCatPointBindBankCardBankCardIdDeleteLayout' and method 'onClick'");
    target.mCatPointBindBankCardBankCardIdDeleteLayout = Utils.castView(view, R.id.cat_point_bind_bank_card_bank_card_id_delete_layout, "field 'mCatPointBindBankCardBankCardIdDeleteLayout'", LinearLayout.class);
    bankCardIdDeleteClickView = view;
    // Debouncing collapses rapid repeat taps, so a double tap clears the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_point_bind_bank_card_realname_delete_layout, "field 'mCatPointBindBankCardRealNameDeleteLayout' and method 'onClick'");
    target.mCatPointBindBankCardRealNameDeleteLayout = Utils.castView(view, R.id.cat_point_bind_bank_card_realname_delete_layout, "field 'mCatPointBindBankCardRealNameDeleteLayout'", LinearLayout.class);
    realNameDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_point_bind_bank_card_idnumber_delete_layout, "field 'mCatPointBindBankCardIdNumberDeleteLayout' and method 'onClick'");
    target.mCatPointBindBankCardIdNumberDeleteLayout = Utils.castView(view, R.id.cat_point_bind_bank_card_idnumber_delete_layout, "field 'mCatPointBindBankCardIdNumberDeleteLayout'", LinearLayout.class);
    idNumberDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_point_bind_bank_card_next, "field 'mCatPointBindBankCardNextTv' and method 'onClick'");
    target.mCatPointBindBankCardNextTv = Utils.castView(view, R.id.cat_point_bind_bank_card_next, "field 'mCatPointBindBankCardNextTv'", TextView.class);
    nextClickView = view;
    // The next button uses the no-argument onClick, which submits the form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CatPointBindBankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatPointBindBankCardBankCardIdEt = null;
    target.mCatPointBindBankCardRealNameEt = null;
    target.mCatPointBindBankCardIdNumberEt = null;
    target.mCatPointBindBankCardBankCardIdDeleteLayout = null;
    target.mCatPointBindBankCardRealNameDeleteLayout = null;
    target.mCatPointBindBankCardIdNumberDeleteLayout = null;
    target.mCatPointBindBankCardNextTv = null;

    // Removing the listeners stops these views from holding callbacks that reference the activity.
    bankCardIdDeleteClickView.setOnClickListener(null);
    bankCardIdDeleteClickView = null;
    realNameDeleteClickView.setOnClickListener(null);
    realNameDeleteClickView = null;
    idNumberDeleteClickView.setOnClickListener(null);
    idNumberDeleteClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
