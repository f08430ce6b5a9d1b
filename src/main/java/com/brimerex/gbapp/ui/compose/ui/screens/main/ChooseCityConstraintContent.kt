/*
 * Composes the choose-city row inside a ConstraintLayout scope: a title, a chevron after it, a
 * clickable search icon and a 2dp accent line. Each child is tied to one of four refs by a
 * constraint block. After composition, a side effect either seeds the start and end states with a
 * snapshot of the scope's constraints or sends the snapshot on the channel. The file-level
 * suppression lets it reach ConstraintLayout members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ChevronDown
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Search
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.channels.Channel

@Composable
internal fun ChooseCityConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    modifier: Modifier,
    onSearchClick: () -> Unit,
    selectedCity: State<City>,
    colors: State<Colors.AppColors>
) {
    // Written on every composition pass. Whether readers of the tracker are invalidated depends on
    // the equality policy the state was created with.
    contentTracker.value = Unit

    // Only an Unknown source is replaced, so a source set earlier elsewhere stays as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // The scope is reset before refs are created so each pass builds its constraints from scratch.
    // createRefs yields the four refs in the order they are destructured.
    scope.reset()
    val (topStartBottomRowRef, chevronDownIconRef, searchIconRef, borderIconRef) = scope.createRefs()

    // Falls back to the "select city" label when no city title is set
    val title = selectedCity.value.title
        .takeIf { it.isNotBlank() } ?: stringResource(R.string.city_select)
    // The title color comes from its own rememberColors state, not from the colors parameter used
    // by the icons and the accent line.
    val titleColors = rememberColors()

    CustomText()
        .newBuilder()
        .setText(title)
        .setColor(titleColors.value.text_primary)
        .setFontSize(20.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(23.sp)
        .setModifier(
            with(scope) {
                // The caller's modifier is used here and on the accent line, while the icons start
                // from a plain Modifier.
                modifier.constrainAs(
                    ref = topStartBottomRowRef,
                    constrainBlock = ChooseCityTopStartBottomConstraint
                )
            }
        )
        .build()

    val painterChevronDown = rememberVectorPainter(image = Icon._24x24.ChevronDown)

    Image(
        painter = painterChevronDown,
        contentDescription = "ChevronDown",
        modifier = with(scope) {
            // The chevron sits 4dp after the title's end and is centered between the parent's top
            // and bottom.
            Modifier.constrainAs(
                ref = chevronDownIconRef,
                constrainBlock = remember(topStartBottomRowRef) {
                    // Remembered per title ref, so recompositions reuse one block while that ref
                    // stays equal.
                    ChooseCityNameConstraint(topStartBottomRowRef)
                }
            )
        },
        colorFilter = ColorFilter.tint(
            color = colors.value.icon_primary,
        )
    )

    // A new wrapper is built only when onSearchClick changes, so the handler passed to
    // debouncedClick otherwise keeps the same identity.
    val searchClick = remember(onSearchClick) { ChooseCitySearchClick(onSearchClick) }

    val painterSearch = rememberVectorPainter(image = Icon._28x28.Search)

    Image(
        painter = painterSearch,
        contentDescription = "Search",
        modifier = with(scope) {
            // clickable comes before padding in the chain, so the tap region covers the icon plus
            // the 10dp padding on each side.
            Modifier.clickable(
                onClick = debouncedClick(onClick = searchClick)
            ).constrainAs(
                ref = searchIconRef,
                constrainBlock = ChooseCityTopBarConstraints
            )
        }.padding(10.dp),
        colorFilter = ColorFilter.tint(
            color = colors.value.icon_primary,
        )
    )

    // This is a 2dp accent line with 2dp rounded corners. Its placement comes from
    // CityNameConstraints.
    Box(
        modifier = with(scope) {
            modifier.constrainAs(
                ref = borderIconRef,
                constrainBlock = remember(topStartBottomRowRef) {
                    CityNameConstraints(topStartBottomRowRef)
                }
            )
        }
            .height(2.dp)
            .clip(shape = RoundedCornerShape(size = 2.dp))
            .background(
                color = colors.value.border_accent
            )
    )

    // SideEffect runs after each successful composition. The action is remembered by scope and
    // channel only, so it keeps the start and end states it was first built with.
    SideEffect(
        effect = remember(scope, channel) {
            ChooseCityConstraintSetAction(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
    )
}
