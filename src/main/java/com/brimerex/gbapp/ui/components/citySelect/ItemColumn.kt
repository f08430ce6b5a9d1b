/*
 * Draws one row of a selectable list. The row has a title, and it can have a subtitle, a trailing
 * control that depends on `type`, and a thin divider under it. When `isSkeleton` is set, shimmer
 * blocks replace the content and clicks are turned off. For `type` 3, the title and subtitle go
 * through `printTextWithSelection`. That function splits the text around each case-insensitive
 * match of `input` and underlines the matches. It reuses one `CustomText` builder, restyling it
 * before reading each span style, and joins the spans into a single annotated `Text`.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.getSpanStyle
import com.brimerex.gbapp.ui.components.input.substringSafe
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Check
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOn
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Every branch shares the `onClick` callback, both for the whole row and for the radio or check
 * toggle, so a tap on either runs the same action.
 */
@Composable
internal fun ItemColumn(
    modifier: Modifier,
    text: String,
    subText: String?,
    input: String,
    isLast: Boolean,
    isSelected: Boolean,
    isSkeleton: Boolean = false,
    @Item.Companion.Type type: Int,
    image: ImageVector?,
    maxLines: Int,
    textOverflow: TextOverflow,
    onClick: () -> Unit
) {

    // Delegated read of the app colour set, used for text, icon tints and the divider.
    val colors by rememberColors()

    // A mutable local copy of `subText`, because the `type` 3 branch may clear it when it only
    // repeats the title.
    var _subText = subText
    // A skeleton row cannot be clicked, and the row tap goes through `debouncedClick` rather than
    // calling `onClick` directly.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = !isSkeleton, onClick = debouncedClick { onClick() }),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The content row is a fixed 47.5dp high, and the 0.5dp divider below it brings each item
        // to 48dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth().height(47.5.dp)
        ) {
            // `weight(1f)` lets the title take all the width left over, which pushes any trailing
            // icon to the end of the row.
            val titleModifier =
                Modifier.wrapContentHeight().weight(1f).align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
            val iconBlockModifier =
                Modifier.align(Alignment.CenterVertically).padding(start = 20.dp, end = 16.dp, top = 12.dp, bottom = 12.dp)

            // The skeleton mirrors the real layout with the same modifiers: a 254dp shimmer in the
            // title slot and a 21dp shimmer in the icon slot.
            if(isSkeleton) {
                Box(
                    titleModifier
                        .configureShimmer(254.dp)
                )
                Box(
                    iconBlockModifier
                        .configureShimmer(21.dp)
                )
            } else {
                // Only `type` 3 highlights `input` inside the title and subtitle, and it shows a
                // check mark instead of a radio or image.
                if(type == 3) {
                    Column(modifier = titleModifier) {
                        // The builder's text is left empty because only its style is read, through
                        // `getSpanStyle` inside `printTextWithSelection`; the span text comes from
                        // `text`.
                        printTextWithSelection(
                            text,
                            input,
                            textOverflow,
                            maxLines,
                            isSelected,
                            colors,
                            Modifier,
                            CustomText()
                                .newBuilder()
                                .setText("")
                                .setColor(colors.text_primary)
                                .setFontSize(16.sp)
                                .setFontWeight(FontWeight.W500)
                                .setLineHeight(19.sp)
                                .setColor(if(isSelected) colors.text_accent else colors.text_primary)
                        )
                        // A subtitle equal to the title is dropped. For example, text "Paris" with
                        // subText "Paris" renders one line, while subText "France" renders two.
                        _subText = if(_subText == text) null else _subText
                        _subText?.let {
                            printTextWithSelection(
                                it,
                                input,
                                textOverflow,
                                maxLines,
                                isSelected,
                                colors,
                                Modifier.padding(top = 1.dp),
                                CustomText()
                                    .newBuilder()
                                    .setText("")
                                    .setColor(colors.text_primary)
                                    .setFontSize(12.sp)
                                    .setFontWeight(FontWeight.W400)
                                    .setLineHeight(14.sp)
                                    .setColor(if(isSelected) colors.text_accent else colors.text_secondary)
                            )
                        }
                    }
                    // The check icon appears only for the selected item, and its toggle calls the
                    // same `onClick` as the row.
                    if(isSelected) {
                        IconToggleButton(
                            checked = true,
                            onCheckedChange = {onClick()},
                            modifier = iconBlockModifier,
                            ) {
                            Icon(
                                imageVector = Icon._24x24.Check,
                                contentDescription = "Check button icon",
                                tint = colors.icon_accent
                            )
                        }
                    }
                } else {
                    // Types other than 3 show a plain title without highlighting, limited by
                    // `maxLines` and `textOverflow`.
                    CustomText()
                        .newBuilder()
                        .setText(text)
                        .setColor(colors.text_primary)
                        .setFontSize(16.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(19.sp)
                        .setMaxLines(maxLines)
                        .setTextOverflow(textOverflow)
                        .setModifier(titleModifier)
                        .build()
                    // For `type` 1 the trailing control is a radio toggle whose state follows
                    // `isSelected`.
                    if (type == 1){
                        IconToggleButton(
                            checked = isSelected,
                            onCheckedChange = {onClick()},
                            modifier = iconBlockModifier,

                            ) {
                            // When selected, an `Unspecified` tint keeps the RadioCircleOn
                            // vector's own colours; unselected, it is tinted `icon_tertiary`.
                            Icon(imageVector = if(isSelected) Icon._24x24.RadioCircleOn else Icon._24x24.RadioCircleOff,
                                contentDescription = "Radio button icon",
                                tint = if(isSelected) Color.Unspecified else colors.icon_tertiary
                            )
                        }
                    } else if(type == 2){
                        // For `type` 2 the trailing image is only decoration and has no click
                        // handler of its own; a null `image` leaves the slot empty.
                        image?.let {
                            Icon(
                                imageVector = it,
                                contentDescription = "ClickableIcon",
                                modifier = iconBlockModifier,
                                tint = colors.icon_tertiary
                            )
                        }
                    }
                }
            }
        }

        // The divider is inset 16dp from the start, except on the last item, where it spans the
        // full width.
        Box(
            modifier = Modifier
                .padding(start = if (isLast) 0.dp else 16.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colors.border_primary)
        )
    }
}

// Shows [text] with every case-insensitive occurrence of [selection] underlined.
@Composable
private fun printTextWithSelection(
    text: String,
    selection: String,
    textOverflow: TextOverflow,
    maxLines: Int,
    isSelected: Boolean,
    colors: Colors.AppColors,
    modifier: Modifier,
    builder: CustomText.Builder
) {
    // Ordered spans that are joined into one annotated string at the end.
    val texts = mutableListOf<TextWithStyle>()
    // `Regex.escape` makes the user input match literally, so characters such as "." or "(" are
    // not treated as regex syntax.
    val regex = Regex(Regex.escape(selection), options = setOf(RegexOption.IGNORE_CASE))
    val matches = regex.findAll(text)
    // `count` runs the search once, and `forEachIndexed` below runs it again. The total is needed
    // to know which match is last.
    val count = matches.count()
    var truncatedText: String

    // A blank selection is sent down this path because an empty pattern would match at every
    // position. A whitespace-only `input` is also shown unhighlighted.
    if (count == 0 || selection.isBlank()) {
        truncatedText = text // return original text if not found
        texts.add(
            TextWithStyle(
                truncatedText,
                builder.setTextDecoration(TextDecoration.None).getSpanStyle()
            )
        )
    } else {
        // `fromIndex` is the end of the previous match, so the gap text between two matches
        // becomes its own unhighlighted span.
        var fromIndex = 0
        matches.forEachIndexed { k, result ->
            truncatedText = text
            val startIndex =  result.range.first
            // `range.last` is inclusive, so adding 1 gives an exclusive end. For example, "Moscow"
            // with input "os" matches 1..2, giving `endIndex` 3 and the spans "M", underlined
            // "os", then "cow".
            val endIndex = result.range.last + 1
            val before = truncatedText.substringSafe(fromIndex, startIndex)
            texts.add(TextWithStyle(
                before,
                builder.setColor(if(isSelected) colors.text_accent else colors.text_secondary)
                    .setTextDecoration(TextDecoration.None).getSpanStyle()
            ))
            // The next gap starts right after this match, so two adjacent matches produce an empty
            // span between them.
            fromIndex = endIndex
            val matchedText = truncatedText.substringSafe(startIndex, endIndex)
            texts.add(
                TextWithStyle(
                    matchedText,
                    builder
                        .setColor(if(isSelected) colors.text_accent else colors.text_primary)
                        .setTextDecoration(TextDecoration.Underline).getSpanStyle()
                )
            )
            // After the last match the rest of the text is added as a tail span, so characters
            // after it are not lost.
            if(k == count-1){
                texts.add(
                    TextWithStyle(
                        truncatedText.substringSafe(endIndex, truncatedText.length),
                        builder.setColor(if(isSelected) colors.text_accent else colors.text_secondary)
                            .setTextDecoration(TextDecoration.None).getSpanStyle()
                    )
                )
            }
        }
    }


    // `maxLines` and `overflow` apply to the whole joined string, not to each span.
    Text(
        modifier = modifier,
        text = texts.annotatedString(),
        overflow = textOverflow,
        maxLines = maxLines,
    )
}
