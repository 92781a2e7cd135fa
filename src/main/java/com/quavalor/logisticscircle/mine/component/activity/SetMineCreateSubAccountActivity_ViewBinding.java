/*
 * Binds SetMineCreateSubAccountActivity's fields and its onClick handler to views in the layout.
 * Five fields are plain typed lookups. The next button is both a field and a click source, and the
 * two password-visibility rows are click sources only. Each click source gets a
 * DebouncingOnClickListener that forwards to target.onClick, and is stored so unbind can remove
 * its listener. unbind also nulls all six bound fields and may be called only once.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

public class SetMineCreateSubAccountActivity_ViewBinding implements Unbinder {
    private SetMineCreateSubAccountActivity target;

    /**
     * These references are kept so unbind can detach the listeners, which would otherwise keep
     * calling into a finished activity.
     */
    private View nextTvView;
    private View passwordIconLayoutView;
    private View againPasswordIconLayoutView;

    public SetMineCreateSubAccountActivity_ViewBinding(SetMineCreateSubAccountActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SetMineCreateSubAccountActivity_ViewBinding(SetMineCreateSubAccountActivity target, View source) {
        this.target = target;

        target.mSetMineCreateSubAccountNickNameEt = Utils.findRequiredViewAsType(source, R.id.set_mine_create_sub_account_nickname_et, "field 'mSetMineCreateSubAccountNickNameEt'", EditText.class);
        target.mSetMineCreateSubAccountPasswordEt = Utils.findRequiredViewAsType(source, R.id.set_mine_create_sub_account_password_et, "field 'mSetMineCreateSubAccountPasswordEt'", EditText.class);
        target.mSetMineCreateSubAccountPasswordStatusIcon = Utils.findRequiredViewAsType(source, R.id.set_mine_create_sub_account_password_status_icon, "field 'mSetMineCreateSubAccountPasswordStatusIcon'", ImageView.class);
        target.mSetMineCreateSubAccountAgainPasswordEt = Utils.findRequiredViewAsType(source, R.id.set_mine_create_sub_account_again_password_et, "field 'mSetMineCreateSubAccountAgainPasswordEt'", EditText.class);
        target.mSetMineCreateSubAccountAgainPasswordStatusIcon = Utils.findRequiredViewAsType(source, R.id.set_mine_create_sub_account_again_password_status_icon, "field 'mSetMineCreateSubAccountAgainPasswordStatusIcon'", ImageView.class);
        View view;
        // Looked up as a plain View first so the same instance serves as the field and as the
        // click source. castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.set_mine_create_sub_account_next_tv, "field 'mSetMineCreateSubAccountNextTv' and method 'onClick'");
        target.mSetMineCreateSubAccountNextTv = Utils.castView(view, R.id.set_mine_create_sub_account_next_tv, "field 'mSetMineCreateSubAccountNextTv'", TextView.class);
        nextTvView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These rows have no field of their own, so the error message mentions only the method
        // that needs them.
        view = Utils.findRequiredView(source, R.id.set_mine_create_sub_account_password_status_icon_layout, "method 'onClick'");
        passwordIconLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_create_sub_account_again_password_status_icon_layout, "method 'onClick'");
        againPasswordIconLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SetMineCreateSubAccountActivity target = this.target;
        // Throws on a second call because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetMineCreateSubAccountNickNameEt = null;
        target.mSetMineCreateSubAccountPasswordEt = null;
        target.mSetMineCreateSubAccountPasswordStatusIcon = null;
        target.mSetMineCreateSubAccountAgainPasswordEt = null;
        target.mSetMineCreateSubAccountAgainPasswordStatusIcon = null;
        target.mSetMineCreateSubAccountNextTv = null;

        // The stored view references let the listeners be removed even though the activity's
        // fields are already null.
        nextTvView.setOnClickListener(null);
        nextTvView = null;
        passwordIconLayoutView.setOnClickListener(null);
        passwordIconLayoutView = null;
        againPasswordIconLayoutView.setOnClickListener(null);
        againPasswordIconLayoutView = null;
    }
}
