/*
 * Singleton that lazily builds one CitiesManager, passing the Api and DB holders rather than their
 * instances.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.CitiesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Cities @Inject constructor(
    private val mApi: Api,
    private val mDB: DB
) {
    val instance: CitiesManager by lazy {
        CitiesManager(mApi, mDB)
    }
}
