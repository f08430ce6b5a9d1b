/*
 * Composes the photo screen's ConstraintLayout content: an optional partial-access notice, a
 * three-column photo grid and, for multi-select, a fading bottom banner. Each run clears the
 * scope, creates three references and attaches constraint objects to them, and the grid's
 * constraint names the other two. isInfoVisible is shared by the grid's bottom link and the
 * banner's animation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.getTextWithStyleList
import com.brimerex.gbapp.ui.components.customText.spanStyle
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import com.brimerex.gbapp.util.extensions.noRippleClickable
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.channels.Channel
import java.io.File

/**
 * The class carries every input as a field, so invoke() can serve as the composable body. Being a
 * data class, two instances with equal fields compare equal.
 */
data class PhotoScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val permissionResult: Int,
    private val colors: Colors.AppColors,
    private val isInfoVisible: MutableState<Boolean>,
    private val media: State<List<AlbumItem?>>,
    private val mode: SelectPhotoMode,
    private val selectedPhotosList: SnapshotStateList<Long?>,
    private val bottomBannerDescription: MutableState<String>,
    private val isBottomBannerVisible: MutableState<Boolean>,
    private val navigator: Navigator,
    private val screenKey: String,
    private val isBottomSheet: Boolean,
    private val askPermissions: () -> Unit,
    private val shouldShowDialog: MutableState<Boolean>,
    private val onResult: VoyagerResultExtension<List<File?>>
) {

    @Composable
    operator fun invoke() {
        // This is written on every composition of this content, so readers of contentTracker are
        // tied to runs of it.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears the references and constraints from the previous composition before new ones are
        // made, so they don't pile up.
        scope.reset()
        with(scope) {
            // All three references are made even when the notice or banner isn't composed, because
            // PhotoGridConstraint takes both as arguments.
            val (permissionText, grid, banner) = createRefs()

            // The notice exists only for partial access, and the same check in PhotoGridConstraint
            // hangs the grid below it.
            if (permissionResult == PhotoScreen.PARTIAL_ACCESS_API_34) {
                // A tap anywhere on the notice calls askPermissions.
                val permissionModifier = Modifier.constrainAs(permissionText, PhotoPermissionTextConstraint)
                    .noRippleClickable(onClick = askPermissions)
                // The builder is used only for its span style, with empty text. This style and the
                // accent one differ only in the last color set.
                val secondaryFootnoteColors = rememberColors()
                val secondarySpanStyle = CustomText().newBuilder().setText("")
                    .setColor(secondaryFootnoteColors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)
                    .setColor(colors.text_secondary)
                    .spanStyle
                // The change label is passed with the accent style, so it is styled apart from the
                // rest of the partial-access string.
                val changeText = stringResource(R.string.change)
                val accentFootnoteColors = rememberColors()
                val accentSpanStyle = CustomText().newBuilder().setText("")
                    .setColor(accentFootnoteColors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)
                    .setColor(colors.text_accent)
                    .spanStyle
                Text(
                    text = annotatedString(
                        getTextWithStyleList(
                            R.string.photos_partial_access,
                            secondarySpanStyle,
                            TextWithStyle(changeText, accentSpanStyle)
                        )
                    ),
                    modifier = permissionModifier,
                )
            }

            // The constraint is remembered so recompositions reuse one object. isInfoVisible is a
            // key as a state object, so a changed value doesn't create a new one, and the value is
            // read when the constraint runs.
            val gridModifier = Modifier.constrainAs(grid, remember(permissionResult, permissionText, isInfoVisible, banner) {
                PhotoGridConstraint(
                    permissionResult = permissionResult,
                    message = permissionText,
                    info = banner,
                    isInfoVisible = isInfoVisible
                )
            })

            // The grid uses three fixed columns with 3dp between items on both axes. The item
            // block is remembered until one of its inputs changes.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = gridModifier,
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                content = remember(
                    media, mode, selectedPhotosList, bottomBannerDescription,
                    isBottomBannerVisible, navigator, screenKey, isBottomSheet
                ) {
                    PhotoGridItems(
                        media = media,
                        mode = mode,
                        selectedPhotosList = selectedPhotosList,
                        bottomBannerDescription = bottomBannerDescription,
                        isBottomBannerVisible = isBottomBannerVisible,
                        navigator = navigator,
                        screenKey = screenKey,
                        isBottomSheet = isBottomSheet
                    )
                }
            )

            // Only multi-select composes the banner. For other modes, banner stays an unused
            // reference, and the grid's bottom depends on isInfoVisible alone.
            if (mode is SelectPhotoMode.Multi) {
                // The description is rewritten on every composition with mode.count inserted into
                // the limit message; a count of 10 fills its placeholder with 10.
                bottomBannerDescription.value = String.format(
                    stringResource(R.string.photos_limit_error_description),
                    mode.count
                )
                val bannerModifier = Modifier.navigationBarsPadding()
                    .constrainAs(banner, BottomBannerConstraint)
                // The banner fades with isInfoVisible, the same state that moves the grid's bottom
                // between the banner's top and the parent bottom.
                AnimatedVisibility(
                    visible = isInfoVisible.value,
                    modifier = bannerModifier,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = BottomBannerContent(
                        selectedPhotosList = selectedPhotosList,
                        mode = mode,
                        colors = colors,
                        shouldShowDialog = shouldShowDialog,
                        onResult = onResult,
                        media = media,
                        navigator = navigator
                    )
                )
            }
        }

        // SideEffect runs after each successful composition. The handler is remembered on scope
        // and channel only, so new start or end state objects alone don't replace it.
        SideEffect(remember(scope, channel) { SyncConstraintsSideEffect(scope, start, end, channel) })
    }
}
