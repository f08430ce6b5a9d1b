/*
 * Shows one chat message as a bubble. A fixed icon sits on the left, aligned to the row's bottom.
 * The message text is rendered as Markdown inside a flat gray bubble. The bubble's tail uses
 * direction StartBottom (3), so it sits on the bubble's left side near the bottom, next to the
 * icon. The text takes all the width the icon leaves. MessageItemPreview renders one sample
 * message with side margins on a white background.
 */
package com.brimerex.gbapp.ui.components.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.customText.getTextStyle
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.BrimerexMessage
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
fun MessageItem(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With Color.Unspecified as the tint, the vector keeps its own colours.
        Icon(
            imageVector = Icon.`_28x28`.BrimerexMessage,
            contentDescription = "BrimerexMessage",
            modifier = Modifier
                .padding(end = 2.dp)
                .align(Alignment.Bottom),
            tint = Color.Unspecified,
        )
        // grayMessageBox comes before padding, so the bubble fills the whole text area and the
        // padding keeps the text inside it. The extra SIDE_PADDING at the start clears the body's
        // inset on the tail side.
        MarkdownText(
            markdown = text,
            modifier = Modifier
                .weight(1f)
                .grayMessageBox(MessageBoxSettings.StartBottom)
                .padding(
                    start = MessageBox.SIDE_PADDING + 8.dp,
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp
                ),
            style = getTextStyle(18)
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun MessageItemPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MessageItem(
            modifier = Modifier.padding(start = 16.dp, end = 36.dp),
            "Электронные билеты приобретаются заранее.Приобрести билеты можно на\u00A0следующий\u2028день и\u00A0далее"
        )
    }
}
