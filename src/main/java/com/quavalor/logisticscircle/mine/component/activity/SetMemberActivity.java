/*
 * Shows a store's fans and members in two tabs so the user can promote selected fans to members or
 * take membership away from selected members, then submits the result. The fans list, the members
 * list and a list of submit entries (one per user, holding the user code and the current VIP type)
 * are built together when the presenter's list callback arrives. Each tab shares the selection
 * flags stored on its beans: the adapter, item taps and select-all all change those flags.
 * Pressing the set button copies the flags of the visible tab into the submit entries and posts
 * the whole list through the presenter. A successful post shows a toast, posts an EventBus event
 * and closes the screen.
 */
package com.quavalor.logisticscircle.mine.component.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.bean.SupplierFansVipBean;
import com.quavalor.logisticscircle.bean.SupplierFansVipListBean;
import com.quavalor.logisticscircle.bean.SupplierFansVipSubmitBean;
import com.quavalor.logisticscircle.mine.component.adapter.SetMemberRecyclerViewAdapter;
import com.quavalor.logisticscircle.mine.presenter.SetMemberPresenter;
import com.quavalor.logisticscircle.mine.view.ISetMemberView;
import com.quavalor.logisticscircle.utils.BigDataUtils;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.quavalor.logisticscircle.widgets.dialog.CommonCenterDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员设置节点
 */
public class SetMemberActivity extends BaseActivity<SetMemberPresenter, ISetMemberView> implements ISetMemberView {
    /**
     * 粉丝类型
     */
    public static final int TYPE_FANS = 0;
    /**
     * 会员类型
     */
    public static final int TYPE_MEMBER = 1;

    /**
     * 当前类型：0、粉丝 1、会员
     */
    public int mCurrentType = 0;

    /**
     * 粉丝列表数据
     */
    ArrayList<SupplierFansVipBean> mSupplierFansLists = new ArrayList<>();

    /**
     * 会员列表数据
     */
    ArrayList<SupplierFansVipBean> mSupplierMemberLists = new ArrayList<>();

    /**
     * 上传会员设置列表数据
     */
    ArrayList<SupplierFansVipSubmitBean> mSupplierFansVipSubmitBeans = new ArrayList<>();

    /**
     * 是否是全选状态
     */
    private boolean mIsSelectAll = false;


    /**
     * The tab header text and cursor views are restyled by initTypeLayout whenever mCurrentType
     * changes.
     */
    @BindView(R.id.set_member_top_fans_tv)
    TextView mSetMemberTopFansTv;
    @BindView(R.id.set_member_top_fans_cursor)
    View mSetMemberTopFansCursour;

    @BindView(R.id.set_member_top_member_tv)
    TextView mSetMemberTopMemberTv;
    @BindView(R.id.set_member_top_member_cursor)
    View mSetMemberTopMemberCursour;

    /**
     * initRv shows this placeholder, and hides the list and bottom bar, when the current tab's
     * list is empty.
     */
    @BindView(R.id.set_member_no_data_layout)
    LinearLayout mSetMemberNoDataLayout;

    /**
     * The bottom bar holds the select-all icon, the set button text and the selected-count label.
     */
    @BindView(R.id.set_member_bottom_layout)
    RelativeLayout mSetMembeBottomLayout;
    @BindView(R.id.set_member_bottom_select_all_icon)
    ImageView mSetMemberBottomSelectAllIcon;

    @BindView(R.id.set_member_bottom_set_tv)
    TextView mSetMemberBottomSetTv;

    @BindView(R.id.set_member_bottom_set_count)
    TextView mSetMemberBottomSetCount;

    @BindView(R.id.set_member_rv)
    RecyclerView mSetMemberRv;

    /**
     * initRv builds a new adapter on every call, so this stays null until data has loaded; the
     * select-all branch checks it before refreshing.
     */
    public SetMemberRecyclerViewAdapter mSetMemberRecyclerViewAdapter;

    /**
     * Only created when the set button is pressed on the member tab; it is kept in a field so
     * onDestroy can dismiss it.
     */
    public CommonCenterDialog mSetMemberNextHintDialog;

    @Override
    protected Class<SetMemberPresenter> getPresenterClass() {
        return SetMemberPresenter.class;
    }

    @Override
    protected Class<ISetMemberView> getViewClass() {
        return ISetMemberView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding has to run before any @BindView field is touched, including by initTypeLayout at
        // the end of this method. The list is requested next, and with mCurrentType at its start
        // value 0 the fans tab is styled first; the lists stay empty until
        // showCircleStoreActivityFansVipListDataSuccessView fills them and calls initRv.
        ButterKnife.bind(this);
        TextView commonTitleTV = findViewById(R.id.common_toolbar_title);
        commonTitleTV.setText(getResources().getString(R.string.str_set_member_title_hint));
        Toolbar commonToolBar = findViewById(R.id.common_toolbar_root);
        commonToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //初始化数据
        mPresenter.getCircleStoreActivityFansVipListData();
        //初始化切换部分的布局
        initTypeLayout();
    }

    /**
     * No extras are passed; the screen loads its own data in initViews.
     */
    public static void skipToSetMemberActivity(Activity activity) {
        Intent intent = new Intent(activity, SetMemberActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_member;
    }

    /**
     * The two tab layouts switch mCurrentType and rebuild the list, the select-all layout toggles
     * every item of the current tab, and the set layout merges the selections into the submit
     * entries before posting.
     */
    @OnClick({R.id.set_member_top_fans_layout, R.id.set_member_top_member_layout, R.id.set_member_bottom_select_all_layout, R.id.set_member_bottom_set_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_member_top_fans_layout:
                //粉丝和会员切换
                mCurrentType = TYPE_FANS;
                // Selection flags live on the beans, so choices made on a tab are still there when
                // the user comes back to it; initRv then recomputes the select-all icon and count
                // for that tab.
                initTypeLayout();
                initRv();
                // The elapsed-time value is derived from the inherited mPreviousTimeMillis and the
                // current time.
                BigDataUtils.submitBigData(this, "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-粉丝tab", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                break;
            case R.id.set_member_top_member_layout:
                //粉丝和会员切换
                mCurrentType = TYPE_MEMBER;
                initTypeLayout();
                initRv();
                BigDataUtils.submitBigData(this, "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-会员tab", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                break;
            case R.id.set_member_bottom_select_all_layout:
                //全选
                if (mCurrentType == TYPE_FANS) {
                    // mIsSelectAll holds the state before this tap and is flipped only at the end
                    // of the branch. It is kept in line with the list by setSelectAllLayout after
                    // item taps and tab switches.
                    if (mIsSelectAll) {
                        //设置为未选中状态
                        for (int i = 0; i < mSupplierFansLists.size(); i++) {
                            mSupplierFansLists.get(i).setChoose(false);
                        }
                        // A count of 0 hides the count label instead of showing zero.
                        setSelectCountTv(0);
                        mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_unchoose_gray_icon);
                    } else {
                        //设置为选中状态
                        for (int i = 0; i < mSupplierFansLists.size(); i++) {
                            mSupplierFansLists.get(i).setChoose(true);
                        }
                        setSelectCountTv(mSupplierFansLists.size());
                        mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_choose_green_icon);
                    }

                    //列表刷新
                    if (mSetMemberRv != null && mSetMemberRecyclerViewAdapter != null) {
                        // The adapter is refreshed only when the list has items; with an empty
                        // list nothing is redrawn.
                        if (mSupplierFansLists != null && mSupplierFansLists.size() > 0) {
                            mSetMemberRecyclerViewAdapter.setData(mSupplierFansLists);
                        }
                    }
                } else if (mCurrentType == TYPE_MEMBER) {
                    if (mIsSelectAll) {
                        //设置为未选中状态
                        for (int i = 0; i < mSupplierMemberLists.size(); i++) {
                            mSupplierMemberLists.get(i).setChoose(false);
                        }
                        setSelectCountTv(0);
                        mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_unchoose_gray_icon);
                    } else {
                        //设置为选中状态
                        for (int i = 0; i < mSupplierMemberLists.size(); i++) {
                            mSupplierMemberLists.get(i).setChoose(true);
                        }
                        setSelectCountTv(mSupplierMemberLists.size());
                        mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_choose_green_icon);
                    }

                    //列表刷新
                    if (mSetMemberRv != null && mSetMemberRecyclerViewAdapter != null) {
                        if (mSupplierMemberLists != null && mSupplierMemberLists.size() > 0) {
                            mSetMemberRecyclerViewAdapter.setData(mSupplierMemberLists);
                        }
                    }
                }
                // Example: three fans with two chosen leaves mIsSelectAll false, so this tap
                // chooses all three, shows a count of 3 and the flag becomes true.
                mIsSelectAll = !mIsSelectAll;
                break;
            case R.id.set_member_bottom_set_layout:
                //把需要提交的数据提出来
                for (int i = 0; i < mSupplierFansVipSubmitBeans.size(); i++) {
                    L.d("3JmLogisticsCircle", i + "-->" + mSupplierFansVipSubmitBeans.get(i));
                    if (mCurrentType == TYPE_FANS) {
                        for (int j = 0; j < mSupplierFansLists.size(); j++) {
                            L.d("3JmLogisticsCircle", j + "**>" + mSupplierFansLists.get(j));
                            if (mSupplierFansVipSubmitBeans.get(i).getUserCode().equals(mSupplierFansLists.get(j).getUserCode())) {
                                //如果该用户编码选择了，类型就设为1
                                if (mSupplierFansLists.get(j).isChoose()) {
                                    mSupplierFansVipSubmitBeans.get(i).setVipType("1");
                                } else {
                                    mSupplierFansVipSubmitBeans.get(i).setVipType("0");
                                }
                            }
                        }
                    } else {
                        //当前是会员列表的话
                        for (int j = 0; j < mSupplierMemberLists.size(); j++) {
                            L.d("3JmLogisticsCircle", j + "**>" + mSupplierMemberLists.get(j));
                            if (mSupplierFansVipSubmitBeans.get(i).getUserCode().equals(mSupplierMemberLists.get(j).getUserCode())) {
                                //如果该用户编码选择了，类型就设为0
                                if (mSupplierMemberLists.get(j).isChoose()) {
                                    mSupplierFansVipSubmitBeans.get(i).setVipType("0");
                                } else {
                                    mSupplierFansVipSubmitBeans.get(i).setVipType("1");
                                }
                            }
                        }
                    }
                }

                for (int i = 0; i < mSupplierFansVipSubmitBeans.size(); i++) {
                    L.d("3JmLogisticsCircle", i + "//-->" + mSupplierFansVipSubmitBeans.get(i));
                }
                // The member tab asks for confirmation before submitting, because it removes
                // membership; the fans tab submits straight away.
                if (mCurrentType == TYPE_MEMBER) {
                    mSetMemberNextHintDialog = new CommonCenterDialog.Builder(this)
                            .setShowTitle(false)
                            .setContent(getResources().getString(R.string.str_set_member_next_member_hint))
                            .setOrange(true)
                            .setContentCenter(true)
                            .setDoubleLeftTxt(getResources().getString(R.string.str_cancel))
                            .setDoubleRightTxt(getResources().getString(R.string.str_sure))
                            .callback(new CommonCenterDialog.ButtonCallback() {
                                @Override
                                public void onSinglePositive(CommonCenterDialog dialog) {

                                }

                                @Override
                                public void onDoubleLeftPositive(CommonCenterDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onDoubleRightPositive(CommonCenterDialog dialog) {
                                    // The right button confirms: it closes the dialog, records the
                                    // analytics event, then submits.
                                    dialog.dismiss();
                                    BigDataUtils.submitBigData(SetMemberActivity.this, "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-会员取消", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                                    next();
                                }
                            }).build();
                    mSetMemberNextHintDialog.show();
                } else if (mCurrentType == TYPE_FANS) {
                    BigDataUtils.submitBigData(SetMemberActivity.this, "店铺概况", BigDataUtils.createBigDataJsonStr("店铺概况-会员设置", "1"), mPreviousTimeMillis + "", BigDataUtils.createBigDataTimeStr(System.currentTimeMillis(), mPreviousTimeMillis));
                    next();
                }
                break;
        }
    }

    /**
     * 下一步
     */
    private void next() {
        // The whole submit list is sent, including entries the current tab did not touch, so every
        // loaded user's type goes up together.
        mPresenter.postCircleStoreActivityVipListData(mSupplierFansVipSubmitBeans);
    }

    /**
     * 设置选择了多少个
     */
    private void setSelectCountTv(int count) {
        // A count of 0 hides the label; any other count is formatted into the bottom hint string.
        if (count == 0) {
            mSetMemberBottomSetCount.setVisibility(View.GONE);
        } else {
            mSetMemberBottomSetCount.setVisibility(View.VISIBLE);
            mSetMemberBottomSetCount.setText(getResources().getString(R.string.str_set_member_bottom_count_hint, count + ""));
        }
    }

    /**
     * A fresh vertical layout manager and adapter are created on every call, so this is safe to
     * run again on each tab switch and after data loads.
     */
    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mSetMemberRv.setLayoutManager(linearLayoutManager);
        if (mCurrentType == TYPE_FANS) {
            if (mSupplierFansLists != null && mSupplierFansLists.size() > 0) {
                //如果是粉丝
                mSetMemberNoDataLayout.setVisibility(View.GONE);
                mSetMembeBottomLayout.setVisibility(View.VISIBLE);
                mSetMemberRv.setVisibility(View.VISIBLE);
            } else {
                mSetMemberNoDataLayout.setVisibility(View.VISIBLE);
                mSetMembeBottomLayout.setVisibility(View.GONE);
                mSetMemberRv.setVisibility(View.GONE);
            }
        } else if (mCurrentType == TYPE_MEMBER) {
            if (mSupplierMemberLists != null && mSupplierMemberLists.size() > 0) {
                //如果是会员
                mSetMemberNoDataLayout.setVisibility(View.GONE);
                mSetMembeBottomLayout.setVisibility(View.VISIBLE);
                mSetMemberRv.setVisibility(View.VISIBLE);
            } else {
                mSetMemberNoDataLayout.setVisibility(View.VISIBLE);
                mSetMembeBottomLayout.setVisibility(View.GONE);
                mSetMemberRv.setVisibility(View.GONE);
            }
        }
        // The adapter gets the same list instance that this activity edits, so the item position
        // from a click indexes straight into that list.
        mSetMemberRecyclerViewAdapter = new SetMemberRecyclerViewAdapter(this, mCurrentType == TYPE_FANS ? mSupplierFansLists : mSupplierMemberLists);
        mSetMemberRecyclerViewAdapter.setOnItemClickListner(new SetMemberRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(SupplierFansVipBean data, int position) {
                if (mCurrentType == TYPE_FANS) {
                    // Flips only the tapped item, then redraws and recomputes the select-all icon
                    // and count.
                    mSupplierFansLists.get(position).setChoose(!mSupplierFansLists.get(position).isChoose());
                    mSetMemberRecyclerViewAdapter.setData(mSupplierFansLists);
                    setSelectAllLayout();
                } else if (mCurrentType == TYPE_MEMBER) {
                    mSupplierMemberLists.get(position).setChoose(!mSupplierMemberLists.get(position).isChoose());
                    mSetMemberRecyclerViewAdapter.setData(mSupplierMemberLists);
                    setSelectAllLayout();
                }
            }
        });
        mSetMemberRv.setAdapter(mSetMemberRecyclerViewAdapter);
        // Brings the select-all icon, mIsSelectAll and the count in line with the tab just shown.
        setSelectAllLayout();
    }

    /**
     * 设置全选状态 同时记录下来选了多少个
     */
    private void setSelectAllLayout() {
        // Counts the chosen items of the current tab. Select-all is on only when every item is
        // chosen and there is at least one item: with an empty list 0 equals the size, but the
        // greater-than-zero check keeps the icon gray and the count hidden.
        int chooseCount = 0;
        if (mCurrentType == TYPE_FANS) {
            chooseCount = 0;
            for (int i = 0; i < mSupplierFansLists.size(); i++) {
                if (mSupplierFansLists.get(i).isChoose()) {
                    chooseCount++;
                }
            }
            if (chooseCount == mSupplierFansLists.size() && chooseCount > 0) {
                mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_choose_green_icon);
                mIsSelectAll = true;
            } else {
                mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_unchoose_gray_icon);
                mIsSelectAll = false;
            }
        } else if (mCurrentType == TYPE_MEMBER) {
            chooseCount = 0;
            for (int i = 0; i < mSupplierMemberLists.size(); i++) {
                if (mSupplierMemberLists.get(i).isChoose()) {
                    chooseCount++;
                }
            }
            if (chooseCount == mSupplierMemberLists.size() && chooseCount > 0) {
                mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_choose_green_icon);
                mIsSelectAll = true;
            } else {
                mSetMemberBottomSelectAllIcon.setBackgroundResource(R.mipmap.bg_unchoose_gray_icon);
                mIsSelectAll = false;
            }
        }
        setSelectCountTv(chooseCount);
    }

    private void initTypeLayout() {
        // The active tab gets black bold text and a visible cursor, and the other tab grey plain
        // text. The bottom button text changes too, so it reads as setting members on the fans tab
        // and as cancelling membership on the member tab.
        if (mCurrentType == TYPE_FANS) {
            mSetMemberTopFansCursour.setVisibility(View.VISIBLE);
            mSetMemberTopMemberCursour.setVisibility(View.GONE);

            mSetMemberTopFansTv.setTextColor(getResources().getColor(R.color.c_000000));
            mSetMemberTopFansTv.getPaint().setFakeBoldText(true);
            mSetMemberTopMemberTv.setTextColor(getResources().getColor(R.color.c_575757));
            mSetMemberTopMemberTv.getPaint().setFakeBoldText(false);

            mSetMemberBottomSetTv.setText(getResources().getString(R.string.str_set_member_title_hint));
        } else if (mCurrentType == TYPE_MEMBER) {
            mSetMemberTopFansCursour.setVisibility(View.GONE);
            mSetMemberTopMemberCursour.setVisibility(View.VISIBLE);

            mSetMemberTopMemberTv.setTextColor(getResources().getColor(R.color.c_000000));
            mSetMemberTopMemberTv.getPaint().setFakeBoldText(true);
            mSetMemberTopFansTv.setTextColor(getResources().getColor(R.color.c_575757));
            mSetMemberTopFansTv.getPaint().setFakeBoldText(false);

            mSetMemberBottomSetTv.setText(getResources().getString(R.string.str_set_member_cancel_member_hint));
        }
    }

    /**
     * Each call appends to the existing lists. When the bean is null or holds no items nothing is
     * added, and initRv still runs so the no-data layout is shown.
     */
    @Override
    public void showCircleStoreActivityFansVipListDataSuccessView(SupplierFansVipListBean bean) {
        if (bean != null && bean.getFansVipList().size() > 0) {
            ArrayList<SupplierFansVipBean> fansVipList = bean.getFansVipList();
            for (int i = 0; i < fansVipList.size(); i++) {
                SupplierFansVipBean fansVipBean = fansVipList.get(i);
                if (fansVipBean != null) {
                    //设置粉丝列表数据
                    if (!TextUtils.isEmpty(fansVipBean.getFansType()) && fansVipBean.getFansType().equals("1")) {
                        if (!TextUtils.isEmpty(fansVipBean.getVipType()) && fansVipBean.getVipType().equals("0")) {
                            mSupplierFansLists.add(fansVipBean);
                        }
                    }
                    //设置会员列表数据和上传数据
                    SupplierFansVipSubmitBean bean1 = new SupplierFansVipSubmitBean();
                    // An empty user code is stored as "", so the merge step can compare codes with
                    // equals.
                    bean1.setUserCode(TextUtils.isEmpty(fansVipBean.getUserCode()) ? "" : fansVipBean.getUserCode());
                    // Only VIP type "1" counts as a member; any other or missing value is
                    // submitted as "0". Example: VIP type "1" puts the bean in the members list
                    // with a submit type of "1".
                    if (!TextUtils.isEmpty(fansVipBean.getVipType()) && fansVipBean.getVipType().equals("1")) {
                        mSupplierMemberLists.add(fansVipBean);
                        bean1.setVipType("1");
                    } else {
                        bean1.setVipType("0");
                    }
                    // One submit entry is added for every non-null bean, even one that lands in
                    // neither list (such as fans type "0" with VIP type "0"). No tab can match
                    // such an entry, so it is always posted with "0".
                    mSupplierFansVipSubmitBeans.add(bean1);
                }
            }
        }
        //初始化列表
        initRv();
    }

    @Override
    public void showPostCircleStoreActivityVipListDataSuccessView(boolean b) {
        // On false nothing happens and the user stays on the screen with the current selections.
        if (b) {
            ToastUtil.show(this, getResources().getString(R.string.str_save_success));
            // The 1500 ms delay leaves the toast on screen before the update event string goes to
            // EventBus subscribers and the activity finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("updateFansAndVipListData");
                    finish();
                }
            }, 1500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the confirmation dialog from outliving the activity if it is still
        // showing.
        if (mSetMemberNextHintDialog != null)
            mSetMemberNextHintDialog.dismiss();
    }
}
