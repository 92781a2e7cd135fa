/*
 * Shows a static permission-rules page whose only interaction is a back control that finishes the
 * activity. It binds no fields and supplies no presenter or view class.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;

/**
 * 获取用户权限规则(权限规则)
 */
public class PermissionRuleActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_rule;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back action is attached to a custom title_back_layout view instead of a toolbar
        // navigation icon, so that id must exist in the layout.
        findViewById(R.id.title_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts the page with no extras.
     */
    public static void skipToPermissionRuleActivity(Activity activity) {
        Intent intent = new Intent(activity, PermissionRuleActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected Class getPresenterClass() {
        return null;
    }

    @Override
    protected Class getViewClass() {
        return null;
    }
}
