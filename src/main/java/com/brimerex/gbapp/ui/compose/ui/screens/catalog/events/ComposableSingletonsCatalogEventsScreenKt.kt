/*
 * Supplies ready-made composable lambdas for the catalog events screen: gap spacers for lazy
 * lists, a loading-state event card and a full-width loader with a localized title. Each one is a
 * val on a singleton object, so it is created once and the same instance is passed wherever it is
 * used.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.cards.SmallEventCard
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

internal object ComposableSingletonsCatalogEventsScreenKt {
    /**
     * A 10 dp wide gap sets width only, so it separates items in a horizontal lazy row; the val at
     * the next entry builds the same spacer.
     */
    internal val `lambda$1022188653`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(10.dp))
    }

    internal val `lambda$-1890610090`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(10.dp))
    }

    /**
     * A 4 dp tall gap sets height only, so it separates items in a vertical lazy list.
     */
    internal val `lambda$-1095559859`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    // Placeholder card shown while events are loading
    internal val `lambda$-2050723742`: @Composable (Int) -> Unit = {
        val data = CardData()
        data.SmallEventCard(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
            isLoading = true,
            fullWidth = true,
        )
    }

    /**
     * The title is looked up from R.string.load_events during composition, so it follows the
     * current locale.
     */
    internal val `lambda$-1424056195`: @Composable () -> Unit = {
        PlaceholderLoader(modifier = Modifier.fillMaxWidth(), title = stringResource(
            id = R.string.load_events,
        ))
    }
}
