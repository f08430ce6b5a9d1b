/*
 * Fetches EventsExtensions from the Hilt singletons entry point through the application context,
 * and remember keeps that lookup to once per composition call site.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors

@Composable
fun rememberEventsExtensions(): EventsExtensions =
    remember {
        EntryPointAccessors.fromApplication(
            context = App.context,
            entryPoint = SingletonsEntryPoint::class.java
        ).eventsExtensionState.instance
    }
