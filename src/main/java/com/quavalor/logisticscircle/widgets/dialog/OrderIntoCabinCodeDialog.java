/*
 * Shows a read-only list of strings, one TextView per non-empty entry, stacked in a vertical
 * container, with a button that closes the dialog. The Builder carries the context and the list;
 * build() constructs the dialog, whose constructor applies the window theme and then fills the
 * container once. The list is read only at construction, so later changes to it are not reflected
 * in an existing dialog.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.DensityUtil;

import java.util.ArrayList;

public class OrderIntoCabinCodeDialog extends Dialog {

    /**
     * The theme runs first because requestWindowFeature must precede setContentView in initDialog.
     */
    public OrderIntoCabinCodeDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    public static class Builder {
        private ArrayList<String> datas;
        protected Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ArrayList<String> getDatas() {
            return datas;
        }

        public Builder setDatas(ArrayList<String> datas) {
            this.datas = datas;
            return this;
        }

        public OrderIntoCabinCodeDialog build() {
            OrderIntoCabinCodeDialog dialog = new OrderIntoCabinCodeDialog(this);
            return dialog;
        }
    }

    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_order_intocabin_code);

        LinearLayout layout = (LinearLayout) findViewById(R.id.dialog_order_intocabin_code_item_root_layout);
        // Clears any children already in the container, so it holds only the rows generated below.
        layout.removeAllViews();
        ArrayList<String> dataList = builder.getDatas();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                String str = dataList.get(i);
                // Null or empty entries are skipped. For ["A", "", "B"], two rows are added, each
                // with a 6 dp top margin converted to pixels.
                if (!TextUtils.isEmpty(str)) {
                    TextView view = new TextView(builder.context);
                    view.setTextColor(builder.context.getResources().getColor(R.color.c_575757));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, DensityUtil.dp2px(builder.context, 6.0f), 0, 0);
                    view.setText(str);
                    layout.addView(view, layoutParams);
                }
            }
        }

        // This button is the only way to close the dialog, since setDialogTheme disables
        // back-press and outside-touch cancelling.
        findViewById(R.id.dialog_order_intocabin_code_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen width in pixels, truncated; for example, 1440 gives 1224.
        lp.width = (int) (displayMetrics.widthPixels * 0.85f);
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
