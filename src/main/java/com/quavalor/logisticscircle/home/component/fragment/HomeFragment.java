/*
 * Shows the home screen: once fragment_home is inflated, finishCreateView binds views with
 * ButterKnife, moves the title below the status bar and prepares the video player with a clip
 * bundled in assets. Playback follows lifecycle and visibility. onHiddenChanged records mHidden
 * and pauses or resumes, onResume resumes only while not hidden, and onPause pauses a playing
 * video. onDestroyView releases the player and unbinds. Tapping the bidding layout opens the
 * bidding list screen.
 */
package com.quavalor.logisticscircle.home.component.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseFragment;
import com.quavalor.logisticscircle.bidding.component.activity.BiddingListActivity;
import com.quavalor.logisticscircle.home.presenter.HomePresenter;
import com.quavalor.logisticscircle.home.view.IHomeView;
import com.quavalor.logisticscircle.utils.DensityUtil;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.widgets.MyVideoView;

import java.io.IOException;

public class HomeFragment extends BaseFragment<HomePresenter, IHomeView> implements IHomeView {

    @BindView(R.id.home_title)
    TextView mHomeTitle;
    Unbinder unbinder;
    @BindView(R.id.home_video_dk)
    MyVideoView mHomeVideoDk;
    /**
     * Set only by onHiddenChanged and read by onResume; it starts as false, so the first onResume
     * may resume playback.
     */
    public boolean mHidden;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected Class<HomePresenter> getPresenterClass() {
        return HomePresenter.class;
    }

    @Override
    protected Class<IHomeView> getViewClass() {
        return IHomeView.class;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Binding must come first because the next lines use mHomeTitle and mHomeVideoDk, which
        // are null until HomeFragment_ViewBinding fills them from parentView.
        unbinder = ButterKnife.bind(this, parentView);
        //设置标题栏的top
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHomeTitle.getLayoutParams();
        // With a 72 px status bar and 8 dp converting to 24 px at density 3, the top margin
        // becomes 96 px.
        layoutParams.topMargin = getStatusBarHeight(getContext()) + DensityUtil.dp2px(getContext(), 8.0F);
        mHomeTitle.setLayoutParams(layoutParams);
        initDkPlayer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Attaches a standard controller and background drawable, points the player at
     * assets/home_video.mp4 through a file descriptor, and registers a listener that only logs
     * player and play state changes.
     */
    private void initDkPlayer() {
        final StandardVideoController controller = new StandardVideoController(getContext());
        controller.addDefaultControlComponent("", false);
        mHomeVideoDk.setVideoController(controller);
        mHomeVideoDk.setPlayerBackgroundDrawable(R.mipmap.bg_home_video_icon);
        AssetManager assetManager = getResources().getAssets();
        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = assetManager.openFd("home_video.mp4");
        } catch (IOException e) {
            e.printStackTrace();
        }
        mHomeVideoDk.setAssetFileDescriptor(fileDescriptor);
        mHomeVideoDk.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                L.d("3JmLogisticsCircle", "onPlayerStateChanged->playerState->" + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                L.d("3JmLogisticsCircle", "onPlayStateChanged->playState->" + playState);
            }
        });


    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen status_bar_height by name in the android package; if the id
        // is not found, getIdentifier returns 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking mHidden keeps a fragment that is hidden with hide() from resuming the video
        // when its host resumes.
        if (mHomeVideoDk != null && !mHidden) {
            mHomeVideoDk.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHomeVideoDk != null && mHomeVideoDk.isPlaying()) {
            mHomeVideoDk.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before the unbinder nulls mHomeVideoDk, so the order of these two
        // blocks matters.
        if (mHomeVideoDk != null) {
            mHomeVideoDk.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder keeps a later onDestroyView from calling unbind twice, which
            // would throw IllegalStateException.
            unbinder = null;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility hint; playback is driven by onHiddenChanged instead.
        L.d("AACC", getClass().getSimpleName() + "->" + "getUserVisibleHint" + "->" + getUserVisibleHint());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d("3JmLogisticsCircle", "hidden->" + hidden);
        mHidden = hidden;
        if (hidden) {
            // Both branches test isPlaying so pause and resume are called only when they change
            // the player's state.
            if (mHomeVideoDk != null && mHomeVideoDk.isPlaying()) {
                mHomeVideoDk.pause();
            }
        } else {
            if (mHomeVideoDk != null && !mHomeVideoDk.isPlaying()) {
                mHomeVideoDk.resume();
            }
        }
    }

    /**
     * ButterKnife routes clicks on home_bidding_layout here through a debounced listener.
     */
    @OnClick(R.id.home_bidding_layout)
    public void onClick() {
        BiddingListActivity.skipToBiddingListActivity(getActivity());
    }
}
