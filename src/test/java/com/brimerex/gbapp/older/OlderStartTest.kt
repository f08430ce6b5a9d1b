package com.brimerex.gbapp.older

import android.content.Intent
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.TutorialSettings
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.AuthActivity
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationActivity
import com.brimerex.gbapp.ui.splash.SplashScreenActivity
import com.brimerex.gbapp.utils.db.getDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older generation's start: SplashScreenActivity restores a stored session into BottomNavigationActivity. */
class OlderStartTest : OlderTest() {
    /** A returning user's stored state: session tokens, user id, tutorial seen, city chosen. */
    private fun storeSession(refresh: String, access: String) {
        getDb().boxFor(TokenCreateResponse::class.java).put(TokenCreateResponse(0, refresh, access))
        getDb().boxFor(UserId::class.java).put(UserId(0, 101))
        getDb().boxFor(TutorialSettings::class.java).put(TutorialSettings(0, 1))
        getDb().boxFor(City::class.java).put(City(table_id = 101, remote_id = "msk", title = "Москва", city_id = 1))
    }

    @Test
    fun splashRestoresTheSessionIntoBottomNavigation() {
        val tokens = server.store.issueTokens(101)
        storeSession(tokens.getValue("refresh"), tokens.getValue("access"))
        val splash = Older.start(Intent(Start.app, SplashScreenActivity::class.java))
        val next = Older.next(splash)
        assertEquals(BottomNavigationActivity::class.java, next.javaClass)
        // The splash stored the profile the server answered for the session's user, and the tabs show.
        assertEquals("Иван", getDb().boxFor(UserResponse::class.java).get(101)?.first_name)
        assertTrue(Older.texts(next).containsAll(listOf("Главная", "Подборки", "Избранное", "Профиль")))
    }

    @Test
    fun sessionTheServerRefusesSignsOutToAuthorization() {
        storeSession(refresh = "r-revoked", access = "a-revoked")
        val splash = Older.start(Intent(Start.app, SplashScreenActivity::class.java))
        assertEquals(AuthActivity::class.java, Older.next(splash).javaClass)
        assertTrue(getDb().boxFor(TokenCreateResponse::class.java).all.none { it.refresh == "r-revoked" })
    }
}
