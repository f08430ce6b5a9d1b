package com.brimerex.gbapp.inAppUpdate.google

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun GoogleDrawState.draw(
    content: @Composable () -> Unit,
) {
    when (this) {
        is GoogleDrawState.ShowContent -> {
            content()
        }

        is GoogleDrawState.ShowUpdate -> {
            // Keyed on this state, so completeUpdate runs once per state value, not on every
            // recomposition; content still draws while it runs.
            LaunchedEffect(this) { this@draw.appUpdateResult.completeUpdate() }
            content()
        }
    }
}

@Composable
fun InAppUpdateState.draw(
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    when (this) {
        is InAppUpdateState.DownloadedUpdate -> {
            // A new DownloadedUpdate value restarts the effect; recomposing with an equal one does
            // not.
            LaunchedEffect(this) { this@draw.appUpdateResult.completeUpdate() }
            content()
        }

        is InAppUpdateState.InProgressUpdate -> content()

        InAppUpdateState.Loading -> content()

        InAppUpdateState.NotAvailable -> content()

        is InAppUpdateState.OptionalUpdate -> content()

        is InAppUpdateState.RequiredUpdate -> content()

        is InAppUpdateState.Error -> content()
    }
}
