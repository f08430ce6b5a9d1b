/*
 * Collects a numeric one-time code through an invisible text field whose decoration draws one box
 * per expected digit, with a hint or error line below. The caller owns the text: OtpTextField
 * reads otpText and forwards each accepted edit through onOtpTextChange, and new digits only show
 * once the caller passes them back. CharView draws a single box from the whole text and its index.
 * Both share the error flag, which adds a red border to every box and shakes the field.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.shake

/**
 * The second callback argument reports whether the code is complete, and isError also switches the
 * support text to the error color.
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 4,
    isError: Boolean = false,
    supportedText: String = "",
    onOtpTextChange: (String, Boolean) -> Unit,
) {
    val colors by rememberColors()

    // Keyed on Unit, the length check runs once, on first composition, so a later otpText longer
    // than otpCount is not checked here.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    Column(
        modifier = modifier
    ) {
        // The selection is rebuilt at the end of the text on every recomposition, so typing and
        // deleting always act on the last digit.
        BasicTextField(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .shake(isError),
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = { newValue ->
                if (newValue.text.length <= otpCount) {
                    // Edits that would exceed otpCount are dropped without a callback. With
                    // otpCount 4, "123" reports false, "1234" reports true, and a fifth digit is
                    // ignored.
                    onOtpTextChange.invoke(newValue.text, newValue.text.length == otpCount)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row(horizontalArrangement = Arrangement.Center) {
                    // A spacer follows every box, the last one included, so four boxes take 4 × 48
                    // + 4 × 8 = 224 dp.
                    repeat(otpCount) { index ->
                        CharView(
                            index = index,
                            text = otpText,
                            isError = isError
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        )
        val textColors by rememberColors()
        // The text color is chosen by isError, between the error and secondary colors.
        CustomText().newBuilder()
            .setText(supportedText)
            .setColor(textColors.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(18.sp)
            .setModifier(
                Modifier
                    .padding(
                        top = 8.dp
                    )
                    .fillMaxWidth()
            )
            .setTextAlign(TextAlign.Center)
            .setColor(if (isError) colors.text_error else colors.text_secondary)
            .build()
    }
}

/**
 * Draws one 48 dp box showing the digit at index, or nothing once index passes the end of the
 * entered text.
 */
@Composable
private fun CharView(
    index: Int,
    text: String,
    isError: Boolean = false,
) {
    val colors by rememberColors()
    // Any index at or beyond the text length gives an empty box. With text "12", index 1 shows "2"
    // and index 2 shows nothing.
    val char = when {
        index == text.length -> ""
        index > text.length -> ""
        else -> text[index].toString()
    }
    val shape = RoundedCornerShape(8.dp)

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .size(48.dp)
            .let {
                // Only the error state adds a border; otherwise the modifier chain passes through
                // unchanged.
                if (isError) {
                    it.border(width = 1.dp, color = colors.border_error, shape = shape)
                } else {
                    it
                }
            }
            .background(
                color = colors.bg_secondary_subdued, shape = shape
            )

    ) {
        val textColors by rememberColors()
        CustomText().newBuilder()
            .setText(char)
            .setColor(textColors.text_primary)
            .setFontSize(18.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(21.sp)
            .setModifier(Modifier.align(Alignment.Center))
            .setTextAlign(TextAlign.Center)
            .build()
    }
}
