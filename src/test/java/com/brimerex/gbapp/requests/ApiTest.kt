package com.brimerex.gbapp.requests

import android.app.Application
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.Refresh
import com.brimerex.gbapp.models.data.UserProfileResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Requests go through the app's Api, RequestsQueue and RequestManager to a local server that
 * accepts only the current access token and hands out a new one for the refresh token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiTest {

    private var access = "access-1"
    private val refreshes = mutableListOf<String>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v2/token/refresh/" -> {
                    refreshes += request.body.readUtf8()
                    MockResponse().setBody("""{"refresh":"refresh-2","access":"access-2"}""")
                }
                "/v4/user/profile/" ->
                    if (request.getHeader("Authorization") == "Bearer access-2")
                        MockResponse().setBody(
                            """{"id":7,"first_name":"Anna","email":null,"external_ids":null,""" +
                                """"roles":[{"id":47,"title":"admin"}]}"""
                        )
                    else MockResponse().setResponseCode(401).setBody("""{"detail":"expired"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    private val requestManager = ApiManager().newBuilder()
        .setLinkManager(object : ILinkManager {
            override fun getLink() = server.url("/").toString()
        })
        .setAuthHeader(object : IAuthHeader {
            override fun getAuthHeader() = "Bearer $access"
        })
        .build()
        .requestManager

    private val api = Api(requestManager)

    @After
    fun stop() = server.shutdown()

    @Test
    fun profileIsParsedWithTheTokenRefreshedAfter401() = runBlocking {
        // The refresh as AuthManager sets it: new tokens stored, then the queue sends again.
        requestManager.setUpdateToken { _, _ ->
            api.tokenRefreshRequest(Refresh("refresh-1")).first().success!!.let { access = it.access }
            true.asFlow()
        }

        val result = withTimeout(10_000) { api.userProfileRequest().first() }
        val profile = result.success as UserProfileResponse

        assertEquals(200, result.responseCode)
        assertEquals(7, profile.id)
        assertEquals("Anna", profile.first_name)
        assertEquals(47, profile.roles!!.single().id)
        assertEquals(listOf("""{"refresh":"refresh-1"}"""), refreshes)
        assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"))
        assertEquals("/v2/token/refresh/", server.takeRequest().path)
        assertEquals("Bearer access-2", server.takeRequest().getHeader("Authorization"))
    }
}
