/*
 * Holds two composable lambdas as object fields, so the feedback screen reuses one instance of
 * each. One is a list spacer that can only be called inside a lazy list item scope. The other is a
 * full-width loader labelled with a localized string.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

/**
 * Kotlin creates the fields once, on the object's first access, so every caller shares the same
 * lambda instances.
 */
object ComposableSingletonsFeedbackScreenKt {
    // 4dp spacer item for the feedback list
    internal val feedbackListSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(4.dp))
    }

    // Placeholder shown while feedbacks are loading
    internal val feedbackLoader: @Composable () -> Unit = {
        PlaceholderLoader(Modifier.fillMaxWidth(), stringResource(R.string.load_feedbacks))
    }
}
