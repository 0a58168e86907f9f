package com.teltevia.newstracker

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.teltevia.newstracker.ui.activity.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Does the host's part the way Android and the backend would: a MockWebServer answers each
 * api.php type (or other path) from [responses], the device has an ANDROID_ID and Firebase's init
 * provider has run. The app itself starts as it does on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
abstract class AppTest {

    val server = MockWebServer()
    val responses = mutableMapOf<String, String>()
    val requests = CopyOnWriteArrayList<okhttp3.HttpUrl>()
    val app: NewsTracker get() = RuntimeEnvironment.getApplication() as NewsTracker

    @Before
    fun startHost() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                requests.add(url)
                val body = responses[url.queryParameter("type") ?: url.encodedPath.trimStart('/')]
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
        server.start()
        System.setProperty("api.base.url", server.url("/").toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.teltevia.newstracker.firebaseinitprovider"
        )
    }

    @After
    fun stopHost() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // Firebase Messaging keeps its topic store in a static, bound to this test's application.
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference").apply { isAccessible = true }.set(null, null)
        server.shutdown()
    }

    fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /** Runs the main looper until [condition] holds; fails after fifteen seconds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : Fragment> MainActivity.shown(tag: String): T? {
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.findFragmentByTag(tag) as T?
    }

    /** The next started activity's intent other than a permission request. */
    fun MainActivity.started(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(this).nextStartedActivity }
            .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
    }

    fun news(title: String, content: String, link: String, author: String = "Valve", viewed: Boolean = false) =
        """{"Content":"$content","Date":"Date of $title","Link":"$link","Picture":"",""" +
            """"Title":"$title","Author":"$author","Viewed":$viewed}"""

    fun feed(vararg items: String) = """{"Count":${items.size},"News":[${items.joinToString(",")}],"Result":"ok"}"""
}
