/*
 * Builds the search screen's header inside a caller-supplied ConstraintLayout scope: a spacer as
 * tall as the status bar, then a 64dp row holding a back arrow and a search field bound to
 * textState. The file-level suppression lets this code reach scope members that Kotlin visibility
 * would otherwise hide, such as helpersHashCode and reset. Each composition writes contentTracker,
 * rebuilds the references, and reports a change in constraint helpers through onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.search.Search
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft

@Composable
internal fun SearchScreenConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    colors: Colors.AppColors,
    textState: MutableState<String>
) = with(scope) {
        // The state is written on every composition of this content, so readers of contentTracker
        // can follow these recompositions.
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the helpers created during
        // this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers from the previous composition so createRefs starts
        // fresh each time.
        reset()
        val (status_bar, row) = createRefs()

        Spacer(
            modifier = Modifier
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .constrainAs(status_bar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
        )
        Row(
            modifier = Modifier
                .height(64.dp)
                .constrainAs(row) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(status_bar.bottom)
                    // With a fixed height and links to both the status bar bottom and the parent
                    // bottom, the row is placed between those two edges by the default bias.
                    bottom.linkTo(parent.bottom)
                    height = Dimension.value(64.dp)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The back arrow's click handler is built from isBottomSheet and both navigators.
            Image(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 14.dp,
                    end = 14.dp,
                    bottom = 14.dp
                )
                    .clickable(onClick = PopNavigationAction(isBottomSheet, navigator, bottomSheetNavigator))
                    .align(Alignment.CenterVertically),
                painter = rememberVectorPainter(Icon._28x28.ArrowLeft),
                contentDescription = "ArrowLeft",
                colorFilter = ColorFilter.tint(colors.icon_primary)
            )
            // The field is controlled: it shows textState, each edit writes back to it, and
            // clearing sets it to an empty string.
            Search(
                value = textState.value,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    )
                    .height(40.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                hint = stringResource(R.string.search),
                onValueChange = { textState.value = it },
                clearText = {
                    textState.value = ""
                },
            )
        }
        // Only a change in helpers triggers the callback, and SideEffect defers it until this
        // composition has been applied.
        if(scope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
}
