/*
 * Holds one GbRecommendsManager, constructed lazily from the api, database and logger instances of
 * its three injected singleton dependencies.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.GbRecommendsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GbRecommends @Inject constructor(
  private val mApi: Api,
  private val mDB: DB,
  private val mLogger: Log,
) {
  val instance: GbRecommendsManager by lazy {
    GbRecommendsManager(mApi.instance, mDB.instance, mLogger.instance)
  }
}
