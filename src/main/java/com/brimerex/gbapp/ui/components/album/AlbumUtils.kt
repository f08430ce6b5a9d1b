/*
 * Builds the event detail album by giving the modifier a level-2 background and 8 dp top padding,
 * then sorting the images by position ascending. These go to CustomAlbum.Builder with the event
 * album prefix, size 1, the skeleton flag, the click callback and the scroll target.
 */
package com.brimerex.gbapp.ui.components.album

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.util.extensions.colors

@Composable
fun EventScreenAlbum(
    modifier: Modifier = Modifier,
    images: List<Image>,
    isSkeleton: Boolean,
    scrollTo: Int,
    onClick: ((Int) -> Unit)? = null
) {
    val albumModifier = modifier
        .background(colors.bg_level_2)
        .padding(top = 8.dp)

    CustomAlbum.Builder(from = "event_detail_album_")
        .setModifier(albumModifier)
        .setSize(1)
        .setLinks(images = images.sortedBy { it.position })
        .setIsSkeleton(isSkeleton)
        .setClickListener(onClick)
        .setScrollTo(scrollTo)
        .build()
}
