/*
 * Groups the 24x24 icon vectors under Icon and gathers all of them into one list that is built
 * lazily and then kept. Icon._24x24 returns the _24x24Group object. AllIcons on that group checks
 * a file-private nullable cache and returns it when it is filled. Otherwise it builds a 64-entry
 * list from the _24x24 imports, stores it with also and returns it. Many of the same names exist
 * in the 20x20 and 28x28 packages, so only the package in each import decides which size lands
 * here. Importing a name from the wrong package would still compile and would mix sizes into this
 * list.
 */
package com.brimerex.gbapp.ui.resource.icons.icon

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowForward
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Calendar
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CameraAdd
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Camera
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Catalog
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckBoxOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckBoxOn
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckCircleOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckCircleOn
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Check
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Collection
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CopyEmpty
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CopyFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.DislikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.DislikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.DotsHorizontal
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Eye
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.FlashOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.FlashOn
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Brimerex
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.HeartFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.HeartOutline
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Image
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Info
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.LikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.LikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Location
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Lock
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Mail
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Maps
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.MessageQuestion
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.MessageCheck
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.MessageText
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Minus
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.NavigationPointer
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Pencil
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.PhoneFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.PhoneOutline
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Plus
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Promo
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOn
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Refresh
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Review
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.SaleBox
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.SaleLine
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Search
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Share
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.StarFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.SwitchVertical
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Telegram
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.TicketFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.TicketOutline
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Timelapse
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Tool
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Trash
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.User
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.UserCircle
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Vk
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Yandex

/**
 * Returns the _24x24Group object itself, which lets callers write Icon._24x24.AllIcons. Each read
 * yields the same object and no state is touched.
 */
public val Icon._24x24: _24x24Group
    get() = _24x24Group

/**
 * Holds the built list after the first AllIcons read. It is written only by that getter and never
 * reset in this file, so null means the list has not been built yet.
 */
private var _24x24GroupIcons: List<ImageVector>? = null

/**
 * Returns the cached list when one is present. Otherwise it builds the list, caches it and returns
 * that same instance, so two reads in a row give identical (===) lists rather than equal copies.
 */
public val _24x24Group.AllIcons: List<ImageVector>
    get() {
        // The var is copied into a local so the null check below can smart-cast to a non-null
        // List, which a mutable top-level var cannot do directly.
        val existing = _24x24GroupIcons
        if (existing != null) return existing

        // These 64 entries are mostly alphabetical, with exceptions: Camera follows CameraAdd,
        // Check follows CheckCircleOn, MessageQuestion precedes MessageCheck, and Promo is
        // appended last instead of next to its import after Plus. Any code that picks icons by
        // index must use these positions. The also block runs after listOf has built the list, so
        // the cache receives the complete list before it is returned.
        return listOf(
            AlertCircle, ArrowForward, ArrowLeft,
            Calendar, CameraAdd, Camera,
            Catalog, CheckBoxOff, CheckBoxOn,
            CheckCircleOff, CheckCircleOn, Check,
            ChevronDown, Close, Collection,
            CopyEmpty, CopyFill, DislikeFill,
            DislikeOutline, DotsHorizontal, Eye,
            FlashOff, FlashOn, Brimerex,
            HeartFill, HeartOutline, Image,
            Info, LikeFill, LikeOutline,
            Location, Lock, Mail,
            Maps, MessageQuestion, MessageCheck,
            MessageText, Minus, NavigationPointer,
            Pencil, PhoneFill, PhoneOutline,
            Plus, RadioCircleOff, RadioCircleOn,
            Refresh, Review, SaleBox,
            SaleLine, Search, Share,
            StarFill, SwitchVertical, Telegram,
            TicketFill, TicketOutline, Timelapse,
            Tool, Trash, User,
            UserCircle, Vk, Yandex,
            Promo,
        ).also { _24x24GroupIcons = it }
    }
