/*
 * Room type converters that store a list of strings or ints as one comma-joined column and split
 * it back. Trailing empty pieces are dropped, so an empty list saved as "" reads back as an empty
 * list.
 */
package com.brimerex.gbapp.db.table.date

import androidx.room.TypeConverter

class DateConverter {

    @TypeConverter
    fun fromTime(times: List<String>): String = times.joinToString(separator = ",")

    @TypeConverter
    fun toTime(data: String): List<String> = listOf(*data.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())

    @TypeConverter
    fun fromEventCategories(list: List<Int>): String = list.map { it.toString() }.joinToString(separator = ",")

    @TypeConverter
    fun toEventCategories(data: String): List<Int> = listOf(*data.split(",".toRegex()).dropLastWhile { it.isEmpty() }.map { it.toInt() }.toTypedArray())

}
