package com.brimerex.gbapp.older

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.databinding.FilterParameterItemBinding
import com.brimerex.gbapp.ui.bottomNavigation.ACTION_SCREEN
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationActivity
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.ui.selectCity.SelectCityActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A city chosen on SelectCity reaches the events tab through the app-wide CategoriesManager, which rebuilds the stored
 * events filter for it. That manager is a JVM-wide object whose work starts once a process (a JVM here, and the store's
 * observers go with each test's end), so this test has its class, and so its JVM, to itself.
 */
class OlderCityChoiceTest : OlderTest() {
    @Test
    fun eventsTabListsTheCityChosenOnSelectCity() {
        Older.signIn(server)
        val events = Older.start(BottomNavigationActivity.createIntent(ShowBottomNavigationScreenSettings(ACTION_SCREEN)))
        Older.shows(events, listOf("Джазовый вечер"))
        val select = Older.start(SelectCityActivity.createIntent(FROM_MENU))
        Older.shows(select, listOf("Санкт-Петербург"))
        val cities = Older.find<RecyclerView>(select.window.decorView)!!
        Older.tap((0 until cities.childCount).map { cities.getChildAt(it) }
            .first { DataBindingUtil.getBinding<FilterParameterItemBinding>(it)!!.selectedValue.text.toString() == "Санкт-Петербург" })
        assertTrue(Start.runUntil { select.isFinishing })
        assertTrue(Start.runUntil { Older.allTexts(events).let { it.containsAll(listOf("Белые ночи", "Эрмитаж ночью")) && "Джазовый вечер" !in it } })
    }
}
