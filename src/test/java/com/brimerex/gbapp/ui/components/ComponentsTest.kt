/*
 * Shows two components on a bare ComponentActivity under Robolectric and checks them through the
 * semantics tree. show resets Compose's shared UI dispatcher, pauses the choreographer, builds the
 * activity and sets the content. Each test then waits with Start.runUntil for a text to appear
 * before it asserts on texts or bounds.
 */
package com.brimerex.gbapp.ui.components

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.ExpandableTextSettingsBuilder
import com.brimerex.gbapp.ui.components.mainScreenCollections.ConstraintLayoutContent
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/** Components that no screen of the app shows in the state a case needs, each on a bare activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComponentsTest {
    /**
     * Set only by show; texts() and the bounds check read their nodes from it.
     */
    private lateinit var a: Activity

    /** As Start.launch does: frames as the clock advances, Compose's main dispatcher started afresh. */
    private fun show(content: @Composable () -> Unit) {
        // AndroidUiDispatcher.Main is created once per process and outlives each test's activity,
        // so flags and queued frame work left by an earlier test would carry over; clearing them
        // lets it schedule dispatches again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
        ReflectionHelpers.getField<MutableList<*>>(ui, "toRunOnFrame").clear()
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start and resume before the content is set.
        a = Robolectric.buildActivity(ComponentActivity::class.java).also { Start.controller = it }.setup().get()
        (a as ComponentActivity).setContent(content = content)
    }

    @After
    fun close() = Start.close()

    /**
     * A node can carry several strings in its Text property; a node without one gives an empty
     * list.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * All strings of all nodes in one list, so a check finds a text wherever it sits in the tree.
     */
    private fun texts() = Start.nodes(a).flatMap(::texts)

    /** An expandable text cut to "Show more", then given a shorter text at the same place, shows the new text. */
    @Test
    fun expandableTextTakesAShorterText() {
        // 60 copies of "word" joined by spaces make 299 characters, far more than two lines at
        // 120dp hold, so the text is cut and "Show more" appears.
        val text = mutableStateOf("word ".repeat(60).trim())
        show {
            val value by text
            CustomText().newBuilder().setText(value).setModifier(Modifier.width(120.dp))
                .setExpandableTextSettings(ExpandableTextSettingsBuilder(a).setCollapsedMaxLine(2).build())
                .build()
        }
        assertTrue(Start.runUntil { texts().any { it.endsWith("Show more") } })
        // The new value reaches the screen only on a later recomposition, which the next runUntil
        // waits for.
        text.value = "short"
        assertTrue(Start.runUntil { "short" in texts() })
    }

    /** The "Show all" tile of a collection row: its arrow and its text stand centred across the tile. */
    @Test
    fun showAllTileIsCentred() {
        show {
            // The box starts at the window's left edge, so the tile's horizontal centre is 100dp
            // from it.
            ConstraintLayout(Modifier.size(200.dp)) {
                ConstraintLayoutContent(remember { mutableStateOf(Unit) }, {}, rememberColors())
            }
        }
        // 100dp in pixels: at density 2 this is 200 px, the x each matched node's centre must sit
        // at.
        val middle = 100 * a.resources.displayMetrics.density
        assertTrue(Start.runUntil { "Show all" in texts() })
        // Each in matches a whole string, both in the content descriptions and in the texts.
        for (node in Start.nodes(a).filter { n -> "ArrowForward" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || "Show all" in texts(n) }) {
            // One pixel of tolerance on the horizontal centre only; the vertical position is not
            // checked.
            assertEquals(middle, node.boundsInWindow.center.x, 1f)
        }
    }
}
