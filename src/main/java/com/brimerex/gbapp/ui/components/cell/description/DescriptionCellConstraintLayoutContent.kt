/*
 * Draws a description cell inside a ConstraintLayout scope: a title, a markdown body, a "read
 * completely" link and a gradient box laid over the body. In skeleton mode, shimmer boxes of fixed
 * size replace the title, body and link. Each call resets the scope and declares constraints with
 * constrainAs. After composition, a clone of the scope's container becomes a RawConstraintSet. The
 * first set fills both start and end, and later sets go to the channel. Tapping the link sets
 * showBottomSheet and launches sheetState.show in coroutineScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.ui.components.buttons.noRippleClickable
import com.brimerex.gbapp.util.extensions.rememberColors
import dev.jeziellago.compose.markdowntext.MarkdownText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The constraint results leave this class in only two ways: by being written into start and end,
 * or by being sent on channel. Each invocation also writes contentTracker and may write
 * compositionSource.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class DescriptionCellConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isSkeleton: Boolean,
    private val colors: State<Colors.AppColors>,
    private val descriptionText: String?,
    private val maxRowCount: Int,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Written on every call, before any ref or constraint is declared.
        contentTracker.value = Unit
        // Only a value of Unknown is changed; any other value already stored is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints kept from the previous composition, so createRefs and
        // constrainAs below start from an empty scope instead of adding to old entries.
        scope.reset()
        with(scope) {
            // Four refs are created, and the gradient uses the third one. It is declared last so
            // that it draws above the body text it covers.
            val (titleRef, textRef, gradientRef, readMoreRef) = createRefs()

            val titleModifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            // The 92×23 dp placeholder has the same height as the title's 23sp line height.
            if (isSkeleton) {
                Box(titleModifier.size(width = 92.dp, height = 23.dp).GBshimmer())
            } else {
                val titleColors by rememberColors()
                CustomText().newBuilder()
                    .setText(stringResource(R.string.description))
                    .setColor(titleColors.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setModifier(titleModifier)
                    .setColor(colors.value.text_primary)
                    .build()
            }

            // With fillToConstraints, the body stretches from the parent's start edge to its end
            // edge, so its width follows the cell and not the length of the text.
            val textModifier = Modifier.constrainAs(textRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            if (isSkeleton) {
                Column(
                    modifier = textModifier,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Always six rows, whatever maxRowCount is. With 16 dp rows and 4 dp gaps, the
                    // block is 6·16 + 5·4 = 116 dp tall.
                    for (row in 0 until 6) {
                        Box(
                            Modifier.fillMaxWidth()
                                .height(16.dp)
                                .GBshimmer()
                        )
                    }
                }
            } else {
                // A null description is shown as empty markdown. maxLines caps the visible body at
                // maxRowCount lines.
                MarkdownText(
                    markdown = descriptionText ?: "",
                    modifier = textModifier,
                    maxLines = maxRowCount,
                    style = TextStyle(
                        color = colors.value.text_primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 21.sp
                    )
                )
            }

            // The padding is applied before constrainAs, so the link keeps a 12 dp gap below the
            // body's bottom edge and 9 dp of space beneath it.
            val readMoreModifier = Modifier.padding(top = 12.dp, bottom = 9.dp)
                .constrainAs(readMoreRef) {
                    top.linkTo(textRef.bottom)
                    start.linkTo(parent.start)
                }
            if (isSkeleton) {
                Box(readMoreModifier.size(width = 142.dp, height = 19.dp).GBshimmer())
            } else {
                val readMoreColors by rememberColors()
                CustomText().newBuilder()
                    .setText(stringResource(R.string.read_completely))
                    .setColor(readMoreColors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(19.sp)
                    .setModifier(readMoreModifier.noRippleClickable {
                        // The flag is set synchronously, and the suspending show call is then
                        // launched in coroutineScope because a click handler cannot suspend.
                        showBottomSheet.value = true
                        coroutineScope.launch { sheetState.show() }
                    })
                    .setColor(colors.value.text_accent)
                    .build()
            }

            // The box is pinned to all four edges of textRef and sized with fillToConstraints in
            // both directions, so it covers exactly the body. It fades from transparent at the top
            // to the overlay colour at the bottom, and it is drawn in skeleton mode as well.
            Box(
                Modifier.constrainAs(gradientRef) {
                    start.linkTo(textRef.start)
                    end.linkTo(textRef.end)
                    top.linkTo(textRef.top)
                    bottom.linkTo(textRef.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, colors.value.text_semi_transparent_overlay)
                    )
                )
            )
        }
        // Seeds both states with the first constraint set; later sets are handed to the layout via the channel.
        SideEffect {
            // The container is cloned so that the stored or sent set is a separate object from the
            // one the next reset and new constraints will change.
            val set = RawConstraintSet(scope.containerObject.clone())
            // Both states are non-null only after the first run. trySend does not suspend, which
            // fits inside SideEffect, and it returns a failure instead of waiting when the channel
            // cannot accept the set.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                // On the first run, end is given the very same set object as start, so both
                // describe the first layout.
                start.value = set
                end.value = start.value
            }
        }
    }
}
