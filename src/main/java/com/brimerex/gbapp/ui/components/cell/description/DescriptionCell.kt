/*
 * Shows a description section: a title, a markdown body cut to a set number of lines under a
 * fading gradient, and a "read completely" link that opens the full text in a bottom sheet. In
 * skeleton mode, shimmer boxes of similar size stand in for the title, body and link. When the
 * cell is not a skeleton and the text is null or blank, it renders nothing. A remembered boolean
 * and a modal sheet state link the two parts: tapping the link sets the flag and shows the sheet,
 * and dismissing the sheet clears the flag so the sheet leaves composition.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors
import dev.jeziellago.compose.markdowntext.MarkdownText
import kotlinx.coroutines.launch

@Composable
fun DescriptionCell(
    modifier: Modifier = Modifier,
    descriptionText: String?,
    maxRowCount: Int = MAX_ROW_COUNT_DEFAULT,
    isSkeleton: Boolean = false
) {
    // The colors are read once here and reused by the title, body, link, gradient and sheet.
    val colors by rememberColors()

    // A skeleton renders even with null text. Otherwise, null, empty or whitespace-only text
    // returns before any sheet state or layout is created.
    if (!isSkeleton && descriptionText.isNullOrBlank()) return

    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The flag outlives recompositions and decides whether the bottom sheet is composed at all.
    val showBottomSheet = remember {
        mutableStateOf(false)
    }

    ConstraintLayout(modifier = modifier) {
        // Each ref names one child, and the constraint blocks below place each child relative to
        // the parent or to the body.
        val (titleRef, bodyRef, linearGradientRef, readMoreRef) = createRefs()

        val titleTextModifier = Modifier
            .constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        val bodyTextModifier = Modifier
            .constrainAs(bodyRef) {
                // The body sits 8dp under the title and stretches between the parent's start and
                // end edges, so long text wraps to the cell width.
                top.linkTo(titleRef.bottom, margin = 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        // All four edges are tied to the body's edges with fill-to-constraints, so the gradient
        // box takes exactly the body's measured size. The gradient box is declared after every
        // other child, so it is drawn on top of the text.
        val linearGradientModifier = Modifier
            .constrainAs(linearGradientRef) {
                top.linkTo(bodyRef.top)
                bottom.linkTo(bodyRef.bottom)
                start.linkTo(bodyRef.start)
                end.linkTo(bodyRef.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        // The link is placed directly under the body, with 12dp of padding above and 9dp below.
        val readMoreModifier = Modifier
            .padding(top = 12.dp, bottom = 9.dp)
            .constrainAs(readMoreRef) {
                start.linkTo(bodyRef.start)
                top.linkTo(bodyRef.bottom)
            }

        // The placeholder is 92 by 23dp, matching the title's 23sp line height.
        if (isSkeleton) {
            Box(
                modifier = titleTextModifier
                    .size(width = 92.dp, height = 23.dp)
                    .GBshimmer()
            )
        } else {
            CustomText()
                .newBuilder()
                .setText(stringResource(id = R.string.description))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.SemiBold)
                .setLineHeight(23.sp)
                .setModifier(titleTextModifier)
                .setColor(colors.text_primary)
                .build()
        }

        if (isSkeleton) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
                modifier = bodyTextModifier
            ) {
                // The skeleton always shows six shimmer bars, whatever maxRowCount is.
                repeat(6) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .GBshimmer()
                    )
                }
            }
        } else {
            // Setting maxLines to maxRowCount truncates the preview. For example, with the default
            // of 6, text longer than six lines shows only its first six, and the rest is reachable
            // through the sheet.
            MarkdownText(
                modifier = bodyTextModifier,
                markdown = descriptionText ?: "",
                style = TextStyle(
                    color = colors.text_primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp
                ),
                maxLines = maxRowCount
            )
        }

        if (isSkeleton) {
            Box(
                modifier = readMoreModifier
                    .size(width = 142.dp, height = 19.dp)
                    .GBshimmer()
            )
        } else {
            CustomText()
                .newBuilder()
                .setText(stringResource(id = R.string.read_completely))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.SemiBold)
                .setLineHeight(19.sp)
                .setModifier(
                    // Click without ripple opens the full description in a bottom sheet
                    readMoreModifier.composed {
                        // The interaction source is remembered inside composed, so each element
                        // that uses this modifier keeps its own source.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true
                        ) {
                            // The flag is set first so the sheet is composed. Then show(), a
                            // suspend function, runs in the remembered scope to animate it open.
                            showBottomSheet.value = true
                            scope.launch { sheetState.show() }
                        }
                    })
                .setColor(colors.text_accent)
                .build()
        }

        // Gradient overlay on top of the description text
        Box(
            modifier = linearGradientModifier
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, colors.text_semi_transparent_overlay)
                    )
                )
        )
    }

    // The sheet is composed only while the flag is true. onDismissRequest resets the flag, which
    // removes the sheet, so a later tap composes it again.
    if (showBottomSheet.value) {
        BottomSheetWithStatistics(
            tag = "description_bottom_sheet",
            onDismissRequest = { showBottomSheet.value = false },
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            containerColor = colors.bg_level_3,
        ) {
            BottomSheetTitle(
                title = stringResource(id = R.string.description)
            )
            // This second renderer has no maxLines, so it shows the full text. The vertical scroll
            // lets text taller than the sheet be read.
            MarkdownText(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                markdown = descriptionText ?: "",
                style = TextStyle(
                    color = colors.text_primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp
                ),
            )
        }
    }
}

/**
 * The default preview length in lines, used when callers pass no maxRowCount.
 */
const val MAX_ROW_COUNT_DEFAULT = 6
