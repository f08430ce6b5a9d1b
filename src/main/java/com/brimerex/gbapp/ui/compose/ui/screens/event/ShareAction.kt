/*
 * Share handler that shares the current event through the given context. If the event is still
 * null, the tap does nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.content.Context
import androidx.compose.runtime.State
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.util.extensions.share

internal class ShareAction(
    private val context: Context,
    private val eventState: State<EventFull?>,
) : () -> Unit {
    override operator fun invoke() {
        eventState.value?.share(context)
    }
}
