/*
 * Draws a styled text input with an optional label above it and optional supporting text below it.
 * It works in one of two modes: a plain String when value is given, or a TextFieldValue when only
 * textFieldValue is given. Each mode wraps BasicTextField in a Material decoration box and an
 * outlined container, and tints both icons. It enforces maxLength inside onValueChange by passing
 * the cut text upward and raising a bottom banner. The caller owns the text: the field only
 * reports changes through the callbacks and shows whatever it is given on the next composition.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.annotation.IntDef
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Search
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.showBottomBanner

/**
 * Style codes for the input's state: DEFAULT, ERROR and SUCCESS are 1, 2 and 3. The composable
 * below compares against these same literal numbers to choose the error outline and the
 * supporting-text colour.
 */
object CustomInput {
    const val DEFAULT = 1
    const val ERROR = 2
    const val SUCCESS = 3

    /**
     * Lint check that limits Style-annotated Int parameters and fields to the three constants
     * above.
     */
    @IntDef(
        DEFAULT,
        ERROR,
        SUCCESS
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Style
}

/**
 * Callers must pass both change callbacks. String mode calls only onValueChange, while
 * TextFieldValue mode calls onValueChange with the plain text and then onTextFieldValueChange with
 * the full value. The textFieldValue branch runs only when value is null, because the value
 * branch's let yields Unit, not null. When value and textFieldValue are both null, only the label
 * and supporting text are drawn. supportedTextStyle 2 turns on the error state, and contentPadding
 * also sets the outer insets of the icons.
 */
@Composable
fun CustomInput(
    modifier: Modifier = Modifier,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    value: String? = null,
    textFieldValue: TextFieldValue? = null,
    onValueChange: (String) -> Unit,
    onTextFieldValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    maxLength: Int? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    cornerRadius: Dp = 0.dp,
    hint: String? = null,
    clearText: (() -> Unit)? = null,
    label: String? = null,
    @CustomInput.Style supportedTextStyle: Int = 1,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Palette that supplies every colour used below.
    val colors by rememberColors()

    // Text that decides whether the trailing icon shows: value wins, otherwise the TextFieldValue
    // text, otherwise an empty string; for example value null and textFieldValue holding "ab"
    // gives "ab".
    val currentTextValue = value ?: textFieldValue?.text.orEmpty()
    // Keyed on currentTextValue, so the state is rebuilt with each new text and holds the same
    // string. Nothing writes to it, and it is read only to show the trailing icon while the text
    // is not empty.
    var textRemember by remember(currentTextValue) { mutableStateOf(currentTextValue) }

    // Shared by the decoration box and the container. Focused and unfocused indicators are
    // transparent, so a coloured outline appears only in the error state, through border_error,
    // and every container state uses the same subdued background.
    val textFieldColors = TextFieldDefaults.colors(
        focusedTextColor = colors.text_primary,
        focusedContainerColor = colors.bg_secondary_subdued,
        unfocusedContainerColor = colors.bg_secondary_subdued,
        errorContainerColor = colors.bg_secondary_subdued,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = colors.border_error,
        cursorColor = colors.icon_primary,
    )

    // Stacks the label, the field and the supporting text top to bottom, aligned to the start.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Label
        label?.let {
            // The label takes the full width and sits above the field with an 8dp gap.
            CustomText()
                .newBuilder()
                .setText(label)
                .setColor(colors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(19.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
                .build()
        }

        // Input field
        val textStyle = TextStyle.Default.copy(
            color = colors.text_primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            fontStyle = FontStyle.Normal,
            background = Color.Transparent,
            lineHeight = 19.sp,
        )

        // Cursor brush in the primary text colour, shared by both modes.
        val brush = SolidColor(colors.text_primary)

        // A plain string value takes precedence over a TextFieldValue
        value?.let { text ->
            BasicTextField(
                value = text,
                onValueChange = {
                    val limit = maxLength ?: Int.MAX_VALUE
                    if (it.length <= limit) onValueChange(it)
                    else {
                        // Over the limit the parent gets only substringSafe(0, limit); for example
                        // maxLength 5 and a pasted "abcdefg" of length 7 takes this branch. Since
                        // the field shows value, it displays only what the parent stores.
                        onValueChange(it.substringSafe(0, limit))
                        // The banner fires on every over-limit edit, including each keystroke
                        // typed while already at the limit: at 5 of 5 characters, a sixth gives
                        // length 6 > 5.
                        showLimitExceededBanner()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                onTextLayout = onTextLayout,
                cursorBrush = brush,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = text,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = VisualTransformation.None,
                        leadingIcon = leadingIcon?.let { icon ->
                            {
                                // The leading icon is tinted icon_primary and takes its start
                                // inset from contentPadding's start, resolved as left-to-right,
                                // with 8dp before the text.
                                Image(
                                    painter = icon,
                                    contentDescription = "Search",
                                    modifier = Modifier.padding(
                                        start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                                        top = 10.dp,
                                        bottom = 10.dp,
                                        end = 8.dp,
                                    ),
                                    colorFilter = ColorFilter.tint(colors.icon_primary),
                                )
                            }
                        },
                        trailingIcon = trailingIcon?.takeIf { textRemember.isNotEmpty() }?.let { icon ->
                            {
                                // The trailing icon shows only while the text is not empty, and
                                // its end inset comes from contentPadding's end. It is clickable
                                // only when clearText is given; otherwise clicks are disabled and
                                // the empty lambda just fills the required onClick.
                                Image(
                                    painter = icon,
                                    contentDescription = "Close",
                                    modifier = Modifier
                                        .clickable(enabled = clearText != null, onClick = clearText ?: {})
                                        .padding(
                                            start = 10.dp,
                                            top = 10.dp,
                                            bottom = 10.dp,
                                            end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                                        ),
                                    colorFilter = ColorFilter.tint(colors.icon_primary),
                                )
                            }
                        },
                        shape = RoundedCornerShape(cornerRadius),
                        isError = supportedTextStyle == 2,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = {
                            hint?.let {
                                // Hint in the secondary colour; the decoration box shows this
                                // placeholder only while the field is empty.
                                CustomText()
                                    .newBuilder()
                                    .setText(hint)
                                    .setColor(colors.text_secondary)
                                    .setFontSize(16.sp)
                                    .setFontWeight(FontWeight.W400)
                                    .setLineHeight(19.sp)
                                    .build()
                            }
                        },
                        colors = textFieldColors,
                        contentPadding = contentPadding,
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(
                                enabled = enabled,
                                isError = supportedTextStyle == 2,
                                interactionSource = remember { MutableInteractionSource() },
                                colors = textFieldColors,
                                shape = RoundedCornerShape(cornerRadius),
                            )
                        },
                    )
                },
            )
        } ?: textFieldValue?.let { fieldValue ->
            BasicTextField(
                value = fieldValue,
                onValueChange = {
                    val limit = maxLength ?: Int.MAX_VALUE
                    if (it.text.length <= limit) {
                        // Within the limit both callbacks get the same edit, first as plain text
                        // and then as the full value with its selection.
                        onValueChange(it.text)
                        onTextFieldValueChange(it)
                    } else {
                        // Over the limit both callbacks get the cut text. The copy keeps the
                        // edit's selection and composition, which TextFieldValue clamps to the
                        // shorter text.
                        onValueChange(it.text.substringSafe(0, limit))
                        onTextFieldValueChange(
                            it.copy(text = it.text.substringSafe(0, limit))
                        )
                        showLimitExceededBanner()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                onTextLayout = onTextLayout,
                cursorBrush = brush,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = fieldValue.text,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = VisualTransformation.None,
                        leadingIcon = leadingIcon?.let { icon ->
                            {
                                Image(
                                    painter = icon,
                                    contentDescription = "Search",
                                    modifier = Modifier.padding(
                                        start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                                        top = 10.dp,
                                        bottom = 10.dp,
                                        end = 8.dp,
                                    ),
                                    colorFilter = ColorFilter.tint(colors.icon_primary),
                                )
                            }
                        },
                        trailingIcon = trailingIcon?.takeIf { textRemember.isNotEmpty() }?.let { icon ->
                            {
                                Image(
                                    painter = icon,
                                    contentDescription = "Close",
                                    modifier = Modifier
                                        .clickable(enabled = clearText != null, onClick = clearText ?: {})
                                        .padding(
                                            start = 10.dp,
                                            top = 10.dp,
                                            bottom = 10.dp,
                                            end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                                        ),
                                    colorFilter = ColorFilter.tint(colors.icon_primary),
                                )
                            }
                        },
                        shape = RoundedCornerShape(cornerRadius),
                        isError = supportedTextStyle == 2,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = {
                            hint?.let {
                                CustomText()
                                    .newBuilder()
                                    .setText(hint)
                                    .setColor(colors.text_secondary)
                                    .setFontSize(16.sp)
                                    .setFontWeight(FontWeight.W400)
                                    .setLineHeight(19.sp)
                                    .build()
                            }
                        },
                        colors = textFieldColors,
                        contentPadding = contentPadding,
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(
                                enabled = enabled,
                                isError = supportedTextStyle == 2,
                                interactionSource = remember { MutableInteractionSource() },
                                colors = textFieldColors,
                                shape = RoundedCornerShape(cornerRadius),
                            )
                        },
                    )
                },
            )
        }

        // Supporting text
        supportingText?.let {
            // Supporting text sits below the field with an 8dp gap and takes its colour from
            // supportedTextStyle.
            CustomText()
                .newBuilder()
                .setText(supportingText)
                .setColor(
                    when (supportedTextStyle) {
                        // 2 is ERROR and 3 is SUCCESS; DEFAULT and any other number fall back to
                        // the secondary colour.
                        2 -> colors.text_error
                        3 -> colors.text_success
                        else -> colors.text_secondary
                    }
                )
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
                .build()
        }
    }
}


/**
 * Raises the limit-exceeded bottom banner with the alert icon. It reads its strings through
 * App.context, not a composable resource call, which lets the non-composable onValueChange lambdas
 * above call it.
 */
private fun showLimitExceededBanner() {
    showBottomBanner(
        Icon._20x20.AlertCircle,
        R.string.symbol_limit_exceeded_title.getString(App.context),
        R.string.symbol_limit_exceeded_subtitle.getString(App.context),
    )
}

/**
 * Preview of String mode with a label, both icons and a 12dp-rounded padded field. Because the
 * callbacks ignore edits, the field keeps showing "Test", so the close icon stays visible; it is
 * not clickable because no clearText is passed.
 */
@Preview
@Composable
fun test() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        CustomInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            leadingIcon = rememberVectorPainter(Icon._20x20.Search),
            trailingIcon = rememberVectorPainter(Icon._20x20.Close),
            value = "Test",
            onValueChange = {},
            onTextFieldValueChange = {},
            contentPadding = PaddingValues(
                start = 12.dp,
                top = 15.dp,
                end = 12.dp,
                bottom = 15.dp,
            ),
            cornerRadius = 12.dp,
            label = "Label",
        )
    }
}
