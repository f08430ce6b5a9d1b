package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDB
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail

/**
 * <p>Сохраняет uniqueId в базу данных.</p>
 */
class AnonAuthLogoutStep(
    private val api: Api,
) : suspend (Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) -> Unit {
    override suspend fun invoke(pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) {
        //сохраняем полученную анонимную авторизацию в бд.
        api.mLogger.instance.debug("ANON_AUTH:: insert AnonUniqueIdDB(uuid = ${pair.first})")
        // If anonUniqueIdDao() returns null, nothing is saved and no error is raised.
        api.mDb.instance.anonUniqueIdDao()?.upsert(AnonUniqueIdDB(
            uuid = pair.first
        ))
    }
}
