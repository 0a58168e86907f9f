/*
 * Drives CustomFirebaseMessagingService directly with data-only RemoteMessages and reads what it
 * posts from Robolectric's NotificationManager shadow, looking each notification up by the
 * message's "id" field. The tests check the channel, the decoded title and text, and the PushBody
 * carried by the notification's content intent. They also check that launching MainActivity with
 * that intent shows the custom dialog. Further tests cover the silent channel used for drop-reset
 * pushes and snooze mode, and onNewToken turning auto-init back on.
 */
package com.teltevia.newstracker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.teltevia.newstracker.entity.PushBody
import com.teltevia.newstracker.service.CustomFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /**
     * A fresh service per call, built through Robolectric so its onCreate runs before any message.
     */
    private fun service() = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()

    /**
     * Finding the notification by id only works because the service posts it under the numeric
     * "id" it received.
     */
    private fun receive(id: Int, type: String): Notification {
        service().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m$id")
                .addData("id", "$id").addData("title", "Drop").addData("content", "<b>Cases</b> &amp; keys")
                .addData("url", "https://push.example/$id").addData("type", type).addData("picture", "")
                .build()
        )
        return shadowOf(notifications).getNotification(id)
    }

    @Test
    fun dataMessagePostsADecodedNotificationThatOpensMainActivityWithThePush() {
        val notification = receive(41, "custom")
        // A second push checks that each notification's intent carries its own push and not the
        // first one's.
        val second = shadowOf(receive(42, "news").contentIntent).savedIntent

        assertEquals("News", notification.channelId)
        assertEquals("Drop", notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification text is decoded from HTML, while the PushBody below keeps the raw
        // content with tags and entity.
        assertEquals("Cases & keys", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(
            PushBody("Drop", "<b>Cases</b> &amp; keys", "https://push.example/41", "custom", ""),
            intent.getSerializableExtra("pushBody")
        )
        assertEquals(
            PushBody("Drop", "<b>Cases</b> &amp; keys", "https://push.example/42", "news", ""),
            second.getSerializableExtra("pushBody")
        )
        val activity = launch(intent).get()
        assertNotNull(activity.shown<DialogFragment>("CustomNotificationDialogFragment"))
    }

    @Test
    fun dropResetAndSnoozeModePostOnTheSilentChannel() {
        assertEquals("News", receive(1, "news").channelId)
        assertEquals("News (silent)", receive(2, "drop-reset").channelId)
        // commit() writes at once, so the next received push already sees SNOOZE_MODE on.
        app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("SNOOZE_MODE", true).commit()
        assertEquals("News (silent)", receive(3, "news").channelId)

        val default = notifications.getNotificationChannel("News")
        val silent = notifications.getNotificationChannel("News (silent)")
        // The default channel is created with high importance and the silent one with low.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, default.importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, silent.importance)
        assertEquals(app.getString(R.string.channel_description), silent.description)
    }

    @Test
    fun newTokenTurnsAutoInitOn() {
        // Auto-init is turned off first, so the assertion after onNewToken shows that the service
        // itself turned it on.
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled)

        service().onNewToken("token-1")
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled)
    }
}
