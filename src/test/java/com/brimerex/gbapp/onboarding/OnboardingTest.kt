package com.brimerex.gbapp.onboarding

import android.Manifest
import android.app.Activity
import android.location.Location
import com.brimerex.gbapp.managers.LocationChangedManager
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.managersHolder
import com.brimerex.gbapp.util.location.GeoLocationBase
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.WebJsInterface
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.util.ReflectionHelpers
import server.onboarding
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** From the app's start on a fresh install, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        // A device has an ANDROID_ID (Robolectric's has none), the first source of the anonymous user's id.
        Settings.Secure.putString(Start.app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stopServer() {
        Start.close()
        server.stop()
    }

    private fun s(id: Int) = Start.app.getString(id)

    /** Waits for the text (Start lays every window out as it waits and reads). */
    private fun shows(a: Activity, text: String) = Start.runUntil { text in Start.texts(a) }

    /** Taps the node showing the text in any window (or its nearest clickable parent). */
    private fun tapInWindows(a: Activity, text: String) {
        val says = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        assertTrue("no \"$text\" in any window", Start.runUntil { Start.nodes(a).any(says) })
        Start.runFor(500) // the sheet settles
        var node: SemanticsNode? = Start.nodes(a).last(says)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun tap(a: Activity, text: String) {
        assertTrue("no \"$text\" on screen: ${Start.texts(a)}", shows(a, text))
        Start.click(a, text)
    }

    /** Fresh install: video -> geo -> city list; picks the city. */
    /** Through the city choice, "later", "Sign in" and the e-mail tab, with [email] typed in its field. */
    private fun emailTyped(email: String): Activity {
        val a = throughCity()
        tap(a, s(R.string.afterwards))
        tap(a, s(R.string.enter))
        tapInWindows(a, s(R.string.e_mail))
        Start.type(a, email)
        return a
    }

    private fun throughCity(city: String = "Москва"): Activity {
        val a = Start.launch()
        tap(a, s(R.string.skip))
        tap(a, s(R.string.afterwards))
        tap(a, city)
        return a
    }

    /** The onboarding steps in order; the city list comes from the server into Room. */
    @Test
    fun onboardingReachesTheSignInChoice() {
        val a = throughCity()
        assertTrue(shows(a, s(R.string.turn_on_notifications)))
        assertEquals(4, Start.io { db().cityDao()?.getAll()?.size })
        tap(a, s(R.string.afterwards))
        assertTrue(shows(a, s(R.string.enter)))
    }

    /** "later" signs in anonymously; the chosen city is visited and stored, onboarding is done, interests come next. */
    @Test
    fun continueWithoutAccount() {
        val a = throughCity("Санкт-Петербург")
        tap(a, s(R.string.afterwards))
        assertTrue(shows(a, s(R.string.enter)))
        tap(a, s(R.string.afterwards))
        assertTrue(shows(a, s(R.string.select_categories_of_interests)))
        assertTrue(Start.runUntil { Start.io { db().configDao()?.getUserConfigEmbeddedById()?.selectedCity?.city?.id } == 2 })
        val anon = server.store.users.single { it["_anon_uuid"] != null }
        assertEquals(setOf(2), (anon["visited_cities"] as List<*>).map { (it as Map<*, *>)["city"] }.toSet())
        assertEquals(false, Start.io { db().appSettingsDao()?.getById()?.isOnboardingPossible })
    }

    /**
     * Sign-in by e-mail: while the code request is on its way (the server holds it), "Get code" shows its loader and
     * takes no second tap (the request queue merges equal requests in flight, so the server would see one request either
     * way); a wrong code counts down the attempts, the issued code signs in.
     */
    @Test
    fun signInByEmailWithOneTimeCode() {
        val a = emailTyped("new@example.org")
        synchronized(server.store.onboarding) {
            tap(a, s(R.string.get_code))
            assertTrue(Start.runUntil { Start.nodes(a).any { SemanticsProperties.ProgressBarRangeInfo in it.config } })
            assertTrue(Start.nodes(a).none { n -> s(R.string.get_code) in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && Start.target(n) != null })
        }
        assertTrue(Start.runUntil { "new@example.org" in server.store.onboarding.codes })
        val code = server.store.onboarding.codes.getValue("new@example.org")
        assertTrue(shows(a, s(R.string.otp_e_mail_title)))
        Start.type(a, if (code.value == "0000") "1111" else "0000")
        assertTrue(shows(a, s(R.string.otp_error)))
        assertEquals(2, code.attemptsLeft)

        Start.type(a, code.value)
        assertTrue(shows(a, s(R.string.select_categories_of_interests)))
        val user = server.store.users.single { it["email"] == "new@example.org" }
        assertEquals(user["id"], Start.io { db().userIdDao()?.getById()?.userId })
        assertEquals(user, server.store.userByAccess(Start.io { db().tokenCreateResponseDao()?.getById()?.access }))
    }

    /** A new code may be asked for once the server's next_try_timeout (30 s) has passed, not later. */
    @Test
    fun newCodeWaitsTheServersTimeout() {
        val a = emailTyped("wait@example.org")
        tap(a, s(R.string.get_code))
        assertTrue(shows(a, s(R.string.otp_e_mail_title)))
        val countdown = String.format(s(R.string.get_new_code), " 00:")
        val shown = Start.runUntil { Start.texts(a).any { it.startsWith(countdown) && it.removePrefix(countdown).toInt() <= 31 } }
        assertTrue("${Start.texts(a)}", shown)
    }

    /** Back from the code screen, the e-mail typed before is still in its field. */
    @Test
    fun typedEmailIsKeptOnReturnFromTheCode() {
        val a = emailTyped("back@example.org")
        tap(a, s(R.string.get_code))
        assertTrue(shows(a, s(R.string.otp_e_mail_title)))
        Start.click(a, "UpButton")
        assertTrue(shows(a, s(R.string.enter_e_mail)))
        Start.runFor(1000)
        assertTrue(Start.runUntil { Start.nodes(a).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "back@example.org" } })
    }

    /** With the phone field empty, "Get code" stays disabled (nothing a tap could act on), and no code is issued. */
    @Test
    fun emptyPhoneIsRefused() {
        val a = throughCity()
        tap(a, s(R.string.afterwards))
        tap(a, s(R.string.enter))
        tapInWindows(a, s(R.string.telephone_number))
        assertTrue(shows(a, s(R.string.get_code)))
        Start.runFor(1000)
        val label = Start.nodes(a).last { s(R.string.get_code) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(SemanticsProperties.Disabled in generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config)
        assertTrue(server.store.onboarding.codes.isEmpty())
    }

    /** Three areas and one type chosen; an area with no type chosen brings all its types to the profile. */
    @Test
    fun interestsAreSavedToTheProfile() {
        val a = throughCity()
        tap(a, s(R.string.afterwards))
        assertTrue(shows(a, s(R.string.enter)))
        tap(a, s(R.string.afterwards))
        listOf("Музыка", "Театр", "Детям", s(R.string.next), "Джаз", s(R.string.select_events)).forEach { tap(a, it) }
        assertTrue(shows(a, s(R.string.bottom_navigation_main_title)))
        val anon = server.store.users.single { it["_anon_uuid"] != null }
        assertEquals(listOf("1", "2", "3"), (anon["areas_of_interests"] as List<*>).map { (it as Map<*, *>)["id"] })
        assertEquals(listOf("12", "21", "22", "31"), (anon["types_of_interests"] as List<*>).map { (it as Map<*, *>)["id"] })
    }

    /** The main screen's city chip opens the city sheet; the chosen city is visited and becomes the selected one. */
    @Test
    fun changeCityFromTheMainScreen() {
        Start.signIn(server, userId = 101)
        val a = Start.launch()
        tap(a, s(R.string.city_select))
        tapInWindows(a, "Екатеринбург")
        assertTrue(shows(a, "Екатеринбург"))
        assertTrue(Start.runUntil { Start.io { db().configDao()?.getUserConfigEmbeddedById()?.selectedCity?.city?.id } == 3 })
        assertEquals(setOf(3), (server.store.user(101)!!["visited_cities"] as List<*>).map { (it as Map<*, *>)["city"] }.toSet())
    }

    /** The server asks for a captcha; the page's token comes back through the screen result and the sign-in is retried with it. */
    @Test
    fun captchaTokenRetriesAnonymousSignIn() {
        server.store.anonAuthNeedsCaptcha = true
        val a = throughCity()
        tap(a, s(R.string.afterwards))
        assertTrue(shows(a, s(R.string.enter)))
        tap(a, s(R.string.afterwards))
        assertTrue(Start.runUntil { webView(a) != null })
        val page = shadowOf(webView(a)).getJavascriptInterface("NativeClient") as WebJsInterface
        assertTrue(shadowOf(webView(a)).lastLoadedUrl.endsWith("?sitekey=" + s(R.string.yandex_captcha_key)))
        page.onGetToken("captcha-token-1")
        assertTrue(Start.runUntil { Start.io { db().configDao()?.getUserConfigEmbeddedById()?.selectedCity?.city?.id } == 1 })
        assertEquals(false, Start.io { db().appSettingsDao()?.getById()?.isOnboardingPossible })
        assertEquals(1, server.store.users.count { it["_anon_uuid"] != null })
    }

    private fun webView(a: Activity): WebView? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)
    }

    /**
     * A user in Moscow whose device is in Saint Petersburg is offered the city nearby; "yes" makes it the
     * selected city and records it as the city the location prompt asked about. The device's fix is given to
     * the app's location source (Google's fused provider needs Play services, which Robolectric's device lacks).
     */
    @Test
    fun anotherCityNearbyIsOffered() {
        Start.signIn(server, userId = 101)
        Start.io {
            db().configDao()?.updateSelectedCityOrAdd(City(id = 1, title = "Москва", latitude = "55.755800", longitude = "37.617300"))
            db().cityDao()?.insertCity(City(id = 2, title = "Санкт-Петербург", latitude = "59.939100", longitude = "30.315900"))
        }
        shadowOf(Start.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = managersHolder().managersList.filterIsInstance<LocationChangedManager>().single()
        ReflectionHelpers.setField(manager, "geoLocation", object : GeoLocationBase() {
            override val permissionsList = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            override suspend fun currentLocation() = Location("gps").apply { latitude = 59.95; longitude = 30.32 }
        })
        val a = Start.launch()
        tap(a, s(R.string.yes))
        assertTrue(Start.runUntil { Start.io { db().configDao()?.getUserConfigEmbeddedById()?.selectedCity?.city?.id } == 2 })
        assertEquals(2, Start.io { db().configDao()?.getLocationChangedCityById() })
        assertEquals(setOf(2), (server.store.user(101)!!["visited_cities"] as List<*>).map { (it as Map<*, *>)["city"] }.toSet())
    }
}
