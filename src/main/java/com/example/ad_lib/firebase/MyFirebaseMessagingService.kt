/*
 * Handles Firebase Cloud Messaging callbacks for the ad library. A message with a data payload
 * enqueues a one-time MyWorker job through WorkManager. A message with a notification payload is
 * shown as a system notification whose tap action comes from AdSdk.pendingIntent when that is set.
 * The two payload checks are independent, so one message can trigger both, and a refreshed
 * non-empty token is passed to AdSdk.sdkCallback.
 */
package com.example.ad_lib.firebase

import strings.StringCompareUtil
import ads.AdSdk
import ads.support.LogUtil
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.example.ad_lib.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Runs once when the class is initialised, and the value returned by compareDecoded is
         * discarded.
         */
        init {
            StringCompareUtil.compareDecoded("", "")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + remoteMessage.from)

        // 检查消息是否包含数据载荷。
        if (remoteMessage.data.isNotEmpty()) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + remoteMessage.from)
            // The request carries no input data, so the worker never sees the message payload, and
            // WorkManager runs it later, outside this callback.
            val workRequest = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
            WorkManager.getInstance(this)
                .beginWith(workRequest)
                .enqueue()
        }

        // 检查 FCM 消息是否包含通知载荷。
        remoteMessage.notification?.let {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + remoteMessage.from)
            // The same channel ID is used for the builder and for the channel created below, so a
            // notification is always posted to the channel made here.
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
            // When AdSdk has no intent, no content intent is set, so tapping the notification
            // opens nothing.
            val intent: Intent? = AdSdk.pendingIntent
            if (intent != null) {
                // CLEAR_TOP brings an existing instance of the target activity forward and closes
                // the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 is shared by every notification from this service, and
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                notificationBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            // The cast assumes the service name returned by compareDecoded resolves to the
            // notification service.
            val notificationManager =
                getSystemService(StringCompareUtil.compareDecoded("", "")) as NotificationManager

            // NotificationChannel needs API 26, and calling createNotificationChannel again for an
            // existing ID keeps the user's importance setting, so repeating it on every message is
            // harmless.
            val channel = NotificationChannel(
                channelId,
                StringCompareUtil.compareDecoded("", ""),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
            // The fixed ID 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + token)
        // Empty tokens are only logged, and when sdkCallback is null the safe call drops the token
        // without reporting it.
        if (!TextUtils.isEmpty(token)) {
            AdSdk.sdkCallback?.onFCMTokenCallBack(true, token, null)
        }
    }

}
