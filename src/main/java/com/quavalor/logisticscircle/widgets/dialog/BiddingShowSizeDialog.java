/*
 * Shows a centered-width tips dialog that lists size notes passed in through the Builder. The
 * constructor sets the window theme, inflates the layout and binds a vertical list to an adapter
 * over the builder's beans. The dialog can only be closed with its close button, because the back
 * key and outside touches are disabled. Once attached, the window is set to 85 percent of the
 * screen width.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.SizeNoteBean;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingSizeRecyclerViewAdapter;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * <pre>
 * @ClassName BiddingShowSizeDialog
 * @Description class describe 竞价-招标查看尺寸小贴士
 * <pre/>
 */
public class BiddingShowSizeDialog extends Dialog {


    /**
     * The theme is applied first, because requestWindowFeature must be called before
     * setContentView inside initDialog.
     */
    public BiddingShowSizeDialog(Builder builder) {
        super(builder.context);
        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(Builder builer) {
        setContentView(R.layout.dialog_export_bidding_show_size);

        RecyclerView recyclerView = findViewById(R.id.dialog_export_bidding_show_size_rv);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(builer.context, RecyclerView.VERTICAL, false));
        // The builder's list is passed to the adapter as is, so the notes must be set on the
        // builder before build.
        BiddingSizeRecyclerViewAdapter sizeRecyclerViewAdapter = new BiddingSizeRecyclerViewAdapter(builer.context, builer.getSizeBeans());
        recyclerView.setAdapter(sizeRecyclerViewAdapter);

        findViewById(R.id.dialog_export_bidding_show_size_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85 percent of the screen width, truncated to an int. For example, a 1080 px wide screen
        // gives 918 px. The height stays as the layout measures it.
        lp.width = (int) (dm.widthPixels * 0.85f);
        dialogWindow.setAttributes(lp);

    }


    /**
     * No gravity is set here, unlike the bidding dialogs. Both cancel paths are disabled, leaving
     * the close button as the only way to dismiss.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Carries the context and the size-note list that the constructor reads right away.
     */
    public static class Builder {

        protected Context context;
        private ArrayList<SizeNoteBean> sizeBeans;

        public Builder(Context context) {
            this.context = context;
        }


        public ArrayList<SizeNoteBean> getSizeBeans() {
            return sizeBeans;
        }

        public Builder setSizeBeans(ArrayList<SizeNoteBean> sizeBeans) {
            this.sizeBeans = sizeBeans;
            return this;
        }

        public BiddingShowSizeDialog build() {
            return new BiddingShowSizeDialog(this);
        }

    }
}
