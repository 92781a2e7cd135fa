/*
 * Shows a non-cancelable dialog for picking a warehouse entry map image, with an add area, a
 * preview with a delete control, a close button and a confirm button. The dialog does not pick
 * images itself: tapping add calls the callback's onPositiveForAdd, and setImgUrl is the public
 * way to store a URL. mImgUrl is the shared state. setImgUrl stores it and toggles between the
 * preview and the add area, delete clears it, and confirm refuses while it is empty and otherwise
 * passes it to onPositiveForSure. The window width is set to 85% of the screen when attached.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;

/**
 * 上传进仓地图
 */
public class UploadWarehouseMapDialog extends Dialog {
    /**
     * These views are kept as fields so setImgUrl, which can be called from outside after
     * construction, can update them.
     */
    private ImageView img;
    private RelativeLayout imgLayout, addLayout;
    private Context mContext;
    /**
     * Starts as null; TextUtils.isEmpty treats null and "" the same, so confirm is blocked until a
     * non-empty URL is set.
     */
    private String mImgUrl;

    public UploadWarehouseMapDialog(@NonNull Builder builder) {
        super(builder.context);
        // Stored before initDialog so the listeners and setImgUrl can use it for toasts and image
        // loading.
        this.mContext = builder.context;
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * 初始化dialog
     *
     * @param builder
     */
    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_upload_warehouse_map);

        // No initial visibility is set here, so the layout's own defaults decide what shows until
        // setImgUrl first runs.
        addLayout = findViewById(R.id.dialog_upload_warehouse_map_add_layout);

        img = findViewById(R.id.dialog_upload_warehouse_map_img);
        imgLayout = findViewById(R.id.dialog_upload_warehouse_map_img_layout);
        findViewById(R.id.dialog_upload_warehouse_map_delete_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing through setImgUrl both resets the stored URL and swaps the preview back
                // to the add area.
                mImgUrl = "";
                setImgUrl(mImgUrl);
            }
        });

        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    // The dialog stays open while the image is chosen elsewhere; without a
                    // callback, tapping add does nothing.
                    builder.callback.onPositiveForAdd(UploadWarehouseMapDialog.this);
                }
            }
        });

        findViewById(R.id.dialog_upload_warehouse_map_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.dialog_upload_warehouse_map_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mImgUrl)) {
                    ToastUtil.show(mContext, "请先选择进仓地图！");
                    return;
                }
                // Confirm does not dismiss, so the callback receives the URL and has to close the
                // dialog itself if needed.
                if (builder.callback != null) {
                    builder.callback.onPositiveForSure(UploadWarehouseMapDialog.this, mImgUrl);
                }
            }
        });
    }

    /**
     * A null or empty URL shows the add area and hides the preview. Any other value shows the
     * preview, hides the add area and passes the URL and img to GlideUtil.loadGlideForRound.
     */
    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
        if (!TextUtils.isEmpty(mImgUrl)) {
            imgLayout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
            GlideUtil.loadGlideForRound(mContext, mImgUrl, img);
        } else {
            imgLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        //为获取屏幕宽、高
        Window window = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width changes; for example, a 720 px wide screen gives 612 px.
        p.width = (int) (dm.widthPixels * 0.85F);
        window.setAttributes(p);
    }

    /**
     * Hides the title, uses a transparent background, dims behind, and turns off back-key and
     * outside-touch cancelling, so only the close button, confirm handling or dismiss() end the
     * dialog.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public interface ButtonCallback {//回调接口

        void onPositiveForAdd(UploadWarehouseMapDialog dialog);

        void onPositiveForSure(UploadWarehouseMapDialog dialog, String imgUrl);
    }

    public static class Builder {
        protected Context context;
        private ButtonCallback callback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public UploadWarehouseMapDialog build() {
            return new UploadWarehouseMapDialog(this);
        }

        /**
         * Returns the builder so callback() can be chained before build(); callback stays null if
         * this is never called.
         */
        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
