// The start as Android does it, for the start command (StartApp) and the start's tests: the server
// replacement's URL stored in Room AppSettings.apiUrl (what the admin Api screen sets), then the
// manifest's launcher activity built from the package's launch intent, its screen read through Compose
// semantics and drawn with Robolectric's native graphics.
package com.brimerex.gbapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.db.table.user.Auth
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors
import com.brimerex.gbapp.util.extensions.db
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ApiServer

object Start {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Room work runs off the main thread, as the app's own code does. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Stores the server's URL as the API setting and waits until the app's Api has switched to it. */
    fun pointAt(server: ApiServer) {
        io { db().appSettingsDao()?.updateApiUrlOrAdd(server.url) }
        runUntil { EntryPointAccessors.fromApplication(app, SingletonsEntryPoint::class.java).api.url == server.url }
    }

    /**
     * Builds the activity the package's launch intent names (an alias runs its target), as the launcher does,
     * on a device that is online and has an Android id. Frames come as the clock advances (runUntil), not at once: Robolectric's
     * vsync otherwise answers at once and an endless animation (a progress indicator) never lets the looper idle.
     * Voyager keeps screen models in a process-wide store; a new process starts with it empty. Compose's
     * process-wide main dispatcher still waits for the frame that the previous test's looper reset dropped: it
     * starts afresh too, or nothing recomposes after the first test.
     */
    fun launch(): Activity {
        ScreenModelStore.screenModels.clear()
        ScreenModelStore.dependencies.clear()
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
        ReflectionHelpers.getField<MutableList<*>>(ui, "toRunOnFrame").clear()
        ShadowChoreographer.setPaused(true)
        // A device has an Android id (the anonymous session is built from it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { controller = it }.setup().get()
    }

    /** The launched activity's controller: close() ends the activity (and its screens) as Android does. */
    var controller: ActivityController<out Activity>? = null

    fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
        runUntil { true }
    }

    /**
     * Runs the main looper, letting background work go on, until the condition holds (or 20 s pass). Compose lays a
     * screen out when its view draws, which the looper alone doesn't bring here after the first frame (a tab
     * switched, a screen pushed): every window's Compose roots are laid out on each turn.
     */
    fun runUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots().forEach { it.measureAndLayoutForTest() }
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the main looper, as runUntil does, for a fixed real time. */
    fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        runUntil { System.currentTimeMillis() > end }
    }

    /** Texts and content descriptions of every node on the activity's Compose screens. */
    fun texts(activity: Activity): List<String> {
        return nodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    }

    /** The Compose roots of every window of this test's app (the activity's, dialogs', sheets' and popups'). */
    private fun roots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        (global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>)
            .filter { it.context.applicationContext === app }.forEach(::walk)
        return found
    }

    /** Semantics nodes of every window's Compose screens, unmerged. */
    @Suppress("UNUSED_PARAMETER")
    fun nodes(activity: Activity): List<SemanticsNode> = roots().flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text } ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == text

    /** The node has a size on screen, within its window (its bounds there, clipped by its parents, aren't empty). */
    fun shows(node: SemanticsNode) = !node.boundsInWindow.isEmpty

    /** The node's nearest clickable self or parent, if the node shows (has a size within its window) and that one is enabled and shows too. */
    fun target(node: SemanticsNode): SemanticsNode? {
        var found: SemanticsNode? = node.takeIf(::shows)
        while (found != null && SemanticsActions.OnClick !in found.config) found = found.parent
        return found?.takeIf { shows(it) && SemanticsProperties.Disabled !in it.config }
    }

    /** Waits for a node showing the text (or content description) with an enabled clickable self or parent that shows, then clicks that. */
    fun click(activity: Activity, text: String) {
        check(runUntil { nodes(activity).any { it.says(text) && target(it) != null } }) { "no enabled \"$text\" showing on screen: ${texts(activity)}" }
        target(nodes(activity).last { it.says(text) && target(it) != null })!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { true }
    }

    /** Types into the n-th text field of the screen, as the keyboard would. */
    fun type(activity: Activity, value: String, field: Int = 0) {
        check(runUntil { nodes(activity).count { SemanticsActions.SetText in it.config } > field }) { "no text field $field" }
        nodes(activity).filter { SemanticsActions.SetText in it.config }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        runUntil { true }
    }

    /** Scrolls every scrollable list of the screen by the given pixels (down for positive). */
    fun scroll(activity: Activity, pixels: Float = 1000f) {
        nodes(activity).filter { SemanticsActions.ScrollBy in it.config }
            .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, pixels) }
        runUntil { true }
    }

    /** A signed-in user's session as a phone sign-in stores it: user id and type, the server's token pair, onboarding done. */
    fun signIn(server: ApiServer, userId: Long = 101): Map<String, String> {
        val tokens = server.store.issueTokens(userId)
        io {
            db().userIdDao()?.updateUserId(userId)
            db().userIdDao()?.updateAuthType(Auth.TYPE_PHONE)
            db().tokenCreateResponseDao()?.insert(TokenCreateResponseDB(refresh = tokens.getValue("refresh"), access = tokens.getValue("access")))
            db().appSettingsDao()?.updateOnboardingPossibilityOrAdd(false)
        }
        return tokens
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
