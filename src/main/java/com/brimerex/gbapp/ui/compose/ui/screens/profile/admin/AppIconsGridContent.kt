/*
 * Fills a lazy grid with one selectable item per app icon, each built through
 * AreaOfInterestsItemBuilder. Tapping an item stores its type in the shared selected state and
 * applies it with changeIcon. An item is highlighted when its type equals that state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import com.brimerex.gbapp.ui.components.interests.areas.AreaOfInterestsItemBuilder
import com.brimerex.gbapp.util.extensions.changeIcon

internal class AppIconsGridContent(
    private val icons: List<AppIconInfo?>,
    private val context: Context,
    private val selected: MutableIntState,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGrid: LazyGridScope) {
        // Copies the list so that the count and the indexed lookups read the same snapshot.
        val stableIcons: List<AppIconInfo?> = icons.toList()
        lazyGrid.items(
            count = stableIcons.size,
        ) { index ->
            val appIconInfo: AppIconInfo? = stableIcons[index]
            val builder = AreaOfInterestsItemBuilder()
                .setSelected(appIconInfo?.type == selected.intValue)
                .setTitle(appIconInfo?.title)
                .setImage(appIconInfo?.icon)
            // The lambda is remembered per icon and context, so recomposition reuses it. Null
            // entries still render but ignore taps.
            val listener = remember(appIconInfo, context) {
                { _: Boolean ->
                    if (appIconInfo != null) {
                        selected.intValue = appIconInfo.type
                        context.changeIcon(selected.intValue)
                    }
                }
            }
            builder.setSelectorListener(listener)
                .build()
        }
    }
}
