/*
 * Hosts the bill management screen: a toolbar with a search icon, three tab headers and a
 * ViewPager holding the pending-invoice, pending-payment and cleared fragments. initViews reads
 * the user type from SharedPreferences and the start tab from the intent, builds the fragments,
 * styles the headers, attaches the pager and moves it to the start tab. mCurrentPage is the shared
 * state: header clicks and pager swipes both write it, changeTopLayout reads it to highlight one
 * header, and the search icon reads it to choose which search screen to open.
 */
package com.quavalor.logisticscircle.bill.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bill.component.fragment.BillClearedFragment;
import com.quavalor.logisticscircle.bill.component.fragment.BillPendingInvoiceFragment;
import com.quavalor.logisticscircle.bill.component.fragment.BillPendingPaymentFragment;
import com.quavalor.logisticscircle.home.component.adapter.FragmentAdapter;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.SPUtil;

import java.util.ArrayList;

/**
 * desc : 账单管理的页面，包括待输入发票，待收款，已结清的页面
 */
public class BillManagementActivity extends BaseActivity {

    //TODO 进入页面的时候所要展示的内容所属的类型
    public static final String EXTRA_PAGE_TYPE = "extra_page_type";

    /**
     * Tab indices; each value is also that fragment's position in mFragments, because initFragment
     * adds the fragments in this same order, so changing one order means changing the other.
     */
    public static final int TYPE_PENDING_INVOICE = 0; //待输入发票
    public static final int TYPE_PENDING_PAYMENT = 1; //待收款
    public static final int TYPE_CLEARED = 2;         //已结清

    //TODO 头部的layout
    @BindView(R.id.common_toolbar_right_icon)
    ImageView mCommonToolBarRightIcon;
    @BindView(R.id.bill_management_pending_invoice_tv)
    TextView mBillManagementPendingInvoiceTv;
    @BindView(R.id.bill_management_pending_invoice_line)
    View mBillManagementPendingInvoiceLine;
    @BindView(R.id.bill_management_pending_payment_tv)
    TextView mBillManagementPendingPaymentTv;
    @BindView(R.id.bill_management_pending_payment_line)
    View mBillManagementPendingPaymentLine;
    @BindView(R.id.bill_management_cleared_tv)
    TextView mBillManagementClearedTv;
    @BindView(R.id.bill_management_cleared_line)
    View mBillManagementClearedLine;

    //TODO 下面显示内容的ViewPager
    @BindView(R.id.bill_management_viewpager)
    ViewPager mBillManagementViewPage;

    /**
     * Built over mFragments in initViewPager, so the list must already be filled when the adapter
     * is created.
     */
    public FragmentAdapter mFragmentAdapter;
    public ArrayList<Fragment> mFragments;
    /**
     * User type read from the SharedPreferences key sp_user_type, falling back to "0", and handed
     * unchanged to all three fragments.
     */
    public String mUserType;

    //TODO 当前所在的页面，默认是0
    public int mCurrentPage = 0;

    /**
     * No presenter or view interface is declared for this page, so both hooks return null.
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
    protected int getLayoutId() {
        return R.layout.activity_bill_management;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must come first: mCommonToolBarRightIcon and the header views used below stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        TextView commonTitleTv = findViewById(R.id.common_toolbar_title);
        commonTitleTv.setText(getResources().getString(R.string.str_bill_management_title));
        Toolbar commonToolbar = findViewById(R.id.common_toolbar_root);
        commonToolbar.setNavigationOnClickListener((v) -> finish());
        mCommonToolBarRightIcon.setImageResource(R.mipmap.bg_search_icon);
        mCommonToolBarRightIcon.setVisibility(View.VISIBLE);

        //TODO 获取用户身份的信息
        mUserType = SPUtil.getString(this, "sp_user_type", "0");
        L.d("3JmLogisticsCircle", "userType->" + mUserType);
        //TODO 先进行数据的初始化的操作
        if (getIntent() != null) {
            // A missing extra gives TYPE_PENDING_INVOICE; the value is used as a page index as it
            // is, so callers should pass one of the three TYPE_ constants.
            mCurrentPage = getIntent().getIntExtra(EXTRA_PAGE_TYPE, TYPE_PENDING_INVOICE);
        }

        // The target is chosen from mCurrentPage at click time: pending invoice and cleared share
        // one search screen, told apart by the argument "0" or "1", while pending payment has its
        // own; any other value opens nothing.
        mCommonToolBarRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //TODO 跳转到搜索页面 跳转到对应的页面的搜索页面
                if (mCurrentPage == TYPE_PENDING_INVOICE) {
                    //TODO  待输入发票的搜索
                    BillPendingInvoiceClearedSearchActivity.skipToBillPendingInvoiceClearedSearchActivity(BillManagementActivity.this, "0");
                } else if (mCurrentPage == TYPE_PENDING_PAYMENT) {
                    //TODO  待收款
                    BillPendingPaymentSearchActivity.skipToBillPendingPaymentSearchActivity(BillManagementActivity.this);
                } else if (mCurrentPage == TYPE_CLEARED) {
                    //TODO 已结清
                    BillPendingInvoiceClearedSearchActivity.skipToBillPendingInvoiceClearedSearchActivity(BillManagementActivity.this, "1");
                }
            }
        });

        //TODO 初始化Fragment
        initFragment();

        //TODO 改变顶部layout
        changeTopLayout();
        //TODO 初始化ViewPage
        initViewPager();

        //TODO 设置当前需要进入的页面
        mBillManagementViewPage.setCurrentItem(mCurrentPage);
    }

    /**
     * TODO 初始化ViewPager的方法
     */
    private void initViewPager() {
        // initFragment must run before this because the adapter takes mFragments, and initViews
        // calls setCurrentItem only after this so the pager has pages to select.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mBillManagementViewPage.setAdapter(mFragmentAdapter);
        // Keeps mCurrentPage in step when the user swipes, so the header highlight and the search
        // icon follow the visible page; swipes send no analytics event, unlike header clicks.
        mBillManagementViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int nowPosition) {
                mCurrentPage = nowPosition;
                //TODO 改变头部的界面的数据
                changeTopLayout();
            }
        });
    }

    /**
     * Header taps set mCurrentPage, send an analytics event with the tab label, the inherited
     * entry time mPreviousTimeMillis and a duration from it to now, then restyle the headers and
     * move the pager; e.g. tapping the cleared header sets page 2 and shows the third fragment.
     * Moving the pager can also fire onPageSelected, which restyles with the same value.
     */
    @OnClick({R.id.bill_management_pending_invoice_layout, R.id.bill_management_pending_payment_layout, R.id.bill_management_cleared_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bill_management_pending_invoice_layout:
                //TODO 待输入发票
                mCurrentPage = TYPE_PENDING_INVOICE;
                //TODO "账单管理","账单管理-待输入发票","1","页面进入时间","页面停留时长"
                BigDataUtils.submitBigData(this, "账单管理", BigDataUtils.createBigDataJsonStr("账单管理-待输入发票", "1"), mPreviousTimeMillis+"", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                break;
            case R.id.bill_management_pending_payment_layout:
                //TODO 待收款
                mCurrentPage = TYPE_PENDING_PAYMENT;
                //TODO "账单管理","账单管理-待收款","1","页面进入时间","页面停留时长"
                BigDataUtils.submitBigData(this, "账单管理", BigDataUtils.createBigDataJsonStr("账单管理-待收款", "1"), mPreviousTimeMillis+"", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));

                break;
            case R.id.bill_management_cleared_layout:
                //TODO 已结清
                mCurrentPage = TYPE_CLEARED;
                //TODO "账单管理","账单管理-已结清","1","页面进入时间","页面停留时长"
                BigDataUtils.submitBigData(this, "账单管理", BigDataUtils.createBigDataJsonStr("账单管理-已结清", "1"), mPreviousTimeMillis+"", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                break;
            default:
                break;
        }
        //TODO 改变上面的头部的layout
        changeTopLayout();
        //TODO 根据选择的内容设置当前的Fragment
        mBillManagementViewPage.setCurrentItem(mCurrentPage);
    }

    /**
     * TODO 跳转到账单管理首页的方法
     *
     * @param activity 这里需要进行记录的上一个页面
     * @param type     进入的类型
     */
    public static void skipToBillManagementActivity(Activity activity, int type) {
        // type is read back in initViews as the start tab; pass TYPE_PENDING_INVOICE,
        // TYPE_PENDING_PAYMENT or TYPE_CLEARED.
        Intent intent = new Intent(activity, BillManagementActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * TODO 初始换Fragment的方法
     */
    private void initFragment() {
        // Builds a new list on each call; the add order fixes the positions 0, 1 and 2 that the
        // TYPE_ constants rely on, and mUserType must already be read.
        mFragments = new ArrayList<>();
        mFragments.add(BillPendingInvoiceFragment.newInstance(mUserType));
        mFragments.add(BillPendingPaymentFragment.newInstance(mUserType));
        mFragments.add(BillClearedFragment.newInstance(mUserType));
    }


    /**
     * TODO 改变上面的头部的layout的方法
     */
    private void changeTopLayout() {
        //TODO 待输入发票
        mBillManagementPendingInvoiceTv.setTextColor(mCurrentPage == TYPE_PENDING_INVOICE ? getResources().getColor(R.color.c_000000) : getResources().getColor(R.color.c_575757));
        // The selected tab gets c_000000 text and a visible underline, the others c_575757 and
        // INVISIBLE, which hides an underline but keeps its space so the header row does not
        // shift.
        mBillManagementPendingInvoiceLine.setVisibility(mCurrentPage == TYPE_PENDING_INVOICE ? View.VISIBLE : View.INVISIBLE);
        //TODO 待收款
        mBillManagementPendingPaymentTv.setTextColor(mCurrentPage == TYPE_PENDING_PAYMENT ? getResources().getColor(R.color.c_000000) : getResources().getColor(R.color.c_575757));
        mBillManagementPendingPaymentLine.setVisibility(mCurrentPage == TYPE_PENDING_PAYMENT ? View.VISIBLE : View.INVISIBLE);
        //TODO 已结清
        mBillManagementClearedTv.setTextColor(mCurrentPage == TYPE_CLEARED ? getResources().getColor(R.color.c_000000) : getResources().getColor(R.color.c_575757));
        mBillManagementClearedLine.setVisibility(mCurrentPage == TYPE_CLEARED ? View.VISIBLE : View.INVISIBLE);
    }
}
