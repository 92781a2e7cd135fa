/*
 * Shows a price-entry dialog where the user types a freight unit price and picks one of two quote
 * modes: bargaining quote ("0") or buy-it-now ("1"). The mode is held in priceType, which the two
 * option layouts change before repainting both icons through initPriceType. The confirm button
 * normalises the text and passes the dialog, the mode and the price to the Builder's callback
 * without dismissing.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.ToastUtil;

/**
 * 竞价详情报价议价输入dialog
 */
public class BiddingBargainInputDialog extends Dialog {

    private EditText inputEt;
    private LinearLayout bargainLayout;
    private ImageView bargainIcon;
    private LinearLayout buyItNowLayout;
    private ImageView buyItNowIcon;

    /**
     * Starts as bargaining. Only the two option taps change it, and it is sent to the callback as
     * a string.
     */
    private String priceType = "0";//0议价报价，1直接购买



    /**
     * setDialogTheme runs first because requesting FEATURE_NO_TITLE must come before
     * setContentView in initDialog.
     */
    public BiddingBargainInputDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }


    private void initDialog(final Builder builder) {
        setContentView(R.layout.dialog_bidding_bargain_input);

        inputEt = findViewById(R.id.dialog_bidding_bargain_input_et);
        bargainLayout = findViewById(R.id.dialog_bidding_bargain_input_bargain_layout);
        bargainIcon = findViewById(R.id.dialog_bidding_bargain_input_bargain_icon);
        buyItNowLayout = findViewById(R.id.dialog_bidding_bargain_input_buy_it_now_layout);
        buyItNowIcon = findViewById(R.id.dialog_bidding_bargain_input_buy_it_now_icon);

        bargainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceType = "0";
                initPriceType();
            }
        });
        buyItNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceType = "1";
                initPriceType();
            }
        });
        findViewById(R.id.dialog_bidding_bargain_input_close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BiddingBargainInputDialog.this.dismiss();
            }
        });
        findViewById(R.id.dialog_bidding_bargain_input_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and stops. Text without a decimal point gets ".00"
                // appended, so "12" becomes "12.00". Text that has a point, such as "12.5", is
                // passed to DataTypeConversionUtils.doubleToStringForTwo instead.
                if (TextUtils.isEmpty(inputEt.getText().toString().toString())) {
                    ToastUtil.show(builder.context, "请输入运费单价！");
                } else {
                    String bidPrice = inputEt.getText().toString().toString();
                    if (!bidPrice.contains(".")) {
                        bidPrice = bidPrice + ".00";
                    } else {
                        bidPrice = DataTypeConversionUtils.doubleToStringForTwo(bidPrice);
                    }

                    // The dialog stays open after a valid confirm; the callback receives it and
                    // can close it.
                    if (builder.callback != null) {
                        builder.callback.onSinglePositive(BiddingBargainInputDialog.this,priceType,bidPrice);
                    }
                }
            }
        });
    }

    /**
     * 初始化报价类型
     */
    private void initPriceType() {
        // The selected mode gets the orange icon and the other mode the gray one. Any other string
        // leaves both icons unchanged.
        if (priceType.equals("0")) {
            //报价议价
            bargainIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
            buyItNowIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        } else if (priceType.equals("1")) {
            //直接购买
            buyItNowIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
            bargainIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
        }
    }

    /**
     * Width is set to 85% of the screen once the window exists, so a 1080 px screen gives 918 px.
     * The height is left as the window already has it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        final Window window = getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (dm.widthPixels*0.85f);
        window.setAttributes(wlp);
    }

    /**
     * No title, a transparent background and a dimmed area behind. Both cancel flags are false, so
     * back presses and outside taps do not close the dialog, leaving the close layout as the
     * dismiss path within this class.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public interface ButtonCallback {
        void onSinglePositive(BiddingBargainInputDialog dialog,String type,String bidPrice);
    }

    /**
     * Holds only the context and the callback. The callback is read when confirm is tapped, so it
     * can still be set after build() on the same Builder.
     */
    public static class Builder {
        protected Context context;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public BiddingBargainInputDialog build() {
            return new BiddingBargainInputDialog(this);
        }

        public Builder callback(ButtonCallback buttonCallback) {
            callback = buttonCallback;
            return this;
        }
    }

}
