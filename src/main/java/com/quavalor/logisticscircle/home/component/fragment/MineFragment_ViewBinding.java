/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each
 * required view in source by id and stores it into a field of the fragment. It also gives
 * twenty-one views a click listener that forwards each click to the fragment's single onClick
 * method; nine of those views get no fragment field. Those twenty-one views are kept in the
 * view7f... fields here, because unbind needs them to remove the listeners. Construction needs the
 * layout to exist already, and unbind works once: it clears all sixty fragment fields, detaches
 * each listener, and throws if called again.
 */
package com.quavalor.logisticscircle.home.component.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.logisticscircle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Holds the clickable view so unbind can clear its listener. The fragment also holds it as
   * mMineShopPromotionsMoreLayout, but unbind nulls that field before it detaches listeners, so
   * this reference is the one used.
   */
  private View view7f0904ff;

  private View view7f0904f2;

  private View view7f0904ca;

  private View view7f0904c9;

  private View view7f0904d4;

  private View view7f0904d2;

  /**
   * Each view7f... field is written once in the constructor, right after the lookup it belongs to,
   * and read again only in unbind.
   */
  private View view7f0904f0;

  private View view7f0904d5;

  private View view7f09050b;

  private View view7f090508;

  private View view7f090507;

  private View view7f090504;

  /**
   * This field and the eight after it hold views the fragment has no field for, so these
   * references are the only way unbind can reach them to remove their listeners.
   */
  private View view7f0904fb;

  private View view7f0904fa;

  private View view7f0904f8;

  private View view7f0904f7;

  private View view7f0904d0;

  private View view7f0904cd;

  private View view7f0904d8;

  private View view7f090509;

  private View view7f0904e9;

  /**
   * source must contain every id looked up below. A missing id makes Utils throw
   * IllegalStateException, and the message includes the quoted description, for example "field
   * 'mMineUserNameTv'", which identifies the failing binding. A null target fails at the first
   * field assignment, before any listener is attached.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs a listener, with or without a field.
    View view;
    // Typed lookups cast the found view to the requested class. A layout view of a different class
    // fails here with an exception rather than later inside the fragment.
    target.mMineSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_smartRefreshLayout, "field 'mMineSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMineUserHeadIcon = Utils.findRequiredViewAsType(source, R.id.mine_user_head_icon, "field 'mMineUserHeadIcon'", CircleImageView.class);
    target.mMineUserNameTv = Utils.findRequiredViewAsType(source, R.id.mine_user_name_tv, "field 'mMineUserNameTv'", TextView.class);
    target.mMineUserNicknameTv = Utils.findRequiredViewAsType(source, R.id.mine_user_nickname_tv, "field 'mMineUserNicknameTv'", TextView.class);
    target.mMineUserTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_user_type_tv, "field 'mMineUserTypeTv'", TextView.class);
    target.mMineOnLineProductTv = Utils.findRequiredViewAsType(source, R.id.mine_online_product_tv, "field 'mMineOnLineProductTv'", TextView.class);
    target.mMineOffLineProductTv = Utils.findRequiredViewAsType(source, R.id.mine_offline_product_tv, "field 'mMineOffLineProductTv'", TextView.class);
    target.mMineMonthRejectTv = Utils.findRequiredViewAsType(source, R.id.mine_month_reject_tv, "field 'mMineMonthRejectTv'", TextView.class);
    target.mMineMonthPulledOffTv = Utils.findRequiredViewAsType(source, R.id.mine_month_pulledoff_tv, "field 'mMineMonthPulledOffTv'", TextView.class);
    target.mMineDealAmoutNearly30DaysTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_amount_nearly30days_tv, "field 'mMineDealAmoutNearly30DaysTv'", TextView.class);
    // Field names such as mMineDealAmoutMonthYtoYTv are spelled as the fragment declares them; the
    // quoted description must match for error messages to point at the right field.
    target.mMineDealAmoutMonthYtoYTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_amount_monthYoY_tv, "field 'mMineDealAmoutMonthYtoYTv'", TextView.class);
    target.mMineDealAmoutWeekYtoYTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_amount_weekYoY_tv, "field 'mMineDealAmoutWeekYtoYTv'", TextView.class);
    target.mMineDealAmoutNearly7DaysTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_amount_nearly7days_tv, "field 'mMineDealAmoutNearly7DaysTv'", TextView.class);
    target.mMineDealOrderNearly30DaysTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_order_nearly30days_tv, "field 'mMineDealOrderNearly30DaysTv'", TextView.class);
    target.mMineDealOrderMonthYtoYTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_order_monthYoY_tv, "field 'mMineDealOrderMonthYtoYTv'", TextView.class);
    target.mMineDealOrderWeekYtoYTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_order_weekYoY_tv, "field 'mMineDealOrderWeekYtoYTv'", TextView.class);
    target.mMineDealOrderNearly7DaysTv = Utils.findRequiredViewAsType(source, R.id.mine_deal_order_nearly7days_tv, "field 'mMineDealOrderNearly7DaysTv'", TextView.class);
    target.mMinePageViewsNearly30DaysTv = Utils.findRequiredViewAsType(source, R.id.mine_page_views_nearly30days_tv, "field 'mMinePageViewsNearly30DaysTv'", TextView.class);
    target.mMinePageViewsNearly7DaysTv = Utils.findRequiredViewAsType(source, R.id.mine_page_views_nearly7days_tv, "field 'mMinePageViewsNearly7DaysTv'", TextView.class);
    // Bound as a LinearLayout, so the view at this id must be a LinearLayout or a subclass of it.
    target.mMineProductBookingRankingItemRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_product_booking_ranking_item_root_layout, "field 'mMineProductBookingRankingItemRootLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mine_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mMineFansCountTV = Utils.findRequiredViewAsType(source, R.id.mine_fans_count_tv, "field 'mMineFansCountTV'", TextView.class);
    target.mMineVipCountTV = Utils.findRequiredViewAsType(source, R.id.mine_vip_count_tv, "field 'mMineVipCountTV'", TextView.class);
    target.mMineShopPromotionsRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_shop_promotions_root_layout, "field 'mMineShopPromotionsRootLayout'", LinearLayout.class);
    target.mMineProductPromotionsRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_product_promotions_root_layout, "field 'mMineProductPromotionsRootLayout'", LinearLayout.class);
    // Views that need both a field and a listener take two steps. findRequiredView fetches the
    // untyped view, with a description naming both the field and onClick. castView then types it
    // for the field, while the untyped reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.mine_shop_promotions_more_layout, "field 'mMineShopPromotionsMoreLayout' and method 'onClick'");
    target.mMineShopPromotionsMoreLayout = Utils.castView(view, R.id.mine_shop_promotions_more_layout, "field 'mMineShopPromotionsMoreLayout'", LinearLayout.class);
    view7f0904ff = view;
    // DebouncingOnClickListener calls doClick only when its debounce check passes, so a click that
    // arrives before the previous click's re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, captured by this anonymous class, so the view
        // keeps the fragment reachable until unbind removes this listener. Every listener passes
        // the view itself, leaving the fragment's onClick to tell the sources apart by v.
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.mMineShopPromotionsMoreLine = Utils.findRequiredView(source, R.id.mine_shop_promotions_more_line, "field 'mMineShopPromotionsMoreLine'");
    view = Utils.findRequiredView(source, R.id.mine_product_promotions_more_layout, "field 'mMineProductPromotionsMoreLayout' and method 'onClick'");
    target.mMineProductPromotionsMoreLayout = Utils.castView(view, R.id.mine_product_promotions_more_layout, "field 'mMineProductPromotionsMoreLayout'", LinearLayout.class);
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the shop promotions line above, this is an untyped View with no listener.
    target.mMineProductPromotionsMoreLine = Utils.findRequiredView(source, R.id.mine_product_promotions_more_line, "field 'mMineProductPromotionsMoreLine'");
    target.mMineShopPromotionsTv = Utils.findRequiredViewAsType(source, R.id.mine_shop_promotions_tv, "field 'mMineShopPromotionsTv'", TextView.class);
    target.mMineProductPromotionsTv = Utils.findRequiredViewAsType(source, R.id.mine_product_promotions_tv, "field 'mMineProductPromotionsTv'", TextView.class);
    target.mMineBookingVotesCustomDateLayout = Utils.findRequiredViewAsType(source, R.id.mine_booking_votes_custom_date_layout, "field 'mMineBookingVotesCustomDateLayout'", LinearLayout.class);
    // The four period selectors, named for 7 days, 30 days, year and custom, all call the same
    // onClick. Which one was tapped is known only from the v passed through.
    view = Utils.findRequiredView(source, R.id.mine_booking_votes_7days_tv, "field 'mMineBookingVotes7DaysTv' and method 'onClick'");
    target.mMineBookingVotes7DaysTv = Utils.castView(view, R.id.mine_booking_votes_7days_tv, "field 'mMineBookingVotes7DaysTv'", TextView.class);
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_booking_votes_30days_tv, "field 'mMineBookingVotes30DaysTv' and method 'onClick'");
    target.mMineBookingVotes30DaysTv = Utils.castView(view, R.id.mine_booking_votes_30days_tv, "field 'mMineBookingVotes30DaysTv'", TextView.class);
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_booking_votes_year_tv, "field 'mMineBookingVotesYearTv' and method 'onClick'");
    target.mMineBookingVotesYearTv = Utils.castView(view, R.id.mine_booking_votes_year_tv, "field 'mMineBookingVotesYearTv'", TextView.class);
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The custom selector gets a listener like the other three; nothing here shows or hides
    // mMineBookingVotesCustomDateLayout, which is left to the fragment.
    view = Utils.findRequiredView(source, R.id.mine_booking_votes_custom_tv, "field 'mMineBookingVotesCustomTv' and method 'onClick'");
    target.mMineBookingVotesCustomTv = Utils.castView(view, R.id.mine_booking_votes_custom_tv, "field 'mMineBookingVotesCustomTv'", TextView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The custom start and end date text views get no listener. Clicks for those dates come
    // through the separate start and end layout views bound further down.
    target.mMineBookingVotesCustomDateStartTv = Utils.findRequiredViewAsType(source, R.id.mine_booking_votes_custom_date_start_tv, "field 'mMineBookingVotesCustomDateStartTv'", TextView.class);
    target.mMineBookingVotesCustomDateEndTv = Utils.findRequiredViewAsType(source, R.id.mine_booking_votes_custom_date_end_tv, "field 'mMineBookingVotesCustomDateEndTv'", TextView.class);
    target.mMineBookingVotesBarchartXTv = Utils.findRequiredViewAsType(source, R.id.mine_booking_votes_barchart_x_tv, "field 'mMineBookingVotesBarchartXTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_product_booking_ranking_more_layout, "field 'mMineProductBookingRankingMoreLayout' and method 'onClick'");
    target.mMineProductBookingRankingMoreLayout = Utils.castView(view, R.id.mine_product_booking_ranking_more_layout, "field 'mMineProductBookingRankingMoreLayout'", LinearLayout.class);
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed as RelativeLayout, unlike most containers here, which are LinearLayout.
    target.mMineCatPointsLayout = Utils.findRequiredViewAsType(source, R.id.mine_cat_points_layout, "field 'mMineCatPointsLayout'", RelativeLayout.class);
    target.mMineCatPointTV = Utils.findRequiredViewAsType(source, R.id.mine_cat_point_tv, "field 'mMineCatPointTV'", TextView.class);
    // A TextView is bound with a listener, so both the field and the click routing depend on this
    // one lookup succeeding.
    view = Utils.findRequiredView(source, R.id.mine_cat_point_exchange, "field 'mMineCatPointExchange' and method 'onClick'");
    target.mMineCatPointExchange = Utils.castView(view, R.id.mine_cat_point_exchange, "field 'mMineCatPointExchange'", TextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four top layouts each get a field and a listener. The fragment can change them through
    // the field, while clicks still arrive through onClick.
    view = Utils.findRequiredView(source, R.id.mine_top_shop_layout, "field 'mMineTopShopLayout' and method 'onClick'");
    target.mMineTopShopLayout = Utils.castView(view, R.id.mine_top_shop_layout, "field 'mMineTopShopLayout'", LinearLayout.class);
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_product_management_layout, "field 'mMineTopProductManagementLayout' and method 'onClick'");
    target.mMineTopProductManagementLayout = Utils.castView(view, R.id.mine_top_product_management_layout, "field 'mMineTopProductManagementLayout'", LinearLayout.class);
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_order_layout, "field 'mMineTopOrderLayout' and method 'onClick'");
    target.mMineTopOrderLayout = Utils.castView(view, R.id.mine_top_order_layout, "field 'mMineTopOrderLayout'", LinearLayout.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_bill_layout, "field 'mMineTopBillLayout' and method 'onClick'");
    target.mMineTopBillLayout = Utils.castView(view, R.id.mine_top_bill_layout, "field 'mMineTopBillLayout'", LinearLayout.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the bar chart layout, views are bound for display only, with no listener. Each
    // is typed as declared (LinearLayout, RelativeLayout, ImageView or FrameLayout), and a
    // mismatch throws here.
    target.mMineTopEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_empty_layout, "field 'mMineTopEmptyLayout'", LinearLayout.class);
    target.mMineBookingVotesRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_booking_votes_root_layout, "field 'mMineBookingVotesRootLayout'", LinearLayout.class);
    target.mMineProductBookingRankingRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_product_booking_ranking_root_layout, "field 'mMineProductBookingRankingRootLayout'", LinearLayout.class);
    target.mMineSetShopProductDiscountRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_set_shop_product_discount_root_layout, "field 'mMineSetShopProductDiscountRootLayout'", LinearLayout.class);
    target.mMineSetMemberRightRootLayout = Utils.findRequiredViewAsType(source, R.id.mine_set_member_right_root_layout, "field 'mMineSetMemberRightRootLayout'", LinearLayout.class);
    target.mMineTopFirstLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_first_layout, "field 'mMineTopFirstLayout'", LinearLayout.class);
    target.mMineTopSecondLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_second_layout, "field 'mMineTopSecondLayout'", LinearLayout.class);
    target.mMineTopTopLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_top_layout, "field 'mMineTopTopLayout'", LinearLayout.class);
    target.mMineSetShopProductDiscountLayout = Utils.findRequiredViewAsType(source, R.id.mine_set_shop_product_discount_layout, "field 'mMineSetShopProductDiscountLayout'", LinearLayout.class);
    target.mMineSetShopProductDiscountNoLayout = Utils.findRequiredViewAsType(source, R.id.mine_set_shop_product_discount_no_layout, "field 'mMineSetShopProductDiscountNoLayout'", RelativeLayout.class);
    target.mMineTopTopOperatingLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_top_operating_layout, "field 'mMineTopTopOperatingLayout'", RelativeLayout.class);
    target.mMineNewsStatus = Utils.findRequiredViewAsType(source, R.id.mine_news_status, "field 'mMineNewsStatus'", ImageView.class);
    target.mMineBookingVotesBarChartLayout = Utils.findRequiredViewAsType(source, R.id.mine_booking_votes_barchart_layout, "field 'mMineBookingVotesBarChartLayout'", FrameLayout.class);
    // The remaining nine lookups pass only "method 'onClick'" and call no castView. The fragment
    // keeps no field for these views, so the view7f... field is their only reference and unbind
    // depends on it.
    view = Utils.findRequiredView(source, R.id.mine_set_shop_discount_layout, "method 'onClick'");
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_product_discount_layout, "method 'onClick'");
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern: the view is found, remembered for unbind, and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.mine_set_member_layout, "method 'onClick'");
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_layout, "method 'onClick'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Start and end date layouts take the clicks for the custom date range, whose text views were
    // bound above without listeners.
    view = Utils.findRequiredView(source, R.id.mine_booking_votes_custom_date_start_layout, "method 'onClick'");
    view7f0904d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_booking_votes_custom_date_end_layout, "method 'onClick'");
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.mine_cat_points_details_layout, "method 'onClick'");
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Despite the similar name, this is a different id from mine_top_bill_layout above, and both
    // route to onClick.
    view = Utils.findRequiredView(source, R.id.mine_top_second_bill_layout, "method 'onClick'");
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup. If any earlier lookup threw, this listener and every later one were never
    // attached and the fragment holds only part of its fields.
    view = Utils.findRequiredView(source, R.id.mine_news_layout, "method 'onClick'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor: it clears every fragment field the constructor set and removes every
   * listener it installed.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still write
    // to the fragment.
    MineFragment target = this.target;
    // A repeated unbind finds target null and throws here, instead of calling setOnClickListener
    // on the already-null view7f... fields, which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, this binding stays marked as
    // cleared.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy. Code in the
    // fragment that touches these fields after unbind gets NullPointerException.
    target.mMineSmartRefreshLayout = null;
    target.mMineUserHeadIcon = null;
    target.mMineUserNameTv = null;
    target.mMineUserNicknameTv = null;
    target.mMineUserTypeTv = null;
    target.mMineOnLineProductTv = null;
    target.mMineOffLineProductTv = null;
    target.mMineMonthRejectTv = null;
    target.mMineMonthPulledOffTv = null;
    target.mMineDealAmoutNearly30DaysTv = null;
    target.mMineDealAmoutMonthYtoYTv = null;
    target.mMineDealAmoutWeekYtoYTv = null;
    target.mMineDealAmoutNearly7DaysTv = null;
    target.mMineDealOrderNearly30DaysTv = null;
    target.mMineDealOrderMonthYtoYTv = null;
    target.mMineDealOrderWeekYtoYTv = null;
    target.mMineDealOrderNearly7DaysTv = null;
    target.mMinePageViewsNearly30DaysTv = null;
    target.mMinePageViewsNearly7DaysTv = null;
    target.mMineProductBookingRankingItemRootLayout = null;
    target.mScrollView = null;
    target.mMineFansCountTV = null;
    target.mMineVipCountTV = null;
    target.mMineShopPromotionsRootLayout = null;
    target.mMineProductPromotionsRootLayout = null;
    // This view is also held in view7f0904ff. Nulling the fragment field does not detach its
    // listener; that happens below.
    target.mMineShopPromotionsMoreLayout = null;
    target.mMineShopPromotionsMoreLine = null;
    target.mMineProductPromotionsMoreLayout = null;
    target.mMineProductPromotionsMoreLine = null;
    target.mMineShopPromotionsTv = null;
    target.mMineProductPromotionsTv = null;
    target.mMineBookingVotesCustomDateLayout = null;
    target.mMineBookingVotes7DaysTv = null;
    target.mMineBookingVotes30DaysTv = null;
    target.mMineBookingVotesYearTv = null;
    target.mMineBookingVotesCustomTv = null;
    target.mMineBookingVotesCustomDateStartTv = null;
    target.mMineBookingVotesCustomDateEndTv = null;
    target.mMineBookingVotesBarchartXTv = null;
    target.mMineProductBookingRankingMoreLayout = null;
    target.mMineCatPointsLayout = null;
    target.mMineCatPointTV = null;
    target.mMineCatPointExchange = null;
    target.mMineTopShopLayout = null;
    target.mMineTopProductManagementLayout = null;
    target.mMineTopOrderLayout = null;
    target.mMineTopBillLayout = null;
    target.mMineTopEmptyLayout = null;
    target.mMineBookingVotesRootLayout = null;
    target.mMineProductBookingRankingRootLayout = null;
    target.mMineSetShopProductDiscountRootLayout = null;
    target.mMineSetMemberRightRootLayout = null;
    target.mMineTopFirstLayout = null;
    target.mMineTopSecondLayout = null;
    target.mMineTopTopLayout = null;
    target.mMineSetShopProductDiscountLayout = null;
    target.mMineSetShopProductDiscountNoLayout = null;
    target.mMineTopTopOperatingLayout = null;
    target.mMineNewsStatus = null;
    // Every field assigned in the constructor is cleared above, the sixty fragment fields in
    // constructor order. A field added to the constructor needs a matching line here.
    target.mMineBookingVotesBarChartLayout = null;

    // setOnClickListener(null) removes the listener that captured the fragment. A view that
    // outlives this binding then no longer keeps the fragment reachable or calls its onClick.
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    // Listener-only views. These fields are the only handle on them, so dropping a field would
    // leave its listener attached.
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f0904e9.setOnClickListener(null);
    // After this line the binding holds no view or fragment reference. Binding again requires
    // constructing a new instance.
    view7f0904e9 = null;
  }
}
