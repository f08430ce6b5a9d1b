package com.brimerex.gbapp.db.base

import android.database.sqlite.SQLiteConstraintException

interface BaseDao<T> {

    fun insert(data: T): Long

    fun insertAll(data: List<T>): List<Long>

    fun update(data: T): Int

    // Tries to insert first and falls back to an update when the row already exists.
    fun upsert(data: T): Int {
        try {
            return insert(data).toInt()
        } catch (ex: SQLiteConstraintException) {
            return update(data)
        }
    }

    fun delete(data: T)

    fun deleteList(data: List<T>)

}
