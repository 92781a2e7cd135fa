/*
 * Shows a centered dialog that cannot be dismissed with the back button, where the user picks an
 * automatic-review weight limit from a dropdown list and submits it. onCreate inflates the layout,
 * binds views through ButterKnife and writes the current limit into tvContent. It then fills
 * autoReviewLimits from a string-array resource and builds the popup list from it. Tapping
 * tvContent toggles the popup, and choosing a row updates autoLimit and the label. Submit hands
 * autoLimit to the listener, and Cancel closes the popup and the dialog. setData must come before
 * the dialog is first shown for its value to reach the label.
 */
package com.quavalor.logisticscircle.widgets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.ProductBean;
import com.quavalor.logisticscircle.product.component.adapter.AutoReviewLimitAdapter;
import com.quavalor.logisticscircle.utils.DensityUtil;

import java.util.ArrayList;

public class ProductAutoReviewLimitDialog extends Dialog {

    @BindView(R.id.tvContent)
    TextView tvContent;

    private ProductAutoReviewLimitItemClickListener mListener;

    private AutoReviewLimitAdapter limitAdapter;
    private PopupWindow pupWindow;
    private ArrayList<String> autoReviewLimits = new ArrayList<>();
    /**
     * Used when setData is never called, or when the bean is null or has an empty value.
     */
    private String autoLimit = "500";
    private Context context;

    public interface ProductAutoReviewLimitItemClickListener{
        void onItemClick(String weight);
    }

    public ProductAutoReviewLimitDialog(Context context) {
        super(context, R.style.update_dialog_style);
        this.context = context;
    }

    /**
     * onCreate reads autoLimit into the label only once, so a call after the first show changes
     * the submitted value but not the visible text.
     */
    public void setData(ProductBean bean){
        if (null == bean || TextUtils.isEmpty(bean.getAutoWeightReview()))
            return;

        autoLimit = bean.getAutoWeightReview();
    }

    public void setListener(ProductAutoReviewLimitItemClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_product_auto_review, null));
        // Binding must follow setContentView because the binding looks views up from the window's
        // decor view.
        ButterKnife.bind(this);

        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // The label uses the same suffix as the list rows built in initLimits, so the row click
        // handler can copy a row's text straight into it.
        tvContent.setText(autoLimit + "KG以下自动审核");

        // initLimits runs first so autoReviewLimits is already filled when initPopupView hands it
        // to the adapter.
        initLimits();
        initPopupView();
    }

    @SuppressLint("InflateParams")
    private void initPopupView(){
        View conentView = View.inflate(context, R.layout.layout_recycler_view, null);
        // The popup is 265dp wide, converted to pixels for this device, and its height wraps its
        // rows.
        pupWindow = new PopupWindow(conentView, DensityUtil.dp2px(context, 265), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup is neither focusable nor outside-touchable, touches outside it do not
        // close it. It closes on a row choice, another tap on tvContent, or Cancel.
        pupWindow.setFocusable(false);
        pupWindow.setOutsideTouchable(false);

        RecyclerView recyclerView = conentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        limitAdapter = new AutoReviewLimitAdapter(context);
        limitAdapter.setData(autoReviewLimits);
        limitAdapter.setOnItemClickListener(new AutoReviewLimitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String value) {
                if (TextUtils.isEmpty(value))
                    return;
                // Keeps only the number before "KG": a row reading "1000KG" plus the suffix gives
                // autoLimit "1000".
                autoLimit = value.split("KG")[0];
                tvContent.setText(value);
                if (null != pupWindow)
                    pupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(limitAdapter);
    }

    private void initLimits(){
        String[] limits = context.getResources().getStringArray(R.array.productAutoReviewLimit);
        // With an empty array the list stays empty, and the popup opens with no rows.
        if (null == limits || limits.length == 0)
            return;

        for (String limit : limits) {
            // An entry "300" becomes "300KG" plus the suffix, and the click handler strips it back
            // to "300".
            autoReviewLimits.add(limit +"KG以下自动审核");
        }
    }

    @OnClick({R.id.tvCancel, R.id.tvContent, R.id.tvSubmit})
    void OnClick(View view){
        switch (view.getId()) {
            case R.id.tvCancel:
                // The popup is closed before the dialog because it is anchored to tvContent inside
                // this dialog.
                if (null != pupWindow && pupWindow.isShowing())
                    pupWindow.dismiss();
                dismiss();
                break;
            case R.id.tvContent:
                if (null != pupWindow) {
                    if (pupWindow.isShowing()) {
                        pupWindow.dismiss();
                    } else {
                        // Drops the popup 20dp to the left of tvContent's left edge and 5dp below
                        // it.
                        pupWindow.showAsDropDown(tvContent, DensityUtil.dp2px(context, -20), DensityUtil.dp2px(context, 5));
                    }
                }
                break;
            case R.id.tvSubmit:
                // Submit does not dismiss the dialog, so the listener decides whether to close it.
                // The weight argument is the bare number string.
                if (null != mListener)
                    mListener.onItemClick(autoLimit);
                break;
        }
    }
}
