/*
 * Lists negotiation log entries in a bottom dialog, one inflated row per entry, with date, price
 * reduction and agreement status. The Builder supplies the context and the entries; the
 * constructor styles the window, then initDialog fills the root layout once. Nothing updates the
 * rows afterwards, so a new list needs a new dialog.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.NegotiatedLogBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;

public class NegotiatedLogViewDialog extends Dialog {

    public final Context mContext;

    public LinearLayout mRootLayout;

    /**
     * setDialogTheme must come before initDialog because requestWindowFeature has to be called
     * before setContentView.
     */
    public NegotiatedLogViewDialog(Builder builder) {
        super(builder.context);
        this.mContext = builder.context;
        setDialogTheme();
        initDialog(builder);
    }


    private void initDialog(Builder builder) {
        this.setContentView(R.layout.dialog_negotiated_log_view);

        mRootLayout = (LinearLayout) findViewById(R.id.dialog_negotiated_log_view_root_layout);
        View close = findViewById(R.id.dialog_negotiated_log_view_close_layout);

        // With a null or empty list the root layout keeps whatever the XML holds; otherwise it is
        // cleared before rows are added.
        if (builder.getNegotiatedLogBeans() != null && builder.getNegotiatedLogBeans().size() > 0) {
            mRootLayout.removeAllViews();
            for (int i = 0; i < builder.getNegotiatedLogBeans().size(); i++) {
                NegotiatedLogBean bean = builder.getNegotiatedLogBeans().get(i);
                // Null entries are skipped and get no row.
                if (bean == null) {
                    continue;
                }

                // Inflated without a parent, so the row root's XML layout params are not applied
                // here.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_negotiated_log, null, false);

                RelativeLayout itemLayout = (RelativeLayout) itemView.findViewById(R.id.layout_item_negotiated_log_root_layout);
                TextView mDate = (TextView) itemView.findViewById(R.id.layout_item_negotiated_log_date);
                TextView mPrice = (TextView) itemView.findViewById(R.id.layout_item_negotiated_log_price);
                TextView mStatus = (TextView) itemView.findViewById(R.id.layout_item_negotiated_log_status);

                // Any exception while filling a row is logged and the row is still added with the
                // fields set before the failure; e.g. a non-numeric date leaves the date text as
                // laid out and skips price and status.
                try {
                    //协商时间
                    if (TextUtils.isEmpty(bean.getNegotiatedDate())) {
                        mDate.setVisibility(View.INVISIBLE);
                    } else {
                        mDate.setVisibility(View.VISIBLE);
                        // The date string must parse as a long; DateUtils formats it with
                        // FORMAT_MDHM.
                        mDate.setText(DateUtils.getFormat(Long.parseLong(bean.getNegotiatedDate()), DateUtils.FORMAT_MDHM));
                    }

                    //协商金额
                    if (TextUtils.isEmpty(bean.getIsOneBitPrice()) || !bean.getIsOneBitPrice().equals("1")) {
                        mPrice.setTextColor(mContext.getResources().getColor(R.color.c_575757));
                        mPrice.setText("-¥" + bean.getNegotiatedPrice().replace("-", "") + "/KG");
                    } else {
                        // Fixed-price entries show a two-color label with the amount, also
                        // stripped of minus signs.
                        mPrice.setText(Html.fromHtml("<font color=\"#575757\">一口价减免</font><font color=\"#F9A55F\">¥" + bean.getNegotiatedPrice().replace("-", "") + "/KG</font>"));
                    }

                    //是否同意协商
                    if (!TextUtils.isEmpty(bean.getNegotiatedStatus())) {
                        // Status 0 shows agreed in green and 1 refused in red; other non-empty
                        // values leave the status view as laid out, and an empty value hides it.
                        if (bean.getNegotiatedStatus().equals("0")) {
                            mStatus.setText("同意");
                            mStatus.setTextColor(mContext.getResources().getColor(R.color.c_67C23A));
                        } else if (bean.getNegotiatedStatus().equals("1")) {
                            mStatus.setText("拒绝");
                            mStatus.setTextColor(mContext.getResources().getColor(R.color.c_f01a34));
                        }
                    } else {
                        mStatus.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                }

                mRootLayout.addView(itemLayout);
            }
        }

        close.setOnClickListener(new View.OnClickListener() {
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
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the width is forced to the screen width; the height is left unchanged.
        lp.width = (int) (dm.widthPixels);
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Unlike the port choose dialog, the back key and outside taps close this one.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public static class Builder {

        /****** 基本参数 **********/
        protected Context context;
        private ArrayList<NegotiatedLogBean> mNegotiatedLogBeans;

        public Builder(Context context) {
            this.context = context;
        }

        public ArrayList<NegotiatedLogBean> getNegotiatedLogBeans() {
            return mNegotiatedLogBeans;
        }

        public Builder setNegotiatedLogBeans(ArrayList<NegotiatedLogBean> negotiatedLogBeans) {
            this.mNegotiatedLogBeans = negotiatedLogBeans;
            return this;
        }

        @SuppressWarnings("ResourceType")
        public NegotiatedLogViewDialog build() {
            // The log list is read in the constructor, so set it before build.
            NegotiatedLogViewDialog dialog = new NegotiatedLogViewDialog(this);
            return dialog;
        }

    }
}
