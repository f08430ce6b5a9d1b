/*
 * Lays out an app bar row in a ConstraintLayout: an optional up button at the start, up to two
 * optional buttons at the end, and a title with an optional subhead stacked in the space left
 * between them. Each text's horizontal links are chosen from which button lambdas are non-null, so
 * a text never links to a button that is absent. The title and the subhead each turn an integer
 * style code into a CustomText builder preset, replace its colour with the caller's, and attach
 * the layout modifier. In skeleton mode both texts are emptied and given fixed heights passed
 * through GBshimmer, which keeps the bar's shape while it has no content.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

// App bar body: optional up and right buttons around a title and an optional subhead.
@Composable
fun AppBarContent(
    upButtonView: (@Composable BoxScope.() -> Unit)?,
    firstRightButtonView: (@Composable BoxScope.() -> Unit)?,
    secondRightButtonView: (@Composable BoxScope.() -> Unit)?,
    title: String,
    titleTextStyle: Int,
    titleColor: Color,
    titleTextAlign: TextAlign,
    titleMaxLines: Int,
    subhead: String,
    subheadTextStyle: Int,
    subheadColor: Color,
    subheadTextAlign: TextAlign,
    subheadMaxLines: Int,
    isSkeleton: Boolean,
    sidePadding: Int,
    buttonWidthDefault: Int
) {
    // Every child is placed through constrainAs links, so a child can link to a ref whose
    // composable is emitted later. The first right button does this with the second.
    ConstraintLayout {
        // All five refs are created on every composition, even for slots whose content is null.
        // The links below check the matching lambda before using a button's ref, so nothing is
        // linked to a ref that has no child.
        val (upButtonRef, titleRef, subheadRef, rightButton1Ref, rightButton2Ref) = createRefs()
        // The up button is composed only when its lambda is non-null. Its Box wraps the caller's
        // content and is placed by the links below.
        upButtonView?. let { buttonView ->
            Box(
                modifier = Modifier.constrainAs(
                    upButtonRef,
                    remember<ConstrainScope.() -> Unit> {
                        {
                            // Linking both top and bottom to the parent with no bias centres the
                            // button vertically. The layout has no size modifier, so its height
                            // comes from its children.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // The up button's leading edge sits sidePadding dp from the start, so
                            // sidePadding = 16 puts it 16dp in. The title and subhead link to its
                            // end with no extra margin.
                            start.linkTo(parent.start, sidePadding.dp)
                        }
                    }),
                content = { buttonView() },
                contentAlignment = Alignment.TopStart
            )
        }

        // When present, this is the outermost end button. The first right button links to its ref,
        // which exists from createRefs whatever order the children are emitted in.
        secondRightButtonView?.let { buttonView ->
            Box(
                modifier = Modifier.constrainAs(
                    rightButton2Ref,
                    remember<ConstrainScope.() -> Unit> {
                        {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // Its end edge is held sidePadding dp from the parent's end, mirroring
                            // the up button's start margin.
                            end.linkTo(parent.end, sidePadding.dp)
                        }
                    }),
                content = { buttonView() },
                contentAlignment = Alignment.TopStart
            )
        }

        // The first right button is the one nearest the title. With every slot filled, the row
        // reads up button, title, first right button, second right button.
        firstRightButtonView?.let { buttonView ->
            Box(
                modifier = Modifier.constrainAs(
                    rightButton1Ref,
                    remember<ConstrainScope.() -> Unit>(secondRightButtonView, rightButton2Ref) {
                        {
                            // The constraint lambda is remembered with secondRightButtonView and
                            // rightButton2Ref as keys. It is therefore rebuilt when the second
                            // button appears or disappears, and the end link switches its target.
                            top.linkTo(parent.top)
                            // With both end buttons and sidePadding = 16, the gap between them is
                            // 16dp. Without the second button, the first one takes the outer slot
                            // 16dp from the parent's end.
                            bottom.linkTo(parent.bottom)
                            // Sits left of the second right button when that one is shown
                            end.linkTo(
                                if (secondRightButtonView != null) rightButton2Ref.start else parent.end,
                                sidePadding.dp
                            )
                        }
                    }),
                content = { buttonView() },
                contentAlignment = Alignment.TopStart
            )
        }

        // Shadowing title with an empty string in skeleton mode hides the caller's text while
        // every builder branch below still calls setText(title). Only the text changes; the style,
        // alignment and line limit are still applied.
        val title = if(isSkeleton) "" else title
        // The palette comes from rememberColors() through a property delegate. Every branch sets
        // its text_primary, but the setColor(titleColor) chained after the when is the last colour
        // given to the builder.
        val titlePalette by rememberColors()
        // Text style codes select a typography preset; unknown codes fall back to Caption2 regular
        val titleBuild = when (titleTextStyle) {
            // Code 1 gives 32sp at weight 700 with a 38sp line height; only code 28 is larger.
            // Each branch sets text, default colour, size, weight and line height in the same
            // order.
            1 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(32.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(38.sp)

            // Codes 1 to 3 step down in size at the same weight 700: 32, 28 and 22sp, with line
            // heights of 38, 33 and 26sp.
            2 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(28.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(33.sp)

            3 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(22.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(26.sp)

            // Code 26 builds exactly the same preset as code 3: 22sp at weight 700 with a 26sp
            // line height. Either code gives the same text.
            26 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(22.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(26.sp)

            // Code 28 is the only preset above 32sp, at 42sp and weight 500 with a 49sp line
            // height.
            28 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(42.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(49.sp)

            // Code 4 is 20sp at weight 600. Codes 5, 6, 7 and 27 then keep 18sp with a 21sp line
            // height and step the weight down through 700, 600, 500 and 400.
            4 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)

            5 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(21.sp)

            6 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(21.sp)

            7 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)

            27 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)

            // Codes 8 to 11 share 16sp with a 19sp line height and differ only in weight: 8 is
            // 700, 9 is 600, 10 is 500 and 11 is 400. The branches are not in numeric order, so
            // look a code up by its label.
            8 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(19.sp)

            10 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(19.sp)

            // Codes 12, 29, 13 and 14 share 14sp with a 16sp line height, with weights of 700,
            // 600, 500 and 400.
            12 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(16.sp)

            29 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(16.sp)

            13 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(16.sp)

            14 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)

            11 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(19.sp)

            9 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(19.sp)

            // Code 15 matches code 11 in size and weight, 16sp at 400, but uses a taller 21sp line
            // height.
            15 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)

            // Code 16 is 14sp at weight 500 like code 13, but with an 18sp line height. Code 17
            // repeats code 14 exactly, and code 18 is code 14 with an 18sp line height.
            16 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(18.sp)

            17 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)

            18 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)

            // Codes 19 to 22 share 12sp with a 14sp line height and step the weight through 700,
            // 600, 500 and 400.
            19 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(14.sp)

            20 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(14.sp)

            21 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(14.sp)

            22 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(14.sp)

            // Codes 23 to 25 are 11sp with a 13sp line height and are the only numbered codes that
            // set letter spacing. They use 0.055sp for weights 700 and 600, and 0.028sp for weight
            // 400.
            23 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(11.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(13.sp)
                .setLetterSpacing(0.055.sp)

            24 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(11.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(13.sp)
                .setLetterSpacing(0.055.sp)

            // Code 25 and the else branch build the same preset. Every code from 1 to 29 has a
            // branch, so 0, a negative code or 30 and above renders like 25: 11sp, weight 400,
            // 13sp line height and 0.028sp spacing.
            25 -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(11.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(13.sp)
                .setLetterSpacing(0.028.sp)

            else -> CustomText().newBuilder()
                .setText(title)
                .setColor(titlePalette.text_primary)
                .setFontSize(11.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(13.sp)
                .setLetterSpacing(0.028.sp)
        }.setColor(titleColor)


        // The chosen preset is finished with the layout modifier, alignment, line limit and
        // ellipsis, so text longer than titleMaxLines is cut inside the span set by the links. The
        // constraint lambda is remembered with every value it reads as a key. Changing a button,
        // the alignment, the subhead, the padding or the skeleton flag therefore rebuilds the
        // links.
        titleBuild
            .setModifier(Modifier
                .constrainAs(
                    titleRef, remember<ConstrainScope.() -> Unit>(
                        upButtonView,
                        isSkeleton,
                        upButtonRef,
                        firstRightButtonView,
                        secondRightButtonView,
                        titleTextAlign,
                        subhead,
                        subheadRef,
                        sidePadding,
                        buttonWidthDefault,
                        rightButton1Ref,
                        rightButton2Ref
                    ) {
                        {
                            // The top goes to the parent. A lone title's bottom also goes to the
                            // parent, which centres it vertically. With a subhead, the title's
                            // bottom goes to the subhead's top, so the two texts stack between the
                            // bar's edges.
                            top.linkTo(parent.top)
                            // This tests the caller's subhead with isBlank, the exact opposite of
                            // the isNotBlank check that decides whether the subhead is composed.
                            // As a result, subheadRef is linked to only when the subhead child
                            // exists.
                            if (subhead.isBlank()) bottom.linkTo(parent.bottom) else bottom.linkTo(subheadRef.top)
                            // A centred title keeps room for a button on the opposite side
                            val centered = titleTextAlign == TextAlign.Center
                            // Either end button counts. For instance, a centred title with only
                            // the second right button still reserves the extra start gap.
                            val hasRightButton = firstRightButtonView != null || secondRightButtonView != null
                            when {
                                // The up button takes priority: when it is present, the title
                                // starts at its end with no margin, whatever the alignment.
                                upButtonView != null -> start.linkTo(upButtonRef.end)
                                // As an example, take a centred title with no up button, a right
                                // button, sidePadding = 16 and buttonWidthDefault = 48. This gives
                                // a start margin of 64dp, which matches the room a 48dp end button
                                // takes on the other side.
                                centered && hasRightButton ->
                                    start.linkTo(parent.start, (sidePadding + buttonWidthDefault).dp)
                                else -> start.linkTo(parent.start, sidePadding.dp)
                            }
                            when {
                                // The end side mirrors the start. The first right button is
                                // nearest the title, so it wins, then the second. Failing both, a
                                // centred title with an up button reserves sidePadding +
                                // buttonWidthDefault, for example 16 + 48 = 64dp; otherwise it
                                // reserves just sidePadding.
                                firstRightButtonView != null -> end.linkTo(rightButton1Ref.start)
                                secondRightButtonView != null -> end.linkTo(rightButton2Ref.start)
                                centered && upButtonView != null ->
                                    end.linkTo(parent.end, (sidePadding + buttonWidthDefault).dp)
                                else -> end.linkTo(parent.end, sidePadding.dp)
                            }
                            // fillToConstraints makes the text take exactly the space between its
                            // start and end links, which lets alignment and ellipsis work inside
                            // that span. In skeleton mode the text is empty, so the width still
                            // fills that span and the height is fixed at 21dp for the shimmer.
                            width = Dimension.fillToConstraints
                        }
                    }
                ).let { if (isSkeleton) it.height(21.dp).GBshimmer() else it }
            )
            .setTextAlign(titleTextAlign)
            .setMaxLines(titleMaxLines)
            .setTextOverflow(TextOverflow.Ellipsis)
            .build()

        // The subhead is composed only when the caller's subhead is non-blank, checked before the
        // skeleton shadowing below. So in skeleton mode a placeholder row appears only if a real
        // subhead was passed. A blank or whitespace-only subhead adds nothing, and the title takes
        // the full height.
        if (subhead.isNotBlank()) {
            // As with the title, skeleton mode empties the text but keeps the chosen style,
            // alignment and line limit.
            val subhead = if(isSkeleton) "" else subhead
            // A second rememberColors() delegate supplies the preset default colour. As with the
            // title, subheadColor set after the when is the last colour given to the builder.
            val subheadPalette by rememberColors()

            // The subhead uses the same code-to-preset table as the title, branch for branch, so a
            // given code means the same size, weight, line height and spacing in both places. A
            // preset changed in one table is not changed in the other.
            val subheadBuild = when (subheadTextStyle) {
                // For example, subheadTextStyle = 14 selects 14sp at weight 400 with a 16sp line
                // height. A code of 0 or any code above 29 falls to the else branch at the end.
                1 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(32.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(38.sp)

                2 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(28.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(33.sp)

                3 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(22.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(26.sp)

                26 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(22.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(26.sp)

                28 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(42.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(49.sp)

                4 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)

                5 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(21.sp)

                6 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(21.sp)

                7 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(21.sp)

                27 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)

                8 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(19.sp)

                10 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(19.sp)

                12 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(16.sp)

                29 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(16.sp)

                13 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(16.sp)

                14 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)

                11 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(19.sp)

                9 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(19.sp)

                15 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)

                16 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(18.sp)

                17 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)

                18 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)

                19 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(14.sp)

                20 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(14.sp)

                21 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(14.sp)

                22 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(14.sp)

                23 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.055.sp)

                24 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.055.sp)

                25 -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.028.sp)

                else -> CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(subheadPalette.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.028.sp)
            }.setColor(subheadColor)

            // The subhead's constraint lambda is remembered with the button lambdas, the skeleton
            // flag, its alignment and the refs it links to as keys. Unlike the title, no text
            // overflow is set here.
            subheadBuild
                .setModifier(Modifier
                    .constrainAs(
                        subheadRef, remember<ConstrainScope.() -> Unit>(
                            upButtonView,
                            isSkeleton,
                            upButtonRef,
                            firstRightButtonView,
                            secondRightButtonView,
                            subheadTextAlign,
                            titleRef,
                            rightButton1Ref,
                            rightButton2Ref
                        ) {
                            {
                                // The subhead hangs from the title's bottom and its own bottom
                                // goes to the parent, so the title and subhead together span the
                                // bar from top to bottom.
                                top.linkTo(titleRef.bottom)
                                bottom.linkTo(parent.bottom)
                                // A centred subhead keeps room for a button on the opposite side
                                val centered = subheadTextAlign == TextAlign.Center
                                val hasRightButton = firstRightButtonView != null || secondRightButtonView != null
                                when {
                                    // The horizontal links repeat the title's rules with
                                    // subheadTextAlign in place of titleTextAlign. So a
                                    // start-aligned subhead under a centred title still starts
                                    // sidePadding dp in when there is no up button.
                                    upButtonView != null -> start.linkTo(upButtonRef.end)
                                    centered && hasRightButton ->
                                        start.linkTo(parent.start, (sidePadding + buttonWidthDefault).dp)
                                    else -> start.linkTo(parent.start, sidePadding.dp)
                                }
                                when {
                                    // With an end button, the subhead ends at the same ref as the
                                    // title, so both texts share one end edge.
                                    firstRightButtonView != null -> end.linkTo(rightButton1Ref.start)
                                    secondRightButtonView != null -> end.linkTo(rightButton2Ref.start)
                                    centered && upButtonView != null ->
                                        end.linkTo(parent.end, (sidePadding + buttonWidthDefault).dp)
                                    else -> end.linkTo(parent.end, sidePadding.dp)
                                }
                                // In skeleton mode the width wraps content, because the modifier
                                // below sets a fixed 254 by 21dp placeholder that sits centred
                                // between its start and end links. Otherwise the subhead fills the
                                // span like the title and gets a 1dp top padding below the title.
                                width = if (isSkeleton) Dimension.wrapContent else Dimension.fillToConstraints
                            }
                        }
                    ).let { if (isSkeleton) it.size(254.dp, 21.dp).GBshimmer() else it.padding(top = 1.dp) }
                )
                .setTextAlign(subheadTextAlign)
                .setMaxLines(subheadMaxLines)
                .build()
        }
    }
}
