/*
 * Builds the image cards used for events, blogs and collections in Jetpack Compose. `Card` places
 * every overlay relative to the image reference in one ConstraintLayout: the ads badge, the
 * favorite slot, the status tag or tag row, and the small-card price row. It then hands the text
 * block to `CardInfo`. `CardInfo` stacks the upper title, title, description, subtitle,
 * under-subtitle and, for size 3, the price badges in a Column. For sizes 2 and 3 it paints a dark
 * gradient behind that Column so the text stays readable over the image. The previews at the end
 * build sample cards through Modifier extension functions and show two variants of each card side
 * by side.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.EventsShort
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import com.brimerex.gbapp.ui.components.photo.Card
import com.brimerex.gbapp.ui.components.photo.CardImageBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.TicketFill
import com.brimerex.gbapp.ui.resource.icons.icon._6x12
import com.brimerex.gbapp.ui.resource.icons.icon._6x12.MoreVertical
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors
import jp.wasabeef.glide.transformations.GrayscaleTransformation

/**
 * Every overlay links to `image`, so the image's measured bounds define the card and the other
 * elements only float over or under it. When `isSkeleton` is true, all overlays are skipped, but
 * the image builder and `CardInfo` still run, each receiving the skeleton flag. `status` is
 * compared case-sensitively against "archive", so "ARCHIVE" takes the normal, coloured path.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    @Card.Size size: Int,
    isFullscreen: Boolean,
    model: Any,
    @CustomCard.Companion.Type type: Int,
    tagsList: ArrayList<Int> = ArrayList(),
    newPrice: String = "",
    oldPrice: String = "",
    discount: String = "",
    isFavoriteAvailable: Boolean = true,
    favoriteButton: @Composable BoxScope.() -> Unit,
    isAds: Boolean = false,
    title: String,
    description: String?,
    date: String,
    location: String = "",
    time: String = "",
    upperTitle: String = "",
    isSkeleton: Boolean = false,
    status: String = "UNDEFINED",
    notSeason: Boolean = false,
    onAdsClicked: () -> Unit = {},
) {
    ConstraintLayout(modifier = modifier) {
        // Six references are created up front, but `ads` is linked only when `isAds` is true and
        // `prices` only when `size == 1`. Refs that are never linked simply stay unused.
        val (image, tags, favorite, prices, info, ads) = createRefs()
        // Size, fullscreen and skeleton flags go straight to the image builder; only the
        // transformation list is decided here.
        CardImageBuilder(model)
            .setSize(size)
            .setIsFullscreen(isFullscreen)
            .setModifier(
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )
            .setIsSkeleton(isSkeleton)
            .setTransformations(
                if (!notSeason && status != "archive") {
                    arrayOf()
                } else {
                    arrayOf(GrayscaleTransformation())
                }
            )
            .build()
        // A skeleton card shows no badges, favorite button, tags or prices, only the image
        // placeholder and the info block below.
        if (!isSkeleton) {
            if (isAds) {
                // The ads badge is linked to the same top-start offsets (8dp, 8dp) as the tag
                // badge or tag row. Tapping it calls `onAdsClicked`.
                CustomBadge.Builder()
                    .setModifier(
                        Modifier
                            .clickable(
                                enabled = true,
                                onClick = { onAdsClicked() },
                            )
                            .constrainAs(ads) {
                                top.linkTo(image.top, 8.dp)
                                start.linkTo(image.start, 8.dp)
                            }
                    )
                    .setLeftText(stringResource(R.string.ads))
                    .setRightText("")
                    .setSize(3)
                    .setType(7)
                    .setLeftImageColor(colors.global_light_primary)
                    .setLeftImage(null)
                    .setRightImage(Icon._6x12.MoreVertical)
                    .setRightImageColor(colors.global_light_primary)
                    .setIsSkeleton(false)
                    .build()
            }
            if (isFavoriteAvailable) {
                // The favorite slot is a fixed 40dp box in the image's top-end corner. Its inset
                // is 4dp on size-1 cards and 8dp on other sizes, applied to both top and end.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .constrainAs(favorite) {
                            top.linkTo(image.top, if (size == 1) 4.dp else 8.dp)
                            end.linkTo(image.end, if (size == 1) 4.dp else 8.dp)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The slot content is invoked with this Box as its `BoxScope` receiver, so the
                    // caller's button can use `align` inside the 40dp area.
                    favoriteButton.invoke(this)
                }
            }
            // A not-season or archived card shows a single status badge instead of `tagsList`. The
            // price row is skipped as well, because it lives in the else branch.
            if (notSeason || status == "archive") {
                // 15 is the not-season tag type, 14 the archive one
                val tagType = if (notSeason) {
                    15
                } else {
                    14
                }
                // Here `tagType` is only ever 15 or 14, so the text resolves to the not-season or
                // archive string. When both conditions hold, `notSeason` wins; for example,
                // `notSeason = true` with `status = "archive"` yields type 15.
                val tagText = when (tagType) {
                    3 -> stringResource(R.string.tag_hit)
                    4 -> stringResource(R.string.tag_premier)
                    5 -> stringResource(R.string.tag_best)
                    6 -> stringResource(R.string.tag_new)
                    8 -> "0+"
                    9 -> "6+"
                    10 -> "12+"
                    11 -> "16+"
                    12 -> "18+"
                    14 -> stringResource(R.string.tag_archive)
                    15 -> stringResource(R.string.tag_not_season)
                    16 -> stringResource(R.string.tag_prepayment)
                    else -> "unspecified"
                }
                // The badge text is uppercased before display, and the same number is passed as
                // the badge type so its styling follows the tag.
                CustomBadge.Builder()
                    .setModifier(
                        Modifier
                            .constrainAs(tags) {
                                top.linkTo(image.top, 8.dp)
                                start.linkTo(image.start, 8.dp)
                            }
                    )
                    .setLeftText(tagText.uppercase())
                    .setSize(1)
                    .setType(tagType)
                    .setIsSkeleton(false)
                    .build()
            } else {
                // The tag row is laid out horizontally and scrolls when tags overflow. Each item
                // is produced by calling what `TagItemContent(tagsList)` returns with the item
                // scope and index. An empty list leaves the row empty.
                LazyRow(
                    modifier = Modifier
                        .constrainAs(tags) {
                            top.linkTo(image.top, 8.dp)
                            start.linkTo(image.start, 8.dp)
                            // The tag row ends at the favorite box's start edge when the box is
                            // shown, so tags stop short of the favorite button instead of running
                            // under it; otherwise it ends at the image's end edge.
                            end.linkTo(if (isFavoriteAvailable) favorite.start else image.end, if (isFavoriteAvailable) 0.dp else 8.dp)
                            // `fillToConstraints` gives the row exactly the width between its
                            // start and end links. That caps it before the favorite box, or 8dp
                            // from the image edge, instead of letting it measure to its content.
                            width = Dimension.fillToConstraints
                        },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = {
                        items(tagsList.size) { index ->
                            TagItemContent(tagsList)(this, index)
                        }
                    }
                )
                // Prices sit over the image's bottom edge only on size-1 cards. Size-3 cards show
                // them inside `CardInfo` instead, and size-2 cards never show them.
                if (size == 1) {
                    LazyRow(
                        modifier = Modifier
                            .constrainAs(prices) {
                                bottom.linkTo(image.bottom, 8.dp)
                                start.linkTo(image.start, 8.dp)
                                end.linkTo(image.end, 8.dp)
                                width = Dimension.fillToConstraints
                            },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        content = {
                            if (newPrice.isNotEmpty() || oldPrice.isNotEmpty()) {
                                item {
                                    CustomBadge.Builder()
                                        .setModifier(Modifier)
                                        .setLeftText(newPrice)
                                        .setRightText(oldPrice)
                                        .setSize(2)
                                        .setType(1)
                                        .setLeftImageColor(colors.global_light_primary)
                                        .setLeftImage(Icon._20x20.TicketFill)
                                        .setRightImage(null)
                                        .setRightImageColor(colors.global_light_primary)
                                        .setIsSkeleton(false)
                                        .build()
                                }
                            }
                            discount.takeIf { it.isNotEmpty() }?.let { percent ->
                                item {
                                    // A separate discount badge (type 2) is added only for a
                                    // non-empty `discount`, so the row holds zero, one or two
                                    // items.
                                    CustomBadge.Builder()
                                        .setModifier(Modifier)
                                        .setLeftText(percent)
                                        .setRightText("")
                                        .setSize(2)
                                        .setType(2)
                                        .setLeftImageColor(colors.global_light_primary)
                                        .setLeftImage(null)
                                        .setRightImage(null)
                                        .setRightImageColor(colors.global_light_primary)
                                        .setIsSkeleton(false)
                                        .build()
                                }
                            }
                        }
                    )
                }
            }
        }
        // On size-1 cards the info block sits below the image. On other sizes it is pinned to the
        // image's bottom edge and overlaps it, which is why `CardInfo` adds a gradient for sizes 2
        // and 3. The info block is composed even for skeletons.
        CardInfo(
            modifier = Modifier
                .constrainAs(info) {
                    if (size == 1) {
                        top.linkTo(image.bottom)
                    } else {
                        bottom.linkTo(image.bottom)
                    }
                    start.linkTo(image.start)
                },
            size = size,
            type = type,
            title = title,
            description = description,
            upperTitle = upperTitle,
            date = date,
            location = location,
            time = time,
            newPrice = newPrice,
            oldPrice = oldPrice,
            discount = discount,
            status = status,
            notSeason = notSeason,
            isSkeleton = isSkeleton
        )
    }
}

/**
 * Builds the Column of texts under or over a card image. Builder helpers pick the style for each
 * line from `type` and `size`. Skeleton mode blanks the title into a shimmer block, drops the
 * description and price badges, and still shows the subtitle rows so the placeholder keeps its
 * height.
 */
@Composable
fun CardInfo(
    modifier: Modifier = Modifier,
    @Card.Size size: Int,
    @CustomCard.Companion.Type type: Int,
    title: String,
    description: String? = null,
    upperTitle: String = "",
    date: String,
    location: String = "",
    time: String = "",
    newPrice: String = "",
    oldPrice: String = "",
    discount: String = "",
    status: String = "UNDEFINED",
    notSeason: Boolean = false,
    isSkeleton: Boolean = false,
) {
    // The radius is used only to round the gradient's bottom corners; a size outside 1–3 gets
    // square corners.
    val cornerRadius = when (size) {
        1 -> 12.dp
        2, 3 -> 16.dp
        else -> 0.dp
    }
    // Dark gradient under the text for cards whose info lies over the image
    val brush = if (listOf(2, 3).contains(size) && !isSkeleton) {
        // The colour stops run from transparent at the top, through 50% black at 30% of the
        // height, to solid black at the bottom. The darkest part therefore falls behind the lower
        // lines of text.
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.3f to Color.Black.setAlpha(0.5f),
            1f to Color.Black,
        )
    } else {
        null
    }
    // The background is applied before the padding, so the gradient covers the padded area as well
    // as the text.
    Column(
        modifier = (brush?.let {
            modifier.background(
                brush = it,
                shape = AbsoluteRoundedCornerShape(
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius,
                ),
            )
        } ?: modifier)
            .padding(getMainPadding(type, size))
    ) {
        // `getUpperTitle` may return null for some type and size combinations, and then no upper
        // line is drawn at all.
        getUpperTitle(type, size, upperTitle, isSkeleton)
            ?.setModifier(Modifier.padding(bottom = 4.dp))
            ?.build()
        // In skeleton mode the title becomes an empty-text shimmer block with a larger 8dp bottom
        // gap. The block is 254×21dp on size-1 cards and zero-sized on other sizes.
        val titleBuilder = getTitle(type, size, title)
            .setModifier(
                Modifier
                    .padding(bottom = if (isSkeleton) 8.dp else 4.dp)
                    .let {
                        if (isSkeleton) {
                            it
                                .size(
                                    width = if (size == 1) 254.dp else 0.dp,
                                    height = if (size == 1) 21.dp else 0.dp,
                                )
                                .GBshimmer()
                        } else {
                            it
                        }
                    }
            )
        (if (isSkeleton) titleBuilder.setText("") else titleBuilder).build()
        // A null description, or any skeleton, skips the description line. `getDescription`
        // composes on its own, and its result is not used here.
        description?.takeIf { !isSkeleton }?.let {
            getDescription(type, size, it)
        }
        // `isNotBlank` treats whitespace-only date and time as missing, so "  " with an empty time
        // hides the subtitle. Skeletons always show it so the placeholder keeps its shape.
        if (isSkeleton || date.isNotBlank() || time.isNotBlank()) {
            CardInfoSubTitle(
                type = type,
                size = size,
                date = date,
                time = time,
                location = location,
                status = status,
                notSeason = notSeason,
                isSkeleton = isSkeleton,
            )
        }
        // The under-subtitle is always composed and receives only the location, leaving its own
        // type, size and skeleton checks to decide what appears.
        CardInfoUnderSubTitle(
            type = type,
            size = size,
            location = location,
            isSkeleton = isSkeleton,
        )
        // Size-3 cards repeat the size-1 price and discount badges below the texts. Here the
        // spacing is 8dp instead of the 4dp used on the image overlay.
        if (size == 3 && !isSkeleton) {
            LazyRow(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (newPrice.isNotEmpty() || oldPrice.isNotEmpty()) {
                    item {
                        CustomBadge.Builder()
                            .setModifier(Modifier)
                            .setLeftText(newPrice)
                            .setRightText(oldPrice)
                            .setSize(2)
                            .setType(1)
                            .setLeftImageColor(colors.global_light_primary)
                            .setLeftImage(Icon._20x20.TicketFill)
                            .setRightImage(null)
                            .setRightImageColor(colors.global_light_primary)
                            .setIsSkeleton(false)
                            .build()
                    }
                }
                // As in the overlay row, the discount badge is added only when the string is
                // non-empty.
                discount.takeIf { it.isNotEmpty() }?.let { percent ->
                    item {
                        CustomBadge.Builder()
                            .setModifier(Modifier)
                            .setLeftText(percent)
                            .setRightText("")
                            .setSize(2)
                            .setType(2)
                            .setLeftImageColor(colors.global_light_primary)
                            .setLeftImage(null)
                            .setRightImage(null)
                            .setRightImageColor(colors.global_light_primary)
                            .setIsSkeleton(false)
                            .build()
                    }
                }
            }
        }
    }
}

/**
 * Maps card data to the short event form, carrying over only the id and the title.
 */
fun CardData.toShortEvent(): EventsShort = EventsShort(eventId, title)

@Composable
@Preview
fun SmallEventCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(
                color = Color.White.setAlpha(0.7f)
            )
    ) {
        // The modifier is shared by both calls, so the two cards get the same 8dp padding and
        // horizontal centring.
        val cardModifier = Modifier
            .padding(8.dp)
            .align(alignment = Alignment.CenterHorizontally)
        cardModifier.toSmallEventCard(
            "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
            false,
            arrayListOf(5),
            "От 1200 ₽",
            "1800 ₽",
            "-30%",
            true,
            "Групповая экскурсия «Прогулка по крышам»",
            "12 июля",
            "Санкт-Петербург",
            "15:00",
            false,
        )

        cardModifier.toSmallEventCard(
            "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
            true,
            arrayListOf(5),
            "От 1200 ₽",
            "1800 ₽",
            "-30%",
            true,
            "Групповая экскурсия «Прогулка по крышам»",
            "12 июля",
            "Санкт-Петербург",
            "15:00",
            false,
        )
    }
}

@Composable
@Preview
fun SmallBlogCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(
                color = Color.White.setAlpha(0.7f)
            )
    ) {
        val cardModifier = Modifier
            .padding(8.dp)
            .align(alignment = Alignment.CenterHorizontally)
        cardModifier.toSmallBlogCard(
            "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
            false,
            true,
            "Групповая экскурсия «Прогулка по крышам»",
            "12 июля",
            "Новости",
            false,
        )

        cardModifier.toSmallBlogCard(
            "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
            true,
            true,
            "Групповая экскурсия «Прогулка по крышам»",
            "12 июля",
            "Новости",
            false,
        )
    }
}

@Composable
@Preview
fun MediumCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(
                color = Color.White.setAlpha(0.7f)
            )
    ) {
        val cardModifier = Modifier
            .padding(8.dp)
            .align(alignment = Alignment.CenterHorizontally)
        cardModifier.toMediumCollectionCard(
            "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
            false,
            title = "Групповая экскурсия «Прогулка по крыша»",
            date = "12 июля",
            isSkeleton = false,
        )

        cardModifier.toMediumCollectionCard(
            "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
            true,
            title = "Групповая экскурсия «Прогулка по крышам»",
            date = "12 июля",
            isSkeleton = false,
        )
    }
}

@Composable
@Preview
fun BigCardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .background(
                color = Color.White.setAlpha(0.7f)
            )
    ) {
        Modifier
            .padding(8.dp)
            .align(alignment = Alignment.CenterHorizontally)
            .toBigEventCard(
                "https://static.tickets.example/media/34/27/7d/cropped_fd/70/91/shutterstock_1042204687_ADD9oPF.JPEG",
                "Групповая экскурсия «Прогулка по крышам»",
                "12 июля",
                "Санкт-Петербург",
                "От 1200 ₽",
                "1800 ₽",
                "-30%",
                true,
                false,
                true,
            )
    }
}
