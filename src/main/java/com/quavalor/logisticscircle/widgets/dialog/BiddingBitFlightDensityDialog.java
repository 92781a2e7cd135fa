/*
 * Builds a bottom-sheet dialog that lists flight-density options and lets the user toggle any
 * number of them on or off. The Builder carries the option list and a ButtonCallback; the
 * constructor sets the window theme, inflates the layout and wires the list and buttons. Each tap
 * on a row flips that bean's select flag in place, and the whole list is redrawn. Confirm goes
 * through to the callback only when at least one option is selected. Cancel, back or an outside
 * touch just dismiss the dialog.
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
import com.quavalor.logisticscircle.bean.FlightDensityBean;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingBidFilghtDensityRecyclerViewAdapter;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;

/**
 * <pre>
 * @ClassName BiddingBitFlightDensityDialog
 * @Description class describe 竞价-招标航班密度选择弹窗
 * <pre/>
 */
public class BiddingBitFlightDensityDialog extends Dialog {

    ArrayList<String> mDateBeans = new ArrayList<>();

    /**
     * This is the same list object the builder holds. Selection toggles write straight into it, so
     * the caller's beans keep their changes even if the dialog is later cancelled.
     */
    private ArrayList<FlightDensityBean> mFlightDensityBeans;

    /**
     * Stays null when the builder supplies a null or empty list. In that case no adapter is
     * attached and the list area stays blank.
     */
    public BiddingBidFilghtDensityRecyclerViewAdapter mAdapter;

    public RecyclerView mRecyclerView;

    public final Context mContext;


    /**
     * The theme must be set before initDialog, because requestWindowFeature has to be called
     * before setContentView.
     */
    public BiddingBitFlightDensityDialog(final Builder builder) {
        super(builder.context);
        this.mContext = builder.context;

        setDialogTheme();
        initDialog(builder);
    }

    private void initDialog(final Builder builder) {

        setContentView(R.layout.dialog_bidding_bit_flight_density);

        TextView cancelTv = findViewById(R.id.dialog_bidding_bit_flight_density_cancel);
        TextView sureTv = findViewById(R.id.dialog_bidding_bit_flight_density_sure);
        mRecyclerView = findViewById(R.id.dialog_bidding_bit_flight_density_rv);

        mFlightDensityBeans = builder.getFlightDensityBeans();

        // A null or empty list skips all adapter setup. Confirm then always shows the toast,
        // because no item can be selected.
        if (mFlightDensityBeans != null && mFlightDensityBeans.size() > 0) {
            LinearLayoutManager commonLayoutManager = new LinearLayoutManager(mContext);
            commonLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(commonLayoutManager);
            mAdapter = new BiddingBidFilghtDensityRecyclerViewAdapter(mContext, mFlightDensityBeans);

            mAdapter.setOnItemClickListner(new BiddingBidFilghtDensityRecyclerViewAdapter.OnItemClickListner() {
                @Override
                public void onClickForItem(FlightDensityBean flightDensityBean, int position) {
                    if (flightDensityBean != null) {
                        // Only the tapped index is touched. For example, with three beans and a
                        // tap at position 1 whose flag is false, bean 1 becomes true and beans 0
                        // and 2 keep their state. This gives multi-select with toggling, not a
                        // single choice.
                        for (int i = 0; i < mFlightDensityBeans.size(); i++) {
                            if (i == position) {
                                mFlightDensityBeans.get(i).setSelect(!mFlightDensityBeans.get(i).isSelect());
                            }
                        }

                        // The same mutated list is handed back and a full refresh is requested, so
                        // every row redraws its selection state.
                        mAdapter.setData(mFlightDensityBeans);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);


        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder != null) {
                    // Becomes true at the first selected bean, and the loop stops there. One
                    // selected item is enough to continue.
                    boolean bool = false;
                    if (mFlightDensityBeans != null && mFlightDensityBeans.size() > 0) {
                        for (int i = 0; i < mFlightDensityBeans.size(); i++) {
                            if (mFlightDensityBeans.get(i).isSelect()) {
                                bool = true;
                                break;
                            }
                        }
                    }

                    // With nothing selected, the user gets a prompt and the dialog stays open.
                    if (!bool) {
                        ToastUtil.show(mContext, "请选择航班密度!");
                        return;
                    }


                    // The whole list is passed, both selected and unselected beans, so the
                    // receiver must filter on isSelect. The dialog is not dismissed here; the
                    // callback gets the dialog so it can close it. The callback is read from the
                    // builder at click time, so it can still be set after build.
                    builder.callback.onPositiveForSure(BiddingBitFlightDensityDialog.this, mFlightDensityBeans);
                }
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        // Full screen width and half the screen height, such as 1080 by 1000 on a 1080x2000
        // display. This is applied once the window is attached, so the sizes take effect.
        lp.height = (int) (dm.heightPixels * 0.5);
        dialogWindow.setAttributes(lp);
    }


    /**
     * Anchors the dialog to the bottom with a transparent background and a dimmed backdrop. Both
     * an outside touch and the back key close it.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }


    /**
     * 回调接口
     */
    public interface ButtonCallback {
        /**
         * Receives the complete bean list with its current select flags, not just the chosen
         * items.
         */
        void onPositiveForSure(BiddingBitFlightDensityDialog dialog, ArrayList<FlightDensityBean> flightDensityBeans);
    }


    /**
     * Holds the context, option list and callback. The list must be set before build, because the
     * constructor reads it right away.
     */
    public static class Builder {

        protected Context context;

        private ButtonCallback callback;

        private ArrayList<FlightDensityBean> flightDensityBeans;


        public Builder(Context context) {
            this.context = context;
        }

        public ArrayList<FlightDensityBean> getFlightDensityBeans() {
            return flightDensityBeans;
        }

        public Builder setFlightDensityBeans(ArrayList<FlightDensityBean> flightDensityBeans) {
            this.flightDensityBeans = flightDensityBeans;
            return this;
        }

        public BiddingBitFlightDensityDialog build() {
            return new BiddingBitFlightDensityDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }


    }
}
