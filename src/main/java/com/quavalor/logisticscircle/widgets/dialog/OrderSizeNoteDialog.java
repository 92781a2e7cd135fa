/*
 * Shows a read-only list of cargo size notes, each row formatted as length*width*height/pieces,
 * inside a scroll area with a single confirm button. The nested Builder collects the context and
 * the list, and build() passes itself to the constructor. The constructor styles the window first
 * and then inflates the layout and adds one TextView per entry. Once attached, the window is
 * resized to 85% of the screen width. The back key and outside taps cannot close it, so the
 * confirm view is the only way to dismiss it.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.utils.DensityUtil;

import java.util.ArrayList;

public class OrderSizeNoteDialog extends Dialog {

    /**
     * The theme step must run before initDialog, because requestWindowFeature has to be called
     * before setContentView or Android throws an AndroidRuntimeException.
     */
    public OrderSizeNoteDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_order_size_note);
        //根布局
        ScrollView orderSizeNoteRootLayout = findViewById(R.id.dialog_order_size_note_root_layout);
        //item根布局
        LinearLayout orderSizeNoteRootItemLayout = findViewById(R.id.dialog_order_size_note_item_root_layout);
        //清空
        orderSizeNoteRootItemLayout.removeAllViews();
        // A null or empty list leaves the container empty and the scroll area at its
        // layout-defined height.
        if (builder.getDatas() != null && builder.getDatas().size() > 0) {
            ArrayList<SizeNoteBean> builderData = builder.getDatas();
            // The cast relies on the ScrollView's parent being a LinearLayout; any other parent
            // would throw a ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderSizeNoteRootLayout.getLayoutParams();
            // The count includes null entries, so five entries give a fixed 150dp scroll height
            // even if one is null, while four or fewer wrap their content.
            if (builderData.size() > 4) {
                layoutParams.height = DensityUtil.dp2px(builder.context, 150);
            } else {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            orderSizeNoteRootLayout.setLayoutParams(layoutParams);
            for (int i = 0; i < builderData.size(); i++) {
                SizeNoteBean bean = builderData.get(i);
                // Null entries are skipped without adding a row, so the number of rows can be
                // smaller than the list size.
                if (bean != null) {
                    TextView textView = new TextView(builder.context);
                    textView.setTextColor(builder.context.getResources().getColor(R.color.c_575757));
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 6dp top margin separates consecutive rows.
                    layoutParams1.setMargins(0, DensityUtil.dp2px(builder.context, 6), 0, 0);
                    // When all four fields are empty, a blank row is still added, which keeps the
                    // spacing. A partly filled bean keeps the separators, so length "10", width
                    // "", high "5" and pieces "2" show as "10**5/2".
                    if (TextUtils.isEmpty(bean.getLength()) && TextUtils.isEmpty(bean.getWidth()) && TextUtils.isEmpty(bean.getHigh()) && TextUtils.isEmpty(bean.getPieces())) {
                        textView.setText("");
                    } else {
                        textView.setText(bean.getLength() + "*" + bean.getWidth() + "*" + bean.getHigh() + "/" + bean.getPieces());
                    }
                    orderSizeNoteRootItemLayout.addView(textView, layoutParams1);
                }

            }
        }
        //确定
        findViewById(R.id.dialog_order_size_note_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080px-wide screen gives a 918px-wide dialog; the fraction is truncated
        // to an int.
        lp.width = (int) (dm.widthPixels * 0.85f);
        window.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Together with setCancelable(false) below, this blocks closing by outside tap and by the
        // back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Holds the dialog inputs; setDatas keeps the caller's list reference and does not copy it.
     */
    public static class Builder {

        protected Context context;
        private ArrayList<SizeNoteBean> datas;
        public Builder(Context context) {
            this.context = context;
        }

        public ArrayList<SizeNoteBean> getDatas() {
            return datas;
        }

        public Builder setDatas(ArrayList<SizeNoteBean> datas) {
            this.datas = datas;
            return this;
        }

        public OrderSizeNoteDialog build() {
            return new OrderSizeNoteDialog(this);
        }


    }

}
