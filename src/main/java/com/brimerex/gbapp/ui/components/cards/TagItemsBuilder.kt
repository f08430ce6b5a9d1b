package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.lazy.LazyListScope
import java.util.ArrayList

internal class TagItemsBuilder(
    private val tagsList: ArrayList<Int>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        // One content instance serves every item, and count equals tagsList.size, so each index
        // stays in range.
        val itemContent = TagItemContent(tagsList)
        // Items are keyed per tag; content type stays at its default.
        lazyRow.items(
            count = tagsList.size,
            key = TagContentType(tagsList)
        ) { index ->
            itemContent(this, index)
        }
    }
}
