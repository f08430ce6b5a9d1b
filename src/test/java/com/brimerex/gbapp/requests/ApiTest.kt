package com.brimerex.gbapp.requests

import com.brimerex.gbapp.Start
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.util.extensions.api
import com.brimerex.gbapp.util.extensions.authManager
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.hostErrorState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/**
 * Requests go through the app's Api, RequestsQueue and RequestManager as di/Api builds them (Hilt graph),
 * with the stored token as bearer; AuthManager answers a 401 with a token refresh and the queue retries.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun expiredTokenIsRefreshedAndTheProfileRequestRetried() {
        val tokens = Start.signIn(server, userId = 101)
        // Two hours on, the stored access token has expired.
        val later = System.currentTimeMillis() + 2 * 3600_000L
        server.store.clock = { later }
        authManager()

        val result = runBlocking { withTimeout(10_000) { api().userProfileRequest().first() } }

        assertEquals(200, result.responseCode)
        assertEquals(101, (result.success as UserProfileResponse).id.toLong())
        // A new pair replaced the stored one and names the same user.
        val stored = Start.io { db().tokenCreateResponseDao().getById() }
        assertNotEquals(tokens.getValue("refresh"), stored?.refresh)
        assertEquals(101L, (server.store.userByAccess(stored?.access)?.get("id") as Number).toLong())
    }

    @Test
    fun aRequestWhoseTokenCannotBeRefreshedIsAnsweredUnauthorized() {
        Start.signIn(server, userId = 101)
        // The server no longer knows the user's tokens, the refresh token included.
        server.store.revoke(101)
        authManager()

        val result = runBlocking { withTimeout(10_000) { api().userProfileRequest().first() } }

        assertEquals(401, result.responseCode)
    }

    @Test
    fun anUnreachableServerShowsTheHostError() {
        server.stop()
        authManager()
        api().configRequest()
        // 599 answers are retried with a growing delay; the host error shows from the fourth on.
        assertTrue(Start.runUntil { hostErrorState().value.value?.isNeedShow == true })
    }

    /** A place the server doesn't hold answers 404, as a missing event does, rather than an empty place. */
    @Test
    fun aMissingPlaceAnswersNotFound() {
        val result = runBlocking { withTimeout(10_000) { api().placeIdRequest(999_999).first() } }
        assertEquals(404, result.responseCode)
    }
}
