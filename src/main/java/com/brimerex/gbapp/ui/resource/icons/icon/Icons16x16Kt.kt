/*
 * Maps Icon._16x16 to the _16x16Group singleton and gives that group an AllIcons list of nineteen
 * icons. The list is built on first read and held in this file's private variable, so each later
 * read returns the same instance. Icon.AllIcons in the parent package joins this list with the
 * lists of the other size groups.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Check
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronUp
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Close
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.DislikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.DislikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Eye
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Info
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.LikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.LikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Location
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.NavigationPointer
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Pencil
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Review
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Search
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Star
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.TicketFill
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.XCircle

/**
 * Private to this file, so it is separate from the other groups' caches. Null means the list has
 * not been built yet.
 */
private var cachedAllIcons: List<ImageVector>? = null

val Icon._16x16: _16x16Group
    get() = _16x16Group

val _16x16Group.AllIcons: List<ImageVector>
    get() {
        val cached = cachedAllIcons
        if (cached != null) return cached

        // ChevronUp sits last, at index 18 after XCircle, not beside ChevronDown at index 2. An
        // icon's position in this list therefore does not follow import or name order.
        val result = listOf(
            AlertCircle,
            Check,
            ChevronDown,
            Close,
            DislikeFill,
            DislikeOutline,
            Eye,
            Info,
            LikeFill,
            LikeOutline,
            Location,
            NavigationPointer,
            Pencil,
            Review,
            Search,
            Star,
            TicketFill,
            XCircle,
            ChevronUp
        )
        cachedAllIcons = result
        return result
    }
