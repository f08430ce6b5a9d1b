package com.brimerex.gbapp.navigation

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Catalog
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Collection
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Brimerex
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartOutline
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.UserCircle

/**
 * Type for the top level destinations in the application. Contains metadata about the destination.
 *
 * @param selectedIcon The icon to be displayed in the navigation UI when this destination is
 * selected.
 * @param unselectedIcon The icon to be displayed in the navigation UI when this destination is
 * not selected.
 * @param iconTextId Text to be displayed in the navigation UI.
 * @param titleTextId Title text of the destination.
 */
enum class TopLevelDestination(
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val iconTextId: Int,
    val titleTextId: Int,
) {
    /**
     * Declaration order fixes each entry's ordinal and its place in entries; reordering entries
     * changes anything derived from that order.
     */
    MAIN(
        selectedIcon = Icon._28x28.Brimerex,
        unselectedIcon = Icon._28x28.Brimerex,
        iconTextId = R.string.bottom_navigation_main_title,
        titleTextId = R.string.bottom_navigation_main_title,
    ),
    CATALOG(
        selectedIcon = Icon._28x28.Catalog,
        unselectedIcon = Icon._28x28.Catalog,
        iconTextId = R.string.bottom_navigation_catalog_title,
        titleTextId = R.string.bottom_navigation_catalog_title,
    ),
    COLLECTIONS(
        selectedIcon = Icon._28x28.Collection,
        unselectedIcon = Icon._28x28.Collection,
        iconTextId =  R.string.bottom_navigation_collections_title,
        titleTextId = R.string.bottom_navigation_collections_title,
    ),
    FAVORITES(
        selectedIcon = Icon._28x28.HeartOutline,
        unselectedIcon = Icon._28x28.HeartOutline,
        iconTextId =  R.string.bottom_navigation_favorites_title,
        titleTextId = R.string.bottom_navigation_favorites_title,
    ),
    PROFILE(
        selectedIcon = Icon._28x28.UserCircle,
        unselectedIcon = Icon._28x28.UserCircle,
        iconTextId =  R.string.bottom_navigation_profile_title,
        titleTextId = R.string.bottom_navigation_profile_title,
    ),
}
