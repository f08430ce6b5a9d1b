/*
 * Builds the authorization header value: the stored access token, read by getById, prefixed with
 * Bearer.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.builder.IAuthHeader

class ApiAuthHeader(private val api: Api) : IAuthHeader {
    override fun getAuthHeader(): String {
        val access = api.mDb.instance.tokenCreateResponseDao()?.getById()?.access
        return "Bearer $access"
    }
}
