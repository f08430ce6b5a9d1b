/*
 * Search content states: the default state, recommended events, or search-matched events, each
 * list held as ResultList.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import com.brimerex.gbapp.models.data.EventsShort
import com.brimerex.gbapp.utils.dataHolder.ResultList

sealed class SearchResult {
    class Default : SearchResult()
    data class Recomended(val result : ResultList<EventsShort>) : SearchResult()
    data class Search(val result: ResultList<EventsShort>) : SearchResult()
}
