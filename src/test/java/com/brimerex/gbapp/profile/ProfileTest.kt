package com.brimerex.gbapp.profile

import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.user.Auth
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ThemeScheme
import com.brimerex.gbapp.util.extensions.beautyPhone
import com.brimerex.gbapp.util.extensions.db
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.ApiServer

/** From the app's start: a signed-in user opens the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stop() {
        Ui.close()
        server.stop()
    }

    private fun str(id: Int) = Start.app.getString(id)

    private fun user(id: Long) = server.store.users.firstOrNull { (it["id"] as Number).toLong() == id }

    private fun settings() = Start.io { db().appSettingsDao()?.getById() }

    /** Signs in by phone (in Moscow), starts the app and opens the Profile tab. */
    private fun openProfile(userId: Long = 101) {
        // A device has an Android id (the anonymous session after logout is built from it).
        Settings.Secure.putString(Start.app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Start.signIn(server, userId)
        Start.io {
            db().userIdDao()?.updateAuthType(Auth.TYPE_PHONE)
            db().configDao()?.updateSelectedCity(City(id = 1, title = "Москва"))
        }
        Ui.launch()
        Ui.click(str(R.string.bottom_navigation_profile_title))
    }

    /** An admin opens the admin tools from the foot of the hub. */
    private fun openAdmin() {
        openProfile(102)
        Ui.scroll(3000f)
        Ui.click(str(R.string.admin_title))
    }

    @Test
    fun profileHubShowsTheSignedInUser() {
        openProfile()
        assertTrue(Ui.shows("Иван Петров"))
        assertTrue(Ui.texts().containsAll(listOf(str(R.string.edit_profile), str(R.string.theme), str(R.string.logout))))
        assertFalse(str(R.string.admin_title) in Ui.texts())
        // Header, menu card, logout and logo one below the other, the header on screen.
        val hub = listOf("Иван Петров", str(R.string.edit_profile), str(R.string.help), str(R.string.logout), "LogoBrimerex").map(Ui::node)
        assertFalse(hub.first().boundsInWindow.isEmpty)
        assertTrue(hub.zipWithNext().all { (above, below) -> above.positionInRoot.y + above.size.height <= below.positionInRoot.y })
    }

    @Test
    fun editedNameReachesTheServer() {
        openProfile()
        Ui.click(str(R.string.edit_profile))
        Ui.click("RightTypeIcon", after = str(R.string.user_name))
        Ui.type("Пётр")
        Ui.click(str(R.string.save))
        assertTrue(Ui.until { user(101)?.get("first_name") == "Пётр" })
    }

    /** Types as a keyboard does: each key adds one character to the text the field shows. */
    private fun typeKeys(text: String) = text.forEach { key ->
        val shown = Ui.nodes().first { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
        Ui.type(shown + key)
    }

    /** A name with a space inside, typed key by key, reaches the server whole. */
    @Test
    fun nameWithASpaceTypedKeyByKeyReachesTheServer() {
        openProfile()
        Ui.click(str(R.string.edit_profile))
        Ui.click("RightTypeIcon", after = str(R.string.user_name))
        typeKeys("Анна Мария")
        Ui.click(str(R.string.save))
        assertTrue(Ui.until { user(101)?.get("first_name") == "Анна Мария" })
    }

    /** West of Greenwich the birthday the picker holds is saved as that day, not the day before. */
    @Test
    fun birthdayIsSavedAsChosenWestOfGreenwich() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            user(101)!!["date_of_birth"] = "1990-03-15"
            openProfile()
            Ui.click(str(R.string.edit_profile))
            assertTrue(Ui.reveal(str(R.string.user_birthday)))
            Ui.click("RightTypeIcon", after = str(R.string.user_birthday))
            Ui.click(str(R.string.ok))
            assertTrue(Ui.shows(str(R.string.birthday_changed)))
            assertEquals("1990-03-15", user(101)?.get("date_of_birth"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun phoneChangeCodeScreenHasItsTitle() {
        openProfile()
        Ui.click(str(R.string.edit_profile))
        assertTrue(Ui.shows("79990000001".beautyPhone())) // the stored digits, "+" added once
        Ui.click("RightTypeIcon", after = str(R.string.mobile_phone))
        Ui.type("79991234567")
        Ui.click(str(R.string.get_code))
        assertTrue(Ui.shows(str(R.string.otp_sms_title)))
    }

    /** A phone of a country with a two-digit calling code shows in that country's form. */
    @Test
    fun phoneWithTwoDigitCountryCodeShowsInItsForm() {
        user(101)!!["phone_number"] = "447911123456"
        openProfile()
        assertTrue(Ui.shows("+44 7911 123456"))
    }

    @Test
    fun chosenThemeIsStored() {
        openProfile()
        Ui.click(str(R.string.theme))
        Ui.click(str(R.string.theme_dark))
        assertTrue(Ui.until { settings()?.themeType == ThemeScheme.DARK })
    }

    @Test
    fun logoutContinuesAnonymously() {
        openProfile()
        Ui.scroll(3000f)
        Ui.click(str(R.string.logout))
        Ui.click(str(R.string.go_out))
        assertTrue(Ui.until { Start.io { db().userIdDao()?.getById()?.authType } == Auth.TYPE_ANON })
        // The anonymous user keeps the selected city: it is visited again under the new account.
        assertTrue(Ui.until { server.store.users.any { it["_anon_uuid"] != null && (it["visited_cities"] as? List<*>).orEmpty().any { v -> (v as Map<*, *>)["city"] == 1 } } })
    }

    @Test
    fun deletedProfileLeavesTheServer() {
        openProfile()
        Ui.click(str(R.string.edit_profile))
        Ui.scroll(3000f)
        Ui.click(str(R.string.delete_profile))
        Ui.click(str(R.string.delete))
        assertTrue(Ui.until { user(101) == null })
    }

    @Test
    fun adminRoleOpensTheAdminTools() {
        openAdmin()
        Ui.click("Логирование")
        Ui.click("Печатать логи в logcat")
        assertTrue(Ui.until { settings()?.logLevel == Int.MIN_VALUE })
        // The next request (the Collections tab's first page, back on the tab bar) is logged.
        repeat(2) { Ui.click("UpButton") }
        Ui.click(str(R.string.bottom_navigation_collections_title))
        assertTrue(Ui.until { ShadowLog.getLogsForTag("Tixly").any { it.msg.startsWith("--> GET") } })
    }

    @Test
    fun adminApiScreenSwitchesTheApiUrl() {
        openAdmin()
        Ui.click("API")
        Ui.click("dev")
        Ui.click("Подключиться")
        assertTrue(Ui.until { settings()?.apiUrl == "https://dev-api.example" })
    }

    @Test
    fun tappedIconBecomesTheLauncherAlias() {
        openAdmin()
        Ui.click("Смена иконки")
        // The icon grid shows once the preselect checkbox is ticked.
        Ui.clickWhere { SemanticsProperties.ToggleableState in it.config }
        Ui.click("Black Friday")
        val alias = ComponentName(Start.app, "${Start.app.packageName}.BlackFriday")
        assertTrue(Ui.until { Start.app.packageManager.getComponentEnabledSetting(alias) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED })
    }

    /** The refund rules row opens its page under its own title. */
    @Test
    fun refundRulesRowOpensUnderItsTitle() {
        openProfile()
        Ui.scroll(3000f)
        Ui.click(str(R.string.tickets_refund_rules))
        assertTrue(Ui.until { str(R.string.edit_profile) !in Ui.texts() && str(R.string.tickets_refund_rules) in Ui.texts() })
        assertFalse(str(R.string.tickets_order_rules_short) in Ui.texts())
    }
}
