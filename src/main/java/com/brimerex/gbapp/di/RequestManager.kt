/*
 * Combines the Configuration log settings, the Url value and the stored access token into one
 * shared request manager, built on first use with 30-second connect, read and write timeouts.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lazily builds the API request manager with the base link and the bearer auth header.
 */
@Singleton
class RequestManager @Inject constructor(
    private val mDb: DB,
    private val configuration: Configuration,
    private val url: Url
) {

    val instance: com.brimerex.gbapp.api.request.RequestManager by lazy {
        ApiManager()
            .newBuilder()
            .setLogConfiguration(logConfiguration = configuration.instance)
            .setConnectTimeoutSeconds(connectTimeout = 30)
            .setReadTimeoutSeconds(readTimeout = 30)
            .setWriteTimeoutSeconds(writeTimeout = 30)
            .setLinkManager(
                object : ILinkManager {

                    // Reads url.value each time it is called instead of capturing it when the
                    // manager is built.
                    override fun getLink(): String {
                        return url.value
                    }
                }
            )
            .setAuthHeader(
                object : IAuthHeader {

                    // The token is read from the database on every call, so a token saved after
                    // the build is still sent; if the DAO or its row is missing, interpolation
                    // yields the text Bearer null.
                    override fun getAuthHeader(): String {

                        return "Bearer ${
                            mDb.instance.tokenCreateResponseDao()?.getById()?.access
                        }"
                    }
                }
            )
            .build()
            .requestManager
    }
}
