package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.UserMergeResponse
import com.brimerex.gbapp.models.data.UserMergeResponseFail

// The anonymous id is cleared whatever the merge result is
internal fun handleUserMergeResult(
    auth: Auth,
    result: RequestResult<UserMergeResponse, UserMergeResponseFail>
) {
    // The delete is handed to execBackground. With no anonymous-id DAO nothing is cleared.
    execBackground {
        auth.mDb.getInstance().anonUniqueIdDao()?.nuke()
    }
}
