/*
 * Exercises the older app's start under Robolectric: the splash with a stored session, the
 * tutorial pages, the token kept after a minute, and the unique id records. Sessions are made by
 * server.store.issueTokens and written through Older.storeSession before an activity starts. Each
 * check reads the screen that comes next and the stored boxes from getDb. The token test swaps
 * Rx's computation scheduler for a TestScheduler and restores it in finally.
 */
package com.brimerex.gbapp.older

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.databinding.TutorialPageBinding
import com.brimerex.gbapp.databinding.TutorialScreenBinding
import com.brimerex.gbapp.ui.tutorial.TutorialPageFragment
import com.brimerex.gbapp.ui.tutorial.TutorialScreen
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.AuthActivity
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationActivity
import com.brimerex.gbapp.ui.selectCity.SelectCityActivity
import com.brimerex.gbapp.ui.splash.SplashScreenActivity
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.App
import com.brimerex.gbapp.longLife.UniqueId
import com.brimerex.gbapp.longLife.UniqueIdManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older generation's start: SplashScreenActivity restores a stored session into BottomNavigationActivity. */
class OlderStartTest : OlderTest() {
    @Test
    fun splashRestoresTheSessionIntoBottomNavigation() {
        // Tokens for user 101 come back as a map; getValue throws if the "refresh" or "access" key
        // is missing.
        val tokens = server.store.issueTokens(101)
        Older.storeSession(tokens.getValue("refresh"), tokens.getValue("access"))
        val splash = Older.start(Intent(Start.app, SplashScreenActivity::class.java))
        val next = Older.next(splash)
        assertEquals(BottomNavigationActivity::class.java, next.javaClass)
        // The splash stored the profile the server answered for the session's user, and the tabs show, each its label (the bar has no icons).
        assertEquals("Иван", getDb().boxFor(UserResponse::class.java).get(101)?.first_name)
        assertTrue(Older.texts(next).containsAll(listOf("Главная", "Подборки", "Избранное", "Профиль")))
        // The check is recursive: it is true for a shown TextView with that text, or for a group
        // with any such descendant; texts are compared as strings, since a menu title is a
        // CharSequence.
        fun shows(view: View, text: CharSequence): Boolean = view is TextView && view.isShown && view.text.toString() == text.toString() ||
            view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        val bar = Older.find<BottomNavigationView>(next.window.decorView)!!
        // Each menu item's title must appear as a shown TextView inside the bar itself, not just
        // be present in the menu; the !! fails on an item with no title.
        assertTrue((0 until bar.menu.size()).all { shows(bar, bar.menu.getItem(it).title!!) })
    }

    @Test
    fun sessionTheServerRefusesSignsOutToAuthorization() {
        // These tokens were never issued by server.store, and the test expects the server to
        // refuse them.
        Older.storeSession(refresh = "r-revoked", access = "a-revoked")
        val splash = Older.start(Intent(Start.app, SplashScreenActivity::class.java))
        assertEquals(AuthActivity::class.java, Older.next(splash).javaClass)
        // The refused refresh token must be gone from the token box once the app signs out.
        assertTrue(getDb().boxFor(TokenCreateResponse::class.java).all.none { it.refresh == "r-revoked" })
    }

    @Test
    fun tutorialShowsItsFivePagesThenCloses() {
        val tutorial = Older.start(TutorialScreen.createIntent()) as FragmentActivity
        val pager = Older.binding<TutorialScreenBinding>(tutorial).pager
        val titles = Start.app.resources.getStringArray(R.array.tutorial_titles)
        // Five pages are walked, so tutorial_titles needs at least five entries.
        for (i in 0 until 5) {
            assertTrue(Start.runUntil { pager.currentItem == i })
            val page = tutorial.supportFragmentManager.fragments.filterIsInstance<TutorialPageFragment>()
                .first { it.arguments?.getInt("TutorialPageFragment.Extra.Position") == i }
            val binding = DataBindingUtil.getBinding<TutorialPageBinding>(page.requireView())!!
            assertEquals(titles[i], binding.title.text.toString())
            assertTrue(binding.description.text.isNotBlank() && binding.nextButton.text.isNotBlank())
            // Each tap moves the pager on by one page; the tap on page 4 closes the tutorial.
            binding.nextButton.performClick()
        }
        // A fresh install has no city yet: its choice follows.
        assertEquals(SelectCityActivity::class.java, Older.next(tutorial).javaClass)
    }

    /** The older graph's start keeps the stored session: its access token is still there a minute on. */
    @Test
    fun theStartKeepsTheStoredAccessToken() {
        // Rx's timers run on this clock, a minute of it passed at once.
        val clock = TestScheduler()
        // From here on, Rx timers on the computation scheduler fire only when the clock is
        // advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            Older.signIn(server)
            // Only reading appComponent after the sign-in starts the graph under test; the value
            // itself is unused.
            App.appComponent
            // Every timer due within the minute runs now, synchronously.
            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            // listOf(false) means exactly one token row whose access is non-empty; a second row or
            // a cleared access fails.
            assertEquals(listOf(false), getDb().boxFor(TokenCreateResponse::class.java).all.map { it.access.isEmpty() })
        } finally {
            // Passing null restores the default scheduler, even when an assertion failed, so other
            // tests do not run on the frozen clock.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** The install's unique id made anew is stored as a record of its own, beside the first, and read back. */
    @Test
    fun aNewUniqueIdIsAddedBesideTheFirst() {
        val manager = UniqueIdManager(Start.app)
        val before = getDb().boxFor(UniqueId::class.java).count()
        val uid = manager.regenerateUniqueId().blockingFirst()
        // The count grows by one: regenerating adds a record and does not replace the first.
        assertEquals(before + 1, getDb().boxFor(UniqueId::class.java).count())
        // The id read back is the new one, so the reader picks the newest record.
        assertEquals(uid, manager.subscribeOnUniqueId().blockingFirst())
    }
}
