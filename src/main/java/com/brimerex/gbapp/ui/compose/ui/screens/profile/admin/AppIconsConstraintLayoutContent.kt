/*
 * Builds the content of a constraint layout for choosing the app icon: a back app bar, a card with
 * a preselect checkbox and caption, an icon grid and a loading overlay. All of it runs from
 * invoke, which first updates the shared tracker and composition-source state, then resets the
 * layout scope before creating refs and constraining each child. The grid is composed only while
 * the preselect state is true, and the loader only while isLoaderVisible is true. After the
 * children, a side effect built from the scope, start, end and channel is registered. The
 * suppression lets the file reference library declarations that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.channels.Channel

/**
 * Content of the constraint layout on the app icons screen: app bar, preselect checkbox card,
 * icon grid and the loader overlay.
 */
internal class AppIconsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val layoutScope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Unit>,
    private val end: MutableState<Unit>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val icons: List<*>,
    private val context: Context,
    private val isAppIconPreselected: State<Boolean>,
    private val isLoaderVisible: MutableState<Boolean>,
    private val selected: MutableIntState
) {
    /**
     * Must run inside the scope's composition, since every child below uses layoutScope refs and
     * constrainAs.
     */
    @Composable
    operator fun invoke() {
        // Writes the shared tracker each time this content composes; only the write matters,
        // because the value is always Unit.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the scope built on the previous pass, so the refs and constraints below are
        // made anew rather than added to old ones.
        layoutScope.reset()
        with(layoutScope) {
            // Four refs are created on every pass, in this order, even when the grid or loader is
            // not composed.
            val (refAppBar, refPreselectCard, refGrid, refLoader) = createRefs()

            // Has no keys, so the same constraint object is reused across recompositions.
            val constraintTopBarChanged = remember { AppBarTopConstraint }
            // Keyed on all three inputs, so a change of mode or navigator builds a new back
            // handler.
            val onBackClick = remember(isBottomSheet, navigator, bottomSheetNavigator) {
                OnBackClickChanged(
                    isBottomSheet,
                    navigator,
                    bottomSheetNavigator
                )
            }
            BackAppBar(
                Modifier
                    .constrainAs(refAppBar, constraintTopBarChanged),
                "Иконка приложения",
                onBackClick
            )

            // Rebuilt only when the app bar ref changes, keeping the card anchored to it.
            val constraintBackgroundChanged = remember(refAppBar) {
                ContentConstraint(refAppBar)
            }
            // The first padding is an 8dp margin outside the rounded background, the second a 16dp
            // inset inside it.
            Box(
                modifier = Modifier
                    .constrainAs(refPreselectCard, constraintBackgroundChanged)
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(colors.bg_level_2, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                Row(
                    Modifier,
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // Keyed only on the preselect state; isLoaderVisible is captured when the
                    // handler is first built.
                    val onCheckedChange = remember(isAppIconPreselected) {
                        AppIconCheckedChange(
                            isLoaderVisible,
                            isAppIconPreselected
                        )
                    }
                    // Reading the state value here makes a toggle recompose the checkbox and the
                    // grid condition below.
                    Checkbox(
                        checked = isAppIconPreselected.value,
                        onCheckedChange = onCheckedChange,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                    )
                    // Caption 1 regular text style, then recoloured with the screen colors
                    val captionColors = rememberColors()
                    CustomText()
                        .newBuilder()
                        .setText("Предустановить иконку приложения")
                        .setColor(captionColors.value.text_primary)
                        .setFontSize(12.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(14.sp)
                        .setColor(colors.text_primary)
                        .setModifier(
                            Modifier
                                .align(Alignment.CenterVertically)
                        )
                        .build()
                }
            }
            // When unchecked, no composable uses refGrid, so the grid simply disappears.
            if (isAppIconPreselected.value) {
                // The grid is constrained against the card, not the app bar.
                val contentConstraintChanged = remember(refPreselectCard) {
                    GridConstraint(refPreselectCard)
                }
                // Keyed on icons and context; the selected state is captured when the content is
                // first built.
                val gridContent = remember(icons, context) {
                    AppIconGridContent(
                        icons,
                        context,
                        selected
                    )
                }
                // Each column is 110dp wide and as many fit as possible; e.g. on a 360dp width,
                // 360 − 16 − 32 = 312dp gives 2 columns, with the 92dp left over centred.
                LazyVerticalGrid(
                    columns = GridCells.FixedSize(110.dp),
                    modifier = Modifier
                        .constrainAs(refGrid, contentConstraintChanged)
                        .fillMaxWidth()
                        .padding(8.dp)
                        .background(colors.bg_level_2, RoundedCornerShape(8.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Center,
                    content = gridContent
                )
            }
            // Composed last, so the overlay is drawn above the earlier children.
            if (isLoaderVisible.value) {
                val constraintLoaderState = remember { LoaderConstraint }
                // Swallows clicks while the loader is shown
                val loaderClick = remember { LoaderClickIgnore }
                // The clickable modifier takes taps on the overlay so they do not reach the
                // content beneath.
                Box(
                    modifier = Modifier
                        .constrainAs(refLoader, constraintLoaderState)
                        .clickable(onClick = loaderClick),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false,
                ) {
                    // Centres the loader inside the overlay box.
                    PanelLoader(
                        Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
        // Keyed on scope and channel; start and end are captured when the effect object is first
        // built.
        val layoutSideEffect = remember(layoutScope, channel) {
            LayoutChangeSideEffect(
                layoutScope,
                start,
                end,
                channel
            )
        }
        // Runs after each successful composition of this content, so it always sees the
        // constraints set up above.
        SideEffect(layoutSideEffect)
    }
}
