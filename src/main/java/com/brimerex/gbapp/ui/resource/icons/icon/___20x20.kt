/*
 * Groups the 20x20 icon vectors under Icon and collects all of them into one list that is built
 * once and then reused. Icon._20x20 returns the _20x20Group object. AllIcons, an extension on that
 * group, reads a file-private cache. While the cache is null, the getter builds a 33-entry list
 * from the _20x20 imports and stores it. After that, every read returns the stored instance.
 * Nothing else in the file writes the cache, so once it is filled it never goes back to null.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Calendar
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.CopyEmpty
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.DislikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.DislikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.DotsHorizontal
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Eye
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.HeartFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.HeartStroke
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.LikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.LikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Location
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Mail
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Maps
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.MessageCheck
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.MessageQuestion
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.MessageText
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Minus
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.NavigationPointer
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Plus
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Review
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.SaleBox
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.SaleLine
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Search
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Star
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.SwitchVertical
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.TicketFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Timelapse
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Tool
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Trash

/**
 * Gives Icon a path to this size group by returning the _20x20Group object itself, so every read
 * yields the same value and holds no state.
 */
public val Icon._20x20: _20x20Group
    get() = _20x20Group

/**
 * Backing cache for AllIcons. It is null until the first read and is private to this file, so only
 * that getter ever sets it.
 */
private var _20x20GroupIcons: List<ImageVector>? = null

public val _20x20Group.AllIcons: List<ImageVector>
    get() {
        // The var is copied into a local so the null check can smart-cast to a non-null List.
        // Kotlin does not smart-cast a mutable top-level var directly.
        val existing = _20x20GroupIcons
        if (existing != null) return existing

        // The order here differs from the import order. Trash, Tool and SwitchVertical close the
        // list, so an icon's index does not follow the alphabet.
        return listOf(
            AlertCircle, Calendar, ChevronDown,
            Close, CopyEmpty, DislikeFill,
            DislikeOutline, DotsHorizontal, Eye,
            HeartFill, HeartStroke, Info,
            LikeFill, LikeOutline, Location,
            Mail, Maps, MessageCheck,
            MessageQuestion, MessageText, Minus,
            NavigationPointer, Plus, Review,
            SaleBox, SaleLine, Search,
            Star, TicketFill, Timelapse,
            Trash, Tool, SwitchVertical,
        ).also { _20x20GroupIcons = it }
    }
