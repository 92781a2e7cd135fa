/*
 * Shows the cat point details screen. It binds its views, sets up the shared toolbar, asks
 * CatPointDetailPresenter for the delivered-points data, and fills the screen when the response
 * arrives in showGetCircleCatPointsDeliverListDataSuccessView. That callback is the only place
 * that sets the delivered summary, attaches the RecyclerView adapter and stores mExchangeList. The
 * toolbar's right-hand text opens CatPointExchangeDetailActivity. Its click handler reads
 * mExchangeList, so it navigates only after a response with a non-empty exchange list has arrived.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.CatPointDetailBean;
import com.quavalor.logisticscircle.bean.CatPointExchangeBean;
import com.quavalor.logisticscircle.mine.component.adapter.CatPointDetailRecyclerViewAdapter;
import com.quavalor.logisticscircle.mine.presenter.CatPointDetailPresenter;
import com.quavalor.logisticscircle.mine.view.ICatPointDetailView;
import com.quavalor.logisticscircle.utils.BigDataUtils;

import java.util.ArrayList;

/**
 * @function 猫点明细
 */
public class CatPointDetailActivity extends BaseActivity<CatPointDetailPresenter, ICatPointDetailView> implements ICatPointDetailView {
    @BindView(R.id.cat_point_details_delivered)
    TextView mCatPointDetailsDelivered;
    @BindView(R.id.cat_point_details_rv)
    RecyclerView mCatPointDetailsRv;
    /**
     * Toolbar right-hand text that works as the exchange-details link. It is looked up in
     * initViews rather than bound, and the data callback changes its colour.
     */
    public TextView mToolbarRightTv;

    /**
     * Rebuilt on every response whose delivered list is non-empty. Otherwise the RecyclerView
     * keeps its previous adapter, or has none.
     */
    public CatPointDetailRecyclerViewAdapter mCatPointDetailRecyclerViewAdapter;

    /**
     * Null until a response carries a non-empty exchange list. It is assigned only in that case,
     * so a later response with an empty list leaves an earlier value in place.
     */
    public ArrayList<CatPointExchangeBean> mExchangeList;

    @Override
    protected Class<CatPointDetailPresenter> getPresenterClass() {
        return CatPointDetailPresenter.class;
    }

    @Override
    protected Class<ICatPointDetailView> getViewClass() {
        return ICatPointDetailView.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_point_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binds the annotated fields, so it must run before anything touches
        // mCatPointDetailsDelivered or mCatPointDetailsRv.
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.common_toolbar_title)).setText(getResources().getString(R.string.str_cat_point_detail_title));
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar_root);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        mToolbarRightTv = (TextView) findViewById(R.id.common_toolbar_right_tv);
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setText(getResources().getString(R.string.str_cat_point_detail_exchange_hint));
        // Starts in the c_F9A55F colour before any data arrives; the data callback switches it to
        // c_A4AAB3 when there is nothing to exchange.
        mToolbarRightTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
        mToolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the link inert while mExchangeList is null or empty, which includes the
                // time before the first response.
                if (mExchangeList != null && mExchangeList.size() > 0) {
                    // 大数据
                    BigDataUtils.submitBigData(
                            CatPointDetailActivity.this,
                            "积分明细",
                            BigDataUtils.createBigDataJsonStr("积分明细-兑换明细", "1"),
                            mPreviousTimeMillis + "",
                            BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(),mPreviousTimeMillis));

                    //跳转兑换明细
                    CatPointExchangeDetailActivity.skipToCatPointExchangeDetailActivity(CatPointDetailActivity.this, mExchangeList);
                }
            }
        });

        // Issued last so that mToolbarRightTv and the bound views are already set when the
        // response callback uses them.
        mPresenter.getCircleCatPointsDeliverListData();
    }

    /**
     * Starts the screen with no extras, because it loads all of its data itself through the
     * presenter.
     */
    public static void skipToCatPointDetailActivity(Activity activity) {
        Intent intent = new Intent(activity, CatPointDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showGetCircleCatPointsDeliverListDataSuccessView(CatPointDetailBean catPointDetailBean) {
        // A null bean leaves the screen untouched.
        if (catPointDetailBean != null) {
            if (!TextUtils.isEmpty(catPointDetailBean.getDelivered())) {
                mCatPointDetailsDelivered.setVisibility(View.VISIBLE);
                // The delivered value is inserted as the format argument of the string resource,
                // so a delivered value of "120" fills that string's placeholder with "120".
                mCatPointDetailsDelivered.setText(getResources().getString(R.string.str_cat_point_detail_delivered_hint, catPointDetailBean.getDelivered()));
            } else {
                mCatPointDetailsDelivered.setVisibility(View.GONE);
            }

            if(catPointDetailBean.getDeliveredList() != null && catPointDetailBean.getDeliveredList().size() > 0) {
                // The adapter receives the bean's list directly. With a null or empty list no
                // adapter is set here, so the RecyclerView shows no rows from this response.
                mCatPointDetailRecyclerViewAdapter = new CatPointDetailRecyclerViewAdapter(this, catPointDetailBean.getDeliveredList());

                // The vertical layout manager is set just before the adapter, so the list has a
                // layout the first time its items are shown.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mCatPointDetailsRv.setLayoutManager(layoutManager);

                mCatPointDetailsRv.setAdapter(mCatPointDetailRecyclerViewAdapter);
            }

            // The colour only shows whether the exchange link is usable; the click guard in
            // initViews is what actually blocks navigation.
            if (catPointDetailBean.getExchangeList() != null && catPointDetailBean.getExchangeList().size() > 0) {
                mExchangeList = catPointDetailBean.getExchangeList();
                mToolbarRightTv.setTextColor(getResources().getColor(R.color.c_F9A55F));
            } else {
                mToolbarRightTv.setTextColor(getResources().getColor(R.color.c_A4AAB3));
            }
        }
    }
}
