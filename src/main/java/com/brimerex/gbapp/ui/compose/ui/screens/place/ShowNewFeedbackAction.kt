/*
 * Opens the screen for writing new feedback on the current place, seeded with the rating passed
 * in.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.util.extensions.commentSettings
import com.brimerex.gbapp.util.extensions.showNewFeedback

internal class ShowNewFeedbackAction(
    private val placeState: State<PlaceIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        // A null place makes the call a no-op; the rating goes to commentSettings with no range
        // check here.
        placeState.value?.let { place ->
            navigator.showNewFeedback(
                settings = place.commentSettings(rating),
                isBottomSheet = isBottomSheet,
            )
        }
    }
}
