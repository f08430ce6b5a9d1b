/*
 * Wraps the caller's content in a pull-to-refresh Box. The pullToRefresh modifier feeds drags into
 * the shared state and calls onRefresh. The indicator reads that same state and the isRefreshing
 * flag. By default it is the Material 3 indicator, centered at the top and colored from the app
 * palette.
 */
package com.brimerex.gbapp.ui.components.ptr

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.util.extensions.rememberColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomPullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    contentAlignment: Alignment = Alignment.TopStart,
    indicator: @Composable BoxScope.() -> Unit = {
        val colors = rememberColors()
        PullToRefreshDefaults.Indicator(
            modifier = Modifier.align(Alignment.TopCenter),
            isRefreshing = isRefreshing,
            state = state,
            containerColor = colors.value.bg_level_4,
            color = colors.value.icon_primary,
        )
    },
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = isRefreshing,
            state = state,
            onRefresh = onRefresh
        ),
        contentAlignment = contentAlignment
    ) {
        // The content sits in one LazyColumn item so that the Box has a nested-scrollable child,
        // because pullToRefresh reacts to nested scroll deltas and a static child would not start
        // a refresh.
        LazyColumn {
            item {
                content()
            }
        }
        // The indicator is called after the list so it is drawn on top of it.
        indicator()
    }
}
