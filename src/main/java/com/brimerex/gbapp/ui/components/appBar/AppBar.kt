/*
 * Draws a fixed-height, full-width top bar inside a ConstraintLayout. It has an optional start
 * button, up to two end buttons, a title and an optional subhead under the title. Each text's font
 * size, weight and line height come from an integer style code, and the caller's color then
 * replaces the theme color. When the text is centered, side margins are computed from how many
 * buttons sit on each side, so the text stays centered on the bar and not just between the
 * buttons. Skeleton mode blanks both texts and draws shimmer placeholders in their place.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartOutline
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Share
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlin.math.max
import androidx.compose.ui.tooling.preview.Preview

/**
 * Style codes 1 to 29 each pick a preset; any other value, including 0 or a negative number, falls
 * through to the else preset. The three button slots are composable lambdas run with a BoxScope
 * receiver. A null slot means that button is neither drawn nor used as an anchor.
 */
@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    title: String,
    subhead: String,
    background: Color,
    titleColor: Color,
    subheadColor: Color,
    titleTextAlign: TextAlign,
    titleTextStyle: Int,
    subheadTextAlign: TextAlign,
    subheadTextStyle: Int,
    titleMaxLines: Int,
    subheadMaxLines: Int,
    isSkeleton: Boolean,
    upButtonView: (@Composable (BoxScope.() -> Unit))? = null,
    firstRightButtonView: (@Composable (BoxScope.() -> Unit))? = null,
    secondRightButtonView: (@Composable (BoxScope.() -> Unit))? = null,
) {
    // Gap in dp between a button and the bar edge, and between the two end buttons; it also counts
    // once per missing button in the centering margin.
    val sidePadding = 4
    // Assumed width in dp of every button; the margin math never measures the real slot content,
    // so centering is exact only for 48dp buttons.
    val buttonWidthDefault = 48

    // Number of buttons on the start side (upOnly) or on the end side
    fun getButtonsCount(upOnly: Boolean): Int {
        // The start side holds at most one button, so the count is 0 or 1.
        if (upOnly) {
            return if (upButtonView == null) {
                0
            } else {
                1
            }
        } else {
            // The end side counts whichever of the two end slots are non-null, giving 0, 1 or 2.
            return listOfNotNull(firstRightButtonView, secondRightButtonView).size
        }
    }

    // For centered text, balances the side with fewer buttons so the text stays centered
    fun getSideMargin(upOnly: Boolean, textAlign: TextAlign): Dp {
        // Worked example, centered, with an up button and both end buttons: max(1, 2) = 2. The
        // start margin is (2 - 1) * (4 + 48) + 48 = 100dp and the end margin is (2 - 2) * 52 + 48
        // = 48dp. Start side total: 4 + 48 + 100 = 152; end side total: 4 + 48 + 4 + 48 + 48 =
        // 152, so both sides balance. Any other alignment always gets 48dp, as does a bar with no
        // buttons.
        return if (textAlign == TextAlign.Center)
            ((max(
                getButtonsCount(upOnly = true),
                getButtonsCount(upOnly = false)
            ) - getButtonsCount(upOnly = upOnly)) * (sidePadding + buttonWidthDefault) + buttonWidthDefault).dp
        else buttonWidthDefault.dp
    }

    // The caller's modifier comes first, then the fixed 56dp height, full width and background
    // color are applied on top of it.
    ConstraintLayout(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(background)
    ) {
        // All five references are created whatever the slots hold; a reference whose slot is null
        // is never constrained, and nothing links to it because every anchor choice below checks
        // the same null tests.
        val (
            upButtonRef,
            titleRef,
            subheadRef,
            firstRightButtonRef,
            secondRightButtonRef) = createRefs()

        // Linking top and bottom to the parent centers the button vertically in the 56dp bar; the
        // start edge is inset by sidePadding.
        upButtonView?.let {
            Box (
                modifier = Modifier
                    .constrainAs(upButtonRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = sidePadding.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Passing the Box's own scope as receiver lets the slot content use BoxScope
                // modifiers such as align.
                upButtonView.invoke(this)
            }
        }

        // The second end button is the outermost one, pinned to the parent end.
        secondRightButtonView?.let {
            Box (
                modifier = Modifier
                    .constrainAs(secondRightButtonRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = sidePadding.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                secondRightButtonView.invoke(this)
            }
        }

        firstRightButtonView?.let {
            Box (
                modifier = Modifier
                    .constrainAs(firstRightButtonRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // When the second button exists, the first sits just inside it with a
                        // sidePadding gap; otherwise the first takes the outermost place at the
                        // parent end.
                        if (secondRightButtonView != null) end.linkTo(secondRightButtonRef.start, margin = sidePadding.dp)
                        else end.linkTo(parent.end, margin = sidePadding.dp)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                firstRightButtonView.invoke(this)
            }
        }

        // In skeleton mode the title is blanked so only the shimmer shows, whatever title was
        // passed.
        val text = if (isSkeleton) "" else title

        // Every branch sets the theme's primary text color, but that color is replaced right after
        // by titleColor, so only size, weight, line height and, for the 23 to 25 and else presets,
        // letter spacing matter. Example: code 8 gives 16sp, W700, 19sp line height.
        val titleBuilder = when (titleTextStyle) {
            // Headline1Bold
            1 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(32.sp).setFontWeight(FontWeight.W700).setLineHeight(38.sp)
            // Headline2Bold
            2 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(28.sp).setFontWeight(FontWeight.W700).setLineHeight(33.sp)
            // Headline3Bold
            3 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(22.sp).setFontWeight(FontWeight.W700).setLineHeight(26.sp)
            // Title1Semibold
            4 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(20.sp).setFontWeight(FontWeight.W600).setLineHeight(23.sp)
            // Title2Bold
            5 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(18.sp).setFontWeight(FontWeight.W700).setLineHeight(21.sp)
            // Title2Semibold
            6 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(18.sp).setFontWeight(FontWeight.W600).setLineHeight(21.sp)
            // Body1Medium
            7 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(18.sp).setFontWeight(FontWeight.W500).setLineHeight(21.sp)
            // Body2Bold
            8 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp).setFontWeight(FontWeight.W700).setLineHeight(19.sp)
            // Body2Semibold
            9 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp).setFontWeight(FontWeight.W600).setLineHeight(19.sp)
            // Body2Medium
            10 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp).setFontWeight(FontWeight.W500).setLineHeight(19.sp)
            // Body2Regular
            11 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp).setFontWeight(FontWeight.W400).setLineHeight(19.sp)
            // Body3Bold
            12 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W700).setLineHeight(16.sp)
            // Body3Medium
            13 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W500).setLineHeight(16.sp)
            // Body3Regular
            14 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(16.sp)
            // Footnote1Regular
            15 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp).setFontWeight(FontWeight.W400).setLineHeight(21.sp)
            // Footnote2Medium
            16 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W500).setLineHeight(18.sp)
            // Footnote3Regular
            17 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(16.sp)
            // Footnote4Regular
            18 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(18.sp)
            // Caption1Bold
            19 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp).setFontWeight(FontWeight.W700).setLineHeight(14.sp)
            // Caption1Semibold
            20 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp).setFontWeight(FontWeight.W600).setLineHeight(14.sp)
            // Caption1Medium
            21 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp).setFontWeight(FontWeight.W500).setLineHeight(14.sp)
            // Caption1Regular
            22 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp).setFontWeight(FontWeight.W400).setLineHeight(14.sp)
            // Caption2Bold
            23 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(11.sp).setFontWeight(FontWeight.W700).setLineHeight(13.sp)
                .setLetterSpacing(0.055.sp)
            // Caption2Semibold
            24 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(11.sp).setFontWeight(FontWeight.W600).setLineHeight(13.sp)
                .setLetterSpacing(0.055.sp)
            // Caption2Regular
            25 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(11.sp).setFontWeight(FontWeight.W400).setLineHeight(13.sp)
                .setLetterSpacing(0.028.sp)
            // Headline4Bold
            26 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(22.sp).setFontWeight(FontWeight.W700).setLineHeight(26.sp)
            // Body1Regular
            27 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(18.sp).setFontWeight(FontWeight.W400).setLineHeight(21.sp)
            // Headline1Medium
            28 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(42.sp).setFontWeight(FontWeight.W500).setLineHeight(49.sp)
            // Body3Semibold
            29 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W600).setLineHeight(16.sp)
            // Caption2Regular
            else -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                .setFontSize(11.sp).setFontWeight(FontWeight.W400).setLineHeight(13.sp)
                .setLetterSpacing(0.028.sp)
        }

        // The passed color overrides the theme color set in the chosen preset.
        titleBuilder
            .setColor(titleColor)
            .setModifier(
                Modifier
                    .constrainAs(titleRef) {
                        // The top always links to the parent.
                        top.linkTo(parent.top)
                        // Without a subhead the title is centered vertically in the bar; with one,
                        // title and subhead link to each other and share the bar's height.
                        if (subhead.isBlank()) bottom.linkTo(parent.bottom) else bottom.linkTo(subheadRef.top)
                        // The start anchor is the up button's end when present, otherwise the
                        // parent start; either way the margin comes from getSideMargin for the
                        // start side.
                        if (upButtonView != null) start.linkTo(upButtonRef.end, margin = getSideMargin(true, titleTextAlign))
                        else start.linkTo(parent.start, margin = getSideMargin(true, titleTextAlign))
                        // The end anchor is the innermost end button present: the first when it
                        // exists, else the second, else the parent end.
                        when {
                            // The first button, when present, is always the inner one, so it wins
                            // over the second.
                            firstRightButtonView != null ->
                                end.linkTo(firstRightButtonRef.start, margin = getSideMargin(false, titleTextAlign))
                            // Reached only when the first button is absent, in which case the
                            // second button is the only one on the end side.
                            secondRightButtonView != null ->
                                end.linkTo(secondRightButtonRef.start, margin = getSideMargin(false, titleTextAlign))
                            else -> end.linkTo(parent.end, margin = getSideMargin(false, titleTextAlign))
                        }
                        // In skeleton mode the text is empty, so the width still fills the space
                        // between anchors. The shimmer then covers that span at the placeholder
                        // height set below.
                        width = Dimension.fillToConstraints
                    }
                    .let {
                        // The skeleton placeholder is 21dp high and spans the full width between
                        // the anchors; outside skeleton mode the height comes from the text
                        // itself.
                        if (isSkeleton) it.height(21.dp).GBshimmer() else it
                    }
            )
            .setTextAlign(titleTextAlign)
            .setMaxLines(titleMaxLines)
            .setTextOverflow(TextOverflow.Ellipsis)
            .build()

        // A whitespace-only subhead counts as absent. This is the same isBlank test the title uses
        // to choose its bottom anchor, so the two always agree on whether the pair is linked.
        if (subhead.isNotBlank()) {
            // This shadows the outer text; in skeleton mode it blanks the subhead the same way.
            val text = if (isSkeleton) "" else subhead

            // Same style table as the title, keyed by subheadTextStyle; its theme color is
            // likewise replaced just after.
            val subheadBuilder = when (subheadTextStyle) {
                // Headline1Bold
                1 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(32.sp).setFontWeight(FontWeight.W700).setLineHeight(38.sp)
                // Headline2Bold
                2 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(28.sp).setFontWeight(FontWeight.W700).setLineHeight(33.sp)
                // Headline3Bold
                3 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(22.sp).setFontWeight(FontWeight.W700).setLineHeight(26.sp)
                // Title1Semibold
                4 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(20.sp).setFontWeight(FontWeight.W600).setLineHeight(23.sp)
                // Title2Bold
                5 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(18.sp).setFontWeight(FontWeight.W700).setLineHeight(21.sp)
                // Title2Semibold
                6 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(18.sp).setFontWeight(FontWeight.W600).setLineHeight(21.sp)
                // Body1Medium
                7 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(18.sp).setFontWeight(FontWeight.W500).setLineHeight(21.sp)
                // Body2Bold
                8 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp).setFontWeight(FontWeight.W700).setLineHeight(19.sp)
                // Body2Semibold
                9 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp).setFontWeight(FontWeight.W600).setLineHeight(19.sp)
                // Body2Medium
                10 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp).setFontWeight(FontWeight.W500).setLineHeight(19.sp)
                // Body2Regular
                11 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp).setFontWeight(FontWeight.W400).setLineHeight(19.sp)
                // Body3Bold
                12 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W700).setLineHeight(16.sp)
                // Body3Medium
                13 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W500).setLineHeight(16.sp)
                // Body3Regular
                14 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(16.sp)
                // Footnote1Regular
                15 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp).setFontWeight(FontWeight.W400).setLineHeight(21.sp)
                // Footnote2Medium
                16 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W500).setLineHeight(18.sp)
                // Footnote3Regular
                17 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(16.sp)
                // Footnote4Regular
                18 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(18.sp)
                // Caption1Bold
                19 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(12.sp).setFontWeight(FontWeight.W700).setLineHeight(14.sp)
                // Caption1Semibold
                20 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(12.sp).setFontWeight(FontWeight.W600).setLineHeight(14.sp)
                // Caption1Medium
                21 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(12.sp).setFontWeight(FontWeight.W500).setLineHeight(14.sp)
                // Caption1Regular
                22 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(12.sp).setFontWeight(FontWeight.W400).setLineHeight(14.sp)
                // Caption2Bold
                23 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(11.sp).setFontWeight(FontWeight.W700).setLineHeight(13.sp)
                    .setLetterSpacing(0.055.sp)
                // Caption2Semibold
                24 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(11.sp).setFontWeight(FontWeight.W600).setLineHeight(13.sp)
                    .setLetterSpacing(0.055.sp)
                // Caption2Regular
                25 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(11.sp).setFontWeight(FontWeight.W400).setLineHeight(13.sp)
                    .setLetterSpacing(0.028.sp)
                // Headline4Bold
                26 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(22.sp).setFontWeight(FontWeight.W700).setLineHeight(26.sp)
                // Body1Regular
                27 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(18.sp).setFontWeight(FontWeight.W400).setLineHeight(21.sp)
                // Headline1Medium
                28 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(42.sp).setFontWeight(FontWeight.W500).setLineHeight(49.sp)
                // Body3Semibold
                29 -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W600).setLineHeight(16.sp)
                // Caption2Regular
                else -> CustomText().newBuilder().setText(text).setColor(rememberColors().value.text_primary)
                    .setFontSize(11.sp).setFontWeight(FontWeight.W400).setLineHeight(13.sp)
                    .setLetterSpacing(0.028.sp)
            }

            // Unlike the title, no text overflow is set here, so the builder's default applies
            // when the text exceeds subheadMaxLines.
            subheadBuilder
                .setColor(subheadColor)
                .setModifier(
                    Modifier
                        .constrainAs(subheadRef) {
                            // Linking the top to the title's bottom completes the mutual link set
                            // up by the title's bottom constraint.
                            top.linkTo(titleRef.bottom)
                            bottom.linkTo(parent.bottom)
                            // Horizontal anchors mirror the title's, but the margins use
                            // subheadTextAlign, so the subhead can center while the title does
                            // not, or the other way round.
                            if (upButtonView != null) start.linkTo(upButtonRef.end, margin = getSideMargin(true, subheadTextAlign))
                            else start.linkTo(parent.start, margin = getSideMargin(true, subheadTextAlign))
                            // The same innermost-end-button choice as the title, so both texts end
                            // against the same edge.
                            when {
                                firstRightButtonView != null ->
                                    end.linkTo(firstRightButtonRef.start, margin = getSideMargin(false, subheadTextAlign))
                                secondRightButtonView != null ->
                                    end.linkTo(secondRightButtonRef.start, margin = getSideMargin(false, subheadTextAlign))
                                else -> end.linkTo(parent.end, margin = getSideMargin(false, subheadTextAlign))
                            }
                            // In skeleton mode wrapContent lets the fixed placeholder size below
                            // set the width instead of the anchor span.
                            width = if (isSkeleton) Dimension.wrapContent else Dimension.fillToConstraints
                        }
                        .let {
                            // The skeleton subhead is a fixed 254 by 21dp shimmer block rather
                            // than a span between anchors like the title.
                            if (isSkeleton)
                                // The shimmer is added after the size, so it covers exactly the
                                // 254 by 21dp box.
                                it.size(254.dp, 21.dp).GBshimmer()
                            else
                                it.padding(top = 1.dp)
                        }
                )
                .setTextAlign(subheadTextAlign)
                .setMaxLines(subheadMaxLines)
                .build()
        }
    }
}

/**
 * Design-time preview only; it shows the bar built through CustomAppBar.Builder on a lightly
 * tinted list.
 */
@Preview
@Composable
fun Preview() {
    // The delegated getValue reads the current theme colors from rememberColors.
    val colors by rememberColors()

    // The background is black at 10% alpha, and items are spaced 16dp apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.setAlpha(0.1f)),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // One sample bar with a title, a left-arrow up button, a share icon as the first end
        // button and a heart outline as the second. All icons use the primary icon color on the
        // level-2 background.
        item {
            CustomAppBar
                .Builder(
                    title = "Title"
                )
                .setUpButtonIcon(Icon._28x28.ArrowLeft)
                .setUpButtonColor(colors.icon_primary)
                .setBackground(colors.bg_level_2)
                .setFirstRightButtonIcon(Icon._28x28.Share)
                .setFirstRightButtonColor(colors.icon_primary)
                .setSecondRightButtonIcon(Icon._28x28.HeartOutline)
                .setSecondRightButtonColor(colors.icon_primary)
                .build()
        }
    }
}
