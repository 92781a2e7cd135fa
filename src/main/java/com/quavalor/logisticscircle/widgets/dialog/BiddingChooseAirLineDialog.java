/*
 * Shows a bottom dialog for picking an airline by searching a list supplied through the Builder.
 * Text typed in the search box filters the airlines into a shared result list, which the adapter
 * displays; the empty-state layout replaces the list when a search finds nothing. Tapping a result
 * reports its id, abbreviation and name to the ButtonCallback. The confirm button instead reports
 * the raw typed text as a manual entry. The list starts empty and stays empty until the user
 * types.
 */
package com.quavalor.logisticscircle.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.bean.AirlineBean;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingAirLineRecyclerViewAdapter;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;
import com.quavalor.logisticscircle.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * @ClassName BiddingChooseAirLineDialog
 * @Description class describe 竞价-招标选择航司点击弹窗
 * <pre/>
 */
public class BiddingChooseAirLineDialog extends Dialog {

    private EditText mInputEt;

    private RecyclerView mRecyclerView;
    private LinearLayout mEmptyLayout;

    private BiddingAirLineRecyclerViewAdapter mRecyclerViewAdapter;
    private Builder mBuilder;

    /**
     * The filtered subset shown in the list. The adapter is built over this same instance, so it
     * is cleared and refilled in place rather than replaced.
     */
    private ArrayList<AirlineBean> resulstLists = new ArrayList<>();

    /**
     * The full search source from the builder. It may be null, which the filter treats as having
     * no matches.
     */
    private List<AirlineBean> airLineBeans = new ArrayList<>();
    private  Context mContext ;

    /**
     * The theme must be set before initDialog, because requestWindowFeature has to precede
     * setContentView.
     */
    public BiddingChooseAirLineDialog(Builder builer) {
        super(builer.context);
        this.mBuilder = builer;
        this.mContext = builer.context;

        setDialogTheme();
        initDialog(builer);
    }


    private void initDialog(Builder builder) {
        setContentView(R.layout.dialog_export_bidding_choose_airline);

        initView(builder);
    }


    private void initView(final Builder builer) {
        airLineBeans = builer.getmDatas();

        findViewById(R.id.dialog_export_bidding_choose_airline_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        mInputEt = findViewById(R.id.dialog_export_bidding_choose_airline_et);
        mRecyclerView = findViewById(R.id.dialog_export_bidding_choose_airline_rv);
        mEmptyLayout=findViewById(R.id.dialog_export_bidding_choose_airline_empty_layout);

        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Clearing the text empties the results but keeps the list visible (now blank),
                // with the empty-state hidden. "No results" appears only for a non-empty search.
                if (TextUtils.isEmpty(content)) {
                    resulstLists.clear();
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                } else {
                    resulstLists.clear();
                    if (airLineBeans != null && airLineBeans.size() > 0) {
                        for (int i = 0; i < airLineBeans.size(); i++) {
                            // This is a case-sensitive substring match on any of three fields. For
                            // example, typing "AB" keeps every airline whose abbreviation, full
                            // name or standard code contains "AB".
                            if (airLineBeans.get(i).getNameAbbr().contains(content) || airLineBeans.get(i).getName().contains(content) || airLineBeans.get(i).getStandArCode().contains(content)) {
                                resulstLists.add(airLineBeans.get(i));
                            }
                        }
                    }

                    // Switches between the result list and the empty-state layout depending on
                    // whether the search found anything.
                    if (resulstLists != null && resulstLists.size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mEmptyLayout.setVisibility(View.GONE);
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                // The watcher is registered before the adapter is created, so this guard covers
                // any text change made before that point.
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.setData(resulstLists);
                    mRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });

        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerViewAdapter = new BiddingAirLineRecyclerViewAdapter(mContext, resulstLists);
        // A tapped result goes to the callback with its id, abbreviation and name. The dialog is
        // not dismissed here; the callback gets the dialog so it can close it.
        mRecyclerViewAdapter.setOnItemClickListner(new BiddingAirLineRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickForLayout(AirlineBean airlineBean, int position) {
                if (builer.callBack != null) {
                    if (airlineBean != null) {
                        builer.callBack.onItemClickForSure(BiddingChooseAirLineDialog.this,airlineBean.getAirLineId(), airlineBean.getNameAbbr(), airlineBean.getName());
                    }
                }
            }
        });

        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // Confirm lets the user submit an airline that is not in the list, using whatever they
        // typed.
        findViewById(R.id.dialog_export_bidding_choose_airline_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Text that is empty after trimming shows a prompt, and nothing is sent.
                if (TextUtils.isEmpty(mInputEt.getText().toString().trim())) {
                    ToastUtil.show(mContext, "请输入航司!");
                    return;
                }

                if (builer.callBack != null) {
                    // A manual entry sends an empty id and code, with the trimmed text as the
                    // name. The receiver can use the empty id to tell typed input from a picked
                    // list item.
                    builer.callBack.onItemClickForSure(BiddingChooseAirLineDialog.this, "","",mInputEt.getText().toString().trim());
                }
            }
        });

    }


    /**
     * Anchored to the bottom with a transparent background and dimming. An outside touch does not
     * close it.
     */
    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    /**
     * Sizing runs after super.show so it applies to the displayed window. The width is the full
     * screen and the height is 80 percent; for example, a 1080x2000 display gives 1080 by 1600.
     */
    @Override
    public void show() {
        super.show();
        WindowManager windowManager = (WindowManager) mBuilder.context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        attributes.width = displayMetrics.widthPixels;
        attributes.height = (int) (displayMetrics.heightPixels * 0.8);
        getWindow().setAttributes(attributes);
    }


    /**
     * 回调接口
     */
    public interface ButtonCallback {
        /**
         * For a picked item, airLineCode carries the abbreviation. For a manual entry, the id and
         * code are empty and airName is the typed text.
         */
        void onItemClickForSure(BiddingChooseAirLineDialog dialog,String airLineId, String airLineCode, String airName);
    }


    /**
     * Holds the context, the airline source list and the callback. The list must be set before
     * build, while the callback is read at click time.
     */
    public static class Builder {

        protected Context context;
        public List<AirlineBean> mDatas;


        private ButtonCallback callBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public List<AirlineBean> getmDatas() {
            return mDatas;
        }

        public Builder setmDatas(List<AirlineBean> mDatas) {
            this.mDatas = mDatas;
            return this;
        }

        public BiddingChooseAirLineDialog build() {
            return new BiddingChooseAirLineDialog(this);
        }

        public Builder callback(ButtonCallback callback) {
            this.callBack = callback;
            return this;
        }

    }
}
