/*
 * Defines two ready-made empty-state placeholders. Each wraps a newly created
 * PlaceholderDefaultBuilder in a Box that takes the caller's modifier. Titles and subtitles come
 * from string resources that are resolved during composition. The favorites variant sets no
 * button, while the events variant adds a text-only button and passes the caller's onClick
 * through.
 */
package com.brimerex.gbapp.ui.components.cell.default_

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.CustomButtonBuilder
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder

/**
 * setButtonBuilder and setOnClick are never called here, so build passes a null buttonBuilder and
 * the default no-op onClick.
 */
@Composable
fun EmptyFavoritesPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The align(Alignment.Center) modifier comes from the enclosing Box scope and overrides
        // the Box's TopStart contentAlignment for this child, so the placeholder is centered
        // across the full width.
        PlaceholderDefaultBuilder()
            .setModifier(Modifier.fillMaxWidth().align(Alignment.Center))
            .setEmojiBuilder(
                EmojiBuilder()
                    .setEmoji("❤️")
                    .setRatio(0.84f)
            )
            .setTitle(stringResource(R.string.empty))
            .setSubTitle(stringResource(R.string.add_favorite_recommendations))
            .build()
    }

}

/**
 * Empty state placeholder for the events list
 */
@Composable
fun EmptyEventsListPlaceholder(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // This uses the same centered layout as the favorites variant, and the button builder also
        // receives the caller's modifier.
        PlaceholderDefaultBuilder()
            .setModifier(Modifier.fillMaxWidth().align(Alignment.Center))
            .setEmojiBuilder(
                EmojiBuilder()
                    .setEmoji("🔍")
                    .setRatio(0.85f)
            )
            .setTitle(stringResource(R.string.empty_events_title))
            .setSubTitle(stringResource(R.string.empty_events_description))
            .setOnClick(onClick)
            .setIsTextOnlyButton(true)
            .setButtonBuilder(
                CustomButtonBuilder()
                    .setModifier(modifier)
                    .setTitleType(10)
                    .setSize(1)
                    .setStyle(3)
                    .setType(2)
                    .setText(stringResource(R.string.empty_events_button))
                    .setIsEnabled(true)
                    .setLoaderVisible(false)
                    .setIsSkeleton(false)
            )
            .build()
    }
}
