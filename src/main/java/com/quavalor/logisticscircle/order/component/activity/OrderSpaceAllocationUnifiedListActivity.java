/*
 * Shows a selectable list of allocation items passed in by a calling screen, keeps running totals
 * of the chosen ones, and hands the list back when confirmed. A caller opens it with
 * skipToOrderSpaceAllocationUnifiedListActivity, initViews reads the list from the intent extra,
 * and initRv builds the adapter and the first totals. Each tap on an item flips that item's choose
 * flag in mUnifiedCabinList, the same list the adapter shows, and initBottomLayout recomputes
 * votes, pieces, weight and volume from scratch. The confirm button returns the whole list, chosen
 * and unchosen, as the result under the same extra key.
 */
package com.quavalor.logisticscircle.order.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.OrderSpaceAllocationUnifiedCabinBean;
import com.quavalor.logisticscircle.order.component.adapter.OrderSpaceAllocationUnifiedListRecycleViewAdapter;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.DataTypeConversionUtils;
import com.quavalor.logisticscircle.utils.L;

import java.util.ArrayList;

public class OrderSpaceAllocationUnifiedListActivity extends BaseActivity {

    //清单数据
    public ArrayList<OrderSpaceAllocationUnifiedCabinBean> mUnifiedCabinList = new ArrayList<>();
    //清单列表数据
    public static final String EXTRA_LIST_BEAN = "extra_list_bean";

    //清单列表
    @BindView(R.id.order_space_allocation_unified_list_rv)
    RecyclerView mOrderSpaceAllocationUnifiedListRv;
    //清单列表底部布局
    //票数
    @BindView(R.id.order_space_allocation_unified_list_votes)
    TextView mOrderSpaceAllocationUnifiedListVotes;
    //件数
    @BindView(R.id.order_space_allocation_unified_list_pieces)
    TextView mOrderSpaceAllocationUnifiedListPieces;
    //重量
    @BindView(R.id.order_space_allocation_unified_list_weight)
    TextView mOrderSpaceAllocationUnifiedListWeight;
    //体积
    @BindView(R.id.order_space_allocation_unified_list_volume)
    TextView mOrderSpaceAllocationUnifiedListVolume;

    //清单列表adapter
    public OrderSpaceAllocationUnifiedListRecycleViewAdapter mOrderSpaceAllocationUnifiedListRecycleViewAdapter;
    //清单列表底部票数
    public int mVotes = 0;
    //清单列表底部件数
    public int mPieces = 0;
    //清单列表底部重量
    public double mWeight = 0;
    //清单列表底部体积
    public double mVolume = 0;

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
        // Binding comes first because initRv and initBottomLayout use the bound RecyclerView and
        // total text views.
        ButterKnife.bind(this);
        TextView toolbarTitle = findViewById(R.id.common_toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.str_order_space_allocation_unified_hint));
        Toolbar toolbar = findViewById(R.id.common_toolbar_root);
        //为左侧图标设置点击事件
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // The extra replaces the empty default list. If the caller put no list,
        // getSerializableExtra returns null and mUnifiedCabinList becomes null, which
        // initBottomLayout meets by showing zero totals.
        if (null != getIntent()) {
            mUnifiedCabinList = (ArrayList<OrderSpaceAllocationUnifiedCabinBean>) getIntent().getSerializableExtra(EXTRA_LIST_BEAN);
        }
        initRv();
    }

    /**
     * Starts the screen for a result, so the list edited here comes back to the caller's
     * onActivityResult with the same requestCode.
     */
    public static void skipToOrderSpaceAllocationUnifiedListActivity(Activity activity, ArrayList<OrderSpaceAllocationUnifiedCabinBean> list, int requestCode) {
        Intent intent = new Intent(activity, OrderSpaceAllocationUnifiedListActivity.class);
        intent.putExtra(EXTRA_LIST_BEAN, list);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Totals are computed once after the adapter is attached, so the footer matches the flags the
     * items arrived with. Items already marked as chosen are counted immediately.
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderSpaceAllocationUnifiedListRv.setLayoutManager(linearLayoutManager);
        mOrderSpaceAllocationUnifiedListRecycleViewAdapter = new OrderSpaceAllocationUnifiedListRecycleViewAdapter(this,mUnifiedCabinList);
        mOrderSpaceAllocationUnifiedListRecycleViewAdapter.setOnItemClickListner(new OrderSpaceAllocationUnifiedListRecycleViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderSpaceAllocationUnifiedCabinBean beans, int position) {
                // The flag is flipped on the activity's list at position, not on the beans
                // argument. The list is then handed back to the adapter to redraw before the
                // totals are recounted.
                mUnifiedCabinList.get(position).setChoose(!mUnifiedCabinList.get(position).isChoose());
                mOrderSpaceAllocationUnifiedListRecycleViewAdapter.setData(mUnifiedCabinList);
                initBottomLayout();
            }
        });
        mOrderSpaceAllocationUnifiedListRv.setAdapter(mOrderSpaceAllocationUnifiedListRecycleViewAdapter);
        initBottomLayout();
    }

    //初始化清单列表底部信息
    private void initBottomLayout() {
        // Resetting first makes every call a full recount. Without it, each tap would add the
        // chosen items again on top of the old totals.
        mVotes = 0;
        mPieces = 0;
        mWeight = 0;
        mVolume = 0;
        try {
            if (null != mUnifiedCabinList && mUnifiedCabinList.size() > 0) {
                for (int i = 0; i < mUnifiedCabinList.size(); i++) {
                    OrderSpaceAllocationUnifiedCabinBean recorderCabinBean = mUnifiedCabinList.get(i);
                    if (null != recorderCabinBean) {
                        if (recorderCabinBean.isChoose()) {
                            // A chosen item counts as one vote even when its pieces, weight or
                            // volume are empty or unparsable. Example: chosen items with pieces
                            // "3" and "2" and weights "10.5" and "4" give 2 votes, 5 pieces and a
                            // weight of 14.5.
                            mVotes++;
                            if (!TextUtils.isEmpty(recorderCabinBean.getPieces())) {
                                // A pieces value that is not an integer, such as "2.5", is logged
                                // and counts as zero, and the loop goes on.
                                try {
                                    mPieces = mPieces + Integer.parseInt(recorderCabinBean.getPieces());
                                } catch (NumberFormatException e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                            if (!TextUtils.isEmpty(recorderCabinBean.getWeight())) {
                                try {
                                    mWeight = mWeight + Double.parseDouble(recorderCabinBean.getWeight());
                                } catch (NumberFormatException e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                            if (!TextUtils.isEmpty(recorderCabinBean.getVolume())) {
                                try {
                                    mVolume = mVolume + Double.parseDouble(recorderCabinBean.getVolume());
                                } catch (NumberFormatException e) {
                                    L.d("3JmLogisticsCircle", e.getMessage());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure in the loop is logged, and the totals reached so far are still
            // shown below.
            L.d("3JmLogisticsCircle", e.getMessage());
        }
        mOrderSpaceAllocationUnifiedListVotes.setText(getResources().getString(R.string.str_mine_booking_votes_click_picket, "" + mVotes));
        mOrderSpaceAllocationUnifiedListPieces.setText(getResources().getString(R.string.str_pcs, "" + mPieces));
        // Weight is shown as Java's double-to-string gives it, so a total of 14.5 reads 14.5 and a
        // whole 10 reads 10.0. Volume instead goes through the formatting helper with a
        // three-place pattern.
        mOrderSpaceAllocationUnifiedListWeight.setText(getResources().getString(R.string.str_kg, "" + mWeight));
        mOrderSpaceAllocationUnifiedListVolume.setText(getResources().getString(R.string.str_cbm, "" + DataTypeConversionUtils.stringConversionDouble("" + mVolume, "#0.000")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_space_allocation_unified_list;
    }


    @OnClick(R.id.order_space_allocation_unified_list_sure)
    public void onClick() {
        // The statistics event is sent on every tap, before the list check, so it is recorded even
        // when nothing is returned.
        BigDataUtils.submitBigData(this, "配舱", BigDataUtils.createBigDataJsonStr("配舱-统配", "1"), mPreviousTimeMillis + "",
                BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
        // With a null or empty list, the screen stays open and no result is set. Otherwise the
        // list goes back under EXTRA_LIST_BEAN with each item's choose flag.
        if (null != mUnifiedCabinList && mUnifiedCabinList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_LIST_BEAN, mUnifiedCabinList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
