/*
 * Calls the app's Api directly against ApiServer, sending the requests the onboarding view models
 * send: the phone code flow and the interests saved to the profile. One Api is built per test
 * instance, pointed at server.url. Its auth header reads the mutable access field on each request,
 * so a test can sign in before it calls. Every call is bounded by a ten-second withTimeout and
 * takes only the flow's first emission.
 */
package com.brimerex.gbapp.onboarding

import android.app.Application
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.models.data.AddProfilePhotoResponse
import com.brimerex.gbapp.models.data.AreasOfInterestsQuery
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.TypesOfInterestsQuery
import com.brimerex.gbapp.models.data.UserAuthConfirmRequestData
import com.brimerex.gbapp.models.data.UserAuthConfirmResponseFail
import com.brimerex.gbapp.models.data.UserAuthRequestData
import com.brimerex.gbapp.requests.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer
import server.onboarding

/**
 * Through the app's Api, until the screens run from the start: the requests AuthViewModel and
 * InterestsScreenViewModel send, against the server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingApiTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started server, which stop()
     * shuts down after it.
     */
    private val server = ApiServer().start()
    /**
     * Empty until a test sets it, so the header is then just "Bearer ".
     */
    private var access = ""
    private val api = Api(
        ApiManager().newBuilder()
            .setLinkManager(object : ILinkManager { override fun getLink() = server.url })
            .setAuthHeader(object : IAuthHeader { override fun getAuthHeader() = "Bearer $access" })
            // The timeouts di/Api sets (the builder's defaults are milliseconds).
            .setConnectTimeoutSeconds(10)
            .setReadTimeoutSeconds(15)
            .setWriteTimeoutSeconds(15)
            .build()
            .requestManager
    )

    @After
    fun stop() = server.stop()

    /** A wrong code is answered with the attempts left that checkCode reads; the issued code signs in. */
    @Test
    fun wrongCodeCountsDownThenTheIssuedCodeSignsIn() = runBlocking {
        val phone = "79991112233"
        // first() takes the first emission, and withTimeout makes a hung request fail after 10 s
        // rather than block.
        val sent = withTimeout(10_000) { api.userAuthRequest(UserAuthRequestData(phone_number = phone)).first() }
        assertEquals("CALL", sent.success!!.code_channel)
        // The issued code is read from the server's store, keyed by the phone number.
        val code = server.store.onboarding.codes.getValue(phone).value

        val wrong = withTimeout(10_000) {
            // The wrong code only has to differ from the issued one: issued "0000" gives "1111",
            // and any other code gives "0000".
            api.userAuthConfirmRequest(UserAuthConfirmRequestData(phone_number = phone, code = if (code == "0000") "1111" else "0000")).first()
        }
        assertEquals(400, wrong.responseCode)
        // The 400 body must parse as UserAuthConfirmResponseFail or the cast fails; attempts_left
        // arrives as the string "2" after this one wrong code.
        assertEquals("2", (wrong.error!!.customError.error as UserAuthConfirmResponseFail).attempts_left)

        val right = withTimeout(10_000) { api.userAuthConfirmRequest(UserAuthConfirmRequestData(phone_number = phone, code = code)).first() }
        val tokens = right.success!!
        // The server maps the returned access token to its user record, whose phone_number must
        // match the number that asked.
        assertEquals(phone, server.store.userByAccess(tokens.access)!!["phone_number"])
    }

    /** The active areas with their types are read as the interests screen asks, and the choice is saved. */
    @Test
    fun chosenInterestsAreSavedToTheProfile() = runBlocking {
        // Signs in as the store's first user by issuing tokens for its id; the id is read as a
        // Number and then converted, whatever its boxed type.
        access = server.store.issueTokens((server.store.users.first()["id"] as Number).toLong()).getValue("access")
        val areas = withTimeout(10_000) { api.areasOfInterestsRequest(AreasOfInterestsQuery(status = "ACTIVE", limit = 999)).first() }
            .success!!.results
        val types = withTimeout(10_000) { api.typesOfInterestsRequest(TypesOfInterestsQuery(status = "ACTIVE", limit = 999)).first() }
            .success!!.results
        // The store holds four active areas; only the first three are chosen.
        assertEquals(4, areas.size)
        val chosen = areas.take(3).map { it.id }

        val saved = withTimeout(10_000) {
            // A type is kept only if its area_of_interests is one of the chosen area ids, so the
            // fourth area's types are left out.
            api.editProfileRequest(ProfileEditRequestData(areas_of_interests = chosen, types_of_interests = types.filter { it.area_of_interests in chosen }.map { it.id })).first()
        }.success as AddProfilePhotoResponse
        // Ids come back as strings, hence the toString on the chosen ids.
        assertEquals(chosen.map { it.toString() }, saved.areas_of_interests.map { it.id })
        assertEquals(listOf("11", "12", "21", "22", "31"), saved.types_of_interests.map { it.id })
    }
}
