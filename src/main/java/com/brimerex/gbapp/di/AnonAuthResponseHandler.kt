/*
 * Logs the outcome of the anonymous auth request: "success" when result.success is set, otherwise
 * "fail" with the error response code and message, each printed as "null" when absent.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.models.data.UserAnonAuthResponse
import com.brimerex.gbapp.models.data.UserAnonAuthResponseFail

class AnonAuthResponseHandler(private val api: Api) : suspend (RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>) -> Unit {
    override suspend fun invoke(result: RequestResult<UserAnonAuthResponse, UserAnonAuthResponseFail>) {
        api.mLogger.instance.debug("ANON_AUTH:: userAnonAuthRequest response ${if (result.success != null) "success" else "fail ${result.error?.response?.code} ${result.error?.response?.message}"}")
    }
}
