package com.brimerex.gbapp.utils.extensions

/**
 * Wraps a search query string in a single field named q.
 */
data class SearchPhrase(val q : String)
