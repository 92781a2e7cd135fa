package com.dueeeke.videocontroller;

// Stand-in for DKPlayer's old package name (com.dueeeke.videocontroller): Maven Central serves the
// same library only as xyz.doikki.videocontroller (dkplayer-ui 3.3.7). This thin class keeps the old
// name; every call goes to the served StandardVideoController.

import android.content.Context;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}
