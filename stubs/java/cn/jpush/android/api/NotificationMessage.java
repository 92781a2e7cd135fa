package cn.jpush.android.api;

// Stand-in for the JPush client SDK (cn.jpush.android), which Maven Central does not serve:
// a plain push service with only the members the app calls; no network, no push server.

/**
 * 一条通知栏消息。
 */
public class NotificationMessage {

    public String msgId;
    public String appkey;               // 应用 manifest 里的 JPUSH_APPKEY
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;   // 附加字段，JSON 文本

    @Override
    public String toString() {
        return "NotificationMessage{" +
                "msgId='" + msgId + '\'' +
                ", appkey='" + appkey + '\'' +
                ", notificationTitle='" + notificationTitle + '\'' +
                ", notificationContent='" + notificationContent + '\'' +
                ", notificationExtras='" + notificationExtras + '\'' +
                '}';
    }
}
