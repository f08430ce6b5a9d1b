/*
 * Holds one shared composable lambda that a lazy list can use as an item, emitting an 8 dp
 * vertical Spacer.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Keeping the lambda in an object means every caller shares the same instance.
 */
object `ComposableSingletons$NewFeedbackScreenKt` {
    // Spacer item placed between list sections of the feedback screen
    internal val `lambda$754869005`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
