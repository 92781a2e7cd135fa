/*
 * Connects the settings activity's views and click targets using ButterKnife helpers. The
 * constructor looks up each required view under the root view, stores it in the activity's fields,
 * and wires each clickable view to the activity's onClick through a debouncing listener. Clickable
 * views are also kept in fields of this class, so unbind can detach their listeners after it has
 * nulled the activity's fields. unbind can run only once.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetMineInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SetMineInformationActivity target;

    /**
     * Each of these fields holds a clickable view kept only so unbind can remove its listener.
     */
    private View layoutView;
    private View accountManagementLayoutView;
    private View securitySettingsLayoutView;
    private View feedbackLayoutView;
    private View aboutLayoutView;
    private View signOutLayoutView;
    private View userAgreementView;
    private View privacyAgreementView;
    private View permissionView;

    public SetMineInformationActivity_ViewBinding(SetMineInformationActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SetMineInformationActivity_ViewBinding(final SetMineInformationActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has a different type. The quoted description is
        // used in that error message.
        target.mSetMineInformationUserHeadImg = Utils.findRequiredViewAsType(source, R.id.set_mine_information_user_head_img, "field 'mSetMineInformationUserHeadImg'", CircleImageView.class);
        target.mSetMineInformationUserNameTv = Utils.findRequiredViewAsType(source, R.id.set_mine_information_user_name_tv, "field 'mSetMineInformationUserNameTv'", TextView.class);
        target.mSetMineInformationUserTypeTv = Utils.findRequiredViewAsType(source, R.id.set_mine_information_user_type_tv, "field 'mSetMineInformationUserTypeTv'", TextView.class);
        target.mSetMineInformationUserNickNameTv = Utils.findRequiredViewAsType(source, R.id.set_mine_information_user_nickname_tv, "field 'mSetMineInformationUserNickNameTv'", TextView.class);
        target.mSetMineInformationAboutVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.set_mine_information_set_about_version_code_tv, "field 'mSetMineInformationAboutVersionCodeTv'", TextView.class);
        View view;
        // This view is both a field and a click target, so it is found once, cast for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.set_mine_information_account_management_layout, "field 'mSetMineInformationAccountManagementLayout' and method 'onClick'");
        target.mSetMineInformationAccountManagementLayout = Utils.castView(view, R.id.set_mine_information_account_management_layout, "field 'mSetMineInformationAccountManagementLayout'", RelativeLayout.class);
        accountManagementLayoutView = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
        // does not run onClick twice and open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The divider is bound as a plain View and gets no click listener.
        target.mSetMineInformationAccountManagementLine = Utils.findRequiredView(source, R.id.set_mine_information_account_management_line, "field 'mSetMineInformationAccountManagementLine'");
        // Views bound only for clicks are not stored on the activity, just in this class's own
        // fields.
        view = Utils.findRequiredView(source, R.id.set_mine_information_layout, "method 'onClick'");
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_security_settings_layout, "method 'onClick'");
        securitySettingsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_set_feedback_layout, "method 'onClick'");
        feedbackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_set_about_layout, "method 'onClick'");
        aboutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_sign_out_layout, "method 'onClick'");
        signOutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_user_agreement_tv, "method 'onClick'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_privacy_agreement_tv, "method 'onClick'");
        privacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_mine_information_permission_tv, "method 'onClick'");
        permissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetMineInformationActivity target = this.target;
        // Rejects a second unbind instead of failing later on the already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds references to the view tree.
        target.mSetMineInformationUserHeadImg = null;
        target.mSetMineInformationUserNameTv = null;
        target.mSetMineInformationUserTypeTv = null;
        target.mSetMineInformationUserNickNameTv = null;
        target.mSetMineInformationAboutVersionCodeTv = null;
        target.mSetMineInformationAccountManagementLayout = null;
        target.mSetMineInformationAccountManagementLine = null;

        // Removing each listener drops the view's reference to a listener that points back to the
        // activity.
        accountManagementLayoutView.setOnClickListener(null);
        accountManagementLayoutView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
        securitySettingsLayoutView.setOnClickListener(null);
        securitySettingsLayoutView = null;
        feedbackLayoutView.setOnClickListener(null);
        feedbackLayoutView = null;
        aboutLayoutView.setOnClickListener(null);
        aboutLayoutView = null;
        signOutLayoutView.setOnClickListener(null);
        signOutLayoutView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
        permissionView.setOnClickListener(null);
        permissionView = null;
    }
}
