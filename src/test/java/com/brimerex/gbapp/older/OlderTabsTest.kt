package com.brimerex.gbapp.older

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.Filter
import com.brimerex.gbapp.databinding.ActionsFragmentBinding
import com.brimerex.gbapp.databinding.EditableInputBinding
import com.brimerex.gbapp.databinding.FavoritesFragmentBinding
import com.brimerex.gbapp.databinding.FilterActivityBinding
import com.brimerex.gbapp.databinding.FilterParameterActivityBinding
import com.brimerex.gbapp.databinding.MenuFragmentBinding
import com.brimerex.gbapp.databinding.UserProfileEditorBinding
import com.brimerex.gbapp.databinding.UserProfileTabsBinding
import com.brimerex.gbapp.ui.actions.ActionsFragment
import com.brimerex.gbapp.ui.bottomNavigation.ACTION_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationActivity
import com.brimerex.gbapp.ui.bottomNavigation.COMPILATION_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.FAVORITES_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.MAIN_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.favorite.FavoriteFragment
import com.brimerex.gbapp.ui.filter.getFilterDefault
import com.brimerex.gbapp.ui.menu.MenuFragment
import com.brimerex.gbapp.ui.profile.editProfile.UserProfileEditorFragment
import com.brimerex.gbapp.ui.profile.tabs.UserProfileTabsFragment
import com.brimerex.gbapp.ui.selectCity.SelectCityActivity
import com.brimerex.gbapp.ui.splash.SplashScreenActivity
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.extensions.getPlural
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import server.FeedStore
import server.findEvents

/** The older bottom navigation's tabs and the city choice, listing the server's data. */
class OlderTabsTest : OlderTest() {
    private val spb = City(table_id = 101, remote_id = "spb", title = "Санкт-Петербург", city_id = 2)

    /** The tab of user 101 signed in with the city chosen, and the events filter the app keeps for it (it names the city too). */
    private fun tab(type: Int, city: City = City(table_id = 101, remote_id = "msk", title = "Москва", city_id = 1)): Activity {
        Older.signIn(server, city)
        getDb().boxFor(Filter::class.java).put(Filter(101, getFilterDefault()))
        return Older.start(BottomNavigationActivity.createIntent(ShowBottomNavigationScreenSettings(type)))
    }

    /** The profile tab, after the start restored the session (and stored its profile), its menu's profile block tapped. */
    private fun profileTabs(): Pair<FragmentActivity, UserProfileTabsBinding> {
        Older.signIn(server)
        val nav = Older.next(Older.start(Intent(Start.app, SplashScreenActivity::class.java))) as FragmentActivity
        Older.find<BottomNavigationView>(nav.window.decorView)!!.selectedItemId = R.id.menu
        Older.binding<MenuFragmentBinding, MenuFragment>(nav).profile.getChildAt(0).performClick()
        return nav to Older.binding<UserProfileTabsBinding, UserProfileTabsFragment>(nav)
    }

    @Test
    fun mainTabShowsTopCompilationsAndTheCitysSlidesAndRecommendedEvents() {
        Older.shows(tab(MAIN_SCREEN), listOf("Лучшее этой весной", "Стендап-шоу", "Джазовый вечер"))
    }

    /** The main tab's popular events (at most 10), scrolled to their end: once the city's last ones came, no loader stays after them. */
    @Test
    fun mainTabsPopularEventsEndWithoutALoader() {
        val main = tab(MAIN_SCREEN)
        val count = FeedStore.load().findEvents(mapOf("city" to "1")).first.size
        fun titled(view: View): View? = if (view is TextView && view.text.toString() == Start.app.getString(R.string.ordering_popular)) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { titled(g.getChildAt(it)) } }
        assertTrue(Start.runUntil { titled(main.window.decorView) != null })
        val popular = Older.find<RecyclerView>(titled(main.window.decorView)!!.parent.parent as View)!!
        assertTrue(Start.runUntil { popular.scrollBy(popular.width, 0); popular.adapter!!.itemCount >= count && Older.find<ProgressBar>(popular) == null })
    }

    @Test
    fun eventsTabListsTheChosenCitysEvents() {
        val events = tab(ACTION_SCREEN, spb)
        assertFalse(Older.shows(events, listOf("Белые ночи", "Эрмитаж ночью")).contains("Джазовый вечер"))
    }

    @Test
    fun compilationsTabListsTheCompilations() {
        Older.shows(tab(COMPILATION_SCREEN), listOf("Лучшее этой весной", "Рекомендуем", "Для всей семьи"))
    }

    @Test
    fun favouritesTabListsTheUsersFavouriteEvents() {
        server.store.user(101)!!["_favorites"] = listOf(mapOf("id" to 1, "user" to 101, "content_type" to "events.event", "object_id" to 103,
            "created_at" to "2026-12-01T10:00:00Z", "updated_at" to "2026-12-01T10:00:00Z"))
        Older.shows(tab(FAVORITES_SCREEN), listOf("Щелкунчик"))
    }

    /** The places switch and back: the events shown before are listed again. */
    @Test
    fun favouritesTabListsTheEventsAgainAfterThePlaces() {
        server.store.user(101)!!["_favorites"] = listOf(mapOf("id" to 1, "user" to 101, "content_type" to "events.event", "object_id" to 103,
            "created_at" to "2026-12-01T10:00:00Z", "updated_at" to "2026-12-01T10:00:00Z"))
        val favourites = tab(FAVORITES_SCREEN) as FragmentActivity
        Older.shows(favourites, listOf("Щелкунчик"))
        val screen = Older.binding<FavoritesFragmentBinding, FavoriteFragment>(favourites).root
        screen.findViewById<RadioButton>(R.id.right)!!.performClick()
        assertTrue(Start.runUntil { "Щелкунчик" !in Older.texts(favourites) })
        screen.findViewById<RadioButton>(R.id.left)!!.performClick()
        Older.shows(favourites, listOf("Щелкунчик"))
    }

    @Test
    fun menusProfileBlockOpensTheProfileTabs() {
        Older.shows(profileTabs().first, listOf(Start.app.getString(R.string.my_reservations), Start.app.getString(R.string.points)))
    }

    @Test
    fun profileEditorSendsTheEditedName() {
        val (nav, tabs) = profileTabs()
        tabs.header.getChildAt(0).performClick()
        val fields = Older.find<RecyclerView>(Older.binding<UserProfileEditorBinding, UserProfileEditorFragment>(nav).root)!!
        assertTrue(Start.runUntil { fields.childCount > 0 })
        val name = DataBindingUtil.getBinding<EditableInputBinding>(fields.getChildAt(0))!!
        assertTrue(Start.runUntil { name.code.text.toString() == "Иван" })
        Older.tap(name.editButton)
        assertTrue(name.code.hasFocus())
        name.code.setText("Иванна")
        assertTrue(Start.runUntil { name.applyButton.visibility == View.VISIBLE })
        name.applyButton.performClick()
        assertTrue(Start.runUntil { server.store.user(101)!!["first_name"] == "Иванна" })
    }

    @Test
    fun selectCityListsTheActiveCities() {
        val select = Older.start(SelectCityActivity.createIntent(0))
        assertFalse(Older.shows(select, listOf("Москва", "Санкт-Петербург", "Екатеринбург", "Алматы")).contains("Тверь"))
    }

    /** The events tab's filter, opened once the tab listed its events: its rows and the count of the city's events. */
    @Test
    fun eventsFilterShowsItsRowsAndTheCitysCount() {
        val events = tab(ACTION_SCREEN) as FragmentActivity
        val titles = FeedStore.load().findEvents(mapOf("city" to "1")).first.map { it["title"] }
        assertTrue(Start.runUntil { Older.texts(events).any { it in titles } })
        Older.binding<ActionsFragmentBinding, ActionsFragment>(events).toolbar.filter.performClick()
        Older.shows(Older.next(events), listOf(R.string.filter_category, R.string.filter_price, R.string.filter_dates, R.string.filter_sort,
            R.string.filter_city).map { Start.app.getString(it) } + getPlural(R.plurals.show_results, titles.size))
    }

    /** Started with no tab named (the screen type's default), the bottom navigation opens on the main tab. */
    @Test
    fun noTabNamedOpensTheMainTab() {
        Older.signIn(server)
        getDb().boxFor(Filter::class.java).put(Filter(101, getFilterDefault()))
        val nav = Older.start(Intent(Start.app, BottomNavigationActivity::class.java))
        assertEquals(R.id.main, Older.find<BottomNavigationView>(nav.window.decorView)!!.selectedItemId)
    }

    /** The events filter of a user with no city chosen (its city row empty), opened from the events tab. */
    private fun filterWithoutACity(): Activity {
        Older.signIn(server)
        getDb().boxFor(City::class.java).removeAll()
        getDb().boxFor(Filter::class.java).put(Filter(101, getFilterDefault()))
        val events = Older.start(BottomNavigationActivity.createIntent(ShowBottomNavigationScreenSettings(ACTION_SCREEN))) as FragmentActivity
        Older.binding<ActionsFragmentBinding, ActionsFragment>(events).toolbar.filter.performClick()
        return Older.next(events)
    }

    /** Waits for the row of the screen's list that shows the text (the list scrolled down to it), then taps it. */
    private fun tapRow(activity: Activity, text: String) {
        fun has(view: View): Boolean = view is TextView && view.text.toString() == text ||
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { has(g.getChildAt(it)) } } == true
        var row: View? = null
        assertTrue(Start.runUntil {
            val list = Older.find<RecyclerView>(activity.window.decorView)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull(::has) }
            if (row == null) list?.scrollBy(0, maxOf(list.height / 2, 100))
            row != null
        })
        row!!.performClick()
    }

    /** The events filter of a user with no city chosen (its city row empty) is confirmed: the filter closes. */
    @Test
    fun eventsFilterWithoutACityIsConfirmed() {
        val filter = filterWithoutACity()
        Older.shows(filter, listOf(Start.app.getString(R.string.filter_city)))
        Older.binding<FilterActivityBinding>(filter).showButton.performClick()
        assertTrue(filter.isFinishing)
    }

    /** The events filter opened with no city, then a city chosen in its city row: that city is stored as the user's. */
    @Test
    fun eventsFilterWithoutACityStoresTheCityChosen() {
        val filter = filterWithoutACity()
        tapRow(filter, Start.app.getString(R.string.filter_city))
        val cities = Older.next(filter)
        tapRow(cities, "Санкт-Петербург")
        Older.binding<FilterParameterActivityBinding>(cities).showButton.performClick()
        assertTrue(Start.runUntil { getDb().boxFor(City::class.java).get(101)?.city_id == 2 })
    }

    /** An on-screen navigation bar (the visible frame ends its height above the window's bottom) is no open keyboard: the search's cancel stays hidden. */
    @Test
    fun navigationBarIsNoOpenKeyboard() {
        val events = tab(ACTION_SCREEN) as FragmentActivity
        val toolbar = Older.binding<ActionsFragmentBinding, ActionsFragment>(events).toolbar
        val display = ShadowDisplay.getDefaultDisplay()
        shadowOf(display).setHeight(display.height - (48 * events.resources.displayMetrics.density).toInt())
        var laidOut = false
        toolbar.root.viewTreeObserver.addOnGlobalLayoutListener { laidOut = true }
        toolbar.root.requestLayout()
        assertTrue(Start.runUntil { laidOut })
        assertTrue(events.window.decorView.height > Rect().also { toolbar.root.getWindowVisibleDisplayFrame(it) }.bottom)
        assertEquals(View.GONE, toolbar.cancel.visibility)
    }
}
