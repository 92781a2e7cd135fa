/*
 * Shows the user's orders as tabs over a ViewPager: pending order, pending operating, history and,
 * for some user types, a proxy order tab. mCurrentPageType is the shared state that keeps the
 * headers and the pager in step. A header click sets it and moves the pager, a swipe sets it from
 * the page position, and changeTopLayout restyles every header from it. The user type, read
 * through SPUtil under "sp_user_type", decides which fragments are built, and they must be built
 * before initViewPager hands the list to the adapter. Other screens open this one through
 * skipToOrderOperatingActivity with a starting tab.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.home.component.adapter.FragmentAdapter;
import com.quavalor.logisticscircle.order.component.fragment.OrderHistoryOrderFragment;
import com.quavalor.logisticscircle.order.component.fragment.OrderPendingOperatingFragment;
import com.quavalor.logisticscircle.order.component.fragment.OrderPendingOrderFragment;
import com.quavalor.logisticscircle.order.component.fragment.OrderProxyOrderFragment;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.SPUtil;

import java.util.ArrayList;

public class OrderOperatingActivity extends BaseActivity {

    /**
     * These constants are also ViewPager positions, matching the order in which initFragmentFour
     * and initFragmentThree add fragments. Reordering either side breaks the mapping.
     */
    public static final int TYPE_PENDING_ORDER = 0;
    public static final int TYPE_PENDING_OPERATING = 1;
    public static final int TYPE_HISTORY_ORDER = 2;
    public static final int TYPE_PROXY_ORDER = 3;

    /**
     * Intent extra key that carries the starting tab; skipToOrderOperatingActivity writes it and
     * initViews reads it.
     */
    public static final String EXTRA_TYPE = "Extra_Type";

    @BindView(R.id.str_order_operating_viewpager)
    ViewPager mOrderOperatingViewPager;
    @BindView(R.id.order_operating_pending_order_tv)
    TextView mOrderOperatingPendingOrderTv;
    @BindView(R.id.order_operating_pending_order_line)
    View mOrderOperatingPendingOrderLine;
    @BindView(R.id.order_operating_pending_operating_tv)
    TextView mOrderOperatingPendingOperatingTv;
    @BindView(R.id.order_operating_pending_operating_line)
    View mOrderOperatingPendingOperatingLine;
    @BindView(R.id.order_operating_history_order_tv)
    TextView mOrderOperatingHistoryOrderTv;
    @BindView(R.id.order_operating_history_order_line)
    View mOrderOperatingHistoryOrderLine;
    @BindView(R.id.common_toolbar_right_icon)
    ImageView mCommonToolBarRightIcon;
    @BindView(R.id.order_operating_proxy_order_layout)
    LinearLayout mOrderOperatingProxyOrderLayout;
    @BindView(R.id.order_operating_proxy_order_tv)
    TextView mOrderOperatingProxyOrderTv;
    @BindView(R.id.order_operating_proxy_order_line)
    View mOrderOperatingProxyOrderLine;
    @BindView(R.id.order_operating_pending_order_layout)
    LinearLayout mOrderOperatingPendingOrderLayout;
    @BindView(R.id.order_operating_pending_operating_layout)
    LinearLayout mOrderOperatingPendingOperatingLayout;
    @BindView(R.id.order_operating_history_order_layout)
    LinearLayout mOrderOperatingHistoryOrderLayout;

    public FragmentAdapter mFragmentAdapter;
    /**
     * The list is replaced, not filled, by initFragmentFour or initFragmentThree. If the user type
     * matches neither branch, it stays this empty list and the pager has no pages.
     */
    public ArrayList mFragments = new ArrayList<>();
    /**
     * Index of the selected tab, which equals the pager position.
     */
    public int mCurrentPageType = TYPE_PENDING_ORDER;
    /**
     * Holds "0" or "1" for four tabs, "3" or "4" for three; any other value builds no fragments.
     */
    public String mUserType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_operating;
    }

    /**
     * No presenter or view class is supplied for this screen; both getters return null.
     */
    @Override
    protected Class getPresenterClass() {
        return null;
    }

    @Override
    protected Class getViewClass() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Must run before any @BindView field is used, for example mCommonToolBarRightIcon just
        // below.
        ButterKnife.bind(this);

        TextView commonToolBarTitle = findViewById(R.id.common_toolbar_title);
        commonToolBarTitle.setText(getResources().getString(R.string.str_mine_order_hint));

        Toolbar commonToolBarRoot = findViewById(R.id.common_toolbar_root);
        // The toolbar's navigation icon simply closes the screen.
        commonToolBarRoot.setNavigationOnClickListener(view -> finish());

        mCommonToolBarRightIcon.setImageResource(R.mipmap.bg_search_icon);

        Intent intent = getIntent();
        // The first tab is the default when the extra is absent.
        if (intent != null) {
            mCurrentPageType = intent.getIntExtra(EXTRA_TYPE, TYPE_PENDING_ORDER);
        }

        // Defaults to "0" when nothing is stored, which selects the four-tab layout.
        mUserType = SPUtil.getString(OrderOperatingActivity.this, "sp_user_type", "0");
        L.d("3JmLogisticsCircle", "userType->" + mUserType);

        // The cast assumes the history label's parent is a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mOrderOperatingHistoryOrderTv.getLayoutParams();

        if (!TextUtils.isEmpty(mUserType)) {

            // For users "0" and "1", the proxy tab is shown, the history header is centred, and
            // the history label has no right margin.
            if ("0".equals(mUserType) || "1".equals(mUserType)) {
                mOrderOperatingProxyOrderLayout.setVisibility(View.VISIBLE);
                mOrderOperatingHistoryOrderLayout.setGravity(Gravity.CENTER);
                layoutParams.rightMargin = 0;
                initFragmentFour();
            } else if ("3".equals(mUserType) || "4".equals(mUserType)) {
                mOrderOperatingProxyOrderLayout.setVisibility(View.GONE);
                mOrderOperatingHistoryOrderLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                layoutParams.rightMargin = DensityUtil.dp2px(OrderOperatingActivity.this, 5f);
                initFragmentThree();
            }

            // Runs after either branch; for any other non-empty user type it reapplies the params
            // unchanged.
            mOrderOperatingHistoryOrderTv.setLayoutParams(layoutParams);

            // 埋点
            if ("0".equals(mUserType)) {
                BigDataUtils.submitBigData(OrderOperatingActivity.this, "\u8ba2\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8ba2\u5355\u7ba1\u7406-\u6211\u7684\u8ba2\u5355", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
            }
        }

        // Order matters: the fragments already exist, the adapter is set, then the page is chosen.
        // Example: a start type of 3 for user "4" has only pages 0–2, so ViewPager clamps it to 2,
        // and onPageSelected then sets mCurrentPageType to 2.
        changeTopLayout();
        initViewPager();
        mOrderOperatingViewPager.setCurrentItem(mCurrentPageType);
    }

    @OnClick({R.id.order_operating_pending_order_layout, R.id.order_operating_pending_operating_layout, R.id.order_operating_history_order_layout, R.id.order_operating_proxy_order_layout})
    public void onClick(View view) {
        // Each header sends its own report label. The pending order and pending operating cases
        // send identical content.
        switch (view.getId()) {
            case R.id.order_operating_pending_order_layout:
                mCurrentPageType = TYPE_PENDING_ORDER;

                // 埋点
                BigDataUtils.submitBigData(OrderOperatingActivity.this, "\u8ba2\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8ba2\u5355\u7ba1\u7406-\u6211\u7684\u8ba2\u5355", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                break;
            case R.id.order_operating_pending_operating_layout:
                mCurrentPageType = TYPE_PENDING_OPERATING;

                // 埋点
                BigDataUtils.submitBigData(OrderOperatingActivity.this, "\u8ba2\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8ba2\u5355\u7ba1\u7406-\u6211\u7684\u8ba2\u5355", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                break;
            case R.id.order_operating_history_order_layout:
                mCurrentPageType = TYPE_HISTORY_ORDER;

                // 埋点
                BigDataUtils.submitBigData(OrderOperatingActivity.this, "\u8ba2\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u6211\u7684\u8ba2\u5355-\u5386\u53f2\u8ba2\u5355", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                break;
            case R.id.order_operating_proxy_order_layout:
                // This header is clickable only when the proxy layout is visible, that is for
                // users "0" and "1".
                mCurrentPageType = TYPE_PROXY_ORDER;

                // 埋点
                BigDataUtils.submitBigData(OrderOperatingActivity.this, "\u8ba2\u5355\u7ba1\u7406", BigDataUtils.createBigDataJsonStr("\u8ba2\u5355\u7ba1\u7406-\u4ee3\u8425\u8ba2\u5355", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                break;
            default:
                break;
        }
        // setCurrentItem also fires onPageSelected when the page changes, which sets the same type
        // again and restyles a second time.
        changeTopLayout();
        mOrderOperatingViewPager.setCurrentItem(mCurrentPageType);
    }

    @OnClick(R.id.common_toolbar_right_icon)
    public void onClick1() {
        OrderHistorySearchActivity.skipToOrderHistorySearchActivity(OrderOperatingActivity.this);
    }

    private void initViewPager() {
        // The adapter receives the list mFragments refers to now. A later reassignment of the
        // field would not reach the adapter, so the list must be built first.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mOrderOperatingViewPager.setAdapter(mFragmentAdapter);
        mOrderOperatingViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe to position p selects type p, since positions and type constants
                // coincide.
                mCurrentPageType = position;
                changeTopLayout();
            }
        });
    }

    /**
     * Adds four pages in the order of the constants 0 to 3.
     */
    private void initFragmentFour() {
        mFragments = new ArrayList<>();
        mFragments.add(OrderPendingOrderFragment.newInstance());
        mFragments.add(OrderPendingOperatingFragment.newInstance());
        mFragments.add(OrderHistoryOrderFragment.newInstance());
        mFragments.add(OrderProxyOrderFragment.newInstance());
    }

    /**
     * Adds three pages with no proxy page, so TYPE_PROXY_ORDER has no matching position.
     */
    private void initFragmentThree() {
        mFragments = new ArrayList<>();
        mFragments.add(OrderPendingOrderFragment.newInstance());
        mFragments.add(OrderPendingOperatingFragment.newInstance());
        mFragments.add(OrderHistoryOrderFragment.newInstance());
    }

    /**
     * 顶部布局变化
     */
    private void changeTopLayout() {
        //待接单
        mOrderOperatingPendingOrderTv.setTextColor(mCurrentPageType == TYPE_PENDING_ORDER ? getResources().getColor(R.color.c_181818) : getResources().getColor(R.color.c_575757));
        // The active header gets a darker colour, a visible underline and fake bold. The others
        // get a lighter colour and an INVISIBLE underline, which keeps its layout space so header
        // heights stay equal.
        mOrderOperatingPendingOrderLine.setVisibility(mCurrentPageType == TYPE_PENDING_ORDER ? View.VISIBLE : View.INVISIBLE);
        mOrderOperatingPendingOrderTv.getPaint().setFakeBoldText(mCurrentPageType == TYPE_PENDING_ORDER);
        //待操作
        mOrderOperatingPendingOperatingTv.setTextColor(mCurrentPageType == TYPE_PENDING_OPERATING ? getResources().getColor(R.color.c_181818) : getResources().getColor(R.color.c_575757));
        mOrderOperatingPendingOperatingLine.setVisibility(mCurrentPageType == TYPE_PENDING_OPERATING ? View.VISIBLE : View.INVISIBLE);
        mOrderOperatingPendingOperatingTv.getPaint().setFakeBoldText(mCurrentPageType == TYPE_PENDING_OPERATING);
        //历史订单
        mOrderOperatingHistoryOrderTv.setTextColor(mCurrentPageType == TYPE_HISTORY_ORDER ? getResources().getColor(R.color.c_181818) : getResources().getColor(R.color.c_575757));
        mOrderOperatingHistoryOrderLine.setVisibility(mCurrentPageType == TYPE_HISTORY_ORDER ? View.VISIBLE : View.INVISIBLE);
        mOrderOperatingHistoryOrderTv.getPaint().setFakeBoldText(mCurrentPageType == TYPE_HISTORY_ORDER);
        //代营订单
        mOrderOperatingProxyOrderTv.setTextColor(mCurrentPageType == TYPE_PROXY_ORDER ? getResources().getColor(R.color.c_181818) : getResources().getColor(R.color.c_575757));
        mOrderOperatingProxyOrderLine.setVisibility(mCurrentPageType == TYPE_PROXY_ORDER ? View.VISIBLE : View.INVISIBLE);
        mOrderOperatingProxyOrderTv.getPaint().setFakeBoldText(mCurrentPageType == TYPE_PROXY_ORDER);
        //搜索按钮
        mCommonToolBarRightIcon.setVisibility(mCurrentPageType == TYPE_HISTORY_ORDER ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据类型类跳转
     */
    public static void skipToOrderOperatingActivity(Activity activity, int type) {
        // The type is passed through unchecked, and initViews uses it directly as the starting
        // pager index.
        Intent intent = new Intent(activity, OrderOperatingActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }
}
