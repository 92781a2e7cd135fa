/*
 * Collects a refusal reason through three inputs: a dropdown popup that lists the reasons given to
 * setData, a free-text remark box opened by the last entry, and an optional price option that
 * reveals a numeric input. setData must run before the dialog is first shown, because onCreate
 * reads the list and the price flag to fill in the first reason and to show or hide the price
 * block. Clicks on the bound views all go to OnClick, which toggles the popup, closes the dialog,
 * flips the price option, or validates and submits. Submit passes a 1-based reason index, the
 * remark, the price choice and a formatted price string to the listener, and leaves the dialog
 * open.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.product.component.adapter.AutoReviewLimitAdapter;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.EditTextWatcher;

import java.util.ArrayList;

//拒绝理由对话框
public class RefuseReasonDialog extends Dialog {

    @BindView(R.id.dialog_refuse_reason_content)
    TextView mDialogRefuseReasonContent;
    @BindView(R.id.dialog_refuse_reason_remark_layout)
    LinearLayout mDialogRefuseReasonRemarkLayout;
    @BindView(R.id.dialog_refuse_reason_remark_et)
    EditText mDialogRefuseReasonRemarkEt;
    @BindView(R.id.dialog_refuse_reason_content_layout)
    LinearLayout mDialogRefuseReasonContentLayout;
    //一口价布局
    @BindView(R.id.dialog_refuse_reason_one_bit_price_layout)
    LinearLayout mDialogRefuseReasonOneBitPriceLayout;
    //一口价选择按钮
    @BindView(R.id.dialog_refuse_reason_one_bit_price_choose_icon)
    ImageView mDialogRefuseReasonOneBitPriceChooseIcon;
    //一口价减免单价输入框
    @BindView(R.id.dialog_refuse_reason_one_bit_price_input_layout)
    LinearLayout mDialogRefuseReasonOneBitPriceInputLayout;
    @BindView(R.id.dialog_refuse_reason_one_bit_price_input_et)
    EditText mDialogRefuseReasonOneBitPriceInputEt;
    /**
     * The dropdown holding the reason list; it is created in onCreate, so it is null before the
     * dialog is first shown.
     */
    private PopupWindow pupWindow;
    private ArrayList<String> mRefuseReasonLimits = new ArrayList<>();
    /**
     * Index of the reason picked in the popup; it stays 0 until an item is clicked, matching the
     * first reason that onCreate displays.
     */
    private int mCurrentPosition = 0;
    /**
     * Records whether this dialog last toggled the soft keyboard on, because toggleSoftInput flips
     * the current state rather than setting it.
     */
    private boolean isShowKeyBoard = false;
    private Context context;
    //是否显示一口价
    private boolean isShowOneBitPrice = false;
    //一口价选中？
    private boolean isChoose = false;
    private RefuseReasonDialogItemClickListener mListener;
    private AutoReviewLimitAdapter limitAdapter;

    public RefuseReasonDialog(Context context) {
        super(context, R.style.update_dialog_style);
        this.context = context;
    }


    /**
     * Only stores the values. Once onCreate has run, the shown reason and the price block do not
     * change, and the popup adapter keeps the list it was given then.
     */
    public void setData(ArrayList<String> refuseReasonLimits, boolean isShowOneBitPrice) {
        mRefuseReasonLimits = refuseReasonLimits;
        this.isShowOneBitPrice = isShowOneBitPrice;
    }

    /**
     * 初始化一口价布局
     */
    private void initOneBitLayout() {
        // Called only from onCreate; the chosen state is redrawn from isChoose, so a value toggled
        // earlier is kept.
        if (isShowOneBitPrice) {
            mDialogRefuseReasonOneBitPriceLayout.setVisibility(View.VISIBLE);
            initChoose();
        } else {
            mDialogRefuseReasonOneBitPriceLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化选择
     */
    private void initChoose() {
        // Chosen shows the orange icon and a visible price input; unchosen shows the gray icon and
        // hides the input.
        if (isChoose) {
            mDialogRefuseReasonOneBitPriceChooseIcon.setImageResource(R.mipmap.bg_choose_orange_icon);
            mDialogRefuseReasonOneBitPriceInputLayout.setVisibility(View.VISIBLE);
        } else {
            mDialogRefuseReasonOneBitPriceChooseIcon.setImageResource(R.mipmap.bg_unchoose_gray_icon);
            mDialogRefuseReasonOneBitPriceInputLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(RefuseReasonDialogItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks up the bound views in the
        // window and fails on any that are missing.
        setContentView(View.inflate(context, R.layout.dialog_refuse_reason, null));
        ButterKnife.bind(this);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        // A null or empty list shows blank text; otherwise the first entry is shown, matching
        // mCurrentPosition of 0.
        if (mRefuseReasonLimits != null && mRefuseReasonLimits.size() > 0) {
            mDialogRefuseReasonContent.setText(mRefuseReasonLimits.get(0));
        } else {
            mDialogRefuseReasonContent.setText("");
        }
        //限制小数点
        mDialogRefuseReasonOneBitPriceInputEt.addTextChangedListener(new EditTextWatcher(mDialogRefuseReasonOneBitPriceInputEt, 2, 2));
        //初始化下拉框
        initPopupView();
        //初始化一口价布局
        initOneBitLayout();
    }

    /**
     * 初始化下拉框
     */
    private void initPopupView() {
        View view = View.inflate(context, R.layout.layout_recycler_view, null);
        // The popup is 215 by 80 dp, converted to pixels for the current density.
        pupWindow = new PopupWindow(view, DensityUtil.dp2px(context, 215),
                DensityUtil.dp2px(context, 80));
        pupWindow.setFocusable(false);// 点击返回键PopUpWindow消失，此时如果要执行返回键后的事件，就需要我们将此属性设置为false，
        pupWindow.setOutsideTouchable(false);// 设置点击屏幕其他地方PopUpWindow是否消失
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        limitAdapter = new AutoReviewLimitAdapter(context);
        limitAdapter.setData(mRefuseReasonLimits);
        limitAdapter.setOnItemClickListener(new AutoReviewLimitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String content) {
                // Empty item text is ignored outright, leaving the selection, keyboard and popup
                // unchanged.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                mCurrentPosition = position;
                mDialogRefuseReasonContent.setText(content);
                if (mRefuseReasonLimits != null && mRefuseReasonLimits.size() > 0) {
                    // Picking the last reason shows the remark box and opens the keyboard once.
                    // Picking any other reason hides the box and closes the keyboard only if this
                    // dialog opened it, so repeated picks of the same kind do not flip it back.
                    if (mCurrentPosition == mRefuseReasonLimits.size() - 1) {
                        //显示输入
                        if (!isShowKeyBoard) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        isShowKeyBoard = true;
                        mDialogRefuseReasonRemarkLayout.setVisibility(View.VISIBLE);
                    } else {
                        //不显示输入
                        if (isShowKeyBoard) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        isShowKeyBoard = false;
                        mDialogRefuseReasonRemarkLayout.setVisibility(View.GONE);
                    }
                }
                if (pupWindow != null) {
                    pupWindow.dismiss();
                }
            }
        });
        recyclerView.setAdapter(limitAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 85% of the screen, so 1080 px gives 918; the height is left to the layout.
        layoutParams.width = (int) (dm.widthPixels * 0.85f);
        window.setAttributes(layoutParams);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }


    /**
     * A single handler serves the four bound views; the binding class attaches the listeners and
     * filters rapid repeat clicks.
     */
    @OnClick({R.id.dialog_refuse_reason_content_layout, R.id.dialog_refuse_reason_submit, R.id.dialog_refuse_reason_close_layout, R.id.dialog_refuse_reason_one_bit_price_choose_icon})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_refuse_reason_close_layout:
                // Close dismisses the popup first so it does not stay on screen after the dialog
                // is gone.
                if (pupWindow != null && pupWindow.isShowing()) {
                    pupWindow.dismiss();
                }
                dismiss();
                break;
            case R.id.dialog_refuse_reason_submit:
                String refuseReason = "";
                // Only the last reason needs a remark, and its trimmed text becomes refuseReason;
                // every other reason submits an empty string. With an empty list, size()-1 is -1,
                // so no remark is asked for.
                if (mCurrentPosition == mRefuseReasonLimits.size() - 1) {
                    if (TextUtils.isEmpty(mDialogRefuseReasonRemarkEt.getText().toString().trim())) {
                        ToastUtil.show(context, context.getResources().getString(R.string.str_refuse_reason_hint));
                        return;
                    } else {
                        refuseReason = mDialogRefuseReasonRemarkEt.getText().toString().trim();
                    }
                }
                //一口价减免单价
                if (isChoose) {
                    // The price is checked only while the option is chosen: it must be non-blank
                    // and parse as a double.
                    if (TextUtils.isEmpty(mDialogRefuseReasonOneBitPriceInputEt.getText().toString().trim())) {
                        ToastUtil.show(context, "请输入减免单价！");
                        return;
                    } else {
                        try {
                            // A value of exactly zero is rejected. Text that fails to parse is
                            // logged and blocks submit.
                            double abcPrice = Double.valueOf(Double.parseDouble(mDialogRefuseReasonOneBitPriceInputEt.getText().toString().trim()));
                            if (abcPrice == 0) {
                                ToastUtil.show(context, "请输入大于0的减免单价！");
                                return;
                            }
                        } catch (Exception ex) {
                            L.d("AppTag", ex.getMessage());
                            ToastUtil.show(context, "请输入减免单价！");
                            return;
                        }
                    }
                }
                // The price string is built whether or not the option is chosen. Text without a
                // dot gets .00 appended, so 12 becomes 12.00; text with a dot is passed to
                // DataTypeConversionUtils.doubleToStringForTwo.
                String abcPriceStr = "";
                if (!mDialogRefuseReasonOneBitPriceInputEt.getText().toString().trim().contains(".")) {
                    abcPriceStr = mDialogRefuseReasonOneBitPriceInputEt.getText().toString().trim() + ".00";
                } else {
                    abcPriceStr = DataTypeConversionUtils.doubleToStringForTwo(mDialogRefuseReasonOneBitPriceInputEt.getText().toString().trim());
                }
                if (mListener != null) {
                    // The reason index is sent 1-based, so the third entry sends 3; the dialog
                    // stays open after this call.
                    mListener.onItemClick(mCurrentPosition + 1, refuseReason, isChoose, abcPriceStr);
                }
                break;
            case R.id.dialog_refuse_reason_content_layout:
                if (pupWindow != null) {
                    if (pupWindow.isShowing()) {
                        pupWindow.dismiss();
                    } else {
                        // Zero offsets place the popup directly under the reason row, and a second
                        // click on the row hides it.
                        pupWindow.showAsDropDown(mDialogRefuseReasonContentLayout, DensityUtil.dp2px(context, 0), DensityUtil.dp2px(context, 0));
                    }
                }
                break;
            case R.id.dialog_refuse_reason_one_bit_price_choose_icon:
                // Flipping the option redraws the icon and the input; text typed in the price box
                // is kept while the box is hidden.
                isChoose = !isChoose;
                initChoose();
                break;
            default:
                break;
        }
    }


    public interface RefuseReasonDialogItemClickListener {
        /**
         * reasonType is the 1-based reason index, and refuseReason is empty unless the last reason
         * was picked. isHidePrice carries the price option's chosen state, and abcPrice is the
         * formatted price text.
         */
        void onItemClick(int reasonType, String refuseReason, boolean isHidePrice, String abcPrice);
    }
}
