/*
 * Main screen that hosts three tab fragments (home, community, mine) in one container and switches
 * between them from a bottom bar. initViews binds the views, lets the layout extend under the
 * navigation bar, and registers for EventBus string events. It also starts push and crash
 * reporting. It then detects through window insets whether a navigation bar is showing and, after
 * a delay, gives the bottom bar a matching margin. mCurrentIndex is the shared state: onClick and
 * Event set it, then selectedFragment swaps the visible fragment and changeBottomLayout redraws
 * the bar. The mine tab is reachable only when the "sp_is_login" preference is true. Otherwise the
 * login screen opens.
 */
package com.quavalor.logisticscircle.home.component.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseActivity;
import com.quavalor.logisticscircle.home.component.fragment.CommunityFragment;
import com.quavalor.logisticscircle.home.component.fragment.HomeFragment;
import com.quavalor.logisticscircle.home.component.fragment.MineFragment;
import com.quavalor.logisticscircle.home.presenter.MainPresenter;
import com.quavalor.logisticscircle.home.view.IMainView;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.SPUtil;
import com.quavalor.logisticscircle.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter, IMainView> implements IMainView {
    /**
     * Tab indices; they must match the cases in selectedFragment and the comparisons in
     * changeBottomLayout.
     */
    public static final int FLAG_MAIN_HOME = 0;
    public static final int FLAG_MAIN_COMMUNITY = 1;
    public static final int FLAG_MAIN_MINE = 2;
    @BindView(R.id.main_bottom_home_choose_icon)
    ImageView mMainBottomHomeChooseIcon;
    @BindView(R.id.main_bottom_home_unchoose_icon)
    ImageView mMainBottomHomeUnChooseIcon;
    @BindView(R.id.main_bottom_home_tv)
    TextView mMainBottomHomeTv;
    @BindView(R.id.main_bottom_community_choose_icon)
    ImageView mMainBottomCommunityChooseIcon;
    @BindView(R.id.main_bottom_community_unchoose_icon)
    ImageView mMainBottomCommunityUnChooseIcon;
    @BindView(R.id.main_bottom_community_tv)
    TextView mMainBottomCommunityTv;
    @BindView(R.id.main_bottom_mine_choose_icon)
    ImageView mMainBottomMineChooseIcon;
    @BindView(R.id.main_bottom_mine_unchoose_icon)
    ImageView mMainBottomMineUnChooseIcon;
    @BindView(R.id.main_bottom_mine_tv)
    TextView mMainBottomMineTv;
    @BindView(R.id.main_bottom_layout)
    RelativeLayout mMainBottomLayout;
    /**
     * Starts on home; every change is followed by both selectedFragment and changeBottomLayout so
     * the bar and the content stay in step.
     */
    int mCurrentIndex = 0;
    /**
     * Created lazily on first selection and null until then; afterwards they are only shown or
     * hidden, never re-created.
     */
    private HomeFragment mHomeFragment;
    private CommunityFragment mCommunityFragment;
    private MineFragment mMineFragment;
    /**
     * Time of the last back press that showed the exit toast; starting at 0, the first press
     * always shows the toast.
     */
    private long mExitTime;
    

    /**
     * Latched true once any insets callback reports a showing navigation bar; read by the delayed
     * runnable below.
     */
    private boolean mIsNavigationState=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Class<MainPresenter> getPresenterClass() {
        return MainPresenter.class;
    }

    @Override
    protected Class<IMainView> getViewClass() {
        return IMainView.class;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before any @BindView field is touched.
        ButterKnife.bind(this);

        // 布局不受窗口边界限制，导航栏半透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // With FLAG_LAYOUT_NO_LIMITS the content can extend under the navigation bar, which is
            // why the bottom bar may need a margin later.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // The guard avoids double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        JPushInterface.setDebugMode(true); //设置JPush的debug模式(推送)
        JPushInterface.init(getApplicationContext()); //初始化JPush（推送）

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // The insets listener can fire several times, and the OR keeps the flag true once any call
        // saw the bar.
        isNavigationBarExist(this, new OnNavigationStateListener() {
            @Override
            public void onNavigationState(boolean isShowing, int b) {
                L.d("3JmLogisticsCircle", "isShowing->" + isShowing + ",b->" + b);
                mIsNavigationState = mIsNavigationState || isShowing;
            }
        });
        // The 500 ms delay gives the window insets time to be dispatched before the flag is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                L.d("3JmLogisticsCircle", "isTrue->" + mIsNavigationState);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMainBottomLayout.getLayoutParams();
                // When a bar was seen, the margin is the system navigation bar height in pixels;
                // otherwise it is reset to 0.
                if (mIsNavigationState) {
                    // 底部留出导航栏的高度
                    layoutParams.bottomMargin = getNavigationBarHeight(MainActivity.this);
                } else {
                    // 清除底部margin
                    layoutParams.bottomMargin = 0;
                }
                mMainBottomLayout.setLayoutParams(layoutParams);
            }
        }, 500);
        // After recreation the fragment manager restores the fragments itself. Reattaching the
        // references here keeps selectedFragment from adding duplicate instances over the restored
        // ones.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    mHomeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof CommunityFragment) {
                    mCommunityFragment = (CommunityFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    mMineFragment = (MineFragment) fragment;
                }
            }
        }
        selectedFragment(mCurrentIndex);
        changeBottomLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * One transaction hides every existing tab fragment, then adds or shows the chosen one, so
     * only that one stays visible; an index outside 0 to 2 leaves all of them hidden.
     */
    private void selectedFragment(int index) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);//传入一个transaction用于处理三个fragment的隐藏与显示
        switch (index) {
            case FLAG_MAIN_HOME:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance();
                    ft.add(R.id.main_content, mHomeFragment); //参数1：container-在哪个容器放，参数2：fragment-放进去的fragment
                } else
                    ft.show(mHomeFragment);
                break;
            case FLAG_MAIN_COMMUNITY:
                if (mCommunityFragment == null) {
                    mCommunityFragment = CommunityFragment.newInstance();
                    ft.add(R.id.main_content, mCommunityFragment);
                } else {
                    ft.show(mCommunityFragment);
                }
                break;
            case FLAG_MAIN_MINE:
                if (mMineFragment == null) {
                    mMineFragment = MineFragment.newInstance();
                    ft.add(R.id.main_content, mMineFragment);
                } else
                    ft.show(mMineFragment);
                break;
        }
        // If the state is already saved, for example when an event arrives while the activity is
        // stopped, the commit does not throw, but the change may be lost on restore.
        ft.commitAllowingStateLoss();//提交，允许状态丢失
    }

    private void hideFragment(FragmentTransaction ft) {
        if (mHomeFragment != null)
            ft.hide(mHomeFragment);

        if (mCommunityFragment != null)
            ft.hide(mCommunityFragment);

        if (mMineFragment != null)
            ft.hide(mMineFragment);
    }

    /**
     * Bound by ButterKnife to the three tab layouts of the bottom bar.
     */
    @OnClick({R.id.main_bottom_home_layout, R.id.main_bottom_community_layout, R.id.main_bottom_mine_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_bottom_home_layout:
                mCurrentIndex = FLAG_MAIN_HOME;
                changeBottomLayout();
                selectedFragment(mCurrentIndex);
                break;
            case R.id.main_bottom_community_layout:
                mCurrentIndex = FLAG_MAIN_COMMUNITY;
                changeBottomLayout();
                selectedFragment(mCurrentIndex);
                break;
            case R.id.main_bottom_mine_layout:
                // When the preference is false (its default), the index and the bar stay on the
                // previous tab and only the login screen is opened.
                if (SPUtil.getBoolean(this, "sp_is_login", false)) {
                    mCurrentIndex = FLAG_MAIN_MINE;
                    changeBottomLayout();
                    selectedFragment(mCurrentIndex);
                } else {
                    LoginNewActivity.skipToLoginNewActivity(this, 0);
                }
                break;
        }
    }

    /**
     * For each tab the selected icon is visible and the unselected icon gone, or the reverse. The
     * label is colored c_F9A55F when selected and c_A4AAB3 otherwise.
     */
    private void changeBottomLayout() {
        mMainBottomHomeChooseIcon.setVisibility(mCurrentIndex == FLAG_MAIN_HOME ? View.VISIBLE : View.GONE);
        mMainBottomHomeUnChooseIcon.setVisibility(mCurrentIndex == FLAG_MAIN_HOME ? View.GONE : View.VISIBLE);
        mMainBottomHomeTv.setTextColor(mCurrentIndex == FLAG_MAIN_HOME ? getResources().getColor(R.color.c_F9A55F)
                : getResources().getColor(R.color.c_A4AAB3));

        mMainBottomCommunityChooseIcon.setVisibility(mCurrentIndex == FLAG_MAIN_COMMUNITY ? View.VISIBLE : View.GONE);
        mMainBottomCommunityUnChooseIcon.setVisibility(mCurrentIndex == FLAG_MAIN_COMMUNITY ? View.GONE : View.VISIBLE);
        mMainBottomCommunityTv.setTextColor(mCurrentIndex == FLAG_MAIN_COMMUNITY ? getResources().getColor(R.color.c_F9A55F)
                : getResources().getColor(R.color.c_A4AAB3));

        mMainBottomMineChooseIcon.setVisibility(mCurrentIndex == FLAG_MAIN_MINE ? View.VISIBLE : View.GONE);
        mMainBottomMineUnChooseIcon.setVisibility(mCurrentIndex == FLAG_MAIN_MINE ? View.GONE : View.VISIBLE);
        mMainBottomMineTv.setTextColor(mCurrentIndex == FLAG_MAIN_MINE ? getResources().getColor(R.color.c_F9A55F)
                : getResources().getColor(R.color.c_A4AAB3));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime 10000, a press at 11500 gives 1500, which is not above 2000,
            // so the app exits. A press at 12500 gives 2500, so the toast shows again and the
            // timestamp resets.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.show(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // The back key is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void check() {
        // RequestCallback 提供权限申请的回调
        PermissionX.init(this).permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        L.d("3JmLogisticsCircle", "allGranted->" + allGranted);
                    }
                });
    }

    /**
     * Posts the string after starting the activity. An instance already registered with EventBus
     * switches back to its home tab, and a new instance starts on home anyway.
     */
    public static void skipToMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

        EventBus.getDefault().post("updateMainBottomLayout");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if (!TextUtils.isEmpty(str)) {
            L.d("3JmLogisticsCircle", "str-->" + str);
            if (str.equals("updateMainBottomLayout")) {
                mCurrentIndex = MainActivity.FLAG_MAIN_HOME;
                selectedFragment(mCurrentIndex);
                changeBottomLayout();
            }
        }
    }

    /**
     * 判断设备是否存在虚拟键(底部导航栏)
     *
     * @param context
     * @return true 有，false没有。
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource is absent, so haveNav then stays false unless
        // the property below says otherwise.
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean haveNav = false;
        if (resourceId > 0) {
            //获取config.xml中配置的bool值
            haveNav = resources.getBoolean(resourceId);
        }
        // 通过反射读取系统属性 qemu.hw.mainkeys 覆盖配置值
        try {
            // SystemProperties is reached through reflection and read by a static call. A value of
            // "1" forces no bar and "0" forces a bar, while anything else keeps the config value;
            // any reflection failure is swallowed.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                haveNav = false;
            } else if ("0".equals(navBarOverride)) {
                haveNav = true;
            }
        } catch (Exception e) {
        }
        return haveNav;
    }

    /**
     * 获取虚拟按键的高度
     *
     * @param context
     * @return
     */
    private static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Pixel size of the system navigation_bar_height dimen, used as the bottom bar's margin.
        int navigation_bar_height = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        Log.v("dbw", "Navi height:" + navigation_bar_height);
        return navigation_bar_height;
    }


    /**
     * 检查是否存在虚拟按键栏
     * @param context
     * @param window
     * @return true：存在 false：不存在
     */
    public static boolean checkNavigationBarShow(Context context, Window window) {

        boolean show;
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        View decorView = window.getDecorView();
        Configuration conf = context.getResources().getConfiguration();
        // In landscape the bar sits at the side, so the real screen width is compared with the
        // content width. In portrait the visible frame's bottom is compared with the real height:
        // for example 2214 against 2340 means a bar is showing.
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            show = (point.x != contentView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            show = (rect.bottom != point.y);
        }
        return show;
    }


    //1.获取当前导航栏的高度
    public static int getNavigationHeight(Context context) {
        // Returns 0 for a null context or when the dimen resource is absent.
        if (context == null) {
            return 0;
        }
        int result = 0;
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            result = resources.getDimensionPixelSize(id);
        }
        return result;
    }

    //2.判断导航栏是否显示
    public static void isNavigationBarExist(final Activity activity, final OnNavigationStateListener onNavigationStateListener) {
        if (activity == null) {
            return;
        }
        // Read once and captured, so every insets callback compares against the same height.
        final int height = getNavigationHeight(activity);
        // setOnApplyWindowInsetsListener needs API 20. Below it no callback ever fires, so the
        // flag stays false and the margin is 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    boolean isNavigationShowing = false;
                    int b = 0;
                    if (insets != null) {
                        b = insets.getSystemWindowInsetBottom();
                        // The bar counts as showing only when the bottom inset equals its height
                        // exactly. With a height of 126, an inset of 126 gives true and 0 gives
                        // false; a larger inset such as 800 skips the callback entirely.
                        isNavigationShowing = b == height;
                    }
                    if (onNavigationStateListener != null && b <= height) {
                        onNavigationStateListener.onNavigationState(isNavigationShowing, b);
                    }
                    // This listener replaces the decor view's own inset handling, so it hands the
                    // insets back unchanged.
                    return insets;
                }
            });
        }
    }

    /**
     * b is the raw bottom system-window inset in pixels.
     */
    interface OnNavigationStateListener {
        void onNavigationState(boolean isShowing, int b);
    }

}
