/*
 * Receives Firebase data messages and turns each one into a system notification that opens
 * MainActivity with the message fields packed into a PushBody. The notification goes to a loud,
 * high-importance channel or a quiet, low-importance one. The quiet channel is used when the
 * message type is "drop-reset" or when the SNOOZE_MODE preference is on. Both channels are created
 * before every notify on API 26 and above.
 */
package com.teltevia.newstracker.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.teltevia.newstracker.R
import com.teltevia.newstracker.entity.PushBody
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.utils.decodeHtml

class CustomFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The new token itself is not used here, and only a fresh token request is started.
     */
    override fun onNewToken(token: String) {
        getFirebaseInstanceId()
    }

    /**
     * Turns on automatic initialisation and asks FirebaseMessaging for the current registration
     * token, keeping nothing from the result.
     */
    private fun getFirebaseInstanceId() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            task.isSuccessful
        }
    }

    /**
     * Only the data payload is read, so every field the notification shows must arrive as a data
     * key.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        showNotification(
            data["id"],
            data["title"],
            data["content"],
            data["url"],
            data["type"],
            data["picture"]
        )
    }

    private fun showNotification(id: String?, title: String?, body: String?, url: String?, type: String?, picture: String?) {
        val preferences: SharedPreferences = application.getSharedPreferences("PREFERENCES", MODE_PRIVATE)
        val snoozeMode = preferences.getBoolean("SNOOZE_MODE", false)

        // Each of these five keys must be present in the data payload, or the non-null assertion
        // throws before anything is shown.
        val intent = Intent(this, MainActivity::class.java)
            .putExtra("pushBody", PushBody(title!!, body!!, url!!, type!!, picture!!))
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // The id must be present and parse as an Int, for example "42", or this throws. It is used
        // both as the PendingIntent request code and as the notification id, so a later message
        // with the same id replaces the shown notification.
        val notificationId = checkNotNull(id).toInt()

        // The channel id and the visible channel name come from the same string resource.
        val channelId = getString(R.string.default_channel_name)
        val channelName = getString(R.string.default_channel_name)
        val channelDescription = getString(R.string.channel_description)

        val silentChannelId = getString(R.string.snoozed_channel_name)
        val silentChannelName = getString(R.string.snoozed_channel_name)
        val silentChannelDescription = getString(R.string.channel_description)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE keeps the
        // extras fixed after creation.
        val pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Recreating an existing channel keeps the settings the
        // user has changed and only refreshes its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.description = channelDescription
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.vibrationPattern = longArrayOf(500, 500, 500, 500)
            channel.enableVibration(true)

            notificationManager.createNotificationChannel(channel)

            val silentChannel = NotificationChannel(silentChannelId, silentChannelName, NotificationManager.IMPORTANCE_LOW)
            silentChannel.description = silentChannelDescription
            silentChannel.enableLights(true)
            silentChannel.lightColor = Color.RED
            silentChannel.enableVibration(false)

            notificationManager.createNotificationChannel(silentChannel)
        }

        val style = NotificationCompat.BigTextStyle()
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setStyle(style)
            .setSmallIcon(R.drawable.ic_baseline_fiber_new_24)
            .setContentTitle(title)
            .setContentText(body.decodeHtml())
            .setPriority(NotificationManager.IMPORTANCE_MAX)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Below API 26, where no channel applies, the priority and the missing sound keep it silent.
        val notificationSilentBuilder = NotificationCompat.Builder(this, silentChannelId)
            .setStyle(style)
            .setSmallIcon(R.drawable.ic_baseline_fiber_new_24)
            .setContentTitle(title)
            .setContentText(body.decodeHtml())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)
            .setSound(null)
            .setContentIntent(pendingIntent)

        // For example, a "news" message arriving with SNOOZE_MODE true still takes the silent
        // branch.
        if (type == "drop-reset" || snoozeMode) {
            notificationManager.notify(notificationId, notificationSilentBuilder.build())
        } else {
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
