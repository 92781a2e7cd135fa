/*
 * Wires SetMineAccountManagementActivity's seven @BindView fields to its layout and attaches
 * debounced click forwarding to its onClick for the three add buttons, then reverses both in
 * unbind. Every lookup is required, so a missing id or a wrong widget type fails in the
 * constructor, with the field named in the message. The route-list add view is both a field and a
 * click source. The other two click sources are kept only here, so that unbind can detach them.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineAccountManagementActivity_ViewBinding implements Unbinder {
  private SetMineAccountManagementActivity target;

  private View viewRouteAccountListAddLayout;

  private View viewFinancialAccountEmptyAddLayout;

  private View viewRouteAccountEmptyAddLayout;

  public SetMineAccountManagementActivity_ViewBinding(SetMineAccountManagementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetMineAccountManagementActivity_ViewBinding(final SetMineAccountManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSetMineAccountManagementFinancialAccountEmptyLayout = Utils.findRequiredViewAsType(source, R.id.set_mine_account_management_financial_account_empty_layout, "field 'mSetMineAccountManagementFinancialAccountEmptyLayout'", RelativeLayout.class);
    target.mSetMineAccountManagementFinancialAccountListLayout = Utils.findRequiredViewAsType(source, R.id.set_mine_account_management_financial_account_list_layout, "field 'mSetMineAccountManagementFinancialAccountListLayout'", LinearLayout.class);
    target.mSetMineAccountManagementFinancialAccountItemRootLayout = Utils.findRequiredViewAsType(source, R.id.set_mine_account_management_financial_account_item_root_layout, "field 'mSetMineAccountManagementFinancialAccountItemRootLayout'", LinearLayout.class);
    target.mSetMineAccountManagementRouteAccountEmptyLayout = Utils.findRequiredViewAsType(source, R.id.set_mine_account_management_route_account_empty_layout, "field 'mSetMineAccountManagementRouteAccountEmptyLayout'", RelativeLayout.class);
    target.mSetMineAccountManagementRouteAccountListLayout = Utils.findRequiredViewAsType(source, R.id.set_mine_account_management_route_account_list_layout, "field 'mSetMineAccountManagementRouteAccountListLayout'", LinearLayout.class);
    target.mSetMineAccountManagementRouteAccountItemRootLayout = Utils.findRequiredViewAsType(source, R.id.set_mine_account_management_route_account_list_item_root_layout, "field 'mSetMineAccountManagementRouteAccountItemRootLayout'", LinearLayout.class);
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // LinearLayout, and the description names both uses, so an error points at either.
    view = Utils.findRequiredView(source, R.id.set_mine_account_management_route_account_list_add_layout, "field 'mSetMineAccountManagementRouteAccountListAddLayout' and method 'onClick'");
    target.mSetMineAccountManagementRouteAccountListAddLayout = Utils.castView(view, R.id.set_mine_account_management_route_account_list_add_layout, "field 'mSetMineAccountManagementRouteAccountListAddLayout'", LinearLayout.class);
    viewRouteAccountListAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_account_management_financial_account_empty_add_layout, "method 'onClick'");
    viewFinancialAccountEmptyAddLayout = view;
    // Each tap is forwarded to the activity's onClick, which picks the account type to create from
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_mine_account_management_route_account_empty_add_layout, "method 'onClick'");
    viewRouteAccountEmptyAddLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetMineAccountManagementActivity target = this.target;
    // unbind works only once: after target is cleared, a second call throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetMineAccountManagementFinancialAccountEmptyLayout = null;
    target.mSetMineAccountManagementFinancialAccountListLayout = null;
    target.mSetMineAccountManagementFinancialAccountItemRootLayout = null;
    target.mSetMineAccountManagementRouteAccountEmptyLayout = null;
    target.mSetMineAccountManagementRouteAccountListLayout = null;
    target.mSetMineAccountManagementRouteAccountItemRootLayout = null;
    target.mSetMineAccountManagementRouteAccountListAddLayout = null;

    // Detaching the listeners drops the views' references to the anonymous listeners and, through
    // them, to the activity.
    viewRouteAccountListAddLayout.setOnClickListener(null);
    viewRouteAccountListAddLayout = null;
    viewFinancialAccountEmptyAddLayout.setOnClickListener(null);
    viewFinancialAccountEmptyAddLayout = null;
    viewRouteAccountEmptyAddLayout.setOnClickListener(null);
    viewRouteAccountEmptyAddLayout = null;
  }
}
