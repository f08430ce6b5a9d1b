// Test helper of the profile part, over Start's harness: clicks a text after a label, scrolls until a text shows,
// and lets the app's background work settle after each test.
package com.brimerex.gbapp.profile

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimerex.gbapp.Start

object Ui {
    private lateinit var activity: Activity

    fun launch(): Activity = Start.launch().also { activity = it }

    /**
     * Ends the activity and lets the app's background work settle: work left running reaches the next test's app
     * through App.context (db(), api(), navigationAction()) and could send it to onboarding.
     */
    fun close() {
        Start.close()
        Start.runFor(2000)
    }

    fun nodes(): List<SemanticsNode> = Start.nodes(activity)

    fun texts(): List<String> = Start.texts(activity)

    fun until(condition: () -> Boolean) = Start.runUntil(condition)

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

    fun type(value: String, field: Int = 0) = Start.type(activity, value, field)

    private fun scrollVertical(pixels: Float) = nodes()
        .filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, pixels) }

    fun scroll(pixels: Float) {
        scrollVertical(pixels)
        Start.runFor(1000)
    }

    /**
     * Scrolls the vertical lists down, a step at a time, until the text shows and still shows a second later: an
     * item above it that loads once it is composed (an event's persons) can push it out of view.
     */
    fun reveal(text: String): Boolean {
        repeat(40) {
            if (texts().any { it == text }) {
                Start.runFor(1000)
                if (texts().any { it == text }) return true
            }
            scrollVertical(200f)
            Start.runFor(300)
        }
        return shows(text)
    }
}
