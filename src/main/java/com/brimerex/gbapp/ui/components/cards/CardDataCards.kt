/*
 * Turns CardData into CustomCard views. The public variants each fix a card size and type and then
 * call the private ShowCard builder. The Modifier-first forms build a CardData from loose fields
 * and then call a variant. The variants merge isSkeleton and isLoading into one skeleton flag. The
 * favourite button appears only when both the caller and the CardData allow it.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.buttons.favoriteButtonView
import com.brimerex.gbapp.ui.components.photo.Card

/**
 * The card of one CardData at a given size and card type; the favourite slot shows extraContent
 * when given, else the favourite button while isFavoriteAvailable.
 */
@Composable
private fun CardData.ShowCard(
    modifier: Modifier,
    @Card.Size size: Int,
    @CustomCard.Companion.Type type: Int,
    isFullscreen: Boolean,
    isFavoriteAvailable: Boolean,
    isSkeleton: Boolean,
    onSponsorClicked: () -> Unit,
    extraContent: (@Composable BoxScope.() -> Unit)?,
) {
    // Builds a new CustomCard for the image on each composition and copies the CardData fields
    // into its builder. The favourite flag is the caller's value ANDed with the data's own, so
    // passing true cannot show the button on data that disallows it. A null extraContent falls
    // back to favoriteButtonView.
    CustomCard(imageUrl).newBuilder()
        .setModifier(modifier)
        .setSize(size)
        .setType(type)
        .setIsFullscreen(isFullscreen)
        .setTagsList(tagsList)
        .setNewPrice(newPrice)
        .setOldPrice(oldPrice)
        .setDiscount(discount)
        .setIsFavoriteAvailable(isFavoriteAvailable && this.isFavoriteAvailable)
        .setFavoriteButton(extraContent ?: { favoriteButtonView() })
        .setIsAdsTagVisible(isAds)
        .setTitle(title)
        .setDescription(description)
        .setDate(date)
        .setLocation(location)
        .setTime(time)
        .setUpperTitle(upperTitle)
        .setIsSkeleton(isSkeleton)
        .setOnAdsClicked(onSponsorClicked)
        .setStatus(status)
        .setNotSeason(not_season)
        .build()
}

/**
 * Small event card. fullWidth applies fillMaxWidth after the caller's modifier. isLoading shows
 * the skeleton just as isSkeleton does, so isSkeleton=false with isLoading=true gives a skeleton.
 */
@Composable
fun CardData.SmallEventCard(
    modifier: Modifier = Modifier,
    isFullscreen: Boolean = false,
    isFavoriteAvailable: Boolean = true,
    isSkeleton: Boolean = false,
    isLoading: Boolean = false,
    fullWidth: Boolean = false,
    onSponsorClicked: () -> Unit = {},
    extraContent: (@Composable BoxScope.() -> Unit)? = null,
) = ShowCard(
    if (fullWidth) modifier.fillMaxWidth() else modifier, Card.S, CustomCard.EVENT, isFullscreen,
    isFavoriteAvailable, isSkeleton || isLoading, onSponsorClicked, extraContent
)

/**
 * Medium collection card with the same skeleton merge. It has no fullWidth option, so its width
 * comes only from the modifier.
 */
@Composable
fun CardData.MediumCollectionCard(
    modifier: Modifier = Modifier,
    isFullscreen: Boolean = false,
    isFavoriteAvailable: Boolean = true,
    isSkeleton: Boolean = false,
    isLoading: Boolean = false,
    onSponsorClicked: () -> Unit = {},
    extraContent: (@Composable BoxScope.() -> Unit)? = null,
) = ShowCard(
    modifier, Card.M, CustomCard.COLLECTION, isFullscreen, isFavoriteAvailable,
    isSkeleton || isLoading, onSponsorClicked, extraContent
)

/**
 * Large event card. rounded is passed into ShowCard's isFullscreen slot, so rounded=true ends up
 * as setIsFullscreen(true).
 */
@Composable
fun CardData.BigEventCard(
    modifier: Modifier = Modifier,
    rounded: Boolean = false,
    isFavoriteAvailable: Boolean = true,
    isSkeleton: Boolean = false,
    isLoading: Boolean = false,
    onSponsorClicked: () -> Unit = {},
    extraContent: (@Composable BoxScope.() -> Unit)? = null,
) = ShowCard(
    modifier, Card.L, CustomCard.EVENT, rounded, isFavoriteAvailable, isSkeleton || isLoading,
    onSponsorClicked, extraContent
)

// Modifier-first forms, as the card previews call them.
@Composable
fun Modifier.toSmallEventCard(
    imageUrl: String, isFullscreen: Boolean, tagsList: ArrayList<Int>, newPrice: String,
    oldPrice: String, discount: String, isFavoriteAvailable: Boolean, title: String, date: String,
    location: String, time: String, isSkeleton: Boolean,
) = CardData(
    imageUrl = imageUrl, tagsList = tagsList, newPrice = newPrice, oldPrice = oldPrice,
    discount = discount, title = title, date = date, location = location, time = time
).SmallEventCard(this, isFullscreen, isFavoriteAvailable, isSkeleton)

/**
 * Blog card built from four CardData fields. It calls ShowCard directly with no sponsor action and
 * no extraContent, so the default favourite button is used whenever the flags allow it.
 */
@Composable
fun Modifier.toSmallBlogCard(
    imageUrl: String, isFullscreen: Boolean, isFavoriteAvailable: Boolean, title: String,
    date: String, upperTitle: String, isSkeleton: Boolean,
) = CardData(imageUrl = imageUrl, title = title, date = date, upperTitle = upperTitle).ShowCard(
    this, Card.S, CustomCard.BLOG, isFullscreen, isFavoriteAvailable, isSkeleton, {}, null
)

/**
 * isSkeleton is passed by name because isFavoriteAvailable sits between it and isFullscreen in
 * MediumCollectionCard. Favourites stay at the default true.
 */
@Composable
fun Modifier.toMediumCollectionCard(
    imageUrl: String, isFullscreen: Boolean, title: String, date: String, isSkeleton: Boolean,
) = CardData(imageUrl = imageUrl, title = title, date = date)
    .MediumCollectionCard(this, isFullscreen, isSkeleton = isSkeleton)

/**
 * rounded goes to BigEventCard's rounded parameter, which ShowCard receives as isFullscreen.
 */
@Composable
fun Modifier.toBigEventCard(
    imageUrl: String, title: String, date: String, location: String, newPrice: String,
    oldPrice: String, discount: String, isFavoriteAvailable: Boolean, isSkeleton: Boolean,
    rounded: Boolean,
) = CardData(
    imageUrl = imageUrl, title = title, date = date, location = location, newPrice = newPrice,
    oldPrice = oldPrice, discount = discount
).BigEventCard(this, rounded, isFavoriteAvailable, isSkeleton)
