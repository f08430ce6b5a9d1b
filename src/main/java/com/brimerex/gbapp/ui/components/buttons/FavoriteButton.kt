/*
 * Renders a heart toggle button for a CardData item that adds or removes it as a favorite through
 * the API and mirrors the result in the local database. The favorite flag comes from
 * favoritesManager as a lifecycle-aware flow keyed by the card's generateDbId, so the icon follows
 * what that flow emits rather than the click itself. One size number, defaulting to 3, drives the
 * builder: the Int extensions below turn it into background type, icon size, colours and the icon
 * pair. Clicks launch one background job at a time, guarded by a shared in-flight flag that the
 * handlers and the job's completion callback both clear.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.favorites.FavoriteEventWithEmbedded
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDB
import com.brimerex.gbapp.db.table.favorites.FavoritePersonWithEmbedded
import com.brimerex.gbapp.db.table.favorites.FavoritePersonsDB
import com.brimerex.gbapp.db.table.favorites.FavoritePlaceWithEmbedded
import com.brimerex.gbapp.db.table.favorites.FavoritePlacesDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.buttons.iconButtons.CustomIconButton
import com.brimerex.gbapp.ui.components.buttons.iconButtons.CustomIconButtonBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.LikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.LikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.HeartFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.HeartStroke
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.HeartFill
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.HeartOutline
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartFill
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartOutline
import com.brimerex.gbapp.util.extensions.api
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.favoritesManager
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

/**
 * The builder is derived from size by default, so passing a custom builder overrides every look
 * setting and size then only picks the icon.
 */
@Composable
fun CardData.favoriteButtonView(
    @CustomIconButton.Size size: Int = 3,
    builder: CustomIconButtonBuilder = size.getFavoriteButtonBuilder()
) {
    // Starts as false until the flow emits, so a favorited card can first draw the outline icon.
    val isFavorite = favoritesManager().isFavorite(generateDbId()).collectAsStateWithLifecycle(false)
    val isRequestSending = remember { mutableStateOf(false) }
    // Recreated whenever the in-flight flag or the favorite value changes; it only reads
    // isFavorite, so the icon never shows an optimistic state while a request runs.
    val isFavoriteLocal = remember(isRequestSending.value, isFavorite.value) {
        derivedStateOf { isFavorite.value }
    }
    val mDB = db()

    // The listener is remembered on the state holder, the card and the database, so it is rebuilt
    // only when one of those instances changes; isFavorite.value is read later, inside the job.
    builder
        .setIcon(size.icon(isFavoriteLocal.value))
        .setOnClickListener(
            remember(isFavorite, this, mDB) {
                {
                    // Clicks are ignored while a request is still in flight
                    if (isRequestSending.value != true) {
                        // Set before launching so taps during the 200 ms pause or the network call
                        // are dropped.
                        isRequestSending.value = true
                        execBackground {
                            // isFavorite is read only after this pause, so the add or remove
                            // branch follows the value at that moment, not at tap time.
                            delay(200)
                            // Removal needs the server-side favoriteId kept in the local row, so
                            // each case looks that row up before calling the API.
                            if (isFavorite.value) {
                                when (contentType) {
                                    "specializations.person" -> {
                                        // With no local row there is no favoriteId to send; the
                                        // job returns and invokeOnCompletion clears the flag.
                                        val favoritePerson =
                                            mDB.favoritePersonsDao()?.getFavoritePersonWithEmbeddedById(generateDbId())
                                                ?: return@execBackground
                                        api().deleteFavoriteRequest(
                                            id = favoritePerson.favoritePersonsDB.favoriteId,
                                        ).firstOrNull()?.let {
                                            // The local row is deleted only when the response
                                            // carries a success value; on a null success it is
                                            // kept.
                                            if (it.success != null) {
                                                mDB.favoritePersonsDao()?.delete(favoritePerson.favoritePersonsDB)
                                            }
                                            // Reached only when a response arrived; a null from
                                            // firstOrNull skips this block and leaves the reset to
                                            // invokeOnCompletion.
                                            isRequestSending.value = false
                                        }
                                    }

                                    "events.place" -> {
                                        // Same lookup-then-delete sequence against the places
                                        // table.
                                        val favoritePerson =
                                            mDB.favoritePlacesDao()?.getFavoritePlaceWithEmbeddedById(generateDbId())
                                                ?: return@execBackground
                                        api().deleteFavoriteRequest(
                                            id = favoritePerson.favoritePlacesDB.favoriteId,
                                        ).firstOrNull()?.let {
                                            if (it.success != null) {
                                                mDB.favoritePlacesDao()?.delete(favoritePerson.favoritePlacesDB)
                                            }
                                            isRequestSending.value = false
                                        }
                                    }

                                    "events.event" -> {
                                        // Same sequence against the events table.
                                        val favoritePerson =
                                            mDB.favoriteEventsDao()?.getFavoriteEventWithEmbeddedById(generateDbId())
                                                ?: return@execBackground
                                        api().deleteFavoriteRequest(
                                            id = favoritePerson.favoriteEventsDB.favoriteId,
                                        ).firstOrNull()?.let {
                                            if (it.success != null) {
                                                mDB.favoriteEventsDao()?.delete(favoritePerson.favoriteEventsDB)
                                            }
                                            isRequestSending.value = false
                                        }
                                    }

                                    else -> isRequestSending.value = false
                                }
                            } else {
                                // Adding sends eventId, and the id the server returns is stored as
                                // the favorite id next to generateDbId so a later removal can find
                                // it.
                                when (contentType) {
                                    "specializations.person" -> {
                                        api().addFavoritePersonRequest(
                                            this@favoriteButtonView.eventId
                                        ).firstOrNull()?.let {
                                            // A null success leaves the database untouched; with
                                            // res.id = 42 the new row would hold 42 and
                                            // generateDbId() plus the embedded copy of the card.
                                            val res = it.success
                                            if (res != null) {
                                                mDB.favoritePersonsDao()?.insertFavoritePersonWithEmbedded(
                                                    FavoritePersonWithEmbedded(
                                                        FavoritePersonsDB(res.id, generateDbId()),
                                                        this@favoriteButtonView.toEmbeddedDB()
                                                    )
                                                )
                                            }
                                            isRequestSending.value = false
                                        }
                                    }

                                    "events.place" -> {
                                        // Same add-then-insert sequence for places.
                                        api().addFavoritePlaceRequest(
                                            this@favoriteButtonView.eventId
                                        ).firstOrNull()?.let {
                                            val res = it.success
                                            if (res != null) {
                                                mDB.favoritePlacesDao()?.insertFavoritePlaceWithEmbedded(
                                                    FavoritePlaceWithEmbedded(
                                                        FavoritePlacesDB(res.id, generateDbId()),
                                                        this@favoriteButtonView.toEmbeddedDB()
                                                    )
                                                )
                                            }
                                            isRequestSending.value = false
                                        }
                                    }

                                    "events.event" -> {
                                        // Same add-then-insert sequence for events.
                                        api().addFavoriteEventRequest(
                                            this@favoriteButtonView.eventId
                                        ).firstOrNull()?.let {
                                            val res = it.success
                                            if (res != null) {
                                                mDB.favoriteEventsDao()?.insertFavoriteEventWithEmbedded(
                                                    FavoriteEventWithEmbedded(
                                                        FavoriteEventsDB(res.id, generateDbId()),
                                                        this@favoriteButtonView.toEmbeddedDB()
                                                    )
                                                )
                                            }
                                            isRequestSending.value = false
                                        }
                                    }

                                    else -> isRequestSending.value = false
                                }
                            }
                        }.invokeOnCompletion {
                            // Also after an early return (no local row) or a failure
                            isRequestSending.value = false
                        }
                    }
                }
            }
        )
        .build()
}

/**
 * Sizes 1 and 2 draw no background; 3 and every other value get the theme's dark secondary colour.
 */
@Composable
fun Int.bgColor(): Color {
    val colors by rememberColors()
    return when (this) {
        1 -> Color.Transparent
        2 -> Color.Transparent
        else -> colors.global_dark_secondary
    }
}

/**
 * Sizes 1 and 2 tint with icon_primary; every other value uses the light primary colour, to stand
 * out on the dark background from bgColor.
 */
@Composable
fun Int.iconColor(): Color {
    val colors by rememberColors()
    return when (this) {
        1 -> colors.icon_primary
        2 -> colors.icon_primary
        else -> colors.global_light_primary
    }
}

/**
 * Size picks the icon family and isSelected picks filled or outline: 1 gives 28x28 hearts, 2 gives
 * 24x24, 3 gives 20x20, and any other value falls back to the 16x16 like icons, so size 0 selected
 * gives LikeFill.
 */
@Composable
fun Int.icon(isSelected: Boolean): ImageVector {
    return when (this) {
        1 -> {
            if (isSelected) Icon._28x28.HeartFill else Icon._28x28.HeartOutline
        }

        2 -> {
            if (isSelected) Icon._24x24.HeartFill else Icon._24x24.HeartOutline
        }

        3 -> {
            if (isSelected) Icon._20x20.HeartFill else Icon._20x20.HeartStroke
        }

        else -> {
            if (isSelected) Icon._16x16.LikeFill else Icon._16x16.LikeOutline
        }
    }
}


/**
 * Style is fixed to 1 and every other setting comes from the size mappers here; size 2, for
 * example, yields bgType 3, iconSize 2, a transparent background and an icon_primary tint.
 */
@Composable
fun Int.getFavoriteButtonBuilder() = CustomIconButtonBuilder()
    .setSize(this)
    .setBgType(bgType())
    .setStyle(1)
    .setIconSize(iconSize())
    .setBgColor(bgColor())
    .setIconColor(iconColor())

/**
 * Sizes 1 and 2 use background type 3, every other value type 2.
 */
fun Int.bgType(): Int = when (this) {
    1, 2 -> 3
    else -> 2
}

/**
 * Sizes 1 to 3 pass through unchanged; anything else, including 0 or negatives, becomes 4,
 * matching the 16x16 fallback in icon.
 */
fun Int.iconSize(): Int = when (this) {
    1 -> 1
    2 -> 2
    3 -> 3
    else -> 4
}
