/*
 * Shows a list of point-exchange records passed in through the launching Intent, one inflated row
 * per record. skipToCatPointExchangeDetailActivity puts the list under EXTRA_EXCHANGE_LIST, and
 * initViews reads it back and calls initItemLayout. initItemLayout fills each row's time, status
 * and point counts, then waits for layout to finish before sizing a shared vertical divider. The
 * divider's height and top margin depend on the measured row heights, so they can only be set in a
 * pre-draw callback, not while the rows are built.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CatPointExchangeBean;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;
import java.util.Date;

/**
 * 喵币积分兑换记录详情
 */
public class CatPointExchangeDetailActivity extends BaseActivity {

    /**
     * Intent key shared by the static launcher, which writes the list, and initViews, which reads
     * it; both sides must use this same constant.
     */
    public static final String EXTRA_EXCHANGE_LIST = "extra_exchange_list";

    /**
     * Vertical divider drawn beside the rows; its height and top margin are set at pre-draw time,
     * and its layout params are cast to RelativeLayout.LayoutParams, so its parent must be a
     * RelativeLayout.
     */
    @BindView(R.id.cat_point_exchange_detail_line)
    View mCatPointExchangeDetailLine;
    @BindView(R.id.cat_point_exchange_detail_item_root_layout)
    LinearLayout mCatPointExchangeDetailItemRootLayout;

    /**
     * Stays null when the Intent has no such extra, in which case initItemLayout builds nothing.
     */
    public ArrayList<CatPointExchangeBean> mExchangeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_point_exchange_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before initItemLayout, which uses the bound fields; before binding they are
        // null.
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_cat_point_detail_exchange_hint));

        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(view -> finish());

        if(getIntent() != null){
            // Unchecked cast of the serializable extra back to the list type written by
            // skipToCatPointExchangeDetailActivity.
            mExchangeList = (ArrayList<CatPointExchangeBean>) getIntent().getSerializableExtra(EXTRA_EXCHANGE_LIST);
        }

        initItemLayout();
    }

    /**
     * Builds one row per non-null record and registers a one-shot pre-draw listener that sizes the
     * divider; does nothing when the list is null or empty.
     */
    private void initItemLayout() {
        if (mExchangeList != null && mExchangeList.size() > 0) {
            // Clears existing rows so a second call does not add duplicates.
            mCatPointExchangeDetailItemRootLayout.removeAllViews();
            for (int i = 0; i < mExchangeList.size(); i++) {
                CatPointExchangeBean catPointExchangeBean = mExchangeList.get(i);
                if (catPointExchangeBean != null) {
                   // Inflated with no parent; the view actually added below is the one found by
                   // the root id, not itemView itself.
                   View itemView = LayoutInflater.from(CatPointExchangeDetailActivity.this).inflate(R.layout.layout_item_cat_point_exchange_detail, null);

                    RelativeLayout rootRelativeLayout = itemView.findViewById(R.id.item_cat_point_exchange_detail_root_layout);
                    TextView timeTV = itemView.findViewById(R.id.item_cat_point_exchange_detail_time);
                    TextView statusTV = itemView.findViewById(R.id.item_cat_point_exchange_detail_status);
                    TextView allCatPointsTV = itemView.findViewById(R.id.item_cat_point_exchange_detail_allCatPoints);
                    TextView exchangeCatPointsTV = itemView.findViewById(R.id.item_cat_point_exchange_detail_exchangeCatPoints);
                    TextView overCatPointsTV = itemView.findViewById(R.id.item_cat_point_exchange_detail_overCatPoints);

                    //兑换时间
                    if (!TextUtils.isEmpty(catPointExchangeBean.getExchangeDate())) {
                        try {
                            // The exchange date is an epoch-millisecond count held as a string;
                            // non-numeric text makes parseLong throw, the catch below logs it, and
                            // the time view keeps its layout default.
                            Date exchangeDate = new Date(Long.parseLong(catPointExchangeBean.getExchangeDate()));
                            String exchangeDateStr = DateUtils.date2Str(exchangeDate, DateUtils.FORMAT_YMDHMS);
                            timeTV.setText(exchangeDateStr);
                        } catch (Exception e) {
                            L.d("3JmLogisticsCircle", e.getMessage());
                        }
                    }
                    //兑换状态，0-审核中1-兑换成功2-兑换失败
                    if (!TextUtils.isEmpty(catPointExchangeBean.getExchangeType())) {
                        // Only "0", "1" and "2" are mapped, each to its own text and colour; any
                        // other value leaves the status view as inflated.
                        if (catPointExchangeBean.getExchangeType().equals("0")) {
                            statusTV.setText(getResources().getString(R.string.str_cat_point_exchange_detail_reviewing));
                            statusTV.setTextColor(getResources().getColor(R.color.c_575757));
                        } else if (catPointExchangeBean.getExchangeType().equals("1")) {
                            statusTV.setText(getResources().getString(R.string.str_cat_point_exchange_detail_review_success));
                            statusTV.setTextColor(getResources().getColor(R.color.c_F9A55F));
                        } else if (catPointExchangeBean.getExchangeType().equals("2")) {
                            statusTV.setText(getResources().getString(R.string.str_cat_point_exchange_detail_review_fail));
                            statusTV.setTextColor(getResources().getColor(R.color.c_F01A34));
                        }
                    }
                    //兑换时喵币积分数
                    if (!TextUtils.isEmpty(catPointExchangeBean.getAllCatPoints())) {
                        String intergralNum = catPointExchangeBean.getAllCatPoints();
                        // The raw string is inserted into a formatted resource string, so no
                        // numeric parsing or validation happens here.
                        allCatPointsTV.setText(getResources().getString(R.string.str_cat_point_exchange_detail_allcatpoints, intergralNum));
                    }
                    //兑换积分数
                    if (!TextUtils.isEmpty(catPointExchangeBean.getExchangeCatPoints())) {
                        String exchangeIntergralNum = catPointExchangeBean.getExchangeCatPoints();
                        exchangeCatPointsTV.setText(getResources().getString(R.string.str_cat_point_exchange_detail_exchangecatpoints, exchangeIntergralNum));
                    }
                    //兑换后喵币积分数
                    if (!TextUtils.isEmpty(catPointExchangeBean.getOverCatPoints())) {
                        String intergral = catPointExchangeBean.getOverCatPoints();
                        overCatPointsTV.setText(getResources().getString(R.string.str_cat_point_exchange_detail_overcatpoints, intergral));
                    }

                    // Null records are skipped, so the child count can be lower than the list
                    // size.
                    mCatPointExchangeDetailItemRootLayout.addView(rootRelativeLayout);
                }
            }

            // Row heights are still zero until layout has run; the pre-draw callback is the first
            // point where the measured sizes can be read.
            mCatPointExchangeDetailItemRootLayout.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        //布局完成、即将绘制时回调此方法
                        @Override
                        public boolean onPreDraw() {
                            // Removed at once so the measuring runs a single time; otherwise it
                            // would repeat before every draw.
                            mCatPointExchangeDetailItemRootLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                            int lineHeight = 0;
                            int lineTopMargin = 0;
                            int mListCount = mCatPointExchangeDetailItemRootLayout.getChildCount();
                            if (mListCount > 0) {
                                // Sums every row height except the last, so the line stops at the
                                // top of the final row; for example, rows of 100, 120 and 90 px
                                // give 220.
                                for (int i = 0; i < mListCount; i++) {
                                    RelativeLayout rootLayout = mCatPointExchangeDetailItemRootLayout.getChildAt(i).findViewById(R.id.item_cat_point_exchange_detail_root_layout);
                                    L.d("3JmLogisticsCircle", "rootLayout->" + i + "-->" + rootLayout.getHeight());
                                    if (i != mListCount - 1) {
                                        lineHeight = lineHeight + rootLayout.getHeight();
                                    }
                                }


                                View childItemView = mCatPointExchangeDetailItemRootLayout.getChildAt(0);
                                LinearLayout topLayout = childItemView.findViewById(R.id.item_cat_point_exchange_detail_top_layout);
                                ImageView icon = childItemView.findViewById(R.id.item_cat_point_exchange_detail_icon);

                                // Adds the top layout's offset inside the first row to the icon's
                                // offset inside its parent, so the line starts level with the
                                // first icon; for example, 12 + 8 gives a 20 px top margin.
                                int phoneHeight = topLayout.getTop() + icon.getTop();
                                lineTopMargin = phoneHeight;

                                L.d("3JmLogisticsCircle", " icon.getPaddingTop()->" + phoneHeight);
                            }

                            L.d("3JmLogisticsCircle", "lineHeight->" + lineHeight + "，lineTop->" + lineTopMargin);

                            //动态设置分割线
                            if (mExchangeList.size() > 1) {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCatPointExchangeDetailLine.getLayoutParams();
                                layoutParams.height = lineHeight;
                                layoutParams.topMargin = lineTopMargin;
                                // An 18 dp left margin converted to pixels for the current screen
                                // density.
                                layoutParams.leftMargin = DensityUtil.dp2px(CatPointExchangeDetailActivity.this, 18);
                                layoutParams.rightMargin = 0;
                                layoutParams.bottomMargin = 0;
                                mCatPointExchangeDetailLine.setLayoutParams(layoutParams);
                            }
                            // Returning true lets the current frame draw with the new line params.
                            return true;
                        }
                    });
        }
    }

    @Override
    protected Class getPresenterClass() {
        // No presenter class is supplied for this screen.
        return null;
    }

    @Override
    protected Class getViewClass() {
        return null;
    }

    //跳转
    public static void skipToCatPointExchangeDetailActivity(Activity activity,ArrayList<CatPointExchangeBean> catPointExchangeBean) {
        Intent intent = new Intent(activity, CatPointExchangeDetailActivity.class);
        intent.putExtra(EXTRA_EXCHANGE_LIST,catPointExchangeBean);

        activity.startActivity(intent);
    }
}
