/*
 * Creates one ColorsManager on first read of instance from the DB and Log holders' instances, then
 * reuses it.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.ColorsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Colors @Inject constructor(
    private val mDB: DB,
    private val mLogger: Log
) {

    val instance: ColorsManager by lazy {
        ColorsManager(mDB.instance, mLogger.instance)
    }
}
