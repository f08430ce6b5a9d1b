/*
 * Opens the new-feedback screen for the loaded person with a chosen rating, shown as a bottom
 * sheet or as a pushed screen depending on isBottomSheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.util.extensions.commentSettings
import com.brimerex.gbapp.util.extensions.showNewFeedback

class CommentSettingsFeedbackAction(
    private val personDelegate: State<PersonIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : (Int) -> Unit {

    override operator fun invoke(rate: Int) {
        // Does nothing if the person has not loaded yet, so a tap before then is dropped.
        personDelegate.value?.also { person ->
            navigator.showNewFeedback(
                settings = person.commentSettings(
                    rating = rate
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
