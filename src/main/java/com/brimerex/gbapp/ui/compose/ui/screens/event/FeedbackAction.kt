/*
 * Opens the feedback screen for the current event as a no-argument callback. Its settings are
 * built from the event at the moment of the call.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.util.extensions.feedbackSettings
import com.brimerex.gbapp.util.extensions.showFeedback

internal class FeedbackAction(
    private val event: State<EventFull?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : () -> Unit {
    override fun invoke() {
        // When the event state holds null, the call does nothing.
        event.value?.let {
            navigator.showFeedback(settings = it.feedbackSettings(), isBottomSheet = isBottomSheet)
        }
    }
}
