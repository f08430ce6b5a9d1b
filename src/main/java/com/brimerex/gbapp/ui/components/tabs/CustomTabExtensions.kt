/*
 * Shows the favorites screen's fixed tab row with events at index 0, places at 1 and persons at 2,
 * using the builder's theme colors and forwarding the tapped index unchanged.
 */
package com.brimerex.gbapp.ui.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.R

@Composable
fun FavoritesScreenTab(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    CustomTabBuilder()
        .setModifier(modifier)
        .setSelectedTabIndex(selectedTabIndex)
        .setTabs(
            stringResource(R.string.events),
            stringResource(R.string.places),
            stringResource(R.string.persons),
        )
        .setOnTabClick(onTabClick)
        .build()
}
