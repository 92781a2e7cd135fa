/*
 * Shows a bottom-anchored dialog that cannot be cancelled by back or outside taps. It lists ratio
 * entries as "1:ratio" rows, each with a check icon, plus an all-select toggle, a cancel button
 * and a confirm button. The Builder carries the context, bean list, adjust type and callback; the
 * constructor styles the window first, then inflates the layout and wires the buttons. Selection
 * lives only in the beans' select flags: each row or all-select click flips flags and then calls
 * initLayout, which rebuilds every row and recomputes isSelectAll. Confirm refuses a list with
 * nothing selected and otherwise hands the same list to the callback, which is left to dismiss the
 * dialog.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductSameRatioBean;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

//同比工具
public class ProductSameRatioDialog extends Dialog {
    //取消按钮
    public TextView mCancel;
    //全选按钮
    public LinearLayout mAllSelct;
    //确定按钮
    public TextView mSure;
    //布局
    public LinearLayout mRootLayout;
    //标题
    public TextView mTitle;
    //全选？
    private boolean isSelectAll = true;
    //ICON
    public ImageView mAllSelectIcon;
    //原始数据(需要从外界传进）
    public ArrayList<ProductSameRatioBean> mSameRatioBeans = new ArrayList<>();
    //上下文
    public Context mContext;

    /**
     * Window features must be requested before any content is set, so setDialogTheme runs ahead of
     * initDialog; after setContentView, requestWindowFeature would throw.
     */
    public ProductSameRatioDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_product_same_ratio);
        mContext = builder.context;
        mCancel = findViewById(R.id.dialog_product_same_ratio_cancel);
        mSure = findViewById(R.id.dialog_product_same_ratio_sure);
        mTitle = findViewById(R.id.dialog_product_same_ratio_title);
        mAllSelct = findViewById(R.id.dialog_product_same_ratio_all_select);
        mAllSelectIcon = findViewById(R.id.dialog_product_same_ratio_all_select_icon);
        mRootLayout = findViewById(R.id.dialog_product_same_ratio_root_layout);
        // The list reference from the Builder is kept as is, so every select flag changed here is
        // changed on the beans the caller passed in. A Builder whose list was never set leaves
        // this null.
        mSameRatioBeans = builder.getSameRatioBeans();
        initLayout();
        // Adjust type 0 picks the batch title and 1 the single-item title; any other value keeps
        // whatever title the layout defines. The Builder's default of 0 gives the batch title.
        if (builder.getAdjustType() == 0) {
            mTitle.setText("选择同比重统调(批量调整)");
        } else if (builder.getAdjustType() == 1) {
            mTitle.setText("选择同比重统调(单独调整)");
        }
        //取消
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //全选
        mAllSelct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads isSelectAll as initLayout last computed it: when every bean was
                // selected, all are cleared, otherwise all are set. For example, three beans with
                // one unselected become fully selected. initLayout then redraws the rows and
                // recomputes the flag.
                if (mSameRatioBeans != null && mSameRatioBeans.size() > 0) {
                    for (int i = 0; i < mSameRatioBeans.size(); i++) {
                        if (isSelectAll) {
                            mSameRatioBeans.get(i).setSelect(false);
                        } else {
                            mSameRatioBeans.get(i).setSelect(true);
                        }
                    }
                }
                initLayout();
            }
        });
        //确定
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the button does nothing at all, not even the
                // empty-selection check. The dialog is not dismissed here; the callback receives
                // the dialog so it can close it.
                if (builder.callback != null) {
                    // One selected bean is enough: flags false, true, false set isSelect and pass
                    // the check.
                    boolean isSelect = false;
                    for (int i = 0; i < mSameRatioBeans.size(); i++) {
                        if (mSameRatioBeans.get(i).isSelect()) {
                            isSelect = true;
                        }
                    }
                    if (!isSelect) {
                        ToastUtil.show(mContext, "请至少选择一个比重!");
                        return;
                    }
                    builder.callback.onPositiveForSure(ProductSameRatioDialog.this, mSameRatioBeans);
                }
            }
        });
    }

    //初始化界面
    private void initLayout() {
        // A null or empty list skips the whole rebuild, so the old rows, isSelectAll and the
        // all-select icon stay as they were.
        if (mSameRatioBeans != null && mSameRatioBeans.size() > 0) {
            // Rows are cleared and re-inflated from scratch on every call, which is how each
            // click's new flags reach the icons.
            mRootLayout.removeAllViews();
            for (int i = 0; i < mSameRatioBeans.size(); i++) {
                final ProductSameRatioBean productSameRatioBean = mSameRatioBeans.get(i);
                // Null beans are skipped and get no row.
                if (productSameRatioBean != null) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_item_product_same_ratio, null, false);
                    RelativeLayout root_layout = v.findViewById(R.id.layout_item_product_same_ratio_root_layout);
                    LinearLayout root = v.findViewById(R.id.layout_item_product_same_ratio_layout);
                    ImageView layout_item_product_same_ratio_icon = v.findViewById(R.id.layout_item_product_same_ratio_icon);
                    TextView layout_item_product_same_ratio_tv = v.findViewById(R.id.layout_item_product_same_ratio_tv);
                    // The label puts the bean's ratio after a fixed "1:", so a ratio of 3 reads
                    // 1:3.
                    layout_item_product_same_ratio_tv.setText("1:"+productSameRatioBean.getRatio());
                    if (productSameRatioBean.isSelect()){
                        layout_item_product_same_ratio_icon.setImageResource(R.mipmap.bg_choose_green_icon);
                    }else {
                        layout_item_product_same_ratio_icon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
                    }
                    // Each row's click captures its own bean, flips only that flag and rebuilds
                    // the list, which also refreshes the all-select icon.
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            productSameRatioBean.setSelect(!productSameRatioBean.isSelect());
                            initLayout();
                        }
                    });
                    mRootLayout.addView(root_layout);
                }
            }
            //判断是否是全选
            isSelectAll = true;
            // isSelectAll starts true and any unselected bean clears it; three beans with one
            // cleared give false and the gray icon.
            for (int i = 0; i < mSameRatioBeans.size(); i++) {
                if (!mSameRatioBeans.get(i).isSelect()) {
                    isSelectAll = false;
                }
            }
            if (isSelectAll){
                mAllSelectIcon.setImageResource(R.mipmap.bg_choose_green_icon);
            }else {
                mAllSelectIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
            }
        }

    }

    //设置宽高
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is sized once attached: full screen width and half the screen height, so a
        // 1080x2340 screen gives 1080 by 1170 pixels.
        layoutParams.width = dm.widthPixels;
        layoutParams.height = (int) (dm.heightPixels * 0.5f);
        window.setAttributes(layoutParams);
    }

    //设置样式
    private void setDialogTheme() {
        // No title bar, a transparent window background so only the inflated content is drawn, and
        // a dimmed backdrop. Neither back nor outside taps close the dialog, so only cancel or the
        // callback can dismiss it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Anchors the dialog to the bottom edge of the screen.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }


    //创建Builder
    public static class Builder {
        /**
         * The adjust type and bean list are read once when the dialog is built. The callback is
         * looked up on each confirm click, so it can still be set after build().
         */
        protected Context context;
        //从外界传过来的数据源
        private ArrayList<ProductSameRatioBean> mSameRatioBeans;
        //调整类型
        private int mAdjustType;
        //callback
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public ArrayList<ProductSameRatioBean> getSameRatioBeans() {
            return mSameRatioBeans;
        }

        public int getAdjustType() {
            return mAdjustType;
        }

        public Builder setAdjustType(int adjustType) {
            mAdjustType = adjustType;
            return this;
        }

        public Builder setSameRatioBeans(ArrayList<ProductSameRatioBean> sameRatioBeans) {
            mSameRatioBeans = sameRatioBeans;
            return this;
        }


        public ProductSameRatioDialog build() {
            return new ProductSameRatioDialog(this);
        }

        //callback
        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * 结果回调
     * 返回2个值，一个是对话框，一个是刷新完了以后的列表
     */
    public interface ButtonCallback {
        /**
         * Called on confirm with the dialog and the same list that was passed in, its select flags
         * as the user left them, with at least one selected.
         */
        void onPositiveForSure(ProductSameRatioDialog dialog, ArrayList<ProductSameRatioBean> productSameRatioBeans);
    }


}
