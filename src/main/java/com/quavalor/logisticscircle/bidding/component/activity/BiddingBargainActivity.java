/*
 * Screen for one bidding price entry: it shows that entry's negotiation price history and offers
 * bottom actions chosen by the entry's price status. The BiddingBean from the "bean" extra
 * supplies the ids, status and customer price kept in fields; initViews sets the buttons and asks
 * the presenter for the history, which comes back through the show...View callbacks. Refusing and
 * bidding go through dialogs to the presenter; updating terms and closing the deal open other
 * activities. After a successful bid or refusal, a 1.5 s delayed task resets the bottom bar,
 * reloads the history and posts "refreshBiddingPriceData" on EventBus. The screen closes itself on
 * "finishBiddingBarginPage", and is registered in initViews and unregistered in onDestroy.
 */
package com.quavalor.logisticscircle.bidding.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.BiddingBargainBean;
import com.quavalor.logisticscircle.bean.BiddingBargainListBean;
import com.quavalor.logisticscircle.bean.BiddingBean;
import com.quavalor.logisticscircle.bidding.component.adapter.BiddingBargainRecyclerViewAdapter;
import com.quavalor.logisticscircle.bidding.presenter.BiddingBargainPresenter;
import com.quavalor.logisticscircle.bidding.view.IBiddingBargainView;
import com.quavalor.logisticscircle.home.view.WrapContentLinearLayoutManager;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.BiddingBargainInputDialog;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BiddingBargainActivity extends BaseActivity<BiddingBargainPresenter, IBiddingBargainView> implements IBiddingBargainView {

    @BindView(R.id.bidding_bargain_rv)
    RecyclerView recyclerView;
    @BindView(R.id.bidding_bargain_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.bidding_bargain_bottom_refuse)
    TextView bottomRefuse;
    @BindView(R.id.bidding_bargain_bottom_update_terms)
    TextView bottomUpdateTerms;
    @BindView(R.id.bidding_bargain_bottom_bid)
    TextView bottomBid;
    @BindView(R.id.bidding_bargain_bottom_success)
    TextView bottomSuccess;


    /**
     * Replaced in initViews by the intent extra, which may be null; the string fields below then
     * keep their defaults.
     */
    private BiddingBean biddingBean = new BiddingBean();
    private String biddingPriceId = "";
    private ArrayList<BiddingBargainBean> priceHistory = new ArrayList<>();
    private BiddingBargainRecyclerViewAdapter mRecyclerViewAdapter;
    private boolean isShowFlight = false;
    private String biddingCargoId = "";

    /**
     * Status code from the bean that selects the bottom buttons; when empty or unrecognised, no
     * button visibility is changed.
     */
    private String priceStatus = "";
    /**
     * Stays null without a bean, which makes the refuse button do nothing.
     */
    private String customerPrice;
    private CommonCenterDialog mCommonCenterDialog;

    @Override
    protected Class<BiddingBargainPresenter> getPresenterClass() {
        return BiddingBargainPresenter.class;
    }

    @Override
    protected Class<IBiddingBargainView> getViewClass() {
        return IBiddingBargainView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Guarded because registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            biddingBean = (BiddingBean) getIntent().getSerializableExtra("bean");
            if (biddingBean != null) {
                biddingPriceId = biddingBean.getBiddingPriceId();
                biddingCargoId = biddingBean.getBiddingCargoId();
                priceStatus = biddingBean.getPriceStatus();
                customerPrice = biddingBean.getCustomerPrice();
                // isShowFlight becomes true only when showFlight is exactly "1"; it is only
                // forwarded to BiddingBidActivity.
                if (!TextUtils.isEmpty(biddingBean.getShowFlight()) && biddingBean.getShowFlight().equals("1")) {
                    isShowFlight = true;
                }
            }
        }

        if (!TextUtils.isEmpty(priceStatus)) {
            // "0" shows only update terms, "1" shows only bid, "2" shows refuse, bid and success.
            if (priceStatus.equals("0")) {

                bottomRefuse.setVisibility(View.GONE);
                bottomUpdateTerms.setVisibility(View.VISIBLE);
                bottomBid.setVisibility(View.GONE);
                bottomSuccess.setVisibility(View.GONE);
            } else if (priceStatus.equals("1")) {
                bottomRefuse.setVisibility(View.GONE);
                bottomUpdateTerms.setVisibility(View.GONE);
                bottomBid.setVisibility(View.VISIBLE);
                bottomSuccess.setVisibility(View.GONE);
            } else if (priceStatus.equals("2")) {
                bottomRefuse.setVisibility(View.VISIBLE);
                bottomUpdateTerms.setVisibility(View.GONE);
                bottomBid.setVisibility(View.VISIBLE);
                bottomSuccess.setVisibility(View.VISIBLE);
            }

        }

        TextView common_toolbar_title = (TextView) findViewById(R.id.common_toolbar_title);
        common_toolbar_title.setText("议价");

        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        //设置返回键可用
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no bean this sends an empty id; the result arrives in
        // showGetCircleBiddingPriceHistoryListDataSuuccessView.
        mPresenter.getCircleBiddingPriceHistoryListData(biddingPriceId);

    }

    @OnClick({R.id.bidding_bargain_bottom_refuse, R.id.bidding_bargain_bottom_update_terms, R.id.bidding_bargain_bottom_bid, R.id.bidding_bargain_bottom_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bidding_bargain_bottom_refuse:
                // The confirmation text quotes the customer's per-KG price, so without one no
                // dialog is shown and the click is ignored.
                if (!TextUtils.isEmpty(customerPrice)) {
                    mCommonCenterDialog = new CommonCenterDialog.Builder(this)
                            .setShowTitle(true)
                            .setContent("客户议价单价¥" + customerPrice + "/KG，是否拒绝？")
                            .setContentCenter(true)
                            .setDoubleLeftTxt("再想想")
                            .setDoubleRightTxt("拒绝")
                            .setSingle(false)
                            .setOrange(true)
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                    mPresenter.postCircleBiddingRefusePriceData(biddingPriceId);
                                }

                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {

                                }
                            })
                            .build();
                    mCommonCenterDialog.show();
                }

                break;
            case R.id.bidding_bargain_bottom_update_terms:
                BiddingBidActivity.skipToBiddingBidActivity(this, biddingPriceId, isShowFlight, biddingCargoId);
                break;
            case R.id.bidding_bargain_bottom_bid:
                new BiddingBargainInputDialog.Builder(this)
                        .callback(new BiddingBargainInputDialog.ButtonCallback() {
                            //回调单选事件的
                            @Override
                            public void onSinglePositive(BiddingBargainInputDialog dialog, String price, String content) {
                                dialog.dismiss();
                                // The entered price and content are passed through unchecked; the
                                // answer arrives in
                                // showPostCircleBiddingNegotiatedDataSuccessView.
                                mPresenter.postCircleBiddingNegotiatedData(biddingPriceId, price, content);
                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.bidding_bargain_bottom_success:
                BiddingClinchActivity.skipToBiddingClinchActivity(this, biddingPriceId, biddingCargoId);
                break;
            default:
                break;
        }
    }

    /**
     * The "bean" key must match the one read in initViews.
     */
    public static void skipTovBiddingBargainActivity(Activity activity, BiddingBean bean) {
        Intent intent = new Intent(activity, BiddingBargainActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleBiddingPriceHistoryListDataSuuccessView(BiddingBargainListBean bean) {
        // A null or empty history leaves whatever list is already shown, so a reload never clears
        // the screen.
        if (bean != null && bean.getPriceHistory() != null && bean.getPriceHistory().size() > 0) {
            priceHistory = bean.getPriceHistory();
            // Layout manager and adapter are rebuilt on each successful load rather than updating
            // the existing adapter.
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mRecyclerViewAdapter = new BiddingBargainRecyclerViewAdapter(this, bean.getPriceHistory());
            recyclerView.setAdapter(mRecyclerViewAdapter);
        }
    }

    @Override
    public void showPostCircleBiddingNegotiatedDataSuccessView(Boolean success) {
        if (success) {
            ToastUtil.show(this, "出价成功！");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After a bid the bar matches the status "0" layout: only update terms is
                    // visible.
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomRefuse.setVisibility(View.GONE);
                    bottomBid.setVisibility(View.GONE);
                    bottomSuccess.setVisibility(View.GONE);
                    bottomUpdateTerms.setVisibility(View.VISIBLE);

                    mPresenter.getCircleBiddingPriceHistoryListData(biddingPriceId);
                    // This class receives its own post because it subscribes to every String
                    // event; Event logs it and ignores it.
                    EventBus.getDefault().post("refreshBiddingPriceData");
                }
            }, 1500);
        }
    }

    @Override
    public void showpostCircleBiddingRefusePriceDataSuccessView(Boolean success) {
        if (success) {
            ToastUtil.show(this, "拒绝成功");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After a refusal the whole bottom bar is hidden, so no further action is
                    // offered.
                    bottomLayout.setVisibility(View.GONE);

                    mPresenter.getCircleBiddingPriceHistoryListData(biddingPriceId);
                    EventBus.getDefault().post("refreshBiddingPriceData");
                }
            }, 1500);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("finishBiddingBarginPage")) {
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding and calling a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_bargain;
    }
}
