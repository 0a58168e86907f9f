package com.teltevia.newstracker

import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import com.teltevia.newstracker.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app as a user does, with Robolectric as the Android host, against the backend at
 * -Dapi.base.url (the stand-in in stubs/), and prints what the screen shows. It does only the
 * host's part: the device's ANDROID_ID and Firebase's init provider. Not part of the test run:
 *
 *     mvn -q test -Dtest=LaunchApp -Dapi.base.url=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "sample-device")
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.teltevia.newstracker.firebaseinitprovider"
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val news = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        val end = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while ((news.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()

        println("== Screen (backend ${System.getProperty("api.base.url")})")
        printTexts(activity.window.decorView)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("== Dialog on top: ${it.javaClass.simpleName}")
            printTexts(it.requireView())
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
