/*
 * Defers creating its GeneralContentManager until instance is first read, then passes it the api,
 * database and logger from the injected singletons.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.GeneralContentManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeneralContent @Inject constructor(
  private val mApi: Api,
  private val mDB: DB,
  private val mLogger: Log,
) {
  val instance: GeneralContentManager by lazy {
    GeneralContentManager(mApi.instance, mDB.instance, mLogger.instance)
  }
}
