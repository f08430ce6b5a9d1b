/*
 * Only logs each anonymous unique id value it receives.
 */
package com.brimerex.gbapp.di

class AnonAuthIdHandler(private val api: Api) : suspend (String) -> Unit {
    override suspend fun invoke(s: String) {
        api.mLogger.instance.debug("ANON_AUTH:: subscribeAnonUniqueId new value ($s)")
    }
}
