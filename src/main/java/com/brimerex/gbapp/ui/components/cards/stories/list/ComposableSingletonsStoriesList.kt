/*
 * Holds two reusable composable lambdas for lazy list items; each draws only an empty spacer 8 dp
 * wide, giving a fixed horizontal gap.
 */
package com.brimerex.gbapp.ui.components.cards.stories.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsStoriesList {
    internal val lambda_1690034381: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(8.dp))
    }
    /**
     * Same 8 dp gap as the lambda above, kept as a separate instance.
     */
    internal val lambda_104434986: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(8.dp))
    }
}
