/*
 * Defines three toast composables that differ only in background color and string resource. Each
 * reads the current theme colors, then passes the color, the localized text and the caller's
 * modifier to a new CustomToastBuilder and renders it with build().
 */
package com.brimerex.gbapp.ui.components.toasts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimerex.gbapp.R
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun NoInternetToast(
    modifier: Modifier = Modifier
) {
    val colors = rememberColors()

    CustomToastBuilder()
        .setColor(colors.value.bg_error)
        .setText(stringResource(R.string.no_internet))
        .setModifier(modifier = modifier)
        .build()
}

@Composable
fun HostErrorToast(
    modifier: Modifier = Modifier
) {
    val colors = rememberColors()

    // Host errors use the limon accent color, not the error color used when there is no internet.
    CustomToastBuilder()
        .setColor(colors.value.bg_accent_limon)
        .setText(stringResource(R.string.host_error))
        .setModifier(modifier = modifier)
        .build()
}

@Composable
fun InternetConnectedToast(
    modifier: Modifier = Modifier
) {
    val colors = rememberColors()

    CustomToastBuilder()
        .setColor(colors.value.bg_success)
        .setText(stringResource(R.string.internet_connected))
        .setModifier(modifier = modifier)
        .build()
}
