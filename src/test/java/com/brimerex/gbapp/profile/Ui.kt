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

    /** The nodes with the text, in screen order: those after the first node with the label [after], if given. */
    private fun find(text: String, after: String?): List<SemanticsNode> {
        val all = nodes()
        val from = after?.let { label -> all.indexOfFirst { it.says(label) } } ?: 0
        return if (from < 0) emptyList() else all.drop(from).filter { it.says(text) }
    }

    /**
     * Waits for the text in any window (the first one after the label [after], if given) with an enabled clickable
     * self or parent, both showing (Start.target), then clicks that.
     */
    fun click(text: String, after: String? = null) {
        fun target(): SemanticsNode? {
            val found = find(text, after).mapNotNull(Start::target)
            return if (after == null) found.lastOrNull() else found.firstOrNull()
        }
        check(until { target() != null }) { "no enabled \"$text\" (after \"$after\") showing on screen: ${texts()}" }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        until { true }
    }

    /** The last node with the text (or content description), on screen or scrolled out of view. */
    fun node(text: String) = nodes().last { it.says(text) }

    /** For nodes without a text: clicks the n-th node, in screen order, that passes [filter] and is enabled and shows (Start.target). */
    fun clickWhere(n: Int = 0, filter: (SemanticsNode) -> Boolean) {
        fun targets() = nodes().filter(filter).mapNotNull(Start::target)
        check(until { targets().size > n }) { "no node $n of that kind showing on screen: ${texts()}" }
        targets()[n].config[SemanticsActions.OnClick].action!!.invoke()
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
     * Scrolls the vertical lists down (up for a negative step), a step at a time, until a node with the text (after
     * the label [after], if given) shows on screen and still shows a second later: a list item's text can be composed
     * while it is still out of view, and an item above it that loads once it is composed (an event's persons) can
     * push it out of view.
     */
    fun reveal(text: String, after: String? = null, step: Float = 200f): Boolean {
        fun showing() = find(text, after).any(Start::shows)
        repeat(40) {
            if (showing()) {
                Start.runFor(1000)
                if (showing()) return true
            }
            scrollVertical(step)
            Start.runFor(300)
        }
        return until { showing() }
    }
}
