/*
 * Groups the 28x28 icon vectors under Icon and gathers them into a 22-entry list that is built on
 * the first read and then cached. Icon._28x28 returns the _28x28Group object. AllIcons returns the
 * file-private cache when it is set. Otherwise it builds the list, stores it and returns it, so
 * each later read yields that same instance.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Catalog
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.CheckCircleOn
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Close
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Collection
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.FlashOff
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.FlashOn
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Brimerex
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.BrimerexMessage
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartFill
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartOutline
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Minus
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Refresh
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Review
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.SaleBox
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Search
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Share
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Star
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.TicketOutline
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.User
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.UserCircle

/**
 * Gives Icon a path to this size group by returning the _28x28Group object itself. No state is
 * read or written.
 */
public val Icon._28x28: _28x28Group
    get() = _28x28Group

/**
 * Null until AllIcons first runs, and written only by that getter.
 */
private var _28x28GroupIcons: List<ImageVector>? = null

public val _28x28Group.AllIcons: List<ImageVector>
    get() {
        // The var is read into a local so the null check can smart-cast. A mutable top-level var
        // cannot be smart-cast directly.
        val existing = _28x28GroupIcons
        if (existing != null) return existing

        // Names here come from the _28x28 package imports. BrimerexMessage is listed before
        // Brimerex, unlike the import order, so position in this 22-entry list is not
        // alphabetical.
        return listOf(
            ArrowLeft, Catalog, CheckCircleOn,
            ChevronDown, Close, Collection,
            FlashOff, FlashOn, BrimerexMessage,
            Brimerex, HeartFill, HeartOutline,
            Minus, Refresh, Review,
            SaleBox, Search, Share,
            Star, TicketOutline, User,
            UserCircle,
        ).also { _28x28GroupIcons = it }
    }
