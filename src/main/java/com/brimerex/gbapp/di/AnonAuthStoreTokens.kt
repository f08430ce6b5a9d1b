/*
 * Saves the refresh and access tokens of a successful anonymous sign-in to the local database. The
 * step class wraps that save as a suspend function that takes the same pair of a string and a
 * request result.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail

/**
 * Does nothing when the request result carries no success value.
 */
internal fun Api.storeAnonAuthTokens(pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) {

    pair.second.success?.let {
        val tokenCreateResponseDB = TokenCreateResponseDB(refresh = it.refresh, access = it.access)

        mLogger.instance.debug("ANON_AUTH:: tokenCreateResponseDao nuke, insert TokenCreateResponseDB={${moshi.adapter(TokenCreateResponseDB::class.java).toJson(tokenCreateResponseDB)}}")
        // nuke always runs before insert, so the new row is written last, and each of the two
        // calls is skipped when tokenCreateResponseDao returns null.
        mDb.instance.tokenCreateResponseDao()?.nuke()
        mDb.instance.tokenCreateResponseDao()?.insert(tokenCreateResponseDB)
    }
}

/** Step of Api.anonAuth: stores the token pair of a successful anonymous sign-in. */
class AnonAuthResultStep(private val api: Api) : suspend (Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) -> Unit {
    override suspend fun invoke(pair: Pair<String, RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>>) = api.storeAnonAuthTokens(pair)
}
