// Test helper of the profile part: Compose lays a screen out when its view draws, which the looper alone doesn't
// bring under Robolectric after the first frame (a tab switched, a screen pushed). Lays out every window's Compose
// roots (dialogs and sheets included) while waiting, then reads and clicks through Start.
package com.brimerex.gbapp.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brimerex.gbapp.Start
import org.robolectric.android.controller.ActivityController

object Ui {
    private var controller: ActivityController<out Activity>? = null

    /** Start.launch, keeping the activity's controller: close() ends the activity (and its screens) as Android does. */
    fun launch(): Activity = Start.launch().also { controller = Start.controller }

    /**
     * Ends the activity and lets the app's background work settle: work left running reaches the next test's app
     * through App.context (db(), api(), navigationAction()) and could send it to onboarding.
     */
    fun close() {
        Start.close()
        controller = null
        val end = System.currentTimeMillis() + 2000
        Start.runUntil { System.currentTimeMillis() > end }
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows.forEach(::walk)
        return found
    }

    fun nodes(): List<SemanticsNode> = roots().flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    fun until(condition: () -> Boolean) = Start.runUntil { roots().forEach { it.measureAndLayoutForTest() }; condition() }

    fun shows(text: String) = until { texts().any { it == text } }

    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }

    /** Waits for the text in any window (the first one after the label [after], if given), then clicks it or its nearest clickable parent. */
    fun click(text: String, after: String? = null) {
        check(shows(text) && (after == null || shows(after))) { "no \"$text\" (after \"$after\") on screen: ${texts()}" }
        val all = nodes()
        val from = after?.let { label -> all.indexOfFirst { it.says(label) } } ?: 0
        var node: SemanticsNode? = if (after == null) all.last { it.says(text) } else all.drop(from).first { it.says(text) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        checkNotNull(node?.config?.get(SemanticsActions.OnClick)?.action) { "\"$text\" is not clickable" }.invoke()
        until { true }
    }

    fun type(value: String, field: Int = 0) {
        check(until { nodes().count { SemanticsActions.SetText in it.config } > field }) { "no text field $field" }
        nodes().filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(value))
        until { true }
    }

    fun scroll(pixels: Float) {
        nodes().filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, pixels) }
        val end = System.currentTimeMillis() + 1000
        until { System.currentTimeMillis() > end }
    }

    /** Scrolls the vertical lists down, a step at a time, until the text shows. */
    fun reveal(text: String): Boolean {
        repeat(40) {
            if (texts().any { it == text }) return true
            nodes().filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 200f) }
            val end = System.currentTimeMillis() + 300
            until { System.currentTimeMillis() > end }
        }
        return shows(text)
    }
}
