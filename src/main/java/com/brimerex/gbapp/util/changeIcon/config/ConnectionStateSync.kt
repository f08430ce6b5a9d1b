/*
 * Forwards the current connection state to the activity's api instance as a connected or a
 * disconnected call.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.State
import com.brimerex.gbapp.util.extensions.ConnectionState

internal fun syncConnectionState(
    activity: ConfigActivity,
    connectionState: State<ConnectionState>,
) {
    // Any state other than Available counts as disconnected.
    if (connectionState.value == ConnectionState.Available) {
        activity.api.instance.connected()
    } else {
        activity.api.instance.disconnected()
    }
}
