/*
 * Maps a card's type and size codes (both plain Ints) to the padding and text styling of the
 * card's info block. getMainPadding and the builder-returning functions getTitle and getUpperTitle
 * hand back values for the caller to apply or build. getDescription, CardInfoSubTitle and
 * CardInfoUnderSubTitle call build() themselves inside their own composition. Each function
 * branches only on the code values it lists, so any other pair yields zero padding, a placeholder
 * builder, null or no output. Every text colour is read from rememberColors(), which is called
 * afresh in each branch.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.ExpandableTextSettingsBuilder
import com.brimerex.gbapp.ui.components.photo.Card
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Type 2 ignores size and always gets the 4/8/4/0 dp padding. Types 1 and 3 choose by size: for
 * type 1 only size 3 gets 12 dp all round and other sizes get none, while for type 3 every size
 * except 1 gets 12 dp. Example: type 3, size 2 gives PaddingValues(all = 12.dp), but type 1, size
 * 2 gives zero.
 */
fun getMainPadding(@CustomCard.Companion.Type type: Int, @Card.Size size: Int): PaddingValues {
    return when (type) {
        1 -> {
            when (size) {
                1 -> PaddingValues(
                    start = 4.dp,
                    top = 8.dp,
                    end = 4.dp,
                    bottom = 0.dp,
                )

                3 -> PaddingValues(all = 12.dp)

                else -> PaddingValues()
            }
        }

        2 -> PaddingValues(
            start = 4.dp,
            top = 8.dp,
            end = 4.dp,
            bottom = 0.dp,
        )

        3 -> {
            when (size) {
                1 -> PaddingValues(
                    start = 4.dp,
                    top = 8.dp,
                    end = 4.dp,
                    bottom = 0.dp,
                )

                else -> PaddingValues(all = 12.dp)
            }
        }

        else -> PaddingValues()
    }
}

/**
 * Returns an unbuilt builder, so the caller can add settings before building it. Branch order
 * matters: any type 1–3 at size 1 is caught first, so the later type-specific branches only see
 * sizes 2 and 3.
 */
@Composable
fun getTitle(@CustomCard.Companion.Type type: Int, @Card.Size size: Int, text: String): CustomText.Builder {
    val cardInfoColors by rememberColors()

    return when {
        // Two setColor calls appear in this chain. The later one, cardInfoColors.text_primary,
        // comes last. Only this branch caps the title at four lines with an ellipsis, so titles in
        // the larger layouts are not truncated here.
        type in arrayOf(1, 2, 3) && size == 1 -> {
            val title2SemiboldColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text = text)
                .setColor(title2SemiboldColors.text_primary)
                .setFontSize(fontSize = 18.sp)
                .setFontWeight(fontWeight = FontWeight.W600)
                .setLineHeight(lineHeight = 21.sp)
                .setColor(cardInfoColors.text_primary)
                .setMaxLines(4)
                .setTextOverflow(TextOverflow.Ellipsis)
        }

        // Type 1 at size 3 and type 3 at size 2 get identical 20 sp semibold styling with the
        // global_light_primary colour set last.
        type == 1 && size == 3 -> {
            val title1SemiboldColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text = text)
                .setColor(title1SemiboldColors.text_primary)
                .setFontSize(fontSize = 20.sp)
                .setFontWeight(fontWeight = FontWeight.W600)
                .setLineHeight(lineHeight = 23.sp)
                .setColor(cardInfoColors.global_light_primary)
        }

        type == 3 && size == 2 -> {
            val title1SemiboldColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text = text)
                .setColor(title1SemiboldColors.text_primary)
                .setFontSize(fontSize = 20.sp)
                .setFontWeight(fontWeight = FontWeight.W600)
                .setLineHeight(lineHeight = 23.sp)
                .setColor(cardInfoColors.global_light_primary)
        }

        else -> {
            // Any other pair, such as type 2 at size 3, gets a 12 sp bold builder whose text is
            // the literal "unspecified" rather than the text argument.
            val caption1BoldColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text = "unspecified")
                .setColor(caption1BoldColors.text_primary)
                .setFontSize(fontSize = 12.sp)
                .setFontWeight(fontWeight = FontWeight.W700)
                .setLineHeight(lineHeight = 14.sp)
        }
    }
}

/**
 * Unlike getTitle, this returns nothing and builds in place. Only type 3 at size 1 produces a
 * description: 16 sp regular text collapsed to six lines, with 4 dp bottom padding. Every other
 * pair emits nothing.
 */
@Composable
fun getDescription(@CustomCard.Companion.Type type: Int, @Card.Size size: Int, text: String) {
    val cardInfoColors by rememberColors()

    when {
        type == 3 && size == 1 -> {
            val footnote1RegularColors by rememberColors()
            CustomText().newBuilder()
                .setText(
                    text = text,
                )
                .setColor(color = footnote1RegularColors.text_primary)
                .setFontSize(fontSize = 16.sp)
                .setFontWeight(fontWeight = FontWeight.W400)
                .setLineHeight(lineHeight = 21.sp)
                .setColor(color = cardInfoColors.text_primary)
                .setModifier(modifier = Modifier.padding(bottom = 4.dp))
                .setExpandableTextSettings(
                    settings = ExpandableTextSettingsBuilder(LocalContext.current)
                        .setCollapsedMaxLine(6)
                        .build()
                )
                .build()
        }
    }
}

/**
 * The skeleton check comes first, so a skeleton is drawn even when status is "archive" or
 * notSeason is true. Outside the skeleton, a notSeason flag or an "archive" status suppresses the
 * subtitle for every type.
 */
@Composable
fun CardInfoSubTitle(
    modifier: Modifier = Modifier,
    @CustomCard.Companion.Type type: Int,
    @Card.Size size: Int,
    date: String,
    time: String,
    location: String,
    status: String = "UNDEFINED",
    notSeason: Boolean = false,
    isSkeleton: Boolean
) {

    val cardInfoColors by rememberColors()

    if (isSkeleton) {
        // The shimmer placeholder is 143×21 dp only for size 1. Every other size gets a zero-sized
        // box, so nothing visible is shown.
        Box(
            Modifier
                .size(
                    width = if (size == 1) 143.dp else 0.dp,
                    height = if (size == 1) 21.dp else 0.dp,
                )
                .GBshimmer(),
        )
    } else if (type == 1 && !notSeason && status != "archive") {

        // Type 1 lays out date, optional dot and second part in a row. Types 2 and 3 fall to the
        // last branch and show the date alone.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val body3RegularColors by rememberColors()

            CustomText()
                .newBuilder()
                .setText(
                    text = date,
                )
                .setColor(color = body3RegularColors.text_primary)
                .setFontSize(fontSize = 14.sp)
                .setFontWeight(fontWeight = FontWeight.W400)
                .setLineHeight(lineHeight = 16.sp)
                .setColor(
                    color = when (size) {
                        1 -> cardInfoColors.text_secondary
                        3 -> cardInfoColors.global_light_secondary
                        else -> Color.Red
                    }
                )
                .build()

            // && binds tighter than ||, so this reads: date present and (time present at size 1,
            // or location present at size 3). Example: size 3, date "x", time "", location "y" →
            // true, and the dot is drawn between date and location. At size 2 the dot never
            // appears.
            if (date.isNotBlank() && (time.isNotBlank() && size == 1 || location.isNotBlank() && size == 3)) {

                // The dot is tinted with the same size-dependent colour as the date, so both stay
                // visually matched.
                Image(
                    painter = painterResource(id = R.drawable.ellipse),
                    contentDescription = "Ellipse",
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp)
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(
                        color = when (size) {
                            1 -> cardInfoColors.text_secondary
                            3 -> cardInfoColors.global_light_secondary
                            else -> Color.Red
                        }
                    )
                )
            }

            // Second part: time on small cards, location on big ones
            val subtitleSecondColors by rememberColors()
            val subtitleSecondTextColors by rememberColors()
            // Left unbuilt so the size-specific colour and line limit can be added below. At size
            // 1 this holds the time, at size 3 the location, and at any other size the literal
            // "unspecified".
            val subtitleSecond = CustomText().newBuilder()
                .setText(
                    text = when (size) {
                        1 -> time
                        3 -> location
                        else -> "unspecified"
                    },
                )
                .setColor(color = subtitleSecondTextColors.text_primary)
                .setFontSize(fontSize = 14.sp)
                .setFontWeight(fontWeight = FontWeight.W400)
                .setLineHeight(lineHeight = 16.sp)
            // The results of these branches are not kept. The build() call below runs on the same
            // subtitleSecond object the branch setters were called on.
            when (size) {
                1 -> subtitleSecond.setColor(color = subtitleSecondColors.text_secondary)
                3 -> subtitleSecond
                    .setColor(color = subtitleSecondColors.global_light_secondary)
                    .setMaxLines(maxLines = 1)
                    .setTextOverflow(TextOverflow.Ellipsis)

                else -> subtitleSecond.setColor(color = Color.Red)
            }
            // Emitted inside the Row after the date and optional dot, so it sits to their right.
            subtitleSecond.build()
        }
    } else if (type in arrayOf(
            2,
            3
        ) && !notSeason && status != "archive"
    ) {
        // For types 2 and 3 no time, location or dot is shown here. Type 3 at size 1 shows its
        // location through CardInfoUnderSubTitle instead.
        val body3RegularColors by rememberColors()

        CustomText()
            .newBuilder()
            .setText(
                text = date,
            )
            .setColor(color = body3RegularColors.text_primary)
            .setFontSize(fontSize = 14.sp)
            .setFontWeight(fontWeight = FontWeight.W400)
            .setLineHeight(lineHeight = 16.sp)
            .setColor(
                color = when (type) {
                    2 -> cardInfoColors.text_secondary
                    3 -> {
                        // Type 3 switches to the global_light palette at every size except 1, the
                        // same split getMainPadding uses for type 3.
                        if (size == 1) cardInfoColors.text_secondary else cardInfoColors.global_light_secondary
                    }

                    else -> Color.Red
                }
            )
            .build()
    }

}

/**
 * Draws a single ellipsized location line, only for types 1 and 3 at size 1. While isSkeleton is
 * true it draws nothing at all, not even a placeholder, unlike CardInfoSubTitle.
 */
@Composable
fun CardInfoUnderSubTitle(
    modifier: Modifier = Modifier,
    @CustomCard.Companion.Type type: Int,
    @Card.Size size: Int,
    location: String,
    isSkeleton: Boolean
) {
    val cardInfoColors by rememberColors()

    if (type in listOf(
            1,
            3
        ) && size == 1 && !isSkeleton
    ) {
        val body3RegularColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(
                text = location,
            )
            .setColor(color = body3RegularColors.text_primary)
            .setFontSize(fontSize = 14.sp)
            .setFontWeight(fontWeight = FontWeight.W400)
            .setLineHeight(lineHeight = 16.sp)
            .setModifier(modifier = modifier)
            .setColor(color = cardInfoColors.text_secondary)
            .setMaxLines(maxLines = 1)
            .setTextOverflow(TextOverflow.Ellipsis)
            .build()
    }

}

/**
 * Callers must handle null. A builder comes back only for type 2 at size 1 outside skeleton mode,
 * styled as 14 sp regular text with the text_accent colour set last.
 */
@Composable
fun getUpperTitle(
    @CustomCard.Companion.Type type: Int,
    @Card.Size size: Int,
    text: String,
    isSkeleton: Boolean
): CustomText.Builder? {

    val cardInfoColors by rememberColors()

    return when {
        type == 2 && size == 1 && !isSkeleton -> {
            val body3RegularColors by rememberColors()
            CustomText().newBuilder()
                .setText(
                    text = text,
                )
                .setColor(color = body3RegularColors.text_primary)
                .setFontSize(fontSize = 14.sp)
                .setFontWeight(fontWeight = FontWeight.W400)
                .setLineHeight(lineHeight = 16.sp)
                .setColor(color = cardInfoColors.text_accent)
        }

        else -> null
    }
}
