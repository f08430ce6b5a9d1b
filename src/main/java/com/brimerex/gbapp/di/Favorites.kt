/*
 * Creates a single FavoritesManager on first access, wiring in the instances exposed by the
 * injected Api, DB and Log singletons.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.FavoritesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Favorites @Inject constructor(
  private val mApi: Api,
  private val mDB: DB,
  private val mLogger: Log,
) {
  val instance: FavoritesManager by lazy {
    FavoritesManager(mApi.instance, mDB.instance, mLogger.instance)
  }
}
