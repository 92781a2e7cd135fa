/*
 * Connects an activity to the views in its layout using ButterKnife's lookup helpers and keeps
 * what is needed to undo that later. The constructor looks up each view by id under a root view,
 * stores it in the activity's matching field and attaches a click listener to eight image views
 * and a confirm button. Each listener calls the activity's single OnClick method. The binding
 * keeps the activity and those nine clickable views as shared state until unbind, which clears the
 * fields and detaches the listeners. It must be built before unbind is called, and unbind works
 * only once.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

/**
 * Fills in fields of the activity rather than holding the views for callers; the activity reads
 * its own fields after construction.
 */
public class ShippingSpaceSetActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; unbind uses a null value here to
   * detect a repeated call.
   */
  private ShippingSpaceSetActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's typed field for the same view has
   * already been set to null.
   */
  private View ivOneDownView;

  private View ivOneUpView;

  private View ivTwoDownView;

  private View ivTwoUpView;

  private View ivThreeDownView;

  private View ivThreeUpView;

  private View ivFourDownView;

  private View ivFourUpView;

  /**
   * The only reference to the confirm button, because the activity gets a click handler for it but
   * no field.
   */
  private View btnSureView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, and the
   * content view must already be set.
   */
  public ShippingSpaceSetActivity_ViewBinding(ShippingSpaceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the source tree makes the lookup helper fail, and its message includes the
   * quoted description, so construction fails at the first absent view.
   */
  public ShippingSpaceSetActivity_ViewBinding(final ShippingSpaceSetActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_new_date = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tv_new_date'", TextView.class);
    // The seven weekday views are bound as plain View with no type check, unlike the typed lookups
    // around them.
    target.view_sunday = Utils.findRequiredView(source, R.id.view_sunday, "field 'view_sunday'");
    target.view_monday = Utils.findRequiredView(source, R.id.view_monday, "field 'view_monday'");
    target.view_tuesday = Utils.findRequiredView(source, R.id.view_tuesday, "field 'view_tuesday'");
    target.view_wednesday = Utils.findRequiredView(source, R.id.view_wednesday, "field 'view_wednesday'");
    target.view_thursday = Utils.findRequiredView(source, R.id.view_thursday, "field 'view_thursday'");
    target.view_friday = Utils.findRequiredView(source, R.id.view_friday, "field 'view_friday'");
    target.view_saturday = Utils.findRequiredView(source, R.id.view_saturday, "field 'view_saturday'");
    View view;
    // Each clickable view follows the same four steps: find the view once, cast it into the
    // activity's ImageView field, keep the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_one_down, "field 'iv_one_down' and method 'OnClick'");
    target.iv_one_down = Utils.castView(view, R.id.iv_one_down, "field 'iv_one_down'", ImageView.class);
    ivOneDownView = view;
    // A debouncing listener delivers one click and ignores further taps until the main thread
    // re-enables clicks, so a fast double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call this same method, so OnClick must tell the buttons apart by the
        // clicked view, for example by its id.
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_one_up, "field 'iv_one_up' and method 'OnClick'");
    target.iv_one_up = Utils.castView(view, R.id.iv_one_up, "field 'iv_one_up'", ImageView.class);
    ivOneUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.ll_maker_num = Utils.findRequiredViewAsType(source, R.id.ll_maker_num, "field 'll_maker_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_two_down, "field 'iv_two_down' and method 'OnClick'");
    target.iv_two_down = Utils.castView(view, R.id.iv_two_down, "field 'iv_two_down'", ImageView.class);
    ivTwoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_up, "field 'iv_two_up' and method 'OnClick'");
    target.iv_two_up = Utils.castView(view, R.id.iv_two_up, "field 'iv_two_up'", ImageView.class);
    ivTwoUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // The layout id here differs in form from the field name, so renaming either one means
    // updating this line.
    target.logiToolBar = Utils.findRequiredViewAsType(source, R.id.logi_tool_bar, "field 'logiToolBar'", Toolbar.class);
    target.et_one = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'et_one'", EditText.class);
    target.et_two = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'et_two'", EditText.class);
    target.tvOneHint = Utils.findRequiredViewAsType(source, R.id.tv_one_hint, "field 'tvOneHint'", TextView.class);
    target.tvTwoHint = Utils.findRequiredViewAsType(source, R.id.tv_two_hint, "field 'tvTwoHint'", TextView.class);
    target.tvThreeHint = Utils.findRequiredViewAsType(source, R.id.tv_three_hint, "field 'tvThreeHint'", TextView.class);
    target.tvFourHint = Utils.findRequiredViewAsType(source, R.id.tv_four_hint, "field 'tvFourHint'", TextView.class);
    target.lvThree = Utils.findRequiredViewAsType(source, R.id.lv_three, "field 'lvThree'", LinearLayout.class);
    target.lvFour = Utils.findRequiredViewAsType(source, R.id.lv_four, "field 'lvFour'", LinearLayout.class);
    target.et_three = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'et_three'", EditText.class);
    target.et_four = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'et_four'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_three_down, "field 'iv_three_down' and method 'OnClick'");
    target.iv_three_down = Utils.castView(view, R.id.iv_three_down, "field 'iv_three_down'", ImageView.class);
    ivThreeDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three_up, "field 'iv_three_up' and method 'OnClick'");
    target.iv_three_up = Utils.castView(view, R.id.iv_three_up, "field 'iv_three_up'", ImageView.class);
    ivThreeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four_down, "field 'iv_four_down' and method 'OnClick'");
    target.iv_four_down = Utils.castView(view, R.id.iv_four_down, "field 'iv_four_down'", ImageView.class);
    ivFourDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four_up, "field 'iv_four_up' and method 'OnClick'");
    target.iv_four_up = Utils.castView(view, R.id.iv_four_up, "field 'iv_four_up'", ImageView.class);
    ivFourUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Binds only a click handler, so the description names the method but no field, and nothing is
    // assigned on the activity.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'OnClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity after the guard below has been armed.
    ShippingSpaceSetActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the already-cleared
    // view references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null stops them from holding views after the layout is
    // gone; any later use of them in the activity will see null.
    target.mRecyclerView = null;
    target.tv_new_date = null;
    target.view_sunday = null;
    target.view_monday = null;
    target.view_tuesday = null;
    target.view_wednesday = null;
    target.view_thursday = null;
    target.view_friday = null;
    target.view_saturday = null;
    target.iv_one_down = null;
    target.iv_one_up = null;
    target.ll_maker_num = null;
    target.iv_two_down = null;
    target.iv_two_up = null;
    target.logiToolBar = null;
    target.et_one = null;
    target.et_two = null;
    target.tvOneHint = null;
    target.tvTwoHint = null;
    target.tvThreeHint = null;
    target.tvFourHint = null;
    target.lvThree = null;
    target.lvFour = null;
    target.et_three = null;
    target.et_four = null;
    target.iv_three_down = null;
    target.iv_three_up = null;
    target.iv_four_down = null;
    target.iv_four_up = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable; the stored reference is then dropped as well.
    ivOneDownView.setOnClickListener(null);
    ivOneDownView = null;
    ivOneUpView.setOnClickListener(null);
    ivOneUpView = null;
    ivTwoDownView.setOnClickListener(null);
    ivTwoDownView = null;
    ivTwoUpView.setOnClickListener(null);
    ivTwoUpView = null;
    ivThreeDownView.setOnClickListener(null);
    ivThreeDownView = null;
    ivThreeUpView.setOnClickListener(null);
    ivThreeUpView = null;
    ivFourDownView.setOnClickListener(null);
    ivFourDownView = null;
    ivFourUpView.setOnClickListener(null);
    ivFourUpView = null;
    // The confirm button goes last, and the pattern is the same even though the activity had no
    // field for it to clear.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
