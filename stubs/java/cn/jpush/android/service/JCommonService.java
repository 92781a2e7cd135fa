package cn.jpush.android.service;

// Stand-in for the JPush client SDK (cn.jpush.android), which Maven Central does not serve:
// a plain push service with only the members the app calls; no network, no push server.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 应用声明在 manifest 里的推送服务；这个替代品里它什么也不做。
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
