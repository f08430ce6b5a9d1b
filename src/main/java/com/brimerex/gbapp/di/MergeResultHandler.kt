/*
 * On every merge result, calls nuke on anonUniqueIdDao inside execBackground; the call is skipped
 * when the DAO is null.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.UserMergeResponse
import com.brimerex.gbapp.models.data.UserMergeResponseFail

internal fun Api.handleMergeResult(result: RequestResult<UserMergeResponse, UserMergeResponseFail>) {
    execBackground {
        mDb.instance.anonUniqueIdDao()?.nuke()
    }
}
