/*
 * Persists the refresh and access tokens of a confirmed auth response as one database row.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse

internal fun insertTokenCreateResponse(
    auth: Auth,
    response: UserAuthConfirmResponse
) {
    // Skipped silently when the token DAO is null.
    auth.mDb.getInstance().tokenCreateResponseDao()?.insert(
        TokenCreateResponseDB(
            refresh = response.refresh,
            access = response.access,
        )
    )
}
