/*
 * Wires HomeFragment to its inflated layout: the constructor finds the title and video views and
 * assigns them to the fragment's fields, then attaches a debounced click listener on the bidding
 * layout that calls onClick. unbind undoes all of this exactly once.
 */
package com.quavalor.logisticscircle.home.component.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.widgets.MyVideoView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view7f09037b;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with the quoted field name in the
    // message.
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", TextView.class);
    target.mHomeVideoDk = Utils.findRequiredViewAsType(source, R.id.home_video_dk, "field 'mHomeVideoDk'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.home_bidding_layout, "method 'onClick'");
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeTitle = null;
    target.mHomeVideoDk = null;

    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
  }
}
