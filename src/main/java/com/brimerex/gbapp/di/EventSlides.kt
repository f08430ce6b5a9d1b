/*
 * Lazily builds one EventSlidesManager from the api, database and logger held by the injected
 * singletons. It reads their instance properties only when instance is first used.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.EventSlidesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventSlides @Inject constructor(
  private val mApi: Api,
  private val mDB: DB,
  private val mLogger: Log,
) {
  val instance: EventSlidesManager by lazy {
    EventSlidesManager(mApi.instance, mDB.instance, mLogger.instance)
  }
}
