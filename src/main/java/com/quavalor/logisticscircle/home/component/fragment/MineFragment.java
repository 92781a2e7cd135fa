/*
 * Runs the account page: it binds the header, statistic cards, booking-volume chart, product
 * ranking, promotion lists, cat-point and fan/member widgets, and fills them from the IMineView
 * callbacks that MinePresenter invokes. Loads begin in four places: requestData (on resume, on
 * un-hide, or on pull-to-refresh), the booking-volume tabs, the custom date pickers, and EventBus
 * string events that re-request single sections. The tabs, the two pickers and the chart callback
 * share mCurrentBookingVotesType, the two custom date strings and mCustomChooseSuccess, which
 * together track one custom-range pick cycle. The user-info callback sets mUserType, which decides
 * which sections are visible, and the promotion-list callback reads it again, so its value depends
 * on which of the two callbacks has already run.
 */
package com.quavalor.logisticscircle.home.component.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.base.BaseFragment;
import com.quavalor.logisticscircle.bean.BookingOrderListBean;
import com.quavalor.logisticscircle.bean.CatPointBean;
import com.quavalor.logisticscircle.bean.DealOperatingBean;
import com.quavalor.logisticscircle.bean.ProductAndOrderBean;
import com.quavalor.logisticscircle.bean.ProductRankingBean;
import com.quavalor.logisticscircle.bean.ProductRankingBeans;
import com.quavalor.logisticscircle.bean.SetDiscountModifyAndExtendBean;
import com.quavalor.logisticscircle.bean.SupplierFansVipBean;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityBean;
import com.quavalor.logisticscircle.bean.SupplierStoreActivityListBean;
import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.bill.component.activity.BillManagementActivity;
import com.quavalor.logisticscircle.home.presenter.MinePresenter;
import com.quavalor.logisticscircle.home.view.IMineView;
import com.quavalor.logisticscircle.mine.component.activity.CatPointBindBankCardActivity;
import com.quavalor.logisticscircle.mine.component.activity.CatPointDetailActivity;
import com.quavalor.logisticscircle.mine.component.activity.CatPointExchangeActivity;
import com.quavalor.logisticscircle.mine.component.activity.ProductBookingRankingActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetDiscountModifyAndExtendActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMemberActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetMineInformationActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetProductDiscountActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetShopAndProductDiscountMoreActivity;
import com.quavalor.logisticscircle.mine.component.activity.SetShopDiscountActivity;
import com.quavalor.logisticscircle.mine.component.activity.ShopDecorationActivity;
import com.quavalor.logisticscircle.notice.component.activity.NoticeActivity;
import com.quavalor.logisticscircle.order.component.activity.OrderOperatingActivity;
import com.quavalor.logisticscircle.product.component.activity.ProductManagementActivity;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DateUtils;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.GlideUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.PhoneUtil;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.UserUtils;
import com.quavalor.logisticscircle.widgets.BarChartManager1;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
public class MineFragment extends BaseFragment<MinePresenter, IMineView> implements IMineView {
    Unbinder unbinder;
    @BindView(R.id.mine_user_head_icon)
    CircleImageView mMineUserHeadIcon;
    @BindView(R.id.mine_user_name_tv)
    TextView mMineUserNameTv;
    @BindView(R.id.mine_user_nickname_tv)
    TextView mMineUserNicknameTv;
    @BindView(R.id.mine_user_type_tv)
    TextView mMineUserTypeTv;
    @BindView(R.id.mine_top_bill_layout)
    LinearLayout mMineTopBillLayout;
    @BindView(R.id.mine_top_order_layout)
    LinearLayout mMineTopOrderLayout;
    @BindView(R.id.mine_top_shop_layout)
    LinearLayout mMineTopShopLayout;
    @BindView(R.id.mine_top_product_management_layout)
    LinearLayout mMineTopProductManagementLayout;
    @BindView(R.id.mine_online_product_tv)
    TextView mMineOnLineProductTv;
    @BindView(R.id.mine_offline_product_tv)
    TextView mMineOffLineProductTv;
    @BindView(R.id.mine_month_reject_tv)
    TextView mMineMonthRejectTv;
    @BindView(R.id.mine_month_pulledoff_tv)
    TextView mMineMonthPulledOffTv;
    @BindView(R.id.mine_deal_order_nearly7days_tv)
    TextView mMineDealOrderNearly7DaysTv;
    @BindView(R.id.mine_deal_order_weekYoY_tv)
    TextView mMineDealOrderWeekYtoYTv;
    @BindView(R.id.mine_deal_order_monthYoY_tv)
    TextView mMineDealOrderMonthYtoYTv;
    @BindView(R.id.mine_deal_order_nearly30days_tv)
    TextView mMineDealOrderNearly30DaysTv;
    @BindView(R.id.mine_deal_amount_nearly7days_tv)
    TextView mMineDealAmoutNearly7DaysTv;
    @BindView(R.id.mine_deal_amount_weekYoY_tv)
    TextView mMineDealAmoutWeekYtoYTv;
    @BindView(R.id.mine_deal_amount_monthYoY_tv)
    TextView mMineDealAmoutMonthYtoYTv;
    @BindView(R.id.mine_deal_amount_nearly30days_tv)
    TextView mMineDealAmoutNearly30DaysTv;
    @BindView(R.id.mine_page_views_nearly7days_tv)
    TextView mMinePageViewsNearly7DaysTv;
    @BindView(R.id.mine_page_views_nearly30days_tv)
    TextView mMinePageViewsNearly30DaysTv;
    /**
     * Holds one BarChart at a time. The booking-data callback removes the old chart and adds a
     * freshly built one at MATCH_PARENT in both directions.
     */
    @BindView(R.id.mine_booking_votes_barchart_layout)
    FrameLayout mMineBookingVotesBarChartLayout;
    /**
     * Parent for the inflated ranking rows. initProductRankingLayout clears it before it adds
     * rows, so rows never pile up across reloads.
     */
    @BindView(R.id.mine_product_booking_ranking_item_root_layout)
    LinearLayout mMineProductBookingRankingItemRootLayout;
    @BindView(R.id.mine_product_booking_ranking_root_layout)
    LinearLayout mMineProductBookingRankingRootLayout;
    @BindView(R.id.mine_product_booking_ranking_more_layout)
    LinearLayout mMineProductBookingRankingMoreLayout;
    /**
     * Red-dot indicator. showGetCircleNoticeStatusSuccessView shows it only when the status string
     * equals "1".
     */
    @BindView(R.id.mine_news_status)
    ImageView mMineNewsStatus;
    @BindView(R.id.mine_smartRefreshLayout)
    SmartRefreshLayout mMineSmartRefreshLayout;
    @BindView(R.id.mine_booking_votes_7days_tv)
    TextView mMineBookingVotes7DaysTv;
    @BindView(R.id.mine_booking_votes_30days_tv)
    TextView mMineBookingVotes30DaysTv;
    @BindView(R.id.mine_booking_votes_year_tv)
    TextView mMineBookingVotesYearTv;
    @BindView(R.id.mine_booking_votes_custom_tv)
    TextView mMineBookingVotesCustomTv;
    @BindView(R.id.mine_booking_votes_custom_date_layout)
    LinearLayout mMineBookingVotesCustomDateLayout;
    @BindView(R.id.mine_booking_votes_custom_date_start_tv)
    TextView mMineBookingVotesCustomDateStartTv;
    @BindView(R.id.mine_booking_votes_custom_date_end_tv)
    TextView mMineBookingVotesCustomDateEndTv;
    @BindView(R.id.mine_booking_votes_root_layout)
    LinearLayout mMineBookingVotesRootLayout;
    @BindView(R.id.mine_cat_points_layout)
    RelativeLayout mMineCatPointsLayout;
    @BindView(R.id.mine_set_member_right_root_layout)
    LinearLayout mMineSetMemberRightRootLayout;
    @BindView(R.id.mine_set_shop_product_discount_root_layout)
    LinearLayout mMineSetShopProductDiscountRootLayout;
    /**
     * Spacer in the top entry row. For user type "0" it is GONE. For types "1", "3" and "4" it is
     * INVISIBLE, so it keeps its width where the hidden shop entry used to be.
     */
    @BindView(R.id.mine_top_empty_layout)
    LinearLayout mMineTopEmptyLayout;
    @BindView(R.id.mine_top_top_layout)
    LinearLayout mMineTopTopLayout;
    /**
     * Its LayoutParams are cast to LinearLayout.LayoutParams in finishCreateView, so the parent in
     * fragment_mine has to stay a LinearLayout or that cast throws.
     */
    @BindView(R.id.mine_top_top_operating_layout)
    RelativeLayout mMineTopTopOperatingLayout;
    @BindView(R.id.mine_top_first_layout)
    LinearLayout mMineTopFirstLayout;
    @BindView(R.id.mine_top_second_layout)
    LinearLayout mMineTopSecondLayout;
    @BindView(R.id.mine_cat_point_tv)
    TextView mMineCatPointTV;
    @BindView(R.id.mine_fans_count_tv)
    TextView mMineFansCountTV;
    @BindView(R.id.mine_vip_count_tv)
    TextView mMineVipCountTV;
    @BindView(R.id.mine_scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.mine_cat_point_exchange)
    TextView mMineCatPointExchange;
    @BindView(R.id.mine_set_shop_product_discount_layout)
    LinearLayout mMineSetShopProductDiscountLayout;
    @BindView(R.id.mine_set_shop_product_discount_no_layout)
    RelativeLayout mMineSetShopProductDiscountNoLayout;
    @BindView(R.id.mine_shop_promotions_tv)
    TextView mMineShopPromotionsTv;
    @BindView(R.id.mine_shop_promotions_root_layout)
    LinearLayout mMineShopPromotionsRootLayout;
    @BindView(R.id.mine_shop_promotions_more_layout)
    LinearLayout mMineShopPromotionsMoreLayout;
    @BindView(R.id.mine_shop_promotions_more_line)
    View mMineShopPromotionsMoreLine;
    @BindView(R.id.mine_product_promotions_tv)
    TextView mMineProductPromotionsTv;
    @BindView(R.id.mine_product_promotions_root_layout)
    LinearLayout mMineProductPromotionsRootLayout;
    @BindView(R.id.mine_product_promotions_more_layout)
    LinearLayout mMineProductPromotionsMoreLayout;
    @BindView(R.id.mine_product_promotions_more_line)
    View mMineProductPromotionsMoreLine;
    /**
     * Unit caption under the bar chart. The 7-day, 30-day and custom paths set the day hint and
     * the year tab sets the month hint, to match the mode passed to BarChartManager1.
     */
    @BindView(R.id.mine_booking_votes_barchart_x_tv)
    TextView mMineBookingVotesBarchartXTv;
    //产品预定排名至多展示的条目数
    public static final int MAX_PRODUCTRANKING_CLOSE_LEN = 4;
    //供求类目-我的-设置促销最多显示的个数
    public static final int MAX_PROMOTIONS_SHOW_LEN = 2;
    //预定量参数类型-自定义
    public static final int TYPE_BOOKING_VOTES_CUSTOM = 0;
    //预定量参数类型-近7天
    public static final int TYPE_BOOKING_VOTES_7 = 1;
    //预定量参数类型-近30天
    public static final int TYPE_BOOKING_VOTES_30 = 2;
    //预定量参数类型-全年
    public static final int TYPE_BOOKING_VOTES_YEAR = 3;
    //自定义时间范围至多为14天
    public static final int BOOKING_VOTES_ADD_DAY = 14;
    /**
     * Paired with BOOKING_VOTES_ADD_DAY (+14). The start picker applies this -14 offset to the
     * chosen end date to build its lower bound, and the end picker applies +14 to the chosen start
     * date to build its upper bound, which keeps a custom range within the 14-day window.
     */
    public static final int BOOKING_VOTES_LESS_DAY = -14;
    //状态栏高度
    public int mStatusBarHeight;
    //当前选择类型
    public int mCurrentBookingVotesType = TYPE_BOOKING_VOTES_7;
    //预定量-自定义时间范围参数--开始日期
    public String mBookingVotesStartDate = "";
    //预定量-自定义时间范围参数--结束日期
    public String mBookingVotesEndDate = "";
    //我的信息bean
    public User mUser;
    //产品预定排名
    public ArrayList<ProductRankingBean> mProductRankingLists;
    //猫点
    public CatPointBean mCatPointBean;
    //产品相关接口信息bean
    public ProductAndOrderBean mProductAndOrderBean;
    //用户类型
    public String mUserType = "0";
    //供应商自己的产品数据
    public ArrayList<SupplierStoreActivityBean> mSupplierProductList;
    //供应商自己的门店数据
    public ArrayList<SupplierStoreActivityBean> mSupplierStoreList;
    /**
     * Holds the last value onHiddenChanged received. onResume skips loading while it is true, and
     * the "updateFinishLoadView" event sets it back to false.
     */
    public boolean mHidden = false;
    //预定量-自定义时间范围是否选择完毕--选择完毕后，选择开始日期或结束日期时，另一个日期为空
    public boolean mCustomChooseSuccess = false;

    /**
     * Plain constructor call with no arguments Bundle. All state starts from the field
     * initialisers, such as the 7-day tab and user type "0".
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * BaseFragment receives this class together with getViewClass. The mPresenter field used below
     * is typed MinePresenter through the class's generic parameters.
     */
    @Override
    protected Class<MinePresenter> getPresenterClass() {
        return MinePresenter.class;
    }

    @Override
    protected Class<IMineView> getViewClass() {
        return IMineView.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    /**
     * Runs once the layout is inflated into parentView. It binds the views, registers for events,
     * pushes the header blocks below the status bar and paints the initial tab state. No data is
     * requested here; loading waits for onResume or a refresh.
     */
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Has to run before anything below touches a @BindView field, because until it runs those
        // fields are null.
        unbinder = ButterKnife.bind(this, parentView);
        // EventBus throws if one subscriber registers twice, so the check keeps a second
        // finishCreateView on the same instance from failing. onDestroyView is the matching
        // unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read once and kept, because the user-info callback reuses it later when it sizes the top
        // header for each user type.
        mStatusBarHeight = getStatusBarHeight(getContext());
        L.d("3JmLogisticsCircle", "statusBarHeight->" + mStatusBarHeight);
        //动态设置整体头布局的topMargin和mMineTopTopOperatingLayout的Margin
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mMineTopTopOperatingLayout.getLayoutParams();
        // Each of the three blocks gets the status-bar height plus its own fixed dp offset (13,
        // 115 and 110). Each cast names the parent layout type in fragment_mine (LinearLayout
        // here, FrameLayout for the next two), so changing a parent in XML would make the matching
        // cast throw.
        params.topMargin = mStatusBarHeight + DensityUtil.dp2px(getContext(), 13);
        mMineTopTopOperatingLayout.setLayoutParams(params);

        FrameLayout.LayoutParams paramsSecond = (FrameLayout.LayoutParams) mMineTopSecondLayout.getLayoutParams();
        paramsSecond.topMargin = mStatusBarHeight + DensityUtil.dp2px(getContext(), 115);
        mMineTopSecondLayout.setLayoutParams(paramsSecond);

        FrameLayout.LayoutParams paramsFirst = (FrameLayout.LayoutParams) mMineTopFirstLayout.getLayoutParams();
        paramsFirst.topMargin = mStatusBarHeight + DensityUtil.dp2px(getContext(), 110);
        mMineTopFirstLayout.setLayoutParams(paramsFirst);

        // The refresh header and listener are set up before any data can arrive.
        // changeBookingVotesLayout then highlights the default 7-day tab, because
        // mCurrentBookingVotesType starts as TYPE_BOOKING_VOTES_7.
        initSmartRefreshLayout();
        changeBookingVotesLayout();
    }

    /**
     * Also called by hand from onHiddenChanged when the fragment is shown again, so the same gate
     * covers both first display and tab switching.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Defaults to false, and requestData writes false back before it requests. Each true value
        // stored under this key therefore triggers at most one load from here.
        Boolean isRequest = SPUtil.getBoolean(BaseApplication.getInstance(), "sp_is_request_mine", false);
        L.d("3JmLogisticsCircle", "isRequest->" + isRequest + "，mHidden->" + mHidden);
        // Both conditions are needed. A hidden fragment still gets onResume with its activity, and
        // loading then would fill views the user cannot see and use up the flag.
        if (isRequest && !mHidden) {
            requestData();
        }
    }

    /**
     * Only logs; inflation and the parentView that finishCreateView binds against come from
     * BaseFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.d("3JmLogisticsCircle", "mine-oncreate-view");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Unregisters here, matching the register in finishCreateView, so no event reaches a fragment
     * whose view is gone. The unbinder, by contrast, is released later in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clears the preference flag first, so a resume that follows shortly afterwards does not start
     * a second load. It then asks only for the notice status, passing the current tab as a string,
     * empty dates and false, whereas the tab and event paths pass true.
     */
    private void requestData() {
        SPUtil.setBoolean(getContext(), "sp_is_request_mine", false);
        //是否有未读消息
        mPresenter.getCircleNoticeStatus("" + mCurrentBookingVotesType, "", "", false);
    }

    /**
     * Configures a pull-down-only refresh with a Material header in the accent colour. Load-more
     * is disabled, because this page pages nothing.
     */
    private void initSmartRefreshLayout() {
        MaterialHeader header = new MaterialHeader(getContext());
        header.setColorSchemeColors(getContext().getResources().getColor(R.color.c_F9A55F));
        mMineSmartRefreshLayout.setRefreshHeader(header);
        //禁用加载更多
        mMineSmartRefreshLayout.setEnableLoadMore(false);
        //启用下拉刷新
        mMineSmartRefreshLayout.setEnableRefresh(true);
        mMineSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Jumps the scroll view back to the top so the spinner and the refreshed header
                // are in view.
                mScrollView.scrollTo(0, 0);
                // Calls requestData directly. Pull-to-refresh therefore bypasses the preference
                // gate in onResume, and it also clears that flag.
                requestData();
                // Stops the spinner after 2000 ms whatever the network does. finishRefreshAndLoad
                // can stop it earlier when the ranking callback arrives. The null check covers a
                // refresh whose delay outlives the unbind in onDestroy.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mMineSmartRefreshLayout != null) {
                            mMineSmartRefreshLayout.finishRefresh();
                        }
                    }
                }, 2000);
            }
        });
    }

    /**
     * Releases the ButterKnife bindings, which nulls every bound view field. This runs after
     * onDestroyView has already unregistered from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Caches the user, draws avatar and names, then uses the user type string to pick which header
     * and which sections are visible. A null user leaves every view as it was.
     */
    @Override
    public void showGetCircleUserInfoDataSuccessView(User user) {
        if (user != null) {
            mUser = user;
            // An avatar value that contains "http" is treated as a URL and loaded as is. Any other
            // non-empty value first goes through UserUtils.getUserAvatar and is then loaded as a
            // resource. An empty or null value shows the bundled default head icon.
            if (!TextUtils.isEmpty(mUser.getAvatar())) {
                if (mUser.getAvatar().contains("http")) {
                    GlideUtil.loadGlide(getActivity(), mUser.getAvatar(), mMineUserHeadIcon);
                } else {
                    GlideUtil.loadGlideAndResource(getActivity(), UserUtils.getUserAvatar(mUser.getAvatar()), mMineUserHeadIcon);
                }
            } else {
                mMineUserHeadIcon.setImageResource(R.mipmap.bg_user_head_default_icon);
            }
            // Empty or null names are written as "" rather than skipped, so a stale name from an
            // earlier user does not remain on screen.
            if (!TextUtils.isEmpty(mUser.getUsername())) {
                mMineUserNameTv.setText(mUser.getUsername());
            } else {
                mMineUserNameTv.setText("");
            }
            if (!TextUtils.isEmpty(mUser.getNickname())) {
                mMineUserNicknameTv.setText(mUser.getNickname());
            } else {
                mMineUserNicknameTv.setText("");
            }
            // mUserType is updated only when the type is non-empty, so an empty type keeps the
            // previous value, which starts as "0". The type is also stored under "sp_user_type"
            // for other screens, and the label comes from UserUtils.getUserTypeStr.
            if (!TextUtils.isEmpty(mUser.getUserType())) {
                mUserType = mUser.getUserType();
                SPUtil.setString(getContext(), "sp_user_type", mUser.getUserType());
                mMineUserTypeTv.setText(UserUtils.getUserTypeStr(mUser.getUserType()));
                // Cast to RelativeLayout.LayoutParams, which has to match the real parent of
                // mMineTopTopLayout. The height is computed in each branch and written back once
                // after the chain.
                RelativeLayout.LayoutParams paramsTop = (RelativeLayout.LayoutParams) mMineTopTopLayout.getLayoutParams();
                // Type "0" gets the full set: first header at 166 dp plus status bar, all four top
                // entries, booking chart, ranking, discount settings and member rights. The
                // cat-point card stays hidden.
                if ("0".equals(mUser.getUserType())) {
                    mMineTopFirstLayout.setVisibility(View.VISIBLE);
                    mMineTopSecondLayout.setVisibility(View.GONE);
                    paramsTop.height = DensityUtil.dp2px(getContext(), 166) + mStatusBarHeight;
                    mMineTopShopLayout.setVisibility(View.VISIBLE);
                    mMineTopProductManagementLayout.setVisibility(View.VISIBLE);
                    mMineTopOrderLayout.setVisibility(View.VISIBLE);
                    mMineTopBillLayout.setVisibility(View.VISIBLE);
                    mMineTopEmptyLayout.setVisibility(View.GONE);
                    mMineBookingVotesRootLayout.setVisibility(View.VISIBLE);
                    mMineProductBookingRankingRootLayout.setVisibility(View.VISIBLE);
                    mMineCatPointsLayout.setVisibility(View.GONE);
                    mMineSetShopProductDiscountRootLayout.setVisibility(View.VISIBLE);
                    mMineSetMemberRightRootLayout.setVisibility(View.VISIBLE);
                } else if ("1".equals(mUser.getUserType())
                        || "3".equals(mUser.getUserType())
                        || "4".equals(mUser.getUserType())) {
                    // Types "1", "3" and "4" use the same 166 dp header, but the shop entry is
                    // hidden and the spacer goes INVISIBLE to keep the row balanced. The booking,
                    // ranking, discount and member sections are hidden, and the cat-point card is
                    // shown instead.
                    mMineTopFirstLayout.setVisibility(View.VISIBLE);
                    mMineTopSecondLayout.setVisibility(View.GONE);
                    paramsTop.height = DensityUtil.dp2px(getContext(), 166) + mStatusBarHeight;
                    mMineTopShopLayout.setVisibility(View.GONE);
                    mMineTopProductManagementLayout.setVisibility(View.VISIBLE);
                    mMineTopOrderLayout.setVisibility(View.VISIBLE);
                    mMineTopBillLayout.setVisibility(View.VISIBLE);
                    mMineTopEmptyLayout.setVisibility(View.INVISIBLE);
                    mMineBookingVotesRootLayout.setVisibility(View.GONE);
                    mMineProductBookingRankingRootLayout.setVisibility(View.GONE);
                    mMineCatPointsLayout.setVisibility(View.VISIBLE);
                    mMineSetShopProductDiscountRootLayout.setVisibility(View.GONE);
                    mMineSetMemberRightRootLayout.setVisibility(View.GONE);
                } else if ("2".equals(mUser.getUserType())) {
                    // Type "2" only switches to the shorter second header (100 dp plus status
                    // bar). Every section's visibility stays as the layout or an earlier callback
                    // left it. Any type outside "0" to "4" changes nothing but reapplies the
                    // unchanged params.
                    mMineTopFirstLayout.setVisibility(View.GONE);
                    mMineTopSecondLayout.setVisibility(View.VISIBLE);
                    paramsTop.height = DensityUtil.dp2px(getContext(), 100) + mStatusBarHeight;
                }
                mMineTopTopLayout.setLayoutParams(paramsTop);
            }
        }
    }

    /**
     * One handler serves every id listed here. Each case first checks PhoneUtil.isFastDoubleClick
     * and returns on a repeat tap, so a double tap does not open a screen twice or send a second
     * request.
     */
    @OnClick({R.id.mine_top_order_layout,
            R.id.mine_product_booking_ranking_more_layout,
            R.id.mine_booking_votes_7days_tv,
            R.id.mine_booking_votes_30days_tv,
            R.id.mine_booking_votes_year_tv,
            R.id.mine_booking_votes_custom_tv,
            R.id.mine_booking_votes_custom_date_start_layout,
            R.id.mine_booking_votes_custom_date_end_layout,
            R.id.mine_top_bill_layout,
            R.id.mine_top_shop_layout,
            R.id.mine_top_second_bill_layout,
            R.id.mine_set_layout,
            R.id.mine_news_layout,
            R.id.mine_set_shop_discount_layout,
            R.id.mine_set_product_discount_layout,
            R.id.mine_cat_point_exchange,
            R.id.mine_shop_promotions_more_layout,
            R.id.mine_product_promotions_more_layout,
            R.id.mine_set_member_layout,
            R.id.mine_cat_points_details_layout,
            R.id.mine_top_product_management_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both bill entries, the one in the first header and the one in the second, open bill
            // management on the pending-invoice tab.
            case R.id.mine_top_bill_layout: //账单管理
            case R.id.mine_top_second_bill_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BillManagementActivity.skipToBillManagementActivity(getActivity(), BillManagementActivity.TYPE_PENDING_INVOICE);
                break;
            case R.id.mine_top_order_layout: //订单管理
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                // Analytics call used across this handler: a page name, a JSON label built from
                // "page-action" and "1", the stored mPreviousTimeMillis, and a time string built
                // from now and that same value. Some cases send it before navigating and some
                // after.
                BigDataUtils.submitBigData(getContext(), "订单管理", BigDataUtils.createBigDataJsonStr("订单管理-订单管理", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                OrderOperatingActivity.skipToOrderOperatingActivity(getActivity(), OrderOperatingActivity.TYPE_PENDING_ORDER);
                break;
            case R.id.mine_top_shop_layout: //店铺
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                ShopDecorationActivity.skipToShopDecorationActivity(getActivity());
                BigDataUtils.submitBigData(getContext(), "店铺管理", BigDataUtils.createBigDataJsonStr("店铺管理-店铺管理", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                break;
            case R.id.mine_top_product_management_layout: //产品管理
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BigDataUtils.submitBigData(getContext(), "产品管理", BigDataUtils.createBigDataJsonStr("产品管理-产品管理", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                ProductManagementActivity.skipToProductManagementActivity(getActivity());
                break;
            case R.id.mine_product_booking_ranking_more_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                ProductBookingRankingActivity.skipToProductBookingRankingActivity(getActivity());
                break;
            // The three fixed-range tabs follow one pattern: set the type, hide the custom date
            // row, repaint the tabs, set the axis caption, then request with empty dates. For
            // example the 7-day tab sends "1", "", "".
            case R.id.mine_booking_votes_7days_tv:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BigDataUtils.submitBigData(getContext(), "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-近7天", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                mCurrentBookingVotesType = TYPE_BOOKING_VOTES_7;
                mMineBookingVotesCustomDateLayout.setVisibility(View.GONE);
                changeBookingVotesLayout();
                mMineBookingVotesBarchartXTv.setText(getActivity().getResources().getString(R.string.str_mine_barchart_day_hint));
                mPresenter.getCircleBookingOrderData("" + mCurrentBookingVotesType, "", "", true);
                break;
            case R.id.mine_booking_votes_30days_tv:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BigDataUtils.submitBigData(getContext(), "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-近30天", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                mCurrentBookingVotesType = TYPE_BOOKING_VOTES_30;
                mMineBookingVotesCustomDateLayout.setVisibility(View.GONE);
                changeBookingVotesLayout();
                mMineBookingVotesBarchartXTv.setText(getActivity().getResources().getString(R.string.str_mine_barchart_day_hint));
                mPresenter.getCircleBookingOrderData("" + mCurrentBookingVotesType, "", "", true);
                break;
            case R.id.mine_booking_votes_year_tv:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BigDataUtils.submitBigData(getContext(), "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-全年", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                mCurrentBookingVotesType = TYPE_BOOKING_VOTES_YEAR;
                mMineBookingVotesCustomDateLayout.setVisibility(View.GONE);
                changeBookingVotesLayout();
                // The year tab is the only range that uses the month caption. It matches the mode
                // 0 that showGetCircleBookingOrderDataSuccessView hands to BarChartManager1 for
                // this type.
                mMineBookingVotesBarchartXTv.setText(getActivity().getResources().getString(R.string.str_mine_barchart_month_hint));
                mPresenter.getCircleBookingOrderData("" + mCurrentBookingVotesType, "", "", true);
                break;
            // Selecting custom sends no request. It only shows the date row and resets both dates
            // to "" with placeholder labels, so checkPostInterface waits until the user picks a
            // new start and a new end.
            case R.id.mine_booking_votes_custom_tv:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                mCurrentBookingVotesType = TYPE_BOOKING_VOTES_CUSTOM;
                mMineBookingVotesCustomDateLayout.setVisibility(View.VISIBLE);
                changeBookingVotesLayout();
                mBookingVotesStartDate = "";
                mBookingVotesEndDate = "";
                mMineBookingVotesCustomDateStartTv.setText(getActivity().getResources().getString(R.string.str_mine_booking_votes_start_date));
                mMineBookingVotesCustomDateEndTv.setText(getActivity().getResources().getString(R.string.str_mine_booking_votes_end_date));
                break;
            case R.id.mine_booking_votes_custom_date_start_layout: //自定义-开始日期
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                Calendar startTime;
                Calendar endTime;
                Calendar selectedDate;
                // Chooses the start picker's range. With no end date, the range is the full one
                // from DateUtils and today is preselected. With an end date from an unfinished
                // pick, the range is that end date shifted by -14 up to the end date itself. After
                // a finished pick (mCustomChooseSuccess), the range is full again, because the
                // next choice starts a new pair.
                if (!TextUtils.isEmpty(mBookingVotesEndDate)) {
                    if (mCustomChooseSuccess) {
                        startTime = DateUtils.getStartTimeForCalendar();
                        endTime = DateUtils.getEndTimeForCalendar();
                    } else {
                        startTime = DateUtils.addDayForCalendar(DateUtils.str2Date(mBookingVotesEndDate, DateUtils.FORMAT_YMD), BOOKING_VOTES_LESS_DAY);
                        endTime = DateUtils.str2Calendar(mBookingVotesEndDate, DateUtils.FORMAT_YMD);
                    }
                    // Preselects the current start if one exists, and otherwise the lower bound of
                    // the range.
                    if (!TextUtils.isEmpty(mBookingVotesStartDate)) {
                        selectedDate = DateUtils.str2Calendar(mBookingVotesStartDate, DateUtils.FORMAT_YMD);
                    } else {
                        selectedDate = startTime;
                    }
                } else {
                    startTime = DateUtils.getStartTimeForCalendar();
                    endTime = DateUtils.getEndTimeForCalendar();
                    selectedDate = Calendar.getInstance();
                }
                // If a full range had already been loaded, choosing a new start discards the old
                // end, so the user has to pick a matching end. The flag is then cleared and the
                // start stored in FORMAT_YMD. A request goes out only when both dates are present.
                TimePickerView pvTime1 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        if (mCustomChooseSuccess) {
                            mBookingVotesEndDate = "";
                        }
                        mCustomChooseSuccess = false;
                        mBookingVotesStartDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mMineBookingVotesCustomDateStartTv.setText(mBookingVotesStartDate);
                        checkPostInterface();
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setDate(selectedDate)
                        .setRangDate(startTime, endTime)
                        .setSubmitColor(getActivity().getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getActivity().getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                        .build();
                pvTime1.show();
                break;
            case R.id.mine_booking_votes_custom_date_end_layout: //自定义-结束日期
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                Calendar startTimeEnd;
                Calendar endTimeEnd;
                Calendar selectedDateEnd;
                // Mirror of the start picker. With a start from an unfinished pick, the range runs
                // from that start to the start shifted by +14. With no start, or after a finished
                // pick, the full range applies and today is preselected only in the no-start case.
                if (!TextUtils.isEmpty(mBookingVotesStartDate)) {
                    if (mCustomChooseSuccess) {
                        startTimeEnd = DateUtils.getStartTimeForCalendar();
                        endTimeEnd = DateUtils.getEndTimeForCalendar();
                    } else {
                        startTimeEnd = DateUtils.str2Calendar(mBookingVotesStartDate, DateUtils.FORMAT_YMD);
                        endTimeEnd = DateUtils.addDayForCalendar(DateUtils.str2Date(mBookingVotesStartDate, DateUtils.FORMAT_YMD), BOOKING_VOTES_ADD_DAY);
                    }
                    if (!TextUtils.isEmpty(mBookingVotesEndDate)) {
                        selectedDateEnd = DateUtils.str2Calendar(mBookingVotesEndDate, DateUtils.FORMAT_YMD);
                    } else {
                        selectedDateEnd = startTimeEnd;
                    }
                } else {
                    startTimeEnd = DateUtils.getStartTimeForCalendar();
                    endTimeEnd = DateUtils.getEndTimeForCalendar();
                    selectedDateEnd = Calendar.getInstance();
                }
                TimePickerView pvTimeEnd = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Mirror of the start callback. Once a range has been loaded, a new end
                        // clears the old start. Picking S and then E sends one request. Picking a
                        // new end after that shows "E2" but waits for a new start.
                        if (mCustomChooseSuccess) {
                            mBookingVotesStartDate = "";
                        }
                        mCustomChooseSuccess = false;
                        mBookingVotesEndDate = DateUtils.date2Str(date, DateUtils.FORMAT_YMD);
                        mMineBookingVotesCustomDateEndTv.setText(mBookingVotesEndDate);
                        checkPostInterface();
                    }
                })
                        .setTitleText(getResources().getString(R.string.str_set_shop_discount_choose_time_title))
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setDate(selectedDateEnd)
                        .setRangDate(startTimeEnd, endTimeEnd)
                        .setSubmitColor(getActivity().getResources().getColor(R.color.c_F9A55F))
                        .setCancelColor(getActivity().getResources().getColor(R.color.c_A4AAB3))
                        .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                        .build();
                pvTimeEnd.show();
                break;
            case R.id.mine_set_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                //跳转设置账号个人信息界面
                BigDataUtils.submitBigData(getContext(), "账号中心", BigDataUtils.createBigDataJsonStr("账号中心-账号设置", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                SetMineInformationActivity.skipToSetMineInformationActivity(getActivity());
                break;
            case R.id.mine_news_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                //跳转消息中心界面
                NoticeActivity.skipToNoticeActivity(getActivity());
                BigDataUtils.submitBigData(getContext(), "消息中心", BigDataUtils.createBigDataJsonStr("我的-消息中心", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                break;
            case R.id.mine_set_shop_discount_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                //跳转设置店铺折扣界面
                SetShopDiscountActivity.skipToSetShopDiscountActivity(getActivity());
                break;
            case R.id.mine_set_product_discount_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                //跳转设置产品折扣界面
                SetProductDiscountActivity.skipToSetProductDiscountActivity(getActivity());
                break;
            case R.id.mine_cat_point_exchange:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BigDataUtils.submitBigData(getContext(), "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-积分兑换", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                // Acts only when the cat-point data has arrived and carries a bind flag. "0" opens
                // a two-button dialog whose right button goes to bank-card binding and whose left
                // button just closes it. "1" opens the exchange screen. Any other value does
                // nothing beyond the analytics call.
                if (mCatPointBean != null && !TextUtils.isEmpty(mCatPointBean.getIsBindBankCard())) {
                    if (mCatPointBean.getIsBindBankCard().equals("0")) {
                        CommonCenterDialog.Builder builder = new CommonCenterDialog.Builder(getContext())
                                .setSingle(false)
                                .setShowTitle(true)
                                .setContent(getResources().getString(R.string.str_mine_cat_point_no_card_hint1))
                                .setDoubleLeftTxt(getResources().getString(R.string.str_mine_cat_point_no_card_cancel_hint))
                                .setDoubleRightTxt(getResources().getString(R.string.str_mine_cat_point_no_card_sure_hint))
                                .setOrange(true)
                                .callback(new CommonCenterDialog.ButtonCallback() {

                                    // Unused here because the dialog is built with
                                    // setSingle(false), so only the two double-button callbacks
                                    // below can fire.
                                    @Override
                                    public void onSinglePositive(CommonCenterDialog dialog) {

                                    }

                                    @Override
                                    public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                        dialog.dismiss();
                                        //前往银行卡选择界面
                                        CatPointBindBankCardActivity.skipToCatPointBindBankCardActivity(getActivity());
                                    }
                                });
                        CommonCenterDialog dialog = builder.build();
                        dialog.show();
                    } else if (mCatPointBean.getIsBindBankCard().equals("1")) {
                        //进入积分兑换界面
                        CatPointExchangeActivity.skipToCatPointExchangeActivity(getActivity());
                    }
                }
                break;
            case R.id.mine_shop_promotions_more_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                // Both "more" links open the same list screen. The type constant decides whether
                // it shows shop or product promotions.
                SetShopAndProductDiscountMoreActivity.skipToSetShopAndProductDiscountMoreActivity(getActivity(), SetShopAndProductDiscountMoreActivity.TYPE_SHOP);
                break;
            case R.id.mine_product_promotions_more_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                SetShopAndProductDiscountMoreActivity.skipToSetShopAndProductDiscountMoreActivity(getActivity(), SetShopAndProductDiscountMoreActivity.TYPE_PRODUCT);
                break;
            case R.id.mine_set_member_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                //跳转设置会员权益界面
                SetMemberActivity.skipToSetMemberActivity(getActivity());
                break;
            case R.id.mine_cat_points_details_layout:
                if (PhoneUtil.isFastDoubleClick()) {
                    return;
                }
                BigDataUtils.submitBigData(getContext(), "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-积分明细", "1"), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                //跳转积分明细界面
                CatPointDetailActivity.skipToCatPointDetailActivity(getActivity());
                break;
            // Every listed id has its own case, so this branch only catches an id added to the
            // annotation without a matching case.
            default:
                break;
        }
    }

    /**
     * Sends the custom-range request only when both date strings are non-empty. Both strings
     * travel in FORMAT_YMD, and the analytics label joins them as "start+end". The day caption is
     * set because custom ranges stay within the 14-day window.
     */
    private void checkPostInterface() {
        if (!TextUtils.isEmpty(mBookingVotesStartDate) && !TextUtils.isEmpty(mBookingVotesEndDate)) {
            BigDataUtils.submitBigData(getContext(), "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-日历点击(自定义)", mBookingVotesStartDate + "+" + mBookingVotesEndDate), "" + mPreviousTimeMillis, BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
            mPresenter.getCircleBookingOrderData("" + mCurrentBookingVotesType, mBookingVotesStartDate, mBookingVotesEndDate, true);
            mMineBookingVotesBarchartXTv.setText(getActivity().getResources().getString(R.string.str_mine_barchart_day_hint));
        }
    }

    /**
     * Paints all four tabs from mCurrentBookingVotesType alone. The matching tab gets its "choose"
     * drawable and white text, and the others get the default drawable and grey text. Calling it
     * after every type change keeps exactly one tab highlighted.
     */
    private void changeBookingVotesLayout() {
        mMineBookingVotes7DaysTv.setBackgroundResource(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_7 ? R.drawable.bg_mine_booking_votes_7_choose : R.drawable.bg_mine_booking_votes_7_default);
        mMineBookingVotes30DaysTv.setBackgroundResource(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_30 ? R.drawable.bg_mine_booking_votes_30_choose : R.drawable.bg_mine_booking_votes_30_default);
        mMineBookingVotesYearTv.setBackgroundResource(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_YEAR ? R.drawable.bg_mine_booking_votes_year_choose : R.drawable.bg_mine_booking_votes_year_default);
        mMineBookingVotesCustomTv.setBackgroundResource(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_CUSTOM ? R.drawable.bg_mine_booking_votes_custom_choose : R.drawable.bg_mine_booking_votes_custom_default);
        mMineBookingVotes7DaysTv.setTextColor(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_7 ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
        mMineBookingVotes30DaysTv.setTextColor(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_30 ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
        mMineBookingVotesYearTv.setTextColor(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_YEAR ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
        mMineBookingVotesCustomTv.setTextColor(mCurrentBookingVotesType == TYPE_BOOKING_VOTES_CUSTOM ? getResources().getColor(R.color.c_FFFFFF) : getResources().getColor(R.color.c_A4AAB3));
    }

    /**
     * Caches the bean and fills the four product counters. An empty or null field is skipped, so
     * its text view keeps its previous value rather than being blanked.
     */
    @Override
    public void showProductAndOrderSuccessView(ProductAndOrderBean bean) {
        if (bean != null) {
            mProductAndOrderBean = bean;
            if (!TextUtils.isEmpty(mProductAndOrderBean.getOnlineProduct())) {
                mMineOnLineProductTv.setText(mProductAndOrderBean.getOnlineProduct());
            }
            if (!TextUtils.isEmpty(mProductAndOrderBean.getOfflineProduct())) {
                mMineOffLineProductTv.setText(mProductAndOrderBean.getOfflineProduct());
            }
            if (!TextUtils.isEmpty(mProductAndOrderBean.getMonthReject())) {
                mMineMonthRejectTv.setText(mProductAndOrderBean.getMonthReject());
            }
            if (!TextUtils.isEmpty(mProductAndOrderBean.getMonthPulledOff())) {
                mMineMonthPulledOffTv.setText(mProductAndOrderBean.getMonthPulledOff());
            }
        }
    }

    /**
     * Fills the order-count card. The 30-day total is written as is, the 7-day count goes through
     * a format string, and each year-on-year figure is parsed as a double and shown by sign.
     * Everything sits in one try, so a failure stops the remaining fields.
     */
    @Override
    public void showDealCountSuccessView(DealOperatingBean bean) {
        if (bean != null) {
            try {
                if (!TextUtils.isEmpty(bean.getNearly30Days())) {
                    mMineDealOrderNearly30DaysTv.setText(bean.getNearly30Days());
                }
                if (!TextUtils.isEmpty(bean.getNearly7Days())) {
                    mMineDealOrderNearly7DaysTv.setText(getResources().getString(R.string.str_mine_deal_count_7_hint, bean.getNearly7Days()));
                }
                if (!TextUtils.isEmpty(bean.getMonthYoY())) {
                    // "12.5" becomes red "12.5% ↑". "-3" becomes green "3.0% ↓", because the
                    // double keeps ".0" and Math.abs removes the sign. "0" or "-0" becomes grey
                    // "0.0%". "NaN" parses but matches no branch, so the view keeps its old text
                    // and colour.
                    Double value = Double.parseDouble(bean.getMonthYoY());
                    if (value > 0.00) {
                        mMineDealOrderMonthYtoYTv.setTextColor(getResources().getColor(R.color.c_F01A34));
                        mMineDealOrderMonthYtoYTv.setText(Math.abs(value) + "% ↑");
                    } else if (value < 0.00) {
                        mMineDealOrderMonthYtoYTv.setTextColor(getResources().getColor(R.color.c_34B34A));
                        mMineDealOrderMonthYtoYTv.setText(Math.abs(value) + "% ↓");
                    } else if (value == 0.00) {
                        mMineDealOrderMonthYtoYTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
                        mMineDealOrderMonthYtoYTv.setText(Math.abs(value) + "%");
                    }
                }
                // Parsed after the month figure. If the month value throws NumberFormatException,
                // the weekly view is not updated in that call.
                if (!TextUtils.isEmpty(bean.getWeekYoY())) {
                    Double value = Double.parseDouble(bean.getWeekYoY());
                    if (value > 0.00) {
                        mMineDealOrderWeekYtoYTv.setTextColor(getResources().getColor(R.color.c_F01A34));
                        mMineDealOrderWeekYtoYTv.setText(Math.abs(value) + "% ↑");
                    } else if (value < 0.00) {
                        mMineDealOrderWeekYtoYTv.setTextColor(getResources().getColor(R.color.c_34B34A));
                        mMineDealOrderWeekYtoYTv.setText(Math.abs(value) + "% ↓");
                    } else if (value == 0.00) {
                        mMineDealOrderWeekYtoYTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
                        mMineDealOrderWeekYtoYTv.setText(Math.abs(value) + "%");
                    }
                }
            } catch (Exception e) {
                // A non-numeric year-on-year string ends up here and is only logged. Fields set
                // earlier in the try keep their new text.
                L.d("3JmLogisticsCircle", e.getMessage());
            }

        }
    }

    /**
     * Same structure and sign rules as the order-count card, applied to the amount views. The
     * 30-day total gets a "¥" prefix, so "1500" shows as "¥1500", while the 7-day value goes
     * through its own format string.
     */
    @Override
    public void showDealAmountSuccessView(DealOperatingBean bean) {
        if (bean != null) {
            try {
                if (!TextUtils.isEmpty(bean.getNearly30Days())) {
                    mMineDealAmoutNearly30DaysTv.setText("¥" + bean.getNearly30Days());
                }
                if (!TextUtils.isEmpty(bean.getNearly7Days())) {
                    mMineDealAmoutNearly7DaysTv.setText(getResources().getString(R.string.str_mine_deal_amount_7_hint, bean.getNearly7Days()));
                }
                if (!TextUtils.isEmpty(bean.getMonthYoY())) {
                    Double value = Double.parseDouble(bean.getMonthYoY());
                    if (value > 0.00) {
                        mMineDealAmoutMonthYtoYTv.setTextColor(getResources().getColor(R.color.c_F01A34));
                        mMineDealAmoutMonthYtoYTv.setText(Math.abs(value) + "% ↑");
                    } else if (value < 0.00) {
                        mMineDealAmoutMonthYtoYTv.setTextColor(getResources().getColor(R.color.c_34B34A));
                        mMineDealAmoutMonthYtoYTv.setText(Math.abs(value) + "% ↓");
                    } else if (value == 0.00) {
                        mMineDealAmoutMonthYtoYTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
                        mMineDealAmoutMonthYtoYTv.setText(Math.abs(value) + "%");
                    }
                }
                if (!TextUtils.isEmpty(bean.getWeekYoY())) {
                    Double value = Double.parseDouble(bean.getWeekYoY());
                    if (value > 0.00) {
                        mMineDealAmoutWeekYtoYTv.setTextColor(getResources().getColor(R.color.c_F01A34));
                        mMineDealAmoutWeekYtoYTv.setText(Math.abs(value) + "% ↑");
                    } else if (value < 0.00) {
                        mMineDealAmoutWeekYtoYTv.setTextColor(getResources().getColor(R.color.c_34B34A));
                        mMineDealAmoutWeekYtoYTv.setText(Math.abs(value) + "% ↓");
                    } else if (value == 0.00) {
                        mMineDealAmoutWeekYtoYTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
                        mMineDealAmoutWeekYtoYTv.setText(Math.abs(value) + "%");
                    }
                }
            } catch (Exception e) {
                L.d("3JmLogisticsCircle", e.getMessage());
            }
        }
    }

    /**
     * No parsing here, so nothing can throw. Empty values leave the previous text, and the 7-day
     * figure goes through its format string.
     */
    @Override
    public void showPageViewsSuccessView(DealOperatingBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getNearly30Days())) {
                mMinePageViewsNearly30DaysTv.setText(bean.getNearly30Days());
            }
            if (!TextUtils.isEmpty(bean.getNearly7Days())) {
                mMinePageViewsNearly7DaysTv.setText(getResources().getString(R.string.str_mine_product_pageviews_7_hint, bean.getNearly7Days()));
            }
        }
    }

    /**
     * Caches the bean, which is what the exchange click later reads for the bank-card flag. The
     * point count is shown as received.
     */
    @Override
    public void showGetCircleCatPointsNowPointsDataSuccessView(CatPointBean bean) {
        if (bean != null) {
            mCatPointBean = bean;
            if (!TextUtils.isEmpty(mCatPointBean.getCatPoints())) {
                try {
                    mMineCatPointTV.setText(mCatPointBean.getCatPoints());
                    // The exchange button is enabled with the gradient background only for a
                    // positive integer. "120" enables it, and "0" or "-5" disables and greys it. A
                    // value such as "12.5" or "abc" is already on screen, then throws and leaves
                    // the button as it was.
                    if (Integer.parseInt(mCatPointBean.getCatPoints()) > 0) {
                        mMineCatPointExchange.setEnabled(true);
                        mMineCatPointExchange.setBackgroundResource(R.drawable.bg_f44f4b_f9a55f_s_c_17dp);
                    } else {
                        mMineCatPointExchange.setEnabled(false);
                        mMineCatPointExchange.setBackgroundResource(R.drawable.bg_bbbbbb_so_c_17dp);
                    }
                } catch (Exception e) {
                    L.d("3JmLogisticsCircle", e.getMessage());
                }
            }
        }
    }

    /**
     * Stops the refresh spinner first, so even an empty ranking ends the pull-to-refresh. A null
     * or empty list keeps the last list and its rows.
     */
    @Override
    public void showCircleProductRankingSuccessView(ProductRankingBeans beans) {
        finishRefreshAndLoad();
        if (beans != null && beans.getProductRanking() != null && beans.getProductRanking().size() > 0) {
            mProductRankingLists = beans.getProductRanking();
            initProductRankingLayout();
        }
    }

    /**
     * Closes a custom pick cycle by setting mCustomChooseSuccess, which makes the next date choice
     * start a new pair. It then replaces the chart with a new one built from the returned list.
     * Which tab is active when the response arrives decides the chart mode.
     */
    @Override
    public void showGetCircleBookingOrderDataSuccessView(BookingOrderListBean bean) {
        if (mCurrentBookingVotesType == TYPE_BOOKING_VOTES_CUSTOM) {
            mCustomChooseSuccess = true;
        }
        mMineBookingVotesBarChartLayout.removeAllViews();
        BarChart chart = new BarChart(getContext());
        FrameLayout.LayoutParams parmasChart = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Mode 0 for the year tab and 1 for every other type, in step with the month or day
        // caption set when the request was sent.
        BarChartManager1 barChartMnanager = new BarChartManager1(getContext(), chart, bean.getBookingOrderList(), mCurrentBookingVotesType == TYPE_BOOKING_VOTES_YEAR ? 0 : 1);
        barChartMnanager.showBarChart();
        mMineBookingVotesBarChartLayout.addView(chart, parmasChart);
    }

    /**
     * Shared stop for both refresh states. The null check guards against calls that arrive after
     * the views are unbound.
     */
    @Override
    public void finishRefreshAndLoad() {
        if (mMineSmartRefreshLayout != null) {
            mMineSmartRefreshLayout.finishRefresh();
            mMineSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Rebuilds the ranking rows from mProductRankingLists. It shows at most
     * MAX_PRODUCTRANKING_CLOSE_LEN rows and reveals the "more" link only when the list is longer.
     */
    private void initProductRankingLayout() {
        if (mProductRankingLists != null && mProductRankingLists.size() > 0) {
            int size;
            // With 6 products, size becomes 4 and "more" shows. With 3 products, size is 3 and
            // "more" hides. A list of exactly 4 shows all four with no link.
            if (mProductRankingLists.size() > MAX_PRODUCTRANKING_CLOSE_LEN) {
                size = MAX_PRODUCTRANKING_CLOSE_LEN;
                //显示更多布局
                mMineProductBookingRankingMoreLayout.setVisibility(View.VISIBLE);
            } else {
                size = mProductRankingLists.size();
                //不显示更多布局
                mMineProductBookingRankingMoreLayout.setVisibility(View.GONE);
            }
            mMineProductBookingRankingItemRootLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                // Inflated without a parent and attached through its root LinearLayout, so each
                // row is a new view tree with no recycling.
                View productRankingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_shop_overview_product_ranking, null);
                LinearLayout rootLayout = (LinearLayout) productRankingView.findViewById(R.id.layout_shop_overview_product_ranking_root_layout);
                ImageView itemIcon = (ImageView) productRankingView.findViewById(R.id.layout_shop_overview_product_ranking_icon);
                TextView itemTv = (TextView) productRankingView.findViewById(R.id.layout_shop_overview_product_ranking_tv);
                TextView itemNameTv = (TextView) productRankingView.findViewById(R.id.layout_shop_overview_product_ranking_name);
                TextView itemOrdersTv = (TextView) productRankingView.findViewById(R.id.layout_shop_overview_product_ranking_orders);
                // Ranks 1 to 3 (i = 0, 1, 2) show gold, silver and copper icons and hide the
                // number. From rank 4 the number text i + 1 is shown instead, so the fourth row
                // reads "4".
                if (i < 3) {
                    itemTv.setVisibility(View.GONE);
                    itemIcon.setVisibility(View.VISIBLE);
                    if (i == 0) { //前三名显示奖牌图标
                        itemIcon.setImageResource(R.mipmap.bg_shop_overview_product_ranking_gold_icon);
                    } else if (i == 1) {
                        itemIcon.setImageResource(R.mipmap.bg_shop_overview_product_ranking_silver_icon);
                    } else if (i == 2) {
                        itemIcon.setImageResource(R.mipmap.bg_shop_overview_product_ranking_copper_icon);
                    }
                } else {
                    itemTv.setVisibility(View.VISIBLE);
                    itemIcon.setVisibility(View.GONE);
                    itemTv.setText("" + (i + 1));
                }
                ProductRankingBean productRankingBean = mProductRankingLists.get(i);
                itemNameTv.setText(productRankingBean.getProductName());
                // The order count is followed by the 票 unit, so 25 orders read "25票".
                itemOrdersTv.setText(productRankingBean.getOrders() + "票");
                mMineProductBookingRankingItemRootLayout.addView(rootLayout);
            }

        }
    }


    /**
     * Only the exact string "1" shows the dot. Null, empty or any other value hides it.
     */
    @Override
    public void showGetCircleNoticeStatusSuccessView(String status) {
        if (!TextUtils.isEmpty(status) && status.equals("1")) {
            mMineNewsStatus.setVisibility(View.VISIBLE);
        } else {
            mMineNewsStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Counts list entries whose fansType is "1" and, separately, those whose vipType is "1", so
     * one entry can add to both. For example the pairs (1,1), (1,0) and (0,1) give 2 fans and 2
     * members. A null or empty list still writes 0 and 0.
     */
    @Override
    public void showCircleStoreActivityFansVipListDataSuccessView(SupplierFansVipListBean bean) {
        int fansCount = 0;
        int vipCount = 0;
        if (bean != null && bean.getFansVipList() != null && bean.getFansVipList().size() > 0) {
            for (int i = 0; i < bean.getFansVipList().size(); i++) {
                SupplierFansVipBean b = bean.getFansVipList().get(i);
                if (b != null) {
                    if (b.getFansType().equals("1")) {
                        fansCount++;
                    }
                    if (b.getVipType().equals("1")) {
                        vipCount++;
                    }
                }
            }
        }
        mMineFansCountTV.setText(getResources().getString(R.string.str_mine_member_benefits_fans_hint, "" + fansCount));
        mMineVipCountTV.setText(getResources().getString(R.string.str_mine_member_benefits_member_hint, "" + vipCount));
    }

    /**
     * Stores both lists, rebuilds both promotion blocks, and then decides between the discount
     * section and its empty-state layout. A null bean changes nothing.
     */
    @Override
    public void showCircleStoreActivityListDataSuccessView(SupplierStoreActivityListBean bean) {
        if (bean != null) {
            mSupplierProductList = bean.getProductList();
            mSupplierStoreList = bean.getStoreList();
            initSupplierProductLayout();
            initSupplierShopLayout();
            // Type "0" always shows the discount section, even when both lists are empty. Other
            // types show the empty-state layout only when both lists have size 0. mUserType is
            // still "0" if user info has not arrived yet.
            if (mUserType.equals("0")) {
                //供应商
                mMineSetShopProductDiscountNoLayout.setVisibility(View.GONE);
                mMineSetShopProductDiscountRootLayout.setVisibility(View.VISIBLE);
            } else {
                if (mSupplierProductList.size() == 0 && mSupplierStoreList.size() == 0) {
                    //无数据
                    mMineSetShopProductDiscountNoLayout.setVisibility(View.VISIBLE);
                    mMineSetShopProductDiscountRootLayout.setVisibility(View.GONE);
                } else {
                    mMineSetShopProductDiscountNoLayout.setVisibility(View.GONE);
                    mMineSetShopProductDiscountRootLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Rebuilds the shop-promotion rows, with the same at-most-MAX_PROMOTIONS_SHOW_LEN rule and
     * "more" link as the ranking. An empty or null list hides the title and the container.
     */
    private void initSupplierShopLayout() {
        try {
            if (mSupplierStoreList != null && mSupplierStoreList.size() > 0) {
                mMineShopPromotionsTv.setVisibility(View.VISIBLE);
                mMineShopPromotionsRootLayout.setVisibility(View.VISIBLE);
                int size;
                if (mSupplierStoreList.size() > MAX_PROMOTIONS_SHOW_LEN) {
                    size = MAX_PROMOTIONS_SHOW_LEN;
                    //显示更多布局
                    mMineShopPromotionsMoreLayout.setVisibility(View.VISIBLE);
                    mMineShopPromotionsMoreLine.setVisibility(View.VISIBLE);
                } else {
                    size = mSupplierStoreList.size();
                    //不显示更多布局
                    mMineShopPromotionsMoreLayout.setVisibility(View.GONE);
                    mMineShopPromotionsMoreLine.setVisibility(View.GONE);
                }
                mMineShopPromotionsRootLayout.removeAllViews();
                // Null entries are skipped but still count toward size. With the list [A, null,
                // C], only A is shown, because size is capped at 2.
                for (int i = 0; i < size; i++) {
                    final SupplierStoreActivityBean supplierStoreActivityBean = mSupplierStoreList.get(i);
                    if (supplierStoreActivityBean != null) {
                        View shopPromotionsView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_mine_shop_product_promotions, null);
                        final LinearLayout rootLayout = (LinearLayout) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_root_layout);
                        final TextView item1 = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_left_top_tv);
                        // Shop rows use two fixed strings in their top labels, where product rows
                        // show the product name.
                        item1.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_universal_range));
                        final TextView item2 = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_center_top_tv);
                        item2.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_national_general));
                        final TextView item3 = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_start_time_tv);
                        // Non-empty start and end times are parsed as epoch millis. A value that
                        // is not a number throws and ends the whole loop
                        // through the catch below. Rows added before that point stay visible.
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getActivityStartTime())) {
                            final long startTime = Long.parseLong(supplierStoreActivityBean.getActivityStartTime());
                            item3.setText(DateUtils.getFormat(startTime, DateUtils.FORMAT_MDHM));
                        }
                        final TextView item4 = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_end_time_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getActivityEndTime())) {
                            final long endTime = Long.parseLong(supplierStoreActivityBean.getActivityEndTime());
                            item4.setText(DateUtils.getFormat(endTime, DateUtils.FORMAT_MDHM));
                        }
                        final TextView item5 = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_discount_reduce_unit_price_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getReductionUnitPrice())) {
                            item5.setText(supplierStoreActivityBean.getReductionUnitPrice() + "元/KG");
                        } else {
                            item5.setText("--");
                        }
                        final TextView item6 = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_discount_reduce_unit_money_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getReductionAmount())) {
                            item6.setText(supplierStoreActivityBean.getReductionAmount() + "元");
                        } else {
                            item6.setText("--");
                        }
                        final TextView activeTV = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_active_status_tv);
                        final TextView btnTV = (TextView) shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_btn);
                        // "0" marks a promotion not yet open, with grey status and an update
                        // button. "1" marks an active one, with accent colour and an extend
                        // button. In this loop the edit bean and the button listener are set up
                        // only when activityType is non-empty.
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getActivityType())) {
                            if ("0".equals(supplierStoreActivityBean.getActivityType())) {
                                activeTV.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_not_open_yet_hint));
                                activeTV.setTextColor(getActivity().getResources().getColor(R.color.c_575757));
                                btnTV.setText(getActivity().getResources().getString(R.string.str_mine_update_hint));
                            } else if ("1".equals(supplierStoreActivityBean.getActivityType())) {
                                activeTV.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_active_hint));
                                activeTV.setTextColor(getActivity().getResources().getColor(R.color.c_F9A55F));
                                btnTV.setText(getActivity().getResources().getString(R.string.str_mine_extend_hint));
                            }
                            final SetDiscountModifyAndExtendBean setDiscountModifyAndExtendBean = new SetDiscountModifyAndExtendBean();
                            setDiscountModifyAndExtendBean.setProductName(supplierStoreActivityBean.getProductName());
                            setDiscountModifyAndExtendBean.setActivityStartTime(supplierStoreActivityBean.getActivityStartTime());
                            setDiscountModifyAndExtendBean.setActivityEndTime(supplierStoreActivityBean.getActivityEndTime());
                            setDiscountModifyAndExtendBean.setActivityId(supplierStoreActivityBean.getActivityId());
                            // Activity type 0 marks the bean as a shop promotion for the edit
                            // screen. The product loop passes 1.
                            setDiscountModifyAndExtendBean.setActivityType(0);
                            btnTV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The edit mode is chosen when the button is clicked, from the
                                    // same type string: "0" gives TYPE_MODIFY and "1" gives
                                    // TYPE_EXTEND. Any other value leaves the bean's type unset.
                                    // The screen is opened with the TYPE_MINE source.
                                    if ("0".equals(supplierStoreActivityBean.getActivityType())) {
                                        setDiscountModifyAndExtendBean.setType(SetDiscountModifyAndExtendActivity.TYPE_MODIFY);
                                    } else if ("1".equals(supplierStoreActivityBean.getActivityType())) {
                                        setDiscountModifyAndExtendBean.setType(SetDiscountModifyAndExtendActivity.TYPE_EXTEND);
                                    }
                                    SetDiscountModifyAndExtendActivity.skipToSetDiscountModifyAndExtendActivity(getActivity(), setDiscountModifyAndExtendBean, SetDiscountModifyAndExtendActivity.TYPE_MINE);
                                }
                            });
                        }
                        final View xuxianLine = shopPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_xuxian_line);
                        // Hides the dashed divider on the last row. With size 2, row 0 keeps its
                        // divider and row 1 hides it.
                        if (i == size - 1) {
                            xuxianLine.setVisibility(View.GONE);
                        } else {
                            xuxianLine.setVisibility(View.VISIBLE);
                        }
                        mMineShopPromotionsRootLayout.addView(rootLayout);
                    }
                }
            } else {
                //无数据，隐藏此类头部布局
                mMineShopPromotionsTv.setVisibility(View.GONE);
                mMineShopPromotionsRootLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * Same row building as initSupplierShopLayout, applied to product promotions. The top label
     * shows the product-name caption and item2 shows the product's name.
     */
    private void initSupplierProductLayout() {
        try {
            if (mSupplierProductList != null && mSupplierProductList.size() > 0) {
                mMineProductPromotionsTv.setVisibility(View.VISIBLE);
                mMineProductPromotionsRootLayout.setVisibility(View.VISIBLE);
                int size;
                if (mSupplierProductList.size() > MAX_PROMOTIONS_SHOW_LEN) {
                    size = MAX_PROMOTIONS_SHOW_LEN;
                    //显示更多布局
                    mMineProductPromotionsMoreLayout.setVisibility(View.VISIBLE);
                    mMineProductPromotionsMoreLine.setVisibility(View.VISIBLE);
                } else {
                    size = mSupplierProductList.size();
                    //不显示更多布局
                    mMineProductPromotionsMoreLayout.setVisibility(View.GONE);
                    mMineProductPromotionsMoreLine.setVisibility(View.GONE);
                }
                mMineProductPromotionsRootLayout.removeAllViews();
                for (int i = 0; i < size; i++) {
                    final SupplierStoreActivityBean supplierStoreActivityBean = mSupplierProductList.get(i);
                    if (supplierStoreActivityBean != null) {
                        View productPromotionsView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_mine_shop_product_promotions, null);
                        final LinearLayout rootLayout = (LinearLayout) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_root_layout);
                        final TextView item1 = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_left_top_tv);
                        item1.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_product_name));
                        final TextView item2 = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_center_top_tv);
                        item2.setText(supplierStoreActivityBean.getProductName());
                        final TextView item3 = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_start_time_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getActivityStartTime())) {
                            final long startTime = Long.parseLong(supplierStoreActivityBean.getActivityStartTime());
                            item3.setText(DateUtils.getFormat(startTime, DateUtils.FORMAT_MDHM));
                        }
                        final TextView item4 = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_end_time_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getActivityEndTime())) {
                            final long endTime = Long.parseLong(supplierStoreActivityBean.getActivityEndTime());
                            item4.setText(DateUtils.getFormat(endTime, DateUtils.FORMAT_MDHM));
                        }
                        final TextView item5 = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_discount_reduce_unit_price_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getReductionUnitPrice())) {
                            item5.setText(supplierStoreActivityBean.getReductionUnitPrice() + "元/KG");
                        } else {
                            item5.setText("--");
                        }
                        final TextView item6 = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_discount_reduce_unit_money_tv);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getReductionAmount())) {
                            item6.setText(supplierStoreActivityBean.getReductionAmount() + "元");
                        } else {
                            item6.setText("--");
                        }
                        final TextView activeTV = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_active_status_tv);
                        final TextView btnTV = (TextView) productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_btn);
                        if (!TextUtils.isEmpty(supplierStoreActivityBean.getActivityType())) {
                            if ("0".equals(supplierStoreActivityBean.getActivityType())) {
                                activeTV.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_not_open_yet_hint));
                                activeTV.setTextColor(getActivity().getResources().getColor(R.color.c_575757));
                                btnTV.setText(getActivity().getResources().getString(R.string.str_mine_update_hint));
                            } else if ("1".equals(supplierStoreActivityBean.getActivityType())) {
                                activeTV.setText(getActivity().getString(R.string.str_mine_shop_product_promotions_active_hint));
                                activeTV.setTextColor(getActivity().getResources().getColor(R.color.c_F9A55F));
                                btnTV.setText(getActivity().getResources().getString(R.string.str_mine_extend_hint));
                            }
                        }
                        // Unlike the shop loop, this bean and the button listener are set up for
                        // every non-null row, even when activityType is empty.
                        final SetDiscountModifyAndExtendBean setDiscountModifyAndExtendBean = new SetDiscountModifyAndExtendBean();
                        setDiscountModifyAndExtendBean.setProductName(supplierStoreActivityBean.getProductName());
                        setDiscountModifyAndExtendBean.setActivityStartTime(supplierStoreActivityBean.getActivityStartTime());
                        setDiscountModifyAndExtendBean.setActivityEndTime(supplierStoreActivityBean.getActivityEndTime());
                        setDiscountModifyAndExtendBean.setActivityId(supplierStoreActivityBean.getActivityId());
                        // Activity type 1 marks a product promotion for the edit screen, matching
                        // the 0 used for shop rows.
                        setDiscountModifyAndExtendBean.setActivityType(1);
                        btnTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("0".equals(supplierStoreActivityBean.getActivityType())) {
                                    setDiscountModifyAndExtendBean.setType(SetDiscountModifyAndExtendActivity.TYPE_MODIFY);
                                } else if ("1".equals(supplierStoreActivityBean.getActivityType())) {
                                    setDiscountModifyAndExtendBean.setType(SetDiscountModifyAndExtendActivity.TYPE_EXTEND);
                                }
                                SetDiscountModifyAndExtendActivity.skipToSetDiscountModifyAndExtendActivity(getActivity(), setDiscountModifyAndExtendBean, SetDiscountModifyAndExtendActivity.TYPE_MINE);
                            }
                        });
                        final View xuxianLine = productPromotionsView.findViewById(R.id.item_mine_shop_product_promotions_xuxian_line);
                        if (i == size - 1) {
                            xuxianLine.setVisibility(View.GONE);
                        } else {
                            xuxianLine.setVisibility(View.VISIBLE);
                        }
                        mMineProductPromotionsRootLayout.addView(rootLayout);
                    }
                }
            } else {
                //无数据，隐藏此类头部布局
                mMineProductPromotionsTv.setVisibility(View.GONE);
                mMineProductPromotionsRootLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", e.getMessage());
        }
    }

    /**
     * EventBus接收事件通知
     *
     * @param str 通知标记符
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        // Dispatches the string events other screens post to refresh single sections. Both
        // discount-update tags and the mine-discount tag reload the promotion lists. The fans tag
        // reloads the counts, the order-cost tag reloads cat points, and the notice tag reloads
        // the red dot. Unknown or empty strings are ignored.
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("updateShopDiscountData") || str.equals("updateProductDiscountData")) {
                //供应商信息以及店铺活动列表
                mPresenter.getCircleStoreActivityListData("" + mCurrentBookingVotesType, "", "", true);
            } else if (str.equals("updateFansAndVipListData")) {
                //展示获取当前粉丝数和会员数
                mPresenter.getCircleStoreActivityFansVipListData("" + mCurrentBookingVotesType, "", "", true);
            } else if (str.equals("updateMineShopAndProductDiscountData")) {
                //供应商信息以及店铺活动列表
                mPresenter.getCircleStoreActivityListData("" + mCurrentBookingVotesType, "", "", true);
            } else if (str.equals("updateOrderCostConfirmData")) {
                //进行获取猫点接口请求
                mPresenter.getCircleCatPointsNowPointsData();
            } else if (str.equals("updateFinishLoadView")) {
                L.d("3JmLogisticsCircle", "进来了么，哈哈");
                // Calls BaseFragment's finishLoadView and clears mHidden, so the next onResume can
                // load again.
                super.finishLoadView();
                mHidden = false;
            } else if (str.equals("updateMineNoticeRedPoint")) {
                //重新进行请求是否有未读消息
                mPresenter.getCircleNoticeStatus("" + mCurrentBookingVotesType, "", "", true);
            }
        }
    }

    /**
     * @param context
     * @return 状態栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's "status_bar_height" dimen by name and returns its pixel size. If
        // the lookup found nothing, the id would be 0 and getDimensionPixelSize would throw
        // Resources.NotFoundException.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Records the new hidden state and, when the fragment becomes visible, runs onResume so that
     * the preference flag is checked again. Hiding only stores the flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d("3JmLogisticsCircle", "minefragment-hidden->" + hidden);
        mHidden = hidden;
        if (!mHidden) {
            onResume();
        }
    }
}
