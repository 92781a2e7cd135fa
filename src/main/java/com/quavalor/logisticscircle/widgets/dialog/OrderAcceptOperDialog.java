/*
 * Builds a title-less, non-cancellable dialog in which the user picks a mode for bubble-ratio
 * goods and confirms it through ButtonCallback. The Builder collects the context, the callback and
 * an optional upper limit, and build() runs the constructor, which applies the window settings and
 * then wires the views in initDialog. All listeners share one piece of state,
 * mBubbleRatioWeightType. Each tap, focus gain or text change updates it, then calls
 * changeIconLayout to redraw the choice icons. On confirm, the mode goes out as its decimal
 * string, and the typed value goes out only in input mode.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;

public class OrderAcceptOperDialog extends Dialog {

    /**
     * Copied from the builder in initDialog; the confirm handler reads builder.callback directly
     * instead.
     */
    private ButtonCallback mCallBack;
    private Builder mBuilder;

    public interface ButtonCallback {
        void onPositive(OrderAcceptOperDialog dialog, String type, String canBubbleRatioWeight);
    }

    /**
     * setDialogTheme must run before initDialog, because requestWindowFeature only works before
     * setContentView is called.
     */
    public OrderAcceptOperDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        setDialogTheme();
        initDialog(builder);
    }

    /**
     * Each build() call constructs a new dialog, which inflates its views and wires its listeners
     * at once, so the setters must be called before build().
     */
    public static class Builder {
        protected Context context;
        private ButtonCallback callback;
        /**
         * Kept as a string and parsed with Long.parseLong when the user types. Null or empty means
         * no limit.
         */
        private String canBubbleRatioWeightMax;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public String getCanBubbleRatioWeightMax() {
            return canBubbleRatioWeightMax;
        }

        public Builder setCanBubbleRatioWeightMax(String canBubbleRatioWeightMax) {
            this.canBubbleRatioWeightMax = canBubbleRatioWeightMax;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ButtonCallback getCallback() {
            return callback;
        }

        public Builder setCallback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }


        public OrderAcceptOperDialog build() {
            OrderAcceptOperDialog dialog = new OrderAcceptOperDialog(this);
            return dialog;
        }
    }

    public final static int TYPE_INPUT = 0;   //手动输入
    public final static int TYPE_NO = 1;    //不接泡重货
    public final static int TYPE_ALL = 2;    //接收所有泡重货

    public LinearLayout mOrderAcceptBubbleRatioNoLayout, mOrderAcceptBubbleRatioInputLayout, mOrderAcceptBubbleRatioAllLayout;
    public ImageView mOrderAcceptBubbleRatioNoIcon, mOrderAcceptBubbleRatioInputIcon, mOrderAcceptBubbleRatioAllIcon;
    public EditText mOrderAcceptBubbleRatioInputEt;
    public TextView mOrderAcceptBubbleRatioSureTv;
    public String mCanBubbleRatioWeightMax,mCanBubbleRatioWeightMaxStr;

    /**
     * Starts as TYPE_ALL, so confirming without touching anything reports "2" with an empty value.
     */
    private int mBubbleRatioWeightType = TYPE_ALL;

    private void initDialog(final Builder builder) {
        mCallBack = builder.callback;
        setContentView(R.layout.dialog_order_accept_oper);
        mOrderAcceptBubbleRatioNoLayout = (LinearLayout) findViewById(R.id.dialog_order_accept_bubble_ratio_no_layout);
        mOrderAcceptBubbleRatioNoIcon = (ImageView) findViewById(R.id.dialog_order_accept_bubble_ratio_no_icon);
        mOrderAcceptBubbleRatioInputLayout = (LinearLayout) findViewById(R.id.dialog_order_accept_bubble_ratio_input_layout);
        mOrderAcceptBubbleRatioInputIcon = (ImageView) findViewById(R.id.dialog_order_accept_bubble_ratio_input_icon);
        mOrderAcceptBubbleRatioInputEt = (EditText) findViewById(R.id.dialog_order_accept_bubble_ratio_input_et);
        mOrderAcceptBubbleRatioAllLayout = (LinearLayout) findViewById(R.id.dialog_order_accept_bubble_ratio_all_layout);
        mOrderAcceptBubbleRatioAllIcon = (ImageView) findViewById(R.id.dialog_order_accept_bubble_ratio_all_icon);
        mOrderAcceptBubbleRatioSureTv = (TextView) findViewById(R.id.dialog_order_accept_bubble_ratio_sure_tv);

        // Normalizes null to "", so the text watcher only needs an isEmpty check to decide whether
        // a limit applies.
        mCanBubbleRatioWeightMax = TextUtils.isEmpty(builder.getCanBubbleRatioWeightMax()) ? "" : builder.getCanBubbleRatioWeightMax();

        // The row and its icon both select input mode. Neither moves focus or opens the keyboard
        // here; that happens when the EditText itself gains focus.
        mOrderAcceptBubbleRatioInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBubbleRatioWeightType = TYPE_INPUT;
                changeIconLayout();
            }
        });

        mOrderAcceptBubbleRatioInputIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBubbleRatioWeightType = TYPE_INPUT;
                changeIconLayout();
            }
        });

        // Choosing "all" moves focus onto the input row and hides the keyboard, so the EditText
        // stops receiving typing. Its focus listener only reacts to gaining focus, so it does not
        // switch the mode back.
        mOrderAcceptBubbleRatioAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBubbleRatioWeightType = TYPE_ALL;
                changeIconLayout();
                setFocusable();
                hideSoftInputFromWindow(builder.context);
            }
        });

        mOrderAcceptBubbleRatioAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBubbleRatioWeightType = TYPE_ALL;
                changeIconLayout();
                setFocusable();
                hideSoftInputFromWindow(builder.context);
            }
        });

        // Any edit, including the programmatic setText below, forces input mode. The mode and
        // icons change before parsing, so even text that fails to parse still selects input.
        mOrderAcceptBubbleRatioInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    mBubbleRatioWeightType = TYPE_INPUT;
                    changeIconLayout();
                    // Empty or non-numeric text throws NumberFormatException here and is caught
                    // below. So clearing the field logs a message and leaves the field empty.
                    double num = Double.parseDouble(editable.toString());
                    if (!TextUtils.isEmpty(mCanBubbleRatioWeightMax)) {
                        // Clamps to the limit. With a limit of "500", typing "600" or "500.5"
                        // replaces the text with "500" and puts the cursor at the end. That
                        // setText re-enters this method with 500, which is not greater, so it
                        // stops there. A limit that is not a whole number makes Long.parseLong
                        // throw, and no clamping happens.
                        if (num > Long.parseLong(mCanBubbleRatioWeightMax)) {
                            mOrderAcceptBubbleRatioInputEt.setText(mCanBubbleRatioWeightMax);
                            mOrderAcceptBubbleRatioInputEt.setSelection(mOrderAcceptBubbleRatioInputEt.length());
                            mCanBubbleRatioWeightMaxStr = mCanBubbleRatioWeightMax;
                        }
                    }else{
                        mCanBubbleRatioWeightMaxStr = editable.toString();
                    }

                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                }
            }
        });

        mOrderAcceptBubbleRatioInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBubbleRatioWeightType = TYPE_INPUT;
                    changeIconLayout();
                }
            }
        });

        // Does nothing at all when no callback was set. The dialog is not dismissed here; the
        // callback receives it so it can decide.
        mOrderAcceptBubbleRatioSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    hideSoftInputFromWindow(builder.context);
                    // Input mode requires non-blank text, otherwise a hint toast is shown and no
                    // callback is made. The value passed on is the trimmed text, which the watcher
                    // has already clamped to the limit.
                    if(mBubbleRatioWeightType == TYPE_INPUT){
                        if(TextUtils.isEmpty(mOrderAcceptBubbleRatioInputEt.getText().toString().trim())){
                            ToastUtil.show(builder.context,builder.context.getResources().getString(R.string.str_order_operating_accept_bubble_ratio_hint4));
                            return;
                        }
                        builder.callback.onPositive(OrderAcceptOperDialog.this, mBubbleRatioWeightType + "", mOrderAcceptBubbleRatioInputEt.getText().toString().trim());
                    }else{
                        builder.callback.onPositive(OrderAcceptOperDialog.this, mBubbleRatioWeightType + "", "");
                    }
                }
            }
        });
        // The close row is the only way the user can dismiss the dialog, since setDialogTheme
        // turns off back-press and outside-touch cancelling.
        findViewById(R.id.dialog_order_accept_bubble_ratio_close_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Redraws the two icons from mBubbleRatioWeightType; exactly one is orange when the mode is
     * TYPE_INPUT or TYPE_ALL.
     */
    public void changeIconLayout() {
        mOrderAcceptBubbleRatioInputIcon.setImageResource(mBubbleRatioWeightType == TYPE_INPUT ? R.mipmap.bg_choose_orange_icon : R.mipmap.bg_unchoose_gray_icon);
        mOrderAcceptBubbleRatioAllIcon.setImageResource(mBubbleRatioWeightType == TYPE_ALL ? R.mipmap.bg_choose_orange_icon : R.mipmap.bg_unchoose_gray_icon);
    }

    /**
     * Makes the input row focusable in touch mode and requests focus for it, which takes focus
     * away from the EditText inside the same dialog.
     */
    public void setFocusable(){
        mOrderAcceptBubbleRatioInputLayout.setFocusable(true);
        mOrderAcceptBubbleRatioInputLayout.setFocusableInTouchMode(true);
        mOrderAcceptBubbleRatioInputLayout.requestFocus();
    }

    //隐藏键盘
    public void hideSoftInputFromWindow(Context context) {
        // Uses the EditText's window token, so the keyboard is hidden for this dialog's window
        // whichever view opened it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mOrderAcceptBubbleRatioInputEt.getWindowToken(), 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen, truncated; on a 1080-pixel-wide display that is 918 pixels.
        lp.width = (int) (displayMetrics.widthPixels * 0.85f);
        dialogWindow.setAttributes(lp);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Transparent window background with dimming behind, so only the layout's own drawable
        // shapes the dialog. The last two calls block outside taps and the back key.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
