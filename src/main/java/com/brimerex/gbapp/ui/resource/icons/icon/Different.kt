/*
 * Exposes the Different icon group through Icon.Different, which returns the DifferentGroup
 * singleton, and lists its sixteen icons through DifferentGroup.AllIcons. The list is built on
 * first read and stored in a file-private cache, so later reads return the same list instance.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.different.Blog
import com.brimerex.gbapp.ui.resource.icons.icon.different.CameraSmall
import com.brimerex.gbapp.ui.resource.icons.icon.different.CityNotFound
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.ui.resource.icons.icon.different.Discount
import com.brimerex.gbapp.ui.resource.icons.icon.different.EmptyList
import com.brimerex.gbapp.ui.resource.icons.icon.different.ListNotReady
import com.brimerex.gbapp.ui.resource.icons.icon.different.Location
import com.brimerex.gbapp.ui.resource.icons.icon.different.LocationSmall
import com.brimerex.gbapp.ui.resource.icons.icon.different.Logo
import com.brimerex.gbapp.ui.resource.icons.icon.different.LogoRed
import com.brimerex.gbapp.ui.resource.icons.icon.different.MediaFile
import com.brimerex.gbapp.ui.resource.icons.icon.different.MediaFileSmall
import com.brimerex.gbapp.ui.resource.icons.icon.different.Notifications
import com.brimerex.gbapp.ui.resource.icons.icon.different.Social
import com.brimerex.gbapp.ui.resource.icons.icon.different.UserInterestsNotSelected

/**
 * Because it is private, this variable is separate from the caches with the same name in the other
 * icon files. Null means the list has not been built yet.
 */
private var cachedAllIcons: List<ImageVector>? = null

val Icon.Different: DifferentGroup
    get() = DifferentGroup

/**
 * The first read builds the list and stores it. Any later read finds the cache set and returns at
 * once.
 */
val DifferentGroup.AllIcons: List<ImageVector>
    get() {
        val cached = cachedAllIcons
        if (cached != null) return cached

        // This Location comes from the different package, not the 16x16 one, so it is a separate
        // vector with the same name. Callers see the order of this list, which is not the import
        // order.
        val result = listOf(
            Blog,
            Crossline,
            LogoRed,
            Social,
            Discount,
            MediaFile,
            MediaFileSmall,
            CameraSmall,
            Notifications,
            EmptyList,
            ListNotReady,
            UserInterestsNotSelected,
            Location,
            Logo,
            CityNotFound,
            LocationSmall
        )
        cachedAllIcons = result
        return result
    }
