package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.Body3Medium
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.MessageText
import com.brimerex.gbapp.util.extensions.debouncedClick

@Composable
private fun commentBottomChildCommentCount(
    onCountRepliesClick: (() -> Unit)?,
    colors: State<Colors.AppColors>,
    childrenCommentsCount: Int? = null,
) {
    // Nothing is shown unless there is at least one child comment
    if (childrenCommentsCount != null && childrenCommentsCount > 0) {
        Row(
            modifier = Modifier.padding(end = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Keyed on the callback, so the wrapper lambda is rebuilt only when the callback
            // changes. A null callback still gives a click that does nothing.
            val onClick = remember(onCountRepliesClick) {
                { onCountRepliesClick?.invoke() }
            }
            ClickableIcon(
                size = 2,
                imageVector = Icon._20x20.MessageText,
                tint = colors.value.icon_primary,
                onClick = debouncedClick(onClick = onClick),
                contentDescription = "MessageText"
            )
            // The Row aligns its children to the top, but the count is centred vertically against
            // the icon.
            Body3Medium(text = "$childrenCommentsCount")
                .setModifier(Modifier.align(Alignment.CenterVertically))
                .setColor(colors.value.text_secondary)
                .build()
        }
    }
}

private fun getCachedTextHeight(
    cachedTextHeight: MutableIntState,
): Int = cachedTextHeight.intValue

private fun updateCachedTextHeight(
    onLayout: (Int) -> Unit,
    cachedTextHeight: MutableIntState,
    height: Int,
) {
    // The callback gets the value read back from the state after the write, not the raw height
    // argument.
    setCachedTextHeight(cachedTextHeight, height)
    val textHeightInPx = getCachedTextHeight(cachedTextHeight)
    onLayout(textHeightInPx)
}
