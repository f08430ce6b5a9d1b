/*
 * Opens the feedback screen built from the loaded person, as a bottom sheet or as a pushed screen
 * depending on isBottomSheet. Invoking it before the person loads does nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.util.extensions.feedbackSettings
import com.brimerex.gbapp.util.extensions.showFeedback

class FeedbackSettingsAction(
    private val personDelegate: State<PersonIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : () -> Unit {

    override operator fun invoke() {
        // The person is read when the action is invoked, not when it is built.
        personDelegate.value?.also { person ->
            navigator.showFeedback(
                settings = person.feedbackSettings(),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
