/*
 * Draws a rounded card of event details: an optional time row, an optional duration row, then one
 * row per place, each made with InfoCellBuilder. When there is more than one place, a local
 * collapse state cuts the place list down to its first entry and adds a toggle with a label and
 * chevron under it. Skeleton mode forces one placeholder row in each section and turns off place
 * taps. Tapping a place row's body reports that place's id through showPlace, while the row's own
 * click listener hands the whole list to showMap.
 */
package com.brimerex.gbapp.ui.components.cell.eventInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronUp
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Calendar
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Location
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Maps
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Timelapse
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * The type value is only passed on to NestedPlace.getTitle and getSubTitle to choose the text of
 * each place row; isNeedShowPlace only decides whether the body of a place row reacts to taps.
 */
@Composable
fun InfoCellEventData(
    modifier: Modifier = Modifier,
    time: String? = null,
    duration: String? = null,
    @Settings.Type
    type: Int = 1,
    places: List<NestedPlace> = listOf(),
    isNeedShowPlace: Boolean = true,
    isSkeleton: Boolean = false,
    showPlace: (Int) -> Unit,
    showMap: ((List<NestedPlace>, Int) -> Unit)? = null,
) {
    val colors = rememberColors()
    // Used as the remember key below, so the collapse state resets only when the place count
    // crosses between one and two.
    val isCollapsedIconEnabled = places.size > 1

    // Holds three states: null means no toggle (zero or one place), true means collapsed and false
    // means expanded; going from 3 to 5 places keeps the user's choice.
    var isCollapsed by
        remember(isCollapsedIconEnabled)
        {
            mutableStateOf(if (places.size > 1) true else null)
        }

    Column(
        modifier = modifier.background(colors.value.bg_level_4, shape = RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In skeleton mode the row is drawn even with a null or blank time, so the builder shows a
        // placeholder instead of text.
        if (!time.isNullOrBlank() || isSkeleton) {
            InfoCellBuilder()
                .setLeftIconImageVector(Icon._24x24.Calendar)
                .setTitle(time)
                .setLeftIconTintColor(colors.value.icon_primary)
                .setIsSkeleton(isSkeleton)
                .setLeftIconAlignment(Alignment.Top)
                .build()
        }
        if (!duration.isNullOrBlank() || isSkeleton) {
            InfoCellBuilder()
                .setLeftIconImageVector(Icon._24x24.Timelapse)
                .setTitle(duration)
                .setLeftIconTintColor(colors.value.icon_primary)
                .setIsSkeleton(isSkeleton)
                .setLeftIconAlignment(Alignment.Top)
                .build()
        }

        // With 3 places, collapsed gives 1 row and expanded gives 3; skeleton gives 1 row even
        // with an empty list; with no places and no skeleton, no place rows are drawn; minOf keeps
        // an empty list at 0 if the state is still true after the list shrinks without crossing
        // the key.
        val count = when {
            isSkeleton -> 1
            isCollapsed == true -> minOf(
                1,
                places.size
            )
            else -> places.size
        }

        repeat(count)
        {
            // The index is outside the list only in skeleton mode with no places, where a default
            // NestedPlace fills the placeholder row.
            val place = if(it in places.indices) places[it] else NestedPlace()
            InfoCellBuilder()
                .setModifier(
                    modifier =
                        Modifier.composed {
                            // Clickable without ripple indication
                            val interactionSource = remember { MutableInteractionSource() }
                            // Composed gives every row its own remembered interaction source, so
                            // taps on the row body get no ripple and are off in skeleton mode or
                            // when isNeedShowPlace is false.
                            clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = isNeedShowPlace && !isSkeleton,
                                onClick = {
                                    showPlace(place.id)
                                }
                            )
                        }
                )
                .setLeftIconImageVector(Icon._24x24.Location)
                .let { builder ->
                    if(showMap != null)
                        // The map icon appears only when a showMap callback exists; the elvis
                        // fallback keeps the chain going on the original builder if setRightIcon
                        // returns null.
                        builder.setRightIcon(Icon._24x24.Maps) ?: builder
                    else
                        builder
                }
                .setTitle(place.getTitle(type))
                .setLeftIconTintColor(colors.value.icon_primary)
                .setRightIconTintColor(colors.value.icon_secondary)
                .setSubTitle(place.getSubTitle(type))
                .setIsSkeleton(isSkeleton)
                .setLeftIconAlignment(Alignment.Top)
                .setOnClickListener(
                    debouncedClick(
                        onClick = {
                            if (!isSkeleton && showMap != null) showMap(
                                places,
                                it
                            )
                        },
                    )
                )
                .build()
        }

        // Drawn only when the remembered state is non-null, that is when there were more than one
        // place; inside, it is the current collapsed flag.
        isCollapsed?.let {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                Alignment.TopStart) {
                // Tapping flips the flag, which recomposes the card and switches count between one
                // row and all places.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(
                            enabled = true,
                            onClick = {
                                isCollapsed = !it
                            }
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The label offers more details while collapsed and hide while expanded.
                    CustomText().newBuilder()
                        .setText(
                            stringResource(
                                if (it) {
                                    R.string.more_details
                                } else {
                                    R.string.hide
                                }
                            )
                        )
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(14.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(16.sp)
                        .setModifier(
                            Modifier
                                .align(Alignment.CenterVertically)
                        )
                        .setColor(colors.value.text_primary)
                        .build()
                    // The chevron points down while collapsed and up while expanded.
                    Icon(
                        if(it) {
                            Icon._16x16.ChevronDown
                        } else {
                            Icon._16x16.ChevronUp
                        },
                        contentDescription = if(it) "ChevronDown" else "ChevronUp",
                        Modifier
                            .align(Alignment.CenterVertically),
                        colors.value.system_primary
                    )
                }
            }
        }
    }
}
