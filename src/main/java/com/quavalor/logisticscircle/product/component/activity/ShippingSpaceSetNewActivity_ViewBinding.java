/*
 * Wires a ShippingSpaceSetNewActivity to its layout. Construction looks up each view by resource
 * ID under a root view and stores it in the activity's fields. It also attaches click listeners to
 * the eight up/down arrow images and the confirm button, each forwarding to the activity's
 * OnClick. unbind reverses this by nulling the activity's fields and removing those listeners;
 * bind once after the layout is in place, and call unbind at most once, since a second call
 * throws.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.Button;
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

public class ShippingSpaceSetNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this being null to detect a repeated
   * call.
   */
  private ShippingSpaceSetNewActivity target;

  /**
   * Kept apart from target.ivOneDown because unbind nulls the activity's fields before it removes
   * listeners; the same holds for the other eight clickable-view fields below.
   */
  private View viewIvOneDown;

  private View viewIvOneUp;

  private View viewIvTwoDown;

  private View viewIvTwoUp;

  private View viewIvThreeDown;

  private View viewIvThreeUp;

  private View viewIvFourDown;

  private View viewIvFourUp;

  private View viewBtnSure;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view; otherwise every required lookup below throws.
   */
  public ShippingSpaceSetNewActivity_ViewBinding(ShippingSpaceSetNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root containing every ID below; fields are filled in the order listed, so an
   * exception partway leaves the earlier fields set and the later ones untouched.
   */
  public ShippingSpaceSetNewActivity_ViewBinding(final ShippingSpaceSetNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent under source or the view is not of the given
    // type, using the quoted description in its message, so a layout missing any of these views
    // fails here rather than at first use.
    target.logiToolBar = Utils.findRequiredViewAsType(source, R.id.logi_tool_bar, "field 'logiToolBar'", Toolbar.class);
    target.viewSunday = Utils.findRequiredView(source, R.id.view_sunday, "field 'viewSunday'");
    target.viewMonday = Utils.findRequiredView(source, R.id.view_monday, "field 'viewMonday'");
    target.viewTuesday = Utils.findRequiredView(source, R.id.view_tuesday, "field 'viewTuesday'");
    target.viewWednesday = Utils.findRequiredView(source, R.id.view_wednesday, "field 'viewWednesday'");
    target.viewThursday = Utils.findRequiredView(source, R.id.view_thursday, "field 'viewThursday'");
    target.viewFriday = Utils.findRequiredView(source, R.id.view_friday, "field 'viewFriday'");
    target.viewSaturday = Utils.findRequiredView(source, R.id.view_saturday, "field 'viewSaturday'");
    target.tvNewDate = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tvNewDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOneHint = Utils.findRequiredViewAsType(source, R.id.tv_one_hint, "field 'tvOneHint'", TextView.class);
    // One lookup serves both the field and the listener: castView checks the view is an ImageView
    // before it is stored, and the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_one_down, "field 'ivOneDown' and method 'OnClick'");
    target.ivOneDown = Utils.castView(view, R.id.iv_one_down, "field 'ivOneDown'", ImageView.class);
    viewIvOneDown = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs the re-enable it posted
    // after the last accepted click, and that flag is shared by all such listeners, so two quick
    // taps, even on different arrows, yield one OnClick. The clicked view is passed so OnClick can
    // tell the nine targets apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_one_up, "field 'ivOneUp' and method 'OnClick'");
    target.ivOneUp = Utils.castView(view, R.id.iv_one_up, "field 'ivOneUp'", ImageView.class);
    viewIvOneUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTwoHint = Utils.findRequiredViewAsType(source, R.id.tv_two_hint, "field 'tvTwoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_two_down, "field 'ivTwoDown' and method 'OnClick'");
    target.ivTwoDown = Utils.castView(view, R.id.iv_two_down, "field 'ivTwoDown'", ImageView.class);
    viewIvTwoDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_two_up, "field 'ivTwoUp' and method 'OnClick'");
    target.ivTwoUp = Utils.castView(view, R.id.iv_two_up, "field 'ivTwoUp'", ImageView.class);
    viewIvTwoUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvThreeHint = Utils.findRequiredViewAsType(source, R.id.tv_three_hint, "field 'tvThreeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_three_down, "field 'ivThreeDown' and method 'OnClick'");
    target.ivThreeDown = Utils.castView(view, R.id.iv_three_down, "field 'ivThreeDown'", ImageView.class);
    viewIvThreeDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_three_up, "field 'ivThreeUp' and method 'OnClick'");
    target.ivThreeUp = Utils.castView(view, R.id.iv_three_up, "field 'ivThreeUp'", ImageView.class);
    viewIvThreeUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // lvThree, lvFour and llMakerNum are bound only as fields; no listener is attached to them.
    target.lvThree = Utils.findRequiredViewAsType(source, R.id.lv_three, "field 'lvThree'", LinearLayout.class);
    target.tvFourHint = Utils.findRequiredViewAsType(source, R.id.tv_four_hint, "field 'tvFourHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_four_down, "field 'ivFourDown' and method 'OnClick'");
    target.ivFourDown = Utils.castView(view, R.id.iv_four_down, "field 'ivFourDown'", ImageView.class);
    viewIvFourDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_four_up, "field 'ivFourUp' and method 'OnClick'");
    target.ivFourUp = Utils.castView(view, R.id.iv_four_up, "field 'ivFourUp'", ImageView.class);
    viewIvFourUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.lvFour = Utils.findRequiredViewAsType(source, R.id.lv_four, "field 'lvFour'", LinearLayout.class);
    // The confirm button goes through the same OnClick as the arrows, and castView checks that it
    // is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'OnClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llMakerNum = Utils.findRequiredViewAsType(source, R.id.ll_maker_num, "field 'llMakerNum'", LinearLayout.class);
  }

  /**
   * Breaks the links made in the constructor so that neither the views nor this binding keep
   * references to the activity through it.
   */
  @Override
  public void unbind() {
    ShippingSpaceSetNewActivity target = this.target;
    // this.target is cleared on the next line, so a second unbind stops here with a clear message
    // instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields inside the activity sees null, so unbind should
    // come only once the activity no longer touches its views.
    target.logiToolBar = null;
    target.viewSunday = null;
    target.viewMonday = null;
    target.viewTuesday = null;
    target.viewWednesday = null;
    target.viewThursday = null;
    target.viewFriday = null;
    target.viewSaturday = null;
    target.tvNewDate = null;
    target.mRecyclerView = null;
    target.tvOneHint = null;
    target.ivOneDown = null;
    target.etOne = null;
    target.ivOneUp = null;
    target.tvTwoHint = null;
    target.ivTwoDown = null;
    target.etTwo = null;
    target.ivTwoUp = null;
    target.tvThreeHint = null;
    target.ivThreeDown = null;
    target.etThree = null;
    target.ivThreeUp = null;
    target.lvThree = null;
    target.tvFourHint = null;
    target.ivFourDown = null;
    target.etFour = null;
    target.ivFourUp = null;
    target.lvFour = null;
    target.btnSure = null;
    target.llMakerNum = null;

    // Each listener is an anonymous instance holding the activity through the captured target, so
    // removing it from the view drops that reference; the stored view is then nulled too, leaving
    // this binding holding nothing.
    viewIvOneDown.setOnClickListener(null);
    viewIvOneDown = null;
    viewIvOneUp.setOnClickListener(null);
    viewIvOneUp = null;
    viewIvTwoDown.setOnClickListener(null);
    viewIvTwoDown = null;
    viewIvTwoUp.setOnClickListener(null);
    viewIvTwoUp = null;
    viewIvThreeDown.setOnClickListener(null);
    viewIvThreeDown = null;
    viewIvThreeUp.setOnClickListener(null);
    viewIvThreeUp = null;
    viewIvFourDown.setOnClickListener(null);
    viewIvFourDown = null;
    viewIvFourUp.setOnClickListener(null);
    viewIvFourUp = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
