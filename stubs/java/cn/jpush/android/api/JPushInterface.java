package cn.jpush.android.api;

// Stand-in for the JPush client SDK (cn.jpush.android), which Maven Central does not serve:
// a plain push service with only the members the app calls; no network, no push server.

import android.content.Context;
import android.util.Log;

/**
 * 推送的入口。这个替代品不连服务器：初始化和别名只记在内存里并打日志。
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean sDebugMode;
    private static String sAlias;   // 当前别名，删除后为 null

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    // sequence: 调用方用来对应回调的序号
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        log("setAlias sequence=" + sequence + " alias=" + sAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        log("deleteAlias sequence=" + sequence + " alias=" + sAlias);
        sAlias = null;
    }

    private static void log(String msg) {
        if (sDebugMode) {
            Log.d(TAG, msg);
        }
    }
}
