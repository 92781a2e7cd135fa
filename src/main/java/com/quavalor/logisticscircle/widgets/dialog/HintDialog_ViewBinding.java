/*
 * Wires HintDialog's two text views and the finish-button click from a source view, and undoes
 * that in unbind. The single-argument constructor uses the dialog window's decor view as that
 * source.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View finishView;

  public HintDialog_ViewBinding(HintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the source view, naming the field in the
    // message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'OnClick'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    finishView = view;
    // DebouncingOnClickListener drops taps that follow too closely on one just handled, so OnClick
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HintDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_finish = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
