package com.brimerex.gbapp.older

import android.app.Activity
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.bottomNavigation.ACTION_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationActivity
import com.brimerex.gbapp.ui.bottomNavigation.COMPILATION_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.FAVORITES_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.MAIN_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.selectCity.SelectCityActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older bottom navigation's tabs and the city choice, listing the server's data. */
class OlderTabsTest : OlderTest() {
    private val spb = City(table_id = 101, remote_id = "spb", title = "Санкт-Петербург", city_id = 2)

    private fun tab(type: Int, city: City = City(table_id = 101, remote_id = "msk", title = "Москва", city_id = 1)): Activity {
        Older.signIn(server, city)
        return Older.start(BottomNavigationActivity.createIntent(ShowBottomNavigationScreenSettings(type)))
    }

    /** Asserts the screen shows the texts; answers all it showed. */
    private fun shows(activity: Activity, texts: List<String>) = Older.seen(activity, texts).also { assertTrue(it.toString(), it.containsAll(texts)) }

    @Test
    fun mainTabShowsTopCompilationsAndTheCitysSlidesAndRecommendedEvents() {
        shows(tab(MAIN_SCREEN), listOf("Лучшее этой весной", "Стендап-шоу", "Джазовый вечер"))
    }

    @Test
    fun eventsTabListsTheChosenCitysEvents() {
        val events = tab(ACTION_SCREEN, spb)
        assertFalse(shows(events, listOf("Белые ночи", "Эрмитаж ночью")).contains("Джазовый вечер"))
    }

    @Test
    fun compilationsTabListsTheCompilations() {
        shows(tab(COMPILATION_SCREEN), listOf("Лучшее этой весной", "Рекомендуем", "Для всей семьи"))
    }

    @Test
    fun favouritesTabListsTheUsersFavouriteEvents() {
        server.store.user(101)!!["_favorites"] = listOf(mapOf("id" to 1, "user" to 101, "content_type" to "events.event", "object_id" to 103,
            "created_at" to "2026-12-01T10:00:00Z", "updated_at" to "2026-12-01T10:00:00Z"))
        shows(tab(FAVORITES_SCREEN), listOf("Щелкунчик"))
    }

    @Test
    fun selectCityListsTheActiveCities() {
        val select = Older.start(SelectCityActivity.createIntent(0))
        assertFalse(shows(select, listOf("Москва", "Санкт-Петербург", "Екатеринбург", "Алматы")).contains("Тверь"))
    }
}
