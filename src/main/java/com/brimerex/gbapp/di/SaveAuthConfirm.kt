package com.brimerex.gbapp.di

import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse

internal fun Api.saveAuthConfirm(response: UserAuthConfirmResponse) {
    // With a null DAO the token pair is silently not stored.
    mDb.getInstance()
        .tokenCreateResponseDao()
        ?.insert(TokenCreateResponseDB(refresh = response.refresh, access = response.access))
}
