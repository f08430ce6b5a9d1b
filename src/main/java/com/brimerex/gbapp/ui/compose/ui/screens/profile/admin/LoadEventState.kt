/*
 * Event load outcome: a detail-free Error, or a Success holding the loaded EventFull.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import com.brimerex.gbapp.models.data.EventFull

sealed class LoadEventState {
    class Error : LoadEventState()
    class Success(val event: EventFull) : LoadEventState()
}
