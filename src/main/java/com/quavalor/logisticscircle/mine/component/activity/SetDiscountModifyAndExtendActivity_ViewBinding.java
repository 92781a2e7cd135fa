/*
 * Binds the views of a discount modify-and-extend screen to fields of
 * SetDiscountModifyAndExtendActivity and wires four of them to that activity's onClick. The
 * constructor looks up fourteen views by resource id and stores each in the matching target field.
 * For the start-time row and the delete, confirm and extend controls, it also keeps the view here
 * and attaches a debounced click listener. unbind reverses this by nulling every field and
 * detaching those four listeners, and it may run only once per binding.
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

public class SetDiscountModifyAndExtendActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings are already
   * cleared.
   */
  private SetDiscountModifyAndExtendActivity target;

  /**
   * Holds the start-time row so unbind can detach its listener. The next three fields do the same
   * for the delete, confirm and extend controls.
   */
  private View view7f0907c1;

  private View view7f0907c3;

  private View view7f0907c6;

  private View view7f0907c4;

  public SetDiscountModifyAndExtendActivity_ViewBinding(SetDiscountModifyAndExtendActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetDiscountModifyAndExtendActivity_ViewBinding(final SetDiscountModifyAndExtendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given type. The
    // quoted string only names the field in that error message.
    target.mSetDiscountModifyExtendActivityProductNameLayout = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_product_name_layout, "field 'mSetDiscountModifyExtendActivityProductNameLayout'", LinearLayout.class);
    target.mSetDiscountModifyExtendActivityProductNameTv = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_product_name_tv, "field 'mSetDiscountModifyExtendActivityProductNameTv'", TextView.class);
    // Looks the view up once as a plain View because it is needed twice, first cast into the field
    // and then as the click source.
    view = Utils.findRequiredView(source, R.id.set_discount_modify_extend_activity_start_time_layout, "field 'mSetDiscountModifyExtendActivityStartTimeLayout' and method 'onClick'");
    target.mSetDiscountModifyExtendActivityStartTimeLayout = Utils.castView(view, R.id.set_discount_modify_extend_activity_start_time_layout, "field 'mSetDiscountModifyExtendActivityStartTimeLayout'", LinearLayout.class);
    // Kept so unbind can reach this view after the target's field has been nulled.
    view7f0907c1 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click's handling has
    // reset its shared enabled flag. This blocks double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, so the clicked view v is the only way that
        // method can tell which control was tapped.
        target.onClick(v);
      }
    });
    target.mSetDiscountModifyExtendActivityStartTimeTv = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_start_time_tv, "field 'mSetDiscountModifyExtendActivityStartTimeTv'", TextView.class);
    target.mSetDiscountModifyExtendActivityEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_end_time_layout, "field 'mSetDiscountModifyExtendActivityEndTimeLayout'", LinearLayout.class);
    target.mSetDiscountModifyExtendActivityEndTimeTv = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_end_time_tv, "field 'mSetDiscountModifyExtendActivityEndTimeTv'", TextView.class);
    target.mSetDiscountModifyExtendActivityDurationLayout = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_duration_layout, "field 'mSetDiscountModifyExtendActivityDurationLayout'", LinearLayout.class);
    target.mSetDiscountModifyExtendActivityDurationEt = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_activity_duration_et, "field 'mSetDiscountModifyExtendActivityDurationEt'", EditText.class);
    target.mSetDiscountModifyExtendExtendDurationLayout = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_extend_duration_layout, "field 'mSetDiscountModifyExtendExtendDurationLayout'", LinearLayout.class);
    target.mSetDiscountModifyExtendExtendDurationEt = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_extend_duration_et, "field 'mSetDiscountModifyExtendExtendDurationEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_discount_modify_extend_bottom_delete_tv, "field 'mSetDiscountModifyExtendBottomDeleteTv' and method 'onClick'");
    target.mSetDiscountModifyExtendBottomDeleteTv = Utils.castView(view, R.id.set_discount_modify_extend_bottom_delete_tv, "field 'mSetDiscountModifyExtendBottomDeleteTv'", TextView.class);
    view7f0907c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_discount_modify_extend_bottom_sure_tv, "field 'mSetDiscountModifyExtendBottomSureTv' and method 'onClick'");
    target.mSetDiscountModifyExtendBottomSureTv = Utils.castView(view, R.id.set_discount_modify_extend_bottom_sure_tv, "field 'mSetDiscountModifyExtendBottomSureTv'", TextView.class);
    view7f0907c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The modify container is bound as a field only and gets no listener.
    target.mSetDiscountModifyExtendBottomModifyLayout = Utils.findRequiredViewAsType(source, R.id.set_discount_modify_extend_bottom_modify_layout, "field 'mSetDiscountModifyExtendBottomModifyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_discount_modify_extend_bottom_extend_tv, "field 'mSetDiscountModifyExtendBottomExtendTv' and method 'onClick'");
    target.mSetDiscountModifyExtendBottomExtendTv = Utils.castView(view, R.id.set_discount_modify_extend_bottom_extend_tv, "field 'mSetDiscountModifyExtendBottomExtendTv'", TextView.class);
    view7f0907c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetDiscountModifyAndExtendActivity target = this.target;
    // A second unbind on the same binding reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above instead
    // of nulling fields again.
    this.target = null;

    target.mSetDiscountModifyExtendActivityProductNameLayout = null;
    target.mSetDiscountModifyExtendActivityProductNameTv = null;
    target.mSetDiscountModifyExtendActivityStartTimeLayout = null;
    target.mSetDiscountModifyExtendActivityStartTimeTv = null;
    target.mSetDiscountModifyExtendActivityEndTimeLayout = null;
    target.mSetDiscountModifyExtendActivityEndTimeTv = null;
    target.mSetDiscountModifyExtendActivityDurationLayout = null;
    target.mSetDiscountModifyExtendActivityDurationEt = null;
    target.mSetDiscountModifyExtendExtendDurationLayout = null;
    target.mSetDiscountModifyExtendExtendDurationEt = null;
    target.mSetDiscountModifyExtendBottomDeleteTv = null;
    target.mSetDiscountModifyExtendBottomSureTv = null;
    target.mSetDiscountModifyExtendBottomModifyLayout = null;
    target.mSetDiscountModifyExtendBottomExtendTv = null;

    // Each anonymous listener captured the final target. Removing the listeners drops those
    // references, so the views no longer keep the activity reachable.
    view7f0907c1.setOnClickListener(null);
    view7f0907c1 = null;
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
    view7f0907c6.setOnClickListener(null);
    view7f0907c6 = null;
    view7f0907c4.setOnClickListener(null);
    view7f0907c4 = null;
  }
}
