/*
 * Renders a full-screen scrolling column of five rows on the primary border color, one row per
 * size from the list. Each row builds four emoji through EmojiBuilder: two copies of each string,
 * one with a background and one without, so the variants can be compared side by side.
 */
package com.brimerex.gbapp.ui.components.emoji

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun Preview() {
    // The `by` delegate reads the remembered colors value when the background is set.
    val colors by rememberColors()

    val list = listOf(1, 2, 3, 4, 5)

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.border_primary)
    ) {
        items(
            count = list.size,
            itemContent = {
                val size = list[it]

                Row(modifier = Modifier.fillMaxWidth()) {
                    EmojiBuilder()
                        .setSize(size)
                        .setWithBackground(true)
                        .setEmoji("\uD83D\uDE01") // smile
                        .setRatio(0.85f)
                        .build()

                    EmojiBuilder()
                        .setSize(size)
                        .setWithBackground(false)
                        .setEmoji("\uD83D\uDE01") // smile
                        .setRatio(0.85f)
                        .build()

                    // This pair sets no ratio, unlike the first pair's 0.85f, so the builder's own
                    // default applies.
                    EmojiBuilder()
                        .setSize(size)
                        .setWithBackground(true)
                        .setEmoji("\uD83D\uDD75\uD83C\uDFFB\u200D\u2642\uFE0F") // spy
                        .build()

                    EmojiBuilder()
                        .setSize(size)
                        .setWithBackground(false)
                        .setEmoji("\uD83D\uDD75\uD83C\uDFFB\u200D\u2642\uFE0F") // spy
                        .build()
                }
            }
        )
    }
}
