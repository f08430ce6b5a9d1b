/*
 * Fills the screen with a white LazyColumn of nine rows, each showing two Avatar composables side
 * by side, labelled and sized from that row's item.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AvatarPreview() {
    // Each value equals its own index, so every row's label and size match its row number.
    val items = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8)
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        items(items.size) { index ->
            val letterIndex = if (index in items.indices) items[index] else 8
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
                Avatar(model = "", text = "$letterIndex", size = letterIndex)
                // This avatar has the same text and size as the first but passes no model
                // argument, so each row shows Avatar with and without a model.
                Avatar(
                    text = "$letterIndex",
                    size = letterIndex,
                )
            }
        }
    }
}
