package com.quavalor.logisticscircle.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * 首页视频播放器：在 DKPlayer 的 VideoView 上加了一张封面图，视频画面出来之前显示它。
 */
public class MyVideoView extends VideoView {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置播放器底图：作为视频容器的背景，视频未开始播放时就能看到。
     *
     * @param resId drawable 或 mipmap 资源
     */
    public void setPlayerBackgroundDrawable(int resId) {
        mPlayerContainer.setBackgroundResource(resId);
    }
}
