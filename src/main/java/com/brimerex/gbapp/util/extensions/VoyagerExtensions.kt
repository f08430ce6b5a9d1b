/*
 * Gives composables the navigation result extension held on the Hilt singleton entry point.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors

@Composable
fun rememberNavigationResultExtension(): VoyagerResultExtension {
    // The object is remembered for this composition slot, so recomposition does not repeat the
    // lookup.
    return remember {
        EntryPointAccessors.fromApplication(
            App.context,
            SingletonsEntryPoint::class.java
        ).voyagerResultExtensionState.instance
    }
}
