/*
 * Connects the views of the ShippingSpaceSetNewMoreActivity layout to that activity's fields and
 * sends clicks on ten of them to target.OnClick. The constructor looks up each view by id under
 * the source view and assigns it to the matching target field. Each view that also gets a listener
 * is kept in one of the view7f… fields, so that unbind can detach its listener later. unbind may
 * run only once: it nulls every bound field on the target, removes the ten listeners, and throws
 * if it is called again.
 */
package com.quavalor.logisticscircle.product.component.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class ShippingSpaceSetNewMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ShippingSpaceSetNewMoreActivity target;

  /**
   * Keeps the ivOneDown view so unbind can remove its click listener; each view7f… field below
   * does the same for one other clickable view.
   */
  private View view7f0903f8;

  private View view7f0903f9;

  private View view7f090403;

  private View view7f090404;

  private View view7f090401;

  private View view7f090402;

  private View view7f0903f3;

  private View view7f0903f4;

  private View view7f09024d;

  private View view7f090273;

  @UiThread
  public ShippingSpaceSetNewMoreActivity_ViewBinding(ShippingSpaceSetNewMoreActivity target) {
    // Activity shortcut that searches the whole window's decor view, so every id bound below must
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingSpaceSetNewMoreActivity_ViewBinding(final ShippingSpaceSetNewMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view has
    // a different type; the quoted text only names the field in that error.
    target.logiToolBar = Utils.findRequiredViewAsType(source, R.id.logi_tool_bar, "field 'logiToolBar'", Toolbar.class);
    // The seven day views are bound as plain View with no cast, so any widget type in the layout
    // is accepted.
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
    // A clickable view is looked up once and then used for both the field and the listener; the
    // description names both uses, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_one_down, "field 'ivOneDown' and method 'OnClick'");
    // castView checks that the view found above really is an ImageView before it is assigned.
    target.ivOneDown = Utils.castView(view, R.id.iv_one_down, "field 'ivOneDown'", ImageView.class);
    view7f0903f8 = view;
    // All ten listeners call the same target.OnClick(v), so the activity must tell them apart by
    // v's id. DebouncingOnClickListener drops a second click that arrives right behind the first,
    // so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_one_up, "field 'ivOneUp' and method 'OnClick'");
    target.ivOneUp = Utils.castView(view, R.id.iv_one_up, "field 'ivOneUp'", ImageView.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTwoHint = Utils.findRequiredViewAsType(source, R.id.tv_two_hint, "field 'tvTwoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_two_down, "field 'ivTwoDown' and method 'OnClick'");
    target.ivTwoDown = Utils.castView(view, R.id.iv_two_down, "field 'ivTwoDown'", ImageView.class);
    view7f090403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_two_up, "field 'ivTwoUp' and method 'OnClick'");
    target.ivTwoUp = Utils.castView(view, R.id.iv_two_up, "field 'ivTwoUp'", ImageView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvThreeHint = Utils.findRequiredViewAsType(source, R.id.tv_three_hint, "field 'tvThreeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_three_down, "field 'ivThreeDown' and method 'OnClick'");
    target.ivThreeDown = Utils.castView(view, R.id.iv_three_down, "field 'ivThreeDown'", ImageView.class);
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_three_up, "field 'ivThreeUp' and method 'OnClick'");
    target.ivThreeUp = Utils.castView(view, R.id.iv_three_up, "field 'ivThreeUp'", ImageView.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // lvThree and lvFour are bound only as fields; clicks on them are not routed to OnClick.
    target.lvThree = Utils.findRequiredViewAsType(source, R.id.lv_three, "field 'lvThree'", LinearLayout.class);
    target.tvFourHint = Utils.findRequiredViewAsType(source, R.id.tv_four_hint, "field 'tvFourHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_four_down, "field 'ivFourDown' and method 'OnClick'");
    target.ivFourDown = Utils.castView(view, R.id.iv_four_down, "field 'ivFourDown'", ImageView.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_four_up, "field 'ivFourUp' and method 'OnClick'");
    target.ivFourUp = Utils.castView(view, R.id.iv_four_up, "field 'ivFourUp'", ImageView.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.lvFour = Utils.findRequiredViewAsType(source, R.id.lv_four, "field 'lvFour'", LinearLayout.class);
    // The confirm button shares the single OnClick handler with the arrow icons.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'OnClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llMakerNum = Utils.findRequiredViewAsType(source, R.id.ll_maker_num, "field 'llMakerNum'", LinearLayout.class);
    target.recyclerViewNoPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_no_price, "field 'recyclerViewNoPrice'", RecyclerView.class);
    target.lineNoPrice = Utils.findRequiredViewAsType(source, R.id.line_no_price, "field 'lineNoPrice'", LinearLayout.class);
    // The whole RelativeLayout is made clickable, not only the tvMore text inside it.
    view = Utils.findRequiredView(source, R.id.click_rel_more, "field 'clickRelMore' and method 'OnClick'");
    target.clickRelMore = Utils.castView(view, R.id.click_rel_more, "field 'clickRelMore'", RelativeLayout.class);
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so that the fields can still be cleared through it after
    // this.target is set to null.
    ShippingSpaceSetNewMoreActivity target = this.target;
    // A second unbind fails at once instead of clearing fields on an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the old view hierarchy; any code that
    // reads these fields after unbind gets null.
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
    target.recyclerViewNoPrice = null;
    target.lineNoPrice = null;
    target.clickRelMore = null;
    target.tvMore = null;

    // Each listener captures target, so removing it stops the retained view from keeping the
    // activity reachable. The field is then nulled as well.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
  }
}
