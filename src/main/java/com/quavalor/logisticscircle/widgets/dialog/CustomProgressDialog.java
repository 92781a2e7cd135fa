package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.quavalor.logisticscircle.R;

/**
 * 加载中对话框: shows the given drawable in the middle of the screen and runs it while it shows
 * when it is an animation.
 */
public class CustomProgressDialog extends Dialog {

    private final int mDrawableRes;

    public CustomProgressDialog(Context context, int drawableRes) {
        super(context, R.style.CustomProgressDialog);
        mDrawableRes = drawableRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        ImageView image = findViewById(R.id.dialog_custom_progress_image);
        image.setImageResource(mDrawableRes);
        Drawable drawable = image.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }
}
