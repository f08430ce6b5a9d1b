/*
 * Composes the body of a card's ConstraintLayout as a plain Function2<Composer, Int, Unit>, so it
 * works with the Compose runtime directly rather than through a @Composable lambda. Each run that
 * is not skipped marks the content tracker and resets the layout scope. It then creates six refs
 * and places the image, and for non-skeleton cards adds the ads badge, the favorite box, and
 * either the tags and prices rows or a single status badge. The info block follows, and last a
 * SideEffect hands the scope, start, end and channel to CardSideEffect. Constraint lambdas and
 * click actions are wrapped in remember, keyed on the refs and values they capture, and every
 * branch opens and closes its own replace group so the slot table lines up across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cards

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.load.Transformation
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import com.brimerex.gbapp.ui.components.photo.CardImageBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._6x12
import com.brimerex.gbapp.ui.resource.icons.icon._6x12.MoreVertical
import com.brimerex.gbapp.util.extensions.colors
import java.util.ArrayList
import java.util.Locale
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.coroutines.channels.Channel

/**
 * Content of the ConstraintLayout used by Card: image, ads/favorite/tag overlays and the info block.
 */
internal class CardConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val notSeason: Boolean,
    private val status: String,
    private val model: Any?,
    private val size: Int,
    private val isFullscreen: Boolean,
    private val isSkeleton: Boolean,
    private val isAds: Boolean,
    private val onAdsClicked: () -> Unit,
    private val isFavoriteAvailable: Boolean,
    private val tagsList: ArrayList<Int>,
    private val newPrice: String,
    private val oldPrice: String,
    private val discount: String,
    private val type: Int,
    private val title: String,
    private val description: String,
    private val upperTitle: String,
    private val date: String,
    private val location: String,
    private val time: String,
    private val favoriteButton: @Composable BoxScope.() -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * Called by the ConstraintLayout with its composer and change flags; it reads and writes the
     * composer's slot table, so it may only run during composition.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Records source positions for Compose tooling and has no effect on what is laid out.
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the change flags equal 0b0010 and the composer reports skipping, the whole body is
        // skipped and the previous output is kept, so none of the state writes below happen.
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is opened only when a trace is in progress, and it is closed by the matching
            // traceEventEnd at the end of this same branch, so a skipped run never leaves a trace
            // event open.
            if (isTraceInProgress()) traceEventStart(
                -74958949,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
            // Assigns the shared contentTracker on every run of the content that is not skipped.
            contentTracker.value = Unit
            // The composition source is set to Content only while it is still Unknown, so a value
            // that is already set is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is reset before refs are created, so this pass builds its refs from a
            // fresh scope instead of adding to the refs of the previous pass.
            scope.reset()
            // Outer group that wraps all of the card content. It is closed just before the
            // SideEffect, so the side effect sits outside it.
            composer.startReplaceGroup(1456587993)
            sourceInformation(composer, "C76@3174L136,75@3102L544,176@6994L516,175@6934L1022:Cards.kt#7lnbvq")
            // createRefs hands back refs bound by position, so the order of these six names
            // decides which ref each one is; reordering them would swap where the parts are
            // placed.
            val (image, tags, favorite, prices, info, ads) = scope.createRefs()
            // The image uses CardEmptyConstraint, remembered with no keys, so the same lambda
            // instance is passed on every recomposition.
            val constraints = remember<ConstrainScope.() -> Unit>
            { CardEmptyConstraint }
            // Example: notSeason=false with status "archive" gives one GrayscaleTransformation,
            // while notSeason=false with status "active" gives an empty array and the image keeps
            // its colors.
            val transformations: Array<Transformation<Bitmap>> = if (notSeason || status == "archive") {
                arrayOf(GrayscaleTransformation())
            } else {
                arrayOf()
            }
            // The image is built in every case, skeleton included, and it is the anchor that the
            // other constraint lambdas are keyed and placed on.
            CardImageBuilder(model)
                .setSize(size)
                .setIsFullscreen(isFullscreen)
                .setModifier(
                    scope.constrainAs(
                        Modifier, image, constraints
                    )
                )
                .setIsSkeleton(isSkeleton)
                .setTransformations(transformations)
                .build(composer, 0)
            // Skeleton cards get none of the overlays. The else branch still opens an empty group
            // so both branches keep a group at this position.
            if (!isSkeleton) {
                composer.startReplaceGroup(1457192213)
                sourceInformation(composer, "")
                // The ads badge sits on the ads ref, is placed relative to the image ref, and calls
                // onAdsClicked on click. The click action is rebuilt only when that callback
                // changes.
                if (isAds) {
                    composer.startReplaceGroup(1457158733)
                    sourceInformation(composer, "97@3854L77,100@3980L145,95@3745L381")
                    val adsModifier = scope.constrainAs(
                        Modifier.clickable(
                            enabled = true,
                            onClick = remember(onAdsClicked) { CardAdsClickAction(onAdsClicked) }
                        ), ads, remember(image) { CardAdsConstraint(image) }
                    )
                    // The badge shows the localized ads label on the left, an empty right text and
                    // the vertical more icon on the right. Both image colors take the same light
                    // primary color.
                    val adsText = stringResource(R.string.ads, composer, 0)
                    val moreVertical: ImageVector = Icon._6x12.MoreVertical
                    val leftImageColor = colors.global_light_primary
                    val rightImageColor = colors.global_light_primary
                    CustomBadge.Builder()
                        .setModifier(adsModifier)
                        .setLeftText(adsText)
                        .setRightText("")
                        .setSize(3)
                        .setType(7)
                        .setLeftImageColor(leftImageColor)
                        .setLeftImage(null)
                        .setRightImage(moreVertical)
                        .setRightImageColor(rightImageColor)
                        .setIsSkeleton(false)
                        .build(composer, 0)
                    composer.endReplaceGroup()
                }
                else {
                    // An empty group stands in for the badge when isAds is false, so switching
                    // isAds replaces a group rather than shifting the slots after it.
                    composer.startReplaceGroup(1457555626)
                    composer.endReplaceGroup()
                }
                // Only the Box is skipped when favorites are unavailable. The favorite ref was
                // still created and is passed to the tags constraint below either way.
                if (isFavoriteAvailable) {
                    composer.startReplaceGroup(1457652191)
                    sourceInformation(composer, "111@4378L201,108@4242L395")
                    // The favorite button is a fixed 40x40 dp box on the favorite ref. Its constraint
                    // depends on size, so it is remembered on both image and size.
                    Box(
                        modifier = scope.constrainAs(
                            Modifier.size(40.dp, 40.dp), favorite,
                            remember(image, size) { CardFavoriteConstraint(image, size) }
                        ), content = favoriteButton,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
                else {
                    // An empty group keeps the group structure the same when the favorite box is
                    // absent.
                    composer.startReplaceGroup(1458062538)
                    composer.endReplaceGroup()
                }
                // In-season, non-archived cards show the tags row on the tags ref and, for size 1
                // only, a price row on the prices ref. Otherwise the tags ref holds a single status
                // badge instead.
                if (!notSeason && status != "archive") {
                    composer.startReplaceGroup(1458551718)
                    sourceInformation(composer, "133@5270L262,140@5623L249,131@5178L694")
                    // The tags row is placed relative to both image and favorite. Its item content
                    // is remembered on tagsList, so it is rebuilt only when a new list is passed
                    // that is not equal to the old one.
                    LazyRow(scope.constrainAs(
                        modifier = Modifier, tags,
                        constrainBlock = remember(image, favorite) { CardTagsConstraint(image, favorite) }
                    ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(tagsList) { CardTagsRow(tagsList) },
                        composer,
                        24576,
                        494
                    )
                    // Only size 1 shows the price row. Any other size gets an empty group here,
                    // and the prices ref then gets no constraint.
                    if (size == 1) {
                        composer.startReplaceGroup(1459379666)
                        sourceInformation(composer, "152@6045L149,157@6293L559,151@5972L880")
                        LazyRow(scope.constrainAs(
                            modifier = Modifier, prices,
                            constrainBlock = remember(image) { CardPriceConstraint(image) }
                        ),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            content = remember(newPrice, oldPrice, discount) {
                                // Remembered on all three price strings, so a change to any one of
                                // them rebuilds the row content.
                                CardPriceRow(
                                    newPrice,
                                    oldPrice,
                                    discount
                                )
                            },
                            composer,
                            24576,
                            494
                        )
                        composer.endReplaceGroup()
                    }
                    else {
                        composer.startReplaceGroup(1460263786)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                else {
                    composer.startReplaceGroup(739773618)
                    sourceInformation(composer, "122@4812L143,120@4724L346")
                    val tagModifier = scope.constrainAs(
                        Modifier, tags,
                        remember(image) { CardTagConstraint(image) }
                    )
                    // notSeason takes priority over archive. Example: a card that is out of season
                    // and also archived gets type 15 and the not-in-season label, while an
                    // in-season archived card gets 14 and the archive label.
                    val tagType = if (notSeason) 15 else 14
                    val builder = CustomBadge.Builder().setModifier(tagModifier)
                    // Cases that read a string resource call stringResource inside their own
                    // group. Cases that return a literal still open an empty group, so every case
                    // has a distinct group key.
                    val tagText = when (tagType) {
                        3 -> {
                            composer.startReplaceGroup(1411406490)
                            sourceInformation(composer, "43@2201L37")
                            val text = stringResource(R.string.tag_hit, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        4 -> {
                            composer.startReplaceGroup(1411412062)
                            sourceInformation(composer, "45@2375L41")
                            val text = stringResource(R.string.tag_premier, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        5 -> {
                            composer.startReplaceGroup(1411409211)
                            sourceInformation(composer, "44@2286L38")
                            val text = stringResource(R.string.tag_best, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        6 -> {
                            composer.startReplaceGroup(1411414874)
                            sourceInformation(composer, "46@2463L37")
                            val text = stringResource(R.string.tag_new, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        8 -> {
                            composer.startReplaceGroup(804274264)
                            composer.endReplaceGroup()
                            "0+"
                        }
                        9 -> {
                            composer.startReplaceGroup(804336946)
                            composer.endReplaceGroup()
                            "6+"
                        }
                        10 -> {
                            composer.startReplaceGroup(804447430)
                            composer.endReplaceGroup()
                            "12+"
                        }
                        11 -> {
                            composer.startReplaceGroup(804512034)
                            composer.endReplaceGroup()
                            "16+"
                        }
                        12 -> {
                            composer.startReplaceGroup(804576576)
                            composer.endReplaceGroup()
                            "18+"
                        }
                        14 -> {
                            composer.startReplaceGroup(1411431102)
                            sourceInformation(composer, "53@2970L41")
                            val text = stringResource(R.string.tag_archive, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        15 -> {
                            composer.startReplaceGroup(1411428065)
                            sourceInformation(composer, "52@2875L44")
                            val text = stringResource(R.string.tag_not_season, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        16 -> {
                            composer.startReplaceGroup(1411434145)
                            sourceInformation(composer, "54@3065L44")
                            val text = stringResource(R.string.tag_prepayment, composer, 0)
                            composer.endReplaceGroup()
                            text
                        }
                        else -> {
                            composer.startReplaceGroup(-821329579)
                            composer.endReplaceGroup()
                            "unspecified"
                        }
                    }
                    // Uppercasing with Locale.ROOT keeps the badge text the same whatever the
                    // device locale is, so a locale's special casing rules do not change the
                    // label.
                    builder
                        .setLeftText(tagText.uppercase(Locale.ROOT))
                        .setSize(1)
                        .setType(tagType)
                        .setIsSkeleton(false)
                        .build(composer, 0)
                    composer.endReplaceGroup()
                }
                // Closes the group that holds all of the non-skeleton overlays, whichever branches
                // were taken inside it.
                composer.endReplaceGroup()
            }
            else {
                // The skeleton case gets an empty group in place of the overlays.
                composer.startReplaceGroup(1460287594)
                composer.endReplaceGroup()
            }
            // CardInfo is always composed, for skeleton cards too, on the info ref placed relative
            // to the image. Its constraint is rebuilt when size or image changes.
            CardInfo(
                modifier = scope.constrainAs(
                    Modifier, info,
                    remember(size, image) {
                        // The info constraint depends on both size and image, so it is keyed on
                        // both.
                        CardInfoConstraint(
                            size,
                            image
                        )
                    }
                ),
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
                isSkeleton = isSkeleton,
                composer,
                0,
                0,
                0
            )
            // Closes the outer content group. The SideEffect below is registered after it.
            composer.endReplaceGroup()
            // Runs after each composition that reaches it is applied. CardSideEffect is remembered
            // only on scope and channel, so it keeps the start and end states it was created with,
            // even when only those states change.
            SideEffect(
                remember(scope, channel) {
                    CardSideEffect(
                        scope,
                        start,
                        end,
                        channel
                    )
                },
                composer,
                0
            )
            // Closes the trace event that was opened at the start of this branch, and only when
            // tracing is in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
