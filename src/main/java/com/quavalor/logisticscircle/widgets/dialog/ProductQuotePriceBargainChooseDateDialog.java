/*
 * Shows a bottom panel that fills the screen width and half its height, listing shipping space
 * dates the user can toggle on and off. The Builder supplies the list of ProductShippingSpaceBean
 * and a callback, and the dialog works on that same list object, so the choose flags it flips are
 * visible to the caller. A tap on a row toggles that bean and refreshes the adapter, and confirm
 * collects the dates of all chosen beans into mDateBeans before handing them to the callback.
 * Cancel dismisses and then notifies the callback, and unlike the app's other dialogs, back and
 * outside taps also close it.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductShippingSpaceBean;
import com.quavalor.logisticscircle.product.component.adapter.ProductQuotePriceBargainChooseDateRecyclerViewAdapter;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 报价拼单时间选择
 */
public class ProductQuotePriceBargainChooseDateDialog extends Dialog {

    /**
     * Kept from the Builder so the adapter, layout manager and toast all use the same context.
     */
    public final Context mContext;
    public RecyclerView mRecyclerView;
    public ProductQuotePriceBargainChooseDateRecyclerViewAdapter mAdapter;
    /**
     * Filled only in the confirm handler, where each chosen bean's date is appended.
     */
    ArrayList<String> mDateBeans = new ArrayList<>();
    /**
     * Starts empty but is replaced by the Builder's list in initDialog, so it may become null.
     */
    public ArrayList<ProductShippingSpaceBean> mSpaceBeans = new ArrayList<>();

    public ProductQuotePriceBargainChooseDateDialog(Builder builder) {
        super(builder.context);
        mContext = builder.context;
        setDialogTheme();
        initDialog(builder);
    }


    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_product_quote_price_bargain_choose_date);
        //取消
        TextView cancel = findViewById(R.id.dialog_product_quote_price_bargain_choose_date_cancel);
        //确定
        View sure = findViewById(R.id.dialog_product_quote_price_bargain_choose_date_sure);
        //recyclerView
        mRecyclerView = findViewById(R.id.dialog_product_quote_price_bargain_choose_date_rv);

        // Assigns the caller's list by reference, so toggling choose flags mutates the caller's
        // beans.
        mSpaceBeans = builder.getSpaceBeans();
        // With a null or empty list, no layout manager or adapter is set, so the list area stays
        // blank and confirm always shows the toast.
        if (mSpaceBeans != null && mSpaceBeans.size() > 0) {
            // 设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new ProductQuotePriceBargainChooseDateRecyclerViewAdapter(mContext, mSpaceBeans);
            mAdapter.setOnItemClickListner(new ProductQuotePriceBargainChooseDateRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onClickForItem(ProductShippingSpaceBean bean, int index) {
                    // Only the entry at index is flipped, so several dates can be selected at
                    // once. For example, tapping index 2 when its flag is false sets it to true
                    // and leaves the others unchanged.
                    if (bean != null) {
                        for (int i = 0; i < mSpaceBeans.size(); i++) {
                            if (i == index) {
                                mSpaceBeans.get(i).setChoose(!mSpaceBeans.get(i).isChoose());
                            }
                        }
                        // Hands back the same list and redraws every row, so the tapped row
                        // reflects its new state.
                        mAdapter.setData(mSpaceBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling onPositiveForCancel, so the dialog is already closed
                // when the callback runs.
                dismiss();
                if (builder.callback != null) {
                    builder.callback.onPositiveForCancel(ProductQuotePriceBargainChooseDateDialog.this);
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder != null) {
                    if (mSpaceBeans != null && mSpaceBeans.size() > 0) {
                        // Keeps list order, so chosen beans at indexes 0 and 3 yield their two
                        // dates in that order.
                        for (int i = 0; i < mSpaceBeans.size(); i++) {
                            if (mSpaceBeans.get(i).isChoose()) {
                                mDateBeans.add(mSpaceBeans.get(i).getSpaceDate());
                            }
                        }
                    }
                    // With no chosen dates, a toast is shown and the dialog stays open without
                    // calling the callback.
                    if (mDateBeans != null && mDateBeans.size() == 0) {
                        ToastUtil.show(mContext, "请选择日期!");
                        return;
                    }
                    // The dialog is not dismissed here, so the callback closes it if needed.
                    builder.callback.onPositiveForSure(ProductQuotePriceBargainChooseDateDialog.this, mDateBeans);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a 1080x2340 screen, the window becomes 1080px wide and 1170px tall, with the
        // half-height product truncated to an int.
        lp.width = dm.widthPixels;
        lp.height = (int) (dm.heightPixels * 0.5);
        window.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // BOTTOM anchors the panel to the lower screen edge.
        layoutParams.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    /**
     * Holds the context, the date list and the callback; setSpaceBeans keeps the reference, and
     * build() passes the Builder to the constructor.
     */
    public static class Builder {

        protected Context context;
        private ButtonCallback callback;
        private ArrayList<ProductShippingSpaceBean> mSpaceBeans;

        public Builder(Context context) {
            this.context = context;
        }

        public ArrayList<ProductShippingSpaceBean> getSpaceBeans() {
            return mSpaceBeans;
        }

        public Builder setSpaceBeans(ArrayList<ProductShippingSpaceBean> spaceBeans) {
            this.mSpaceBeans = spaceBeans;
            return this;
        }

        public ProductQuotePriceBargainChooseDateDialog build() {
            return new ProductQuotePriceBargainChooseDateDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

    }

    /**
     * Cancel fires after dismissal. Sure receives the non-empty list of chosen dates and is
     * responsible for closing the dialog.
     */
    public interface ButtonCallback {
        //取消
        void onPositiveForCancel(ProductQuotePriceBargainChooseDateDialog dialog);

        //确定
        void onPositiveForSure(ProductQuotePriceBargainChooseDateDialog dialog, ArrayList<String> value);
    }

}
