/*
 * Base DAO interface that re-declares upsert, delegating to BaseDao's default implementation.
 */
package com.brimerex.gbapp.db.base

interface SingleValueDbDao<T : BaseDb> : BaseDao<T> {
    override fun upsert(data: T): Int {
        return super.upsert(data)
    }
}
