package com.brimerex.gbapp.ui.main.history

/**
 * ObjectBox entity (see HistoryCache_): one user's browsing history, stored under that user's id.
 */
data class HistoryCache(
    var id: Long = 0,
    var list: HistoryCacheList? = null
)
