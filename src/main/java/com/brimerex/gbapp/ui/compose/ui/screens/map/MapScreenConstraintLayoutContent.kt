/*
 * Composes the map screen's children inside a ConstraintLayoutScope: a colored backdrop, the app
 * bar with its close button, the map and a bottom pager of place pages, each tied to its
 * constraint lambda through constrainAs. Every invoke runs in a fixed order. It writes
 * contentTracker, promotes the composition source, resets the scope, creates the refs and emits
 * the children. A SideEffect then snapshots the finished constraints into startSet and endSet or
 * the channel. The file-level suppression lets this code reach constraintlayout members not
 * otherwise visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.map

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.map.CustomMap
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Callers supply the state shared with the enclosing layout: startSet and endSet hold the first
 * constraint snapshot, channel receives later ones, and compositionSource records what triggered
 * composition.
 */
internal class MapScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startSet: MutableState<RawConstraintSet?>,
    private val endSet: MutableState<RawConstraintSet?>,
    private val colors: Colors.AppColors,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val places: List<NestedPlace>,
    private val mapCameraController: MapCameraController,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any value already recorded is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs gives each recomposition a fresh set of references and
        // constraints, rather than adding to those from the previous pass.
        constraintScope.reset()
        with(constraintScope) {
            // Refs come out in the order appBar, background, map, pager; they gain meaning only
            // through the constrainAs calls below.
            val (appBar, background, map, pager) = createRefs()
            // Background behind the app bar
            Box(
                Modifier
                    .constrainAs(background, remember(appBar) { ToolbarConstraints(appBar) })
                    .background(colors.bg_level_2)
            )
            val title = stringResource(R.string.map)
            // The app bar background is transparent so the backdrop box behind it shows through;
            // the close callback is remembered on isBottomSheet and both navigators, so it is
            // rebuilt only when one of those changes.
            CustomAppBar.Builder(title = title)
                .setModifier(
                    Modifier.statusBarsPadding()
                        .constrainAs(appBar, remember { AppBarPaddingConstraints })
                )
                .setSecondRightButtonIcon(Icon._24x24.Close)
                .setOnSecondRightButtonClick(
                    remember(isBottomSheet, navigator, bottomSheetNavigator) {
                        CloseNavigationAction(isBottomSheet, navigator, bottomSheetNavigator)
                    }
                )
                .setSecondRightButtonColor(colors.icon_primary)
                .setTitleColor(colors.text_primary)
                .setBackground(Color.Transparent)
                .build()
            // The map's constraint lambda reads the appBar ref, so it is remembered with appBar as
            // key and rebuilt if a new ref appears.
            CustomMap(
                Modifier.constrainAs(map, remember(appBar) { MapConstraints(appBar) }),
                places,
                mapCameraController
            )
            // Each page is 95% of the screen width in dp; on a 400 dp wide screen, for example,
            // pages are 380 dp.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp * 0.95f
            val pageSize = PageSize.Fixed(screenWidthDp)
            // Pages sit at the bottom of the pager, and each page's content comes from a new
            // MapScreenPage invoked with the pager scope and page index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.navigationBarsPadding()
                    .constrainAs(pager, remember { PagerConstraints }),
                pageSize = pageSize,
                verticalAlignment = Alignment.Bottom,
                pageContent = { page -> MapScreenPage(places, coroutineScope, mapCameraController, colors, context)(this, page) }
            )
        }
        // SideEffect runs only after this composition succeeds, so the snapshot includes the
        // constraints from every constrainAs call above.
        SideEffect(
            remember(constraintScope, channel) {
                // Keyed on constraintScope and channel only; startSet and endSet are captured from
                // the first construction.
                MapScreenLayoutSnapshot(constraintScope, startSet, endSet, channel)
            }
        )
    }
}
