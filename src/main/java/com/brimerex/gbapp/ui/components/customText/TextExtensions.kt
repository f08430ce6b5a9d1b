/*
 * Turns numeric preset codes into configured CustomText builders, each in the theme's primary text
 * colour with a fixed size, weight, line height and sometimes letter spacing. The style helpers
 * build a preset with empty text and copy its fields into a Compose SpanStyle or TextStyle.
 * getTextWithStyleList splits a formatted string resource into styled segments, and
 * annotatedString joins such segments into one AnnotatedString. formatByMask fills the '0' slots
 * of a mask with the receiver's characters in order.
 */
package com.brimerex.gbapp.ui.components.customText

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Each branch makes a new CustomText, takes its builder and sets the given text and
 * rememberColors().value.text_primary, so this must run in composition. Some codes repeat a style:
 * 3 and 26 are both 22sp/W700/26sp, and 14 and 17 are both 14sp/W400/16sp. Any code outside 1..29,
 * including 0 or a negative, falls to else, which matches preset 25.
 */
@Composable
fun builder(value: Int, text: String): CustomText.Builder = when(value) {
    1 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(32.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(38.sp)
    2 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(28.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(33.sp)
    3 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(22.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(26.sp)
    4 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(20.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(23.sp)
    5 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(21.sp)
    6 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(21.sp)
    7 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(21.sp)
    8 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(19.sp)
    9 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(19.sp)
    10 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(19.sp)
    11 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(19.sp)
    12 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(16.sp)
    13 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(16.sp)
    14 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(16.sp)
    15 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(16.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(21.sp)
    16 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(18.sp)
    17 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(16.sp)
    18 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(18.sp)
    19 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(14.sp)
    20 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(14.sp)
    21 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(14.sp)
    22 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(12.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(14.sp)
    // Only codes 23 to 25 and the else branch set letter spacing; every other preset keeps the
    // builder's own default.
    23 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(13.sp)
        .setLetterSpacing((0.055).sp)
    24 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(13.sp)
        .setLetterSpacing((0.055).sp)
    25 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(13.sp)
        .setLetterSpacing((0.028).sp)
    26 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(22.sp)
        .setFontWeight(FontWeight.W700)
        .setLineHeight(26.sp)
    27 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(18.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(21.sp)
    // Code 28 is the largest preset at 42sp, and code 1 is next at 32sp.
    28 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(42.sp)
        .setFontWeight(FontWeight.W500)
        .setLineHeight(49.sp)
    29 -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.W600)
        .setLineHeight(16.sp)
    else -> CustomText()
        .newBuilder()
        .setText(text)
        .setColor(rememberColors().value.text_primary)
        .setFontSize(11.sp)
        .setFontWeight(FontWeight.W400)
        .setLineHeight(13.sp)
        .setLetterSpacing((0.028).sp)
}

/**
 * The text is empty because only the style fields of the builder are read; it is still composable
 * because builder reads theme colours.
 */
@Composable
fun getSpanStyle(value: Int): SpanStyle = builder(value, "").getSpanStyle()
/**
 * The JVM name keeps this property's getter from having the same signature as the getSpanStyle()
 * extension below, since both would otherwise compile to getSpanStyle taking a CustomText.Builder.
 */
@get:JvmName("spanStyleOf")
val CustomText.Builder.spanStyle: SpanStyle
    get() = getSpanStyle()

/**
 * Copies colour, size, weight, style, family, letter spacing and decoration from the builder; line
 * height is not part of a SpanStyle, so a preset's line height does not carry over.
 */
fun CustomText.Builder.getSpanStyle(): SpanStyle =
    SpanStyle(
        color = mColor,
        fontSize = mFontSize,
        fontWeight = mFontWeight,
        fontStyle = mFontStyle,
        fontFamily = mFontFamily,
        letterSpacing = mLetterSpacing,
        textDecoration = mTextDecoration
    )

@Composable
fun getTextStyle(value: Int): TextStyle = builder(value, "").getTextStyle()
/**
 * Copies the same fields as getSpanStyle except text decoration; the preset's line height is not
 * passed either.
 */
fun CustomText.Builder.getTextStyle(): TextStyle =
    TextStyle(
        color = mColor,
        fontSize = mFontSize,
        fontWeight = mFontWeight,
        fontStyle = mFontStyle,
        fontFamily = mFontFamily,
        letterSpacing = mLetterSpacing
    )

/**
 * The preset type, colour and text given as states; the returned builder draws through setVisibility.
 */
@Composable
fun CustomText(
    modifier: Modifier,
    @CustomTextType mTextType: State<Int>,
    mColor: Color,
    mText: State<String>
): CustomText.Builder = builder(mTextType.value, mText.value).setColor(mColor).setModifier(modifier)

/**
 * Draws the text only while it is visible.
 */
@Composable
fun CustomText.Builder.setVisibility(isVisible: Boolean) {
    // When isVisible is false, build() is never called, so this builder adds nothing to the
    // composition on that pass.
    if (isVisible) build()
}

/**
 * Segments are appended in iteration order, each wrapped in its own style; an empty iterable gives
 * an empty AnnotatedString, and empty segments add no characters.
 */
fun Iterable<TextWithStyle>.annotatedString(): AnnotatedString =
    buildAnnotatedString {
        for (it in this@annotatedString) {
            withStyle(it.style) {
                append(it.text)
            }
        }
    }

/**
 * For example, with a resource "Pay %1$s by %2$s" and two placeholders, the formatted text is "Pay
 * <<||$0$||>> by <<||$1$||>>". The result is "Pay " in the default style, placeholder 0, " by ",
 * placeholder 1, and then a trailing empty default segment, because the loop runs once more on the
 * empty remainder.
 */
@Composable
fun getTextWithStyleList(
    @StringRes resId: Int,
    defaultStyle: SpanStyle,
    placeholders: Array<TextWithStyle>
): Iterable<TextWithStyle> {
    // Each placeholder is formatted as a unique marker, then the text is split at the markers
    var remainingText: String? = stringResource(
        id = resId,
        formatArgs = *Array(placeholders.size) { index -> "<<||$%s$||>>".format(index) }
    )
    val list = mutableListOf<TextWithStyle>()
    var index = 0
    while (remainingText != null) {
        val marker = "<<||$%s$||>>".format(index)
        // A limit of 2 splits only at the first copy of the current marker, and any later copies
        // stay in the remainder for the next pass.
        val parts = remainingText.split(marker, limit = 2)
        list.add(
            TextWithStyle(
                text = parts.first(),
                style = defaultStyle
            )
        )
        // A placeholder is added only when its marker was actually found. If the resource does not
        // use an argument, or there are more markers than placeholders, nothing is inserted for
        // it.
        placeholders.getOrNull(index)?.let {
            if (parts.size > 1) {
                list.add(it)
            }
        }
        // The loop ends only when a split finds no marker, so the last segment is always in the
        // default style, even if it is empty.
        remainingText = parts.getOrNull(1)
        // The index moves on only once the rest no longer holds the current marker, so an argument
        // used twice inserts its placeholder twice. Markers are searched in ascending order, so a
        // marker placed before a lower-numbered one stays in the text unchanged.
        if (remainingText?.contains(marker) != true) index++
    }
    return list
}

/**
 * Each '0' in the mask takes the next receiver character, and every other mask character is copied
 * as is. For example, "1234" with "00-00" gives "12-34", and "12" gives "12-": the dash is added
 * before the third '0' finds no character. Receiver characters beyond the mask's zeros are
 * ignored.
 */
fun String.formatByMask(mask: String): String =
    buildString {
        // An empty receiver gives an empty string, not the mask's literal characters.
        if (this@formatByMask.isNotEmpty()) {
            var charIndex = 0
            mask.toCharArray().forEach {
                if (it == '0') {
                    // Returning from buildString at the first missing character keeps everything
                    // built so far and drops the rest of the mask.
                    val char = this@formatByMask.getOrNull(charIndex) ?: return@buildString
                    append(char)
                    charIndex++
                } else {
                    append(it)
                }
            }
        }
    }
