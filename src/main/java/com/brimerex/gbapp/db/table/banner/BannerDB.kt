package com.brimerex.gbapp.db.table.banner

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bottom banner as stored: id is generated on insert; BannerDao.finsert keeps one row per equal
 * url, title, date and price.
 */
@Entity
data class BannerDB(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val url: String = "",
    val title: String = "",
    val date: String = "",
    val price: String = ""
)
