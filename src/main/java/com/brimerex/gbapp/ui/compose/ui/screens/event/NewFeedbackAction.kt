/*
 * Opens the new-feedback screen for the current event. The chosen rating goes into the comment
 * settings built from that event.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.util.extensions.commentSettings
import com.brimerex.gbapp.util.extensions.showNewFeedback

internal class NewFeedbackAction(
    private val event: State<EventFull?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        // A null event makes the call a no-op, so a rating chosen at that moment is dropped.
        event.value?.let {
            navigator.showNewFeedback(settings = it.commentSettings(rating), isBottomSheet = isBottomSheet)
        }
    }
}
