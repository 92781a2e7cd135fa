/*
 * Connects the four profile views of SetMineBasicInformationActivity to its @BindView fields and
 * clears them again on unbind. Each lookup throws if the id is absent or the view has the wrong
 * type, and the error message names the field.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetMineBasicInformationActivity_ViewBinding implements Unbinder {
    private SetMineBasicInformationActivity target;

    public SetMineBasicInformationActivity_ViewBinding(SetMineBasicInformationActivity target) {
        // The decor view contains the whole window, so ids anywhere in the content layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SetMineBasicInformationActivity_ViewBinding(SetMineBasicInformationActivity target, View source) {
        this.target = target;

        target.mSetMineBasicInformationUserHeadImg = Utils.findRequiredViewAsType(source, R.id.set_mine_basic_information_user_head_img, "field 'mSetMineBasicInformationUserHeadImg'", CircleImageView.class);
        target.mSetMineBasicInformationUserNameTv = Utils.findRequiredViewAsType(source, R.id.set_mine_basic_information_username_tv, "field 'mSetMineBasicInformationUserNameTv'", TextView.class);
        target.mSetMineBasicInformationNickNameTv = Utils.findRequiredViewAsType(source, R.id.set_mine_basic_information_nickname_tv, "field 'mSetMineBasicInformationNickNameTv'", TextView.class);
        target.mSetMineBasicInformationUserTypeTv = Utils.findRequiredViewAsType(source, R.id.set_mine_basic_information_usertype_tv, "field 'mSetMineBasicInformationUserTypeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SetMineBasicInformationActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetMineBasicInformationUserHeadImg = null;
        target.mSetMineBasicInformationUserNameTv = null;
        target.mSetMineBasicInformationNickNameTv = null;
        target.mSetMineBasicInformationUserTypeTv = null;
    }
}
