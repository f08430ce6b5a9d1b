/*
 * Renders one text message as a full-width lazy list item on the bg_level_2 background, exposed as
 * a LazyItemScope invoke extension like the header.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.components.message.MessageItem
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class EventMessageItem(
    private val colors: Colors.AppColors,
    private val message: String
) {
    @Composable
    operator fun LazyItemScope.invoke() = with(colors) {
        // Background precedes padding so the padded area is filled, and the 36dp end inset against
        // 16dp at the start leaves a wider right gap.
        MessageItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = bg_level_2)
                .padding(start = 16.dp, top = 8.dp, end = 36.dp, bottom = 4.dp),
            text = message
        )
    }
}
