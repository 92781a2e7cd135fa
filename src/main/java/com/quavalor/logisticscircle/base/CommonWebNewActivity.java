package com.quavalor.logisticscircle.base;

import android.app.Activity;
import android.content.Intent;

/**
 * 网页: the user agreement and booking pages; the same screen as CommonWebNewPrivacyActivity,
 * opened under its own name.
 */
public class CommonWebNewActivity extends CommonWebNewPrivacyActivity {

    /**
     * activity跳转: to CommonWebNewActivity
     */
    public static void skipToCommonWebNewActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, CommonWebNewActivity.class);
        intent.putExtra(TYPE_TITLE, title);
        intent.putExtra(TYPE_URL, url);
        activity.startActivity(intent);
    }
}
