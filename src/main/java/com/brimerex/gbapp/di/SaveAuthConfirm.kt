/*
 * Saves a confirmed token pair; SuccessAuthConfirmRequest adapts saveAuthConfirm to a suspend
 * block receiving a CoroutineScope, and ApiAuthHeader later reads the stored access token.
 */
package com.brimerex.gbapp.di

import kotlinx.coroutines.CoroutineScope
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse

internal fun Api.saveAuthConfirm(response: UserAuthConfirmResponse) {
    // Upsert inserts the pair or updates an existing row with the same key; a null DAO skips the
    // write.
    mDb.instance
        .tokenCreateResponseDao()
        ?.upsert(TokenCreateResponseDB(refresh = response.refresh, access = response.access))
}

/** Background block of Api.successAuthConfirm: stores the confirmed token pair. */
class SuccessAuthConfirmRequest(
    private val api: Api,
    private val response: UserAuthConfirmResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = api.saveAuthConfirm(response)
}
