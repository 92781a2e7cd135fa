package com.dueeeke.videoplayer.player;

// Stand-in for DKPlayer's old package name (com.dueeeke.videoplayer): Maven Central serves the same
// library only as xyz.doikki.videoplayer (dkplayer-java 3.3.7). This thin class keeps the old name;
// every call goes to the served VideoView (VideoView.OnStateChangeListener is inherited from it).

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    // 从布局里创建
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
