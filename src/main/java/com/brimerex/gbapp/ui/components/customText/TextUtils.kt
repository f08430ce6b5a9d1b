/*
 * Builds the app's text style presets: each composable takes a string and returns a
 * CustomText.Builder already set with that text, the primary text color, a font size, a weight and
 * a line height. The Caption2 presets also set a letter spacing. The color comes from
 * rememberColors(), which is why every preset is marked @Composable and can only be called from
 * composable code. The presets return the builder rather than drawing text, so callers can chain
 * further setters before finishing it. Each name pairs a size tier (Body, Title, Headline,
 * Footnote, Caption plus a number) with the weight it sets.
 */
package com.brimerex.gbapp.ui.components.customText

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * FontWeight.W400 is the weight FontWeight.Normal stands for; across these presets W400, W500,
 * W600 and W700 go with the name suffixes Regular, Medium, Semibold and Bold.
 */
@Composable
fun Body3Regular(text: String): CustomText.Builder {
    // The color is read from colors.value while this runs and passed to the builder as a value, so
    // the builder holds the color current at that moment.
    val colors = rememberColors()
    // A new CustomText is created on each call, so two uses of the same preset never share one
    // builder.
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(16.sp)
}

@Composable
fun Body3Medium(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(16.sp)
}

@Composable
fun Body3Semibold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(16.sp)
}

@Composable
fun Body3Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(16.sp)
}

// 2
@Composable
fun Body2Regular(text: String): CustomText.Builder {
    // Body2 tier is 16 sp text on a 19 sp line. In the Body, Title and Headline presets the line
    // height is roughly 1.17 times the font size, e.g. 16 × 1.17 ≈ 18.7, rounded to 19.
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(19.sp)
}

@Composable
fun Body2Medium(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(19.sp)
}

@Composable
fun Body2Semibold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(19.sp)
}

@Composable
fun Body2Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(19.sp)
}

// 1
@Composable
fun Body1Medium(text: String): CustomText.Builder {
    // Body1Medium comes before Body1Regular here. Both use 18 sp on a 21 sp line.
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(21.sp)
}

@Composable
fun Body1Regular(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(21.sp)
}

/**
 * The Title2 presets share the 18 sp size and 21 sp line of Body1, so this 18 sp tier covers all
 * four weights under two names.
 */
@Composable
fun Title2Semibold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(21.sp)
}

@Composable
fun Title2Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(21.sp)
}

/**
 * Title1 is one step up, at 20 sp on a 23 sp line.
 */
@Composable
fun Title1Semibold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(20.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(23.sp)
}

@Composable
fun Headline4Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(22.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(26.sp)
}

/**
 * Headline3Bold sets exactly the same size, weight and line height as Headline4Bold, so the two
 * produce identical text.
 */
@Composable
fun Headline3Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(22.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(26.sp)
}

@Composable
fun Headline2Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(28.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(33.sp)
}

@Composable
fun Headline1Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(32.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(38.sp)
}

/**
 * Headline1Medium uses 42 sp on a 49 sp line, larger than Headline1Bold's 32 sp. Here the weight
 * suffix does not mark a variant of a single size.
 */
@Composable
fun Headline1Medium(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(42.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(49.sp)
}

// footnote

@Composable
fun Footnote1Regular(text: String): CustomText.Builder {
    // The Footnote presets step away from the 1.17 ratio. For example, 16 sp on a 21 sp line is
    // about 1.31, looser than Body2Regular, which has the same size and weight.
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(21.sp)
}

@Composable
fun Footnote2Medium(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(18.sp)
}

/**
 * Footnote3Regular matches Body3Regular in every value (14 sp, W400, 16 sp line). Footnote4Regular
 * below differs from it only by its taller 18 sp line.
 */
@Composable
fun Footnote3Regular(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(16.sp)
}

@Composable
fun Footnote4Regular(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(18.sp)
}

/**
 * All four Caption1 presets use 12 sp on a 14 sp line and change only the weight, from W700 down
 * to W400.
 */
@Composable
fun Caption1Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(14.sp)
}

@Composable
fun Caption1Semibold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(14.sp)
}

@Composable
fun Caption1Medium(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(14.sp)
}

@Composable
fun Caption1Regular(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(14.sp)
}

/**
 * Caption2 is the only tier that sets letter spacing. Its 0.055 sp on 11 sp text is 0.5% of the
 * font size.
 */
@Composable
fun Caption2Bold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(13.sp)
        .setLetterSpacing(0.055.sp)
}

@Composable
fun Caption2Semibold(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(13.sp)
        .setLetterSpacing(0.055.sp)
}

/**
 * The regular weight gets about half the tracking of the bold and semibold Caption2 presets: 0.028
 * sp, near 0.25% of 11 sp.
 */
@Composable
fun Caption2Regular(text: String): CustomText.Builder {
    val colors = rememberColors()
    return CustomText().newBuilder()
        .setText(text)
        .setColor(colors.value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(13.sp)
        .setLetterSpacing(0.028.sp)
}
