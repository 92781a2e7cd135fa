/*
 * Shows a full-width popup with a progress bar over an activity and dims the activity window while
 * the popup is open. showOrderNumber builds and shows the popup and starts a background thread
 * that advances the bar. popupDismiss closes the popup and drops the reference, and the dismiss
 * listener sets the window back to full opacity.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.ViewHelper;

public class ConfirmSuccesPopupWindowView {
    private Activity mActivity;
    public PopupWindow popupWindow;
    private String string = "分单确认成功";

    public ConfirmSuccesPopupWindowView(Activity mActivity, String string) {
        this.mActivity = mActivity;
        this.string = string;
    }

    /**
     * Each call creates a new PopupWindow and overwrites the field, so only the latest popup can
     * be closed through popupDismiss.
     */
    public void showOrderNumber() {

        View view = mActivity.getLayoutInflater().inflate(R.layout.item_popwindow_confirm_succes_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final View rootview = mActivity.getLayoutInflater().inflate(R.layout.activit_offer_preview_list_layout, null);
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ECECEC")));
        // The activity window becomes 40% opaque until the dismiss listener sets it back to 1.
        backgroundAlpha(0.4f);
        // These settings are made after showAtLocation and take effect through the update() call
        // below.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.update();

        final ProgressBar progressBar = ViewHelper.get(view, R.id.progressBar);
        // 每秒推进一次进度，超过100后停留在90
        new Thread(new Runnable() {
            int initial = 0;

            @Override
            public void run() {
                // Each pass adds 15 twice, so the bar reads 30, 60, 90. The next pass reaches 105,
                // which is reset to 90, and the thread ends there, leaving the bar at 90.
                while (initial < 100) {
                    initial = initial + 15;
                    if (initial > 100) {
                        initial = 90;
                        progressBar.setProgress(initial);
                        break;
                    } else {
                        initial = initial + 15;
                        progressBar.setProgress(initial);

                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Does nothing once the field is null, so a second call is a no-op. dismiss() also fires
     * popupDismissListener, which restores the activity alpha.
     */
    public void popupDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * The alpha applies to the whole activity window, not to a separate dim layer.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    //popuwindow消失监听方法
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Runs on every dismissal, so the activity gets its full opacity back however the popup
         * closes.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
