/*
 * Binds a SetMineNickNameActivity to its views. The constructor finds the nickname input and the
 * delete layout, stores them in the activity's fields, and gives the delete layout and the
 * toolbar's right-hand text debounced click listeners that both forward to target.onClick. unbind
 * undoes this exactly once by clearing those fields and detaching both listeners.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineNickNameActivity_ViewBinding implements Unbinder {
  private SetMineNickNameActivity target;

  private View view7f09082a;

  private View view7f090278;

  public SetMineNickNameActivity_ViewBinding(SetMineNickNameActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetMineNickNameActivity_ViewBinding(final SetMineNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text only names the
    // field in that error.
    target.mSetNicknameInputEt = Utils.findRequiredViewAsType(source, R.id.set_nickname_input_et, "field 'mSetNicknameInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_nickname_delete_layout, "field 'mSetNicknameDeleteLayout' and method 'onClick'");
    target.mSetNicknameDeleteLayout = Utils.castView(view, R.id.set_nickname_delete_layout, "field 'mSetNicknameDeleteLayout'", LinearLayout.class);
    // Kept so unbind can remove the listener later, since the local variable is reused for the
    // next view.
    view7f09082a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_toolbar_right_tv, "method 'onClick'");
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMineNickNameActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a failure further down leaves this binding marked as
    // used.
    this.target = null;

    target.mSetNicknameInputEt = null;
    target.mSetNicknameDeleteLayout = null;

    view7f09082a.setOnClickListener(null);
    view7f09082a = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
  }
}
