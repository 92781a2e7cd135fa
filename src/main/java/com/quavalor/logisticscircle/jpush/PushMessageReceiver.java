/*
 * Receives JPush SDK callbacks and, when a notification is tapped, opens the matching notice
 * detail screen. Custom messages and arriving notifications are only logged. A tap leads to
 * navigation only when the notification's app key matches the expected literal and its extras JSON
 * yields non-empty mainId and subId, which go to NoticeItemActivity as intent extras.
 */
package com.quavalor.logisticscircle.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.quavalor.logisticscircle.notice.component.activity.NoticeItemActivity;
import com.quavalor.logisticscircle.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage msg) {
        // A null message has nothing to route, so it is ignored before any field access.
        if (msg == null) {
            return;
        }
        try {
            Log.e(TAG, "[onNotifyMessageDismiss] " + msg);
            String messageId = msg.msgId;
            String appKey = msg.appkey;
            String notificationMessage = msg.notificationContent;
            String notificationTitle = msg.notificationTitle;
            String extrasMap = msg.notificationExtras;
            L.d("3JmLogisticsCircle", "msgId->" + messageId);
            L.d("3JmLogisticsCircle", "appkey->" + appKey);
            L.d("3JmLogisticsCircle", "notificationContent->" + notificationMessage);
            L.d("3JmLogisticsCircle", "notificationTitle->" + notificationTitle);
            L.d("3JmLogisticsCircle", "notificationExtras->" + extrasMap);
            // Taps on notifications whose app key is empty or differs from the expected literal
            // are ignored, so only this key leads to navigation.
            if (TextUtils.isEmpty(appKey) || !appKey.equals("YOUR_JPUSH_APP_KEY")) {
                return;
            }
            // Without extras there are no ids to navigate with.
            if (TextUtils.isEmpty(extrasMap)) {
                return;
            }
            // getString throws JSONException when mainId or subId is absent. A payload missing
            // either is dropped by the catch below; sound is only logged, so it may be absent.
            JSONObject jsonObject = new JSONObject(extrasMap);
            String voice = jsonObject.optString("sound");
            String mainId = jsonObject.getString("mainId");
            String subId = jsonObject.getString("subId");
            L.d("3JmLogisticsCircle", "sound->" + voice);
            L.d("3JmLogisticsCircle", "mainId->" + mainId);
            L.d("3JmLogisticsCircle", "subId->" + subId);
            // getString succeeds on a present but empty value such as "mainId":"", so this check
            // still blocks navigation with a blank id.
            if (TextUtils.isEmpty(mainId) || TextUtils.isEmpty(subId)) {
                return;
            }
            L.d("3JmLogisticsCircle", "两个都不为空");
            Intent lIntent = new Intent(context, NoticeItemActivity.class);
            lIntent.putExtra("extra_main_id", mainId);
            lIntent.putExtra("extra_sub_id", subId);
            // NEW_TASK is needed because this context is not an Activity; CLEAR_TOP closes screens
            // above any NoticeItemActivity already in the task.
            lIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(lIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
