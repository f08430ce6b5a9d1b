package com.brimerex.gbapp.ui.compose.ui.screens.search

import com.brimerex.gbapp.models.data.EventsShort

/**
 * Only Recomended and Search carry a list. Any other result gives null.
 */
fun SearchResult.list(): List<EventsShort>? =
    if (this is SearchResult.Recomended) result.list else if (this is SearchResult.Search) result.list else null

/**
 * A missing list counts as 0.
 */
fun SearchResult.listSize(): Int =
    list()?.size ?: 0
