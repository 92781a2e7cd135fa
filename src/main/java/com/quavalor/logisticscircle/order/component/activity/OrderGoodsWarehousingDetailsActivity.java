/*
 * Shows a list of into-cabin entries, handed over from another screen, in a vertical RecyclerView.
 * A caller starts the screen through the static skip method, which puts the list into the intent
 * as a Serializable extra. initViews binds the views and sets the toolbar title and back
 * navigation. It then reads the list back under the same key and builds the adapter. With no list
 * or an empty list, the RecyclerView is given neither a layout manager nor an adapter and stays
 * blank.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.OrderConfirmFeeIntoCabinDataListBean;
import com.quavalor.logisticscircle.order.component.adapter.OrderGoodsWarehousingDetailsRecyclerViewAdapter;

import java.util.ArrayList;

public class OrderGoodsWarehousingDetailsActivity extends BaseActivity {

    /**
     * The extra key is shared by the launcher and by initViews, so both sides must keep using this
     * same constant.
     */
    public static final String EXTRA_INTOCABIN_DATA_LIST = "extra_intocabin_data_list";

    @BindView(R.id.order_goods_warehousing_details_rv)
    RecyclerView mOrderGoodsWarehousingDetailsRv;

    /**
     * Stays null until initViews reads the intent, and remains null if the extra was never set.
     */
    public ArrayList<OrderConfirmFeeIntoCabinDataListBean> mIntoCabinDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_goods_warehousing_details;
    }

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
        // Binding must come before initRv, which uses the bound RecyclerView.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.common_toolbar_title))
                .setText(getResources().getString(R.string.str_order_goods_warehousing_details_title));
        ((Toolbar) findViewById(R.id.common_toolbar_root)).setNavigationOnClickListener(v -> {
            finish();
        });
        if (getIntent() != null) {
            // The cast is unchecked; it relies on the skip method having stored an ArrayList under
            // this key.
            mIntoCabinDataList = (ArrayList<OrderConfirmFeeIntoCabinDataListBean>)
                    getIntent().getSerializableExtra(EXTRA_INTOCABIN_DATA_LIST);
        }
        initRv();
    }

    private void initRv() {
        // Returns early for a null or empty list, so nothing is attached to the RecyclerView.
        if (mIntoCabinDataList == null || mIntoCabinDataList.size() <= 0) return;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderGoodsWarehousingDetailsRv.setLayoutManager(manager);
        // The adapter gets the same list instance this activity holds.
        OrderGoodsWarehousingDetailsRecyclerViewAdapter adapter =
                new OrderGoodsWarehousingDetailsRecyclerViewAdapter(this, mIntoCabinDataList);
        mOrderGoodsWarehousingDetailsRv.setAdapter(adapter);
    }

    /**
     * 跳转页面
     * */
    public static void skipToOrderGoodsWarehousingDetailsActivity(
            Activity activity, ArrayList<OrderConfirmFeeIntoCabinDataListBean> intoCabinDataList) {
        Intent intent = new Intent(activity, OrderGoodsWarehousingDetailsActivity.class);
        // The ArrayList is passed as a Serializable extra, matching getSerializableExtra on the
        // receiving side.
        intent.putExtra(EXTRA_INTOCABIN_DATA_LIST, intoCabinDataList);
        activity.startActivity(intent);
    }
}
