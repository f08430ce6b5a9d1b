package com.brimerex.gbapp.requests

import android.app.Application
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.Refresh
import com.brimerex.gbapp.models.data.UserProfileResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * A request goes through the app's Api, RequestsQueue and RequestManager to the server replacement,
 * which answers only a valid bearer token; an expired one is answered 401, refreshed and retried.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiTest {

    private val server = ApiServer().start()
    private val user = server.store.users.first { (it["roles"] as List<*>).isNotEmpty() }
    private val userId = (user["id"] as Number).toLong()
    private var tokens = server.store.issueTokens(userId)

    // Timeouts as di/Api sets them (the builder's defaults are milliseconds).
    private val requestManager = ApiManager().newBuilder()
        .setConnectTimeoutSeconds(10)
        .setReadTimeoutSeconds(15)
        .setWriteTimeoutSeconds(15)
        .setLinkManager(object : ILinkManager {
            override fun getLink() = server.url
        })
        .setAuthHeader(object : IAuthHeader {
            override fun getAuthHeader() = "Bearer ${tokens["access"]}"
        })
        .build()
        .requestManager

    private val api = Api(requestManager)

    @After
    fun stop() = server.stop()

    @Test
    fun profileIsParsedWithTheTokenRefreshedAfter401() = runBlocking {
        val firstRefresh = tokens.getValue("refresh")
        // Two hours on, the issued access token has expired.
        val later = System.currentTimeMillis() + 2 * 3600_000L
        server.store.clock = { later }
        // The refresh as AuthManager sets it: the new pair is stored, then the queue sends again.
        requestManager.setUpdateToken { _, _ ->
            tokens = api.tokenRefreshRequest(Refresh(tokens.getValue("refresh"))).first().success!!
                .let { mapOf("access" to it.access, "refresh" to it.refresh) }
            true.asFlow()
        }

        val result = withTimeout(10_000) { api.userProfileRequest().first() }
        val profile = result.success as UserProfileResponse

        assertEquals(200, result.responseCode)
        assertEquals(userId, profile.id.toLong())
        assertEquals(user["first_name"], profile.first_name)
        assertEquals(47, profile.roles!!.single().id)
        assertEquals((user["external_ids"] as Map<*, *>)["support_id"], profile.external_ids.support_id)
        // The refresh token was spent once, and the profile was read with the new access token.
        assertNull(server.store.refresh(firstRefresh))
        assertEquals(user, server.store.userByAccess(tokens["access"]))
    }

    @Test
    fun anUnreachableServerIsReportedAfterFourFailedTries() = runBlocking {
        server.stop()
        val reported = CompletableDeferred<Int>()
        var tries = 0
        requestManager.setUnresolveHost { hasError ->
            tries++
            if (hasError) reported.complete(tries)
        }

        api.configRequest()

        // 599 answers are retried with a growing delay; the host error shows from the fourth on.
        assertEquals(4, withTimeout(10_000) { reported.await() })
    }
}
