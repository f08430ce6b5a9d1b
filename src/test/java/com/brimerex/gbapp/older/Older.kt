// Helpers for the older View / data-binding screens: they are started by intents (Cicerone's navigator calls
// startActivity), show plain Views, and keep their session in ObjectBox (in memory here, InMemoryObjectBox.kt).
package com.brimerex.gbapp.older

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.TutorialSettings
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.utils.db.getDb
import com.facebook.AccessToken
import io.reactivex.schedulers.Schedulers
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

object Older {
    /** Starts the activity of the intent as Android does: created, started, resumed and shown. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
    }

    /** The activities the test started: a test's end ends them, as the end of its process would. */
    private val started = mutableListOf<ActivityController<*>>()

    /** The controller of an activity the test started, to take it through its lifecycle as Android would. */
    fun controller(activity: Activity): ActivityController<*> = started.first { it.get() === activity }

    /** Waits until the activity starts another one, then starts that one. */
    fun next(activity: Activity): Activity {
        var intent: Intent? = null
        check(Start.runUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }) { "${activity.javaClass.simpleName} started nothing" }
        return start(intent!!)
    }

    /** Waits for the fragment (or dialog) of the given type on the activity's screen, then answers its data binding. */
    inline fun <reified B : ViewDataBinding, reified F : Fragment> binding(activity: FragmentActivity): B {
        var view: View? = null
        check(Start.runUntil {
            view = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view
            view != null
        }) { "no ${F::class.java.simpleName} on screen" }
        return DataBindingUtil.getBinding(view!!)!!
    }

    /** The data binding of the activity's content view. */
    fun <B : ViewDataBinding> binding(activity: Activity): B =
        DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** Texts and content descriptions of the visible views. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
            view.contentDescription?.let { out += it.toString() }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Texts of the screen and of every list's items, each list scrolled through from its top. */
    fun allTexts(activity: Activity): Set<String> {
        val out = LinkedHashSet(texts(activity))
        fun lists(view: View): List<RecyclerView> = if (view is RecyclerView) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        for (list in lists(activity.window.decorView)) {
            while (list.canScrollVertically(-1)) list.scrollBy(0, -maxOf(list.height, 100))
            shadowOf(Looper.getMainLooper()).idle()
            out += texts(activity)
            while (list.canScrollVertically(1)) {
                list.scrollBy(0, maxOf(list.height / 2, 100))
                shadowOf(Looper.getMainLooper()).idle()
                out += texts(activity)
            }
        }
        return out
    }

    /** Waits until the screen has shown every text (its lists scrolled through as they load), then answers all it showed. */
    fun seen(activity: Activity, texts: Collection<String>): Set<String> {
        val seen = LinkedHashSet<String>()
        Start.runUntil { seen += allTexts(activity); seen.containsAll(texts) }
        return seen
    }

    /** Asserts the screen shows the texts; answers all it showed. */
    fun shows(activity: Activity, texts: List<String>) = seen(activity, texts).also { assertTrue(it.toString(), it.containsAll(texts)) }

    /**
     * The end of the test's process for the older screens' background work: Rx's pools stop, with what they had
     * scheduled, and the activities end, so their view models leave the app-wide event bus (a date picked in the next
     * test's form was heard by the last test's form too).
     */
    fun endProcess() {
        Schedulers.shutdown()
        started.forEach { runCatching { it.pause().stop() }; runCatching { it.destroy() } }
        started.clear()
        Schedulers.start()
    }

    /** A returning user's stored state: session tokens, user id, tutorial seen, city chosen. */
    fun storeSession(refresh: String, access: String, city: City = City(table_id = 101, remote_id = "msk", title = "Москва", city_id = 1)) {
        getDb().boxFor(TokenCreateResponse::class.java).put(TokenCreateResponse(0, refresh, access))
        getDb().boxFor(UserId::class.java).put(UserId(0, 101))
        getDb().boxFor(TutorialSettings::class.java).put(TutorialSettings(0, 1))
        getDb().boxFor(City::class.java).put(city)
    }

    /** User 101 signed in on the server and stored as the session, with the city chosen. */
    fun signIn(server: ApiServer, city: City = City(table_id = 101, remote_id = "msk", title = "Москва", city_id = 1)) =
        server.store.issueTokens(101).let { storeSession(it.getValue("refresh"), it.getValue("access"), city) }

    /** The first view of the type under the view. */
    inline fun <reified V : View> find(view: View): V? = find(view, V::class.java)

    fun <V : View> find(view: View, type: Class<V>): V? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** A finger's tap at the middle of the view: the view under it that takes taps gets it. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    /** A fresh install's ObjectBox store. */
    fun clearStore() = Shadow.extract<ShadowBoxStore>(getDb()).clear()
}

/** The older screens' tests: the server replacement, a fresh ObjectBox store, their SDKs left unconnected. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBoxStore::class, ShadowBox::class, ShadowFacebookSdk::class, ShadowAppEventsLogger::class, ShadowYandexMetrica::class])
abstract class OlderTest {
    protected lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
        Older.clearStore()
    }

    @After
    fun stopServer() {
        server.stop()
        Older.endProcess()
    }
}

/**
 * Facebook analytics left unconnected in tests: its SDK fetches app settings from its own servers as it
 * initializes, and tests call no real host.
 */
@Implements(FacebookSdk::class)
class ShadowFacebookSdk {
    companion object {
        @JvmStatic
        @Implementation
        fun sdkInitialize(context: Context) = Unit
    }
}

/** Its event logger left unconnected too: it sends what it logs to the same servers. */
@Implements(AppEventsLogger::class)
class ShadowAppEventsLogger {
    @Implementation
    protected fun __constructor__(context: Context, applicationId: String?, accessToken: AccessToken?) = Unit

    @Implementation
    protected fun logEvent(eventName: String) = Unit
}

/** Yandex Metrica left unconnected in tests: activating it reports to its own servers. */
@Implements(YandexMetrica::class)
class ShadowYandexMetrica {
    companion object {
        @JvmStatic @Implementation fun activate(context: Context, config: YandexMetricaConfig) = Unit
        @JvmStatic @Implementation fun enableActivityAutoTracking(application: Application) = Unit
        @JvmStatic @Implementation fun resumeSession(activity: Activity?) = Unit
        @JvmStatic @Implementation fun pauseSession(activity: Activity?) = Unit
        @JvmStatic @Implementation fun reportEvent(name: String) = Unit
    }
}
