package com.brimerex.gbapp.ui.main.history

import com.brimerex.gbapp.utils.db.HistoryCacheListConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity (see HistoryCache_): one user's browsing history, stored under that user's id.
 */
@Entity
data class HistoryCache(
    @Id(assignable = true)
    var id: Long = 0,
    @Convert(converter = HistoryCacheListConverter::class, dbType = String::class)
    var list: HistoryCacheList? = null
)
