/*
 * Copies the refresh and access tokens from three different response models into a new
 * TokenCreateResponseDB, leaving id at its default of 0 each time.
 */
package com.brimerex.gbapp.db.table.tokenCreateResponse

import com.brimerex.gbapp.models.data.TokenCreateResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAuthConfirmResponse

fun TokenCreateResponse.db(): TokenCreateResponseDB {
    return TokenCreateResponseDB(
        refresh = refresh,
        access = access
    )
}

fun UserAuthConfirmResponse.db(): TokenCreateResponseDB {
    return TokenCreateResponseDB(
        refresh = refresh,
        access = access
    )
}

fun UserAnonAuthResponse.db(): TokenCreateResponseDB {
    return TokenCreateResponseDB(
        refresh = refresh,
        access = access
    )
}
