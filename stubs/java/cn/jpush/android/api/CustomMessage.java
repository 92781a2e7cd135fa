package cn.jpush.android.api;

// Stand-in for the JPush client SDK (cn.jpush.android), which Maven Central does not serve:
// a plain push service with only the members the app calls; no network, no push server.

/**
 * 一条自定义消息（不进通知栏，直接交给应用）。
 */
public class CustomMessage {

    public String msgId;
    public String appkey;    // 应用 manifest 里的 JPUSH_APPKEY
    public String title;
    public String message;
    public String extra;     // 附加字段，JSON 文本

    @Override
    public String toString() {
        return "CustomMessage{" +
                "msgId='" + msgId + '\'' +
                ", appkey='" + appkey + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
