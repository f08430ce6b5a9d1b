package com.brimerex.gbapp.utils.db

/**
 * An ObjectBox object kept once per user: saveUserConfig gives it the current user's id through
 * setNewId before put, so each user has one row.
 */
interface IDb {
    fun setNewId(newId: Long)
}
