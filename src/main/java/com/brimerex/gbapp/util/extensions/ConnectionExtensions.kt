/*
 * Reports whether any network with internet capability is present, both as a one-time snapshot and
 * as a stream of changes. The snapshot scans every network the ConnectivityManager knows. The
 * stream uses a callback that tracks the networks matching an internet request. The Compose helper
 * starts from the snapshot and then follows the stream.
 */
package com.brimerex.gbapp.util.extensions

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.RequiresPermission
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.getCurrentConnectivityState(): ConnectionState {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.getCurrentConnectivityState()
}

/**
 * This function needs ACCESS_NETWORK_STATE, and allNetworks is deprecated, hence the suppression.
 * It returns Available at the first network whose capabilities include INTERNET. With no networks,
 * it falls through to Unavailable.
 */
@Suppress("DEPRECATION")
@RequiresPermission(ACCESS_NETWORK_STATE)
private fun ConnectivityManager.getCurrentConnectivityState(): ConnectionState {

    for (network in allNetworks) {
        val networkCapabilities = getNetworkCapabilities(network)
        if (networkCapabilities != null && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        ) {
            return ConnectionState.Available
        }
    }

    return ConnectionState.Unavailable
}

fun Context.observeConnectivityAsFlow(): Flow<ConnectionState> = callbackFlow {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = NetworkCallback { connectionState -> trySend(connectionState) }

    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    // The callback is registered before the snapshot is sent, so a change right after the snapshot
    // still arrives through the callback. A collector may therefore get the same state twice.
    cm.registerNetworkCallback(networkRequest, callback)

    val currentState = cm.getCurrentConnectivityState()
    trySend(currentState)

    // Suspends until the collector cancels, then unregisters the callback so it stops firing.
    awaitClose {
        cm.unregisterNetworkCallback(callback)
    }
}

fun NetworkCallback(callback: (ConnectionState) -> Unit): ConnectivityManager.NetworkCallback {
    return object : ConnectivityManager.NetworkCallback() {

        /**
         * Holds the networks reported by onAvailable. onLost sends Unavailable only once this list
         * is empty; for example, with two networks up, losing one still sends Available.
         */
        var networks: List<Network> = emptyList()

        override fun onAvailable(network: Network) {
            networks += network
            callback(ConnectionState.Available)
        }

        override fun onLost(network: Network) {
            networks -= network
            callback(if (networks.isEmpty()) ConnectionState.Unavailable else ConnectionState.Available)
        }
    }
}

/**
 * produceState starts collecting on entering composition and cancels on leaving, which closes the
 * flow and unregisters its callback.
 */
@Composable
fun connectivityState(): State<ConnectionState> {
    val context = LocalContext.current

    // Creates a State<ConnectionState> with current connectivity state as initial value
    return produceState(initialValue = context.getCurrentConnectivityState()) {
        // In a coroutine, can make suspend calls
        context.observeConnectivityAsFlow().collect { value = it }
    }
}
