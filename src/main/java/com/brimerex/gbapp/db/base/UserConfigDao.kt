/*
 * Base DAO for config rows where saveUserConfig overwrites data.id with getCurrentUserId's result
 * for userId, then upserts the row.
 */
package com.brimerex.gbapp.db.base

import com.brimerex.gbapp.db.Constants

interface UserConfigDao<T : BaseDb> : BaseDao<T> {
    fun getCurrentUserId(id: Long = Constants.DEFAULT_ID): Long

    fun saveUserConfig(data: T, userId: Long = Constants.DEFAULT_ID) {
        data.id = getCurrentUserId(userId)
        upsert(data)
    }

    override fun upsert(data: T): Int {
        return super.upsert(data)
    }
}
