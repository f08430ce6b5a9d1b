/*
 * Share action that, when invoked, shares the currently loaded place using the given context.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import android.content.Context
import androidx.compose.runtime.State
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.util.extensions.share

class SharePlaceAction(
    private val context: Context,
    private val placeState: State<PlaceIdResponse?>,
) : () -> Unit {
    override fun invoke() {
        // Reads the state at call time; if no place is loaded yet, the action does nothing.
        placeState.value?.let {
            it.share(context)
        }
    }
}
