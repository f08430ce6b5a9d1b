/*
 * Opens the feedback screen for the current place, passing settings derived from it and the
 * construction-time isBottomSheet flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.util.extensions.feedbackSettings
import com.brimerex.gbapp.util.extensions.showFeedback

internal class ShowFeedbackAction(
    private val placeState: State<PlaceIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while the place is null, since feedbackSettings needs the loaded place.
        placeState.value?.let { place ->
            navigator.showFeedback(
                settings = place.feedbackSettings(),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
