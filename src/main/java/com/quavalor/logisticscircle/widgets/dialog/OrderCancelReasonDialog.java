/*
 * Shows a three-column grid of refusal reasons, lets the user select exactly one, and reports the
 * chosen reason's key through ButtonCallback when confirmed. The Builder supplies the context, the
 * RefuseBean list and the callback; build() runs the constructor, which sets up the window and
 * then the views. Selection is kept in two places that change together: each bean's selected flag,
 * which the adapter draws from, and the reasonId field, which is what the callback receives. The
 * confirm button checks the flags through checkSureBtn before calling back.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.RefuseBean;
import com.quavalor.logisticscircle.order.component.adapter.OrderCancelReasonRecycerViewAdapter;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

public class OrderCancelReasonDialog extends Dialog {

    private RecyclerView mOrderCancelReasonRV;
    private OrderCancelReasonRecycerViewAdapter mOrderCancelReasonRecycerViewAdapter;
    private TextView mOrderCancelReasonSure;

    /**
     * The same list object the builder holds, not a copy, so selecting items changes the flags on
     * the caller's beans.
     */
    private ArrayList<RefuseBean> mOrderCancelReasonBeans;

    private ButtonCallback mCallBack;
    private Builder mBuilder;

    public interface ButtonCallback {
        void onPositive(OrderCancelReasonDialog dialog, int reasonId);
    }

    /**
     * setDialogTheme comes first because requestWindowFeature must precede the setContentView call
     * in initDialog.
     */
    public OrderCancelReasonDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    public static class Builder {
        protected Context context;
        private ArrayList<RefuseBean> mOrderCancelReasonBeans;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ArrayList<RefuseBean> getOrderCancelReasonBeans() {
            return mOrderCancelReasonBeans;
        }

        public Builder setOrderCancelReasonBeans(ArrayList<RefuseBean> mOrderCancelReasonBeans) {
            this.mOrderCancelReasonBeans = mOrderCancelReasonBeans;
            return this;
        }

        public ButtonCallback getCallback() {
            return callback;
        }

        public Builder setCallback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }


        public OrderCancelReasonDialog build() {
            OrderCancelReasonDialog dialog = new OrderCancelReasonDialog(this);
            return dialog;
        }
    }

    /**
     * Key of the most recently clicked bean. It is 0 until an item is clicked.
     */
    private int reasonId;

    private void initDialog(final Builder builder) {
        mCallBack = builder.callback;
        setContentView(R.layout.dialog_order_cancel_reason);
        mOrderCancelReasonRV = (RecyclerView) findViewById(R.id.dialog_order_cancel_reason_rv);
        mOrderCancelReasonSure = (TextView) findViewById(R.id.dialog_order_cancel_reason_sure);

        mOrderCancelReasonBeans = builder.getOrderCancelReasonBeans();

        mOrderCancelReasonRV.setLayoutManager(new GridLayoutManager(builder.getContext(), 3));

        mOrderCancelReasonRecycerViewAdapter = new OrderCancelReasonRecycerViewAdapter(builder.getContext(), mOrderCancelReasonBeans);
        mOrderCancelReasonRecycerViewAdapter.setOrderCancelReasonOnItemClickListner(new OrderCancelReasonRecycerViewAdapter.OrderCancelReasonOnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                if (mOrderCancelReasonBeans != null) {
                    for (int i = 0; i < mOrderCancelReasonBeans.size(); i++) {
                        RefuseBean model = mOrderCancelReasonBeans.get(i);
                        if (i == position) {
                            reasonId = model.getKey();
                            model.setSelected(true);
                        } else {
                            model.setSelected(false);
                        }
                    }
                    mOrderCancelReasonRecycerViewAdapter.setData(mOrderCancelReasonBeans);
                    mOrderCancelReasonRecycerViewAdapter.notifyDataSetChanged();
                    checkSureBtn(mOrderCancelReasonBeans);
                }
            }
        });

        mOrderCancelReasonRV.setAdapter(mOrderCancelReasonRecycerViewAdapter);

        mOrderCancelReasonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks confirm, with a toast, until some bean carries the selected flag. The
                // dialog stays open after the callback, which receives it so it can dismiss it.
                if (!checkSureBtn(mOrderCancelReasonBeans)) {
                    ToastUtil.show(builder.context, "请选择拒绝原因！");
                    return;
                }
                if (mCallBack != null)
                    mCallBack.onPositive(OrderCancelReasonDialog.this, reasonId);
            }
        });
        // The close row is the only dismissal path in the UI, since back and outside touches are
        // disabled.
        findViewById(R.id.dialog_order_cancel_reason_close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //确认按钮是否可点击
    private boolean checkSureBtn(ArrayList<RefuseBean> mOrderCancelReasonBeans) {
        boolean isSelected = false;
        if (mOrderCancelReasonBeans != null && mOrderCancelReasonBeans.size() > 0) {
            for (int i = 0; i < mOrderCancelReasonBeans.size(); i++) {
                RefuseBean model = mOrderCancelReasonBeans.get(i);
                if (model.isSelected()) {
                    isSelected = true;
                    break;
                }
            }
        }
        return isSelected;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen width in pixels, truncated to int; for example, 720 becomes
        // 612.
        lp.width = (int) (displayMetrics.widthPixels * 0.85f);
        dialogWindow.setAttributes(lp);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * No title, a transparent background so the layout draws the frame, dim behind, and no
     * cancelling by back key or outside touch.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
