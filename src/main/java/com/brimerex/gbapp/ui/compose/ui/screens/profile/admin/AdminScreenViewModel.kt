/*
 * Backs an admin screen: an extension on the user profile decides whether the admin entry is
 * available, and a Voyager screen model exposes state flows and actions for it. Each state flow
 * starts with a default and is then kept in sync by a background job that subscribes to a database
 * DAO and re-emits each non-null value, so the UI sees the default until the first row arrives.
 * The actions run through execBackground, raise an in-progress flag around their work and report
 * through bottom banners. loadEvent instead returns a Flow for the caller to collect.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import cafe.adriel.voyager.core.model.ScreenModel
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.showBottomBanner
import java.security.Security
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Returns a flow whose first value comes from the role check alone. Once app settings load, each
 * settings change recomputes it, and a true role check keeps it true whatever the settings say. If
 * appSettingsDao() returns null, only the role check is ever emitted.
 */
fun UserProfileResponse?.isAdminAvailable(): MutableStateFlow<Boolean> {
    // A null profile or null roles list yields false instead of throwing.
    val isUserAdmin = this?.roles?.map { it.id }?.contains(47) ?: false
    val isReleaseBuild = true
    return MutableStateFlow(false).apply {
        // tryEmit on a MutableStateFlow does not suspend, so the role result is visible at once,
        // before the background subscription delivers anything.
        tryEmit(isUserAdmin)
        execBackground {
            // Admin is also available outside release builds, on test backends or with logging enabled
            db().appSettingsDao()?.subscribe()?.filterNotNull()?.onEach { settings ->
                tryEmit(
                    isUserAdmin
                            || !isReleaseBuild
                            || listOf("https://api.dev.example", "https://api.stage.example").contains(settings.apiUrl)
                            || !listOf(null, Int.MAX_VALUE).contains(settings.logLevel)
                )
            }?.launchIn(this)
        }
    }
}

class AdminScreenViewModel @Inject constructor(
    private val mDb: DB,
    private val mApi: Api,
    val profile: Profile,
) : ScreenModel {

    /**
     * Mirrors every stored token row. The list stays empty if tokenCreateResponseDao() returns
     * null.
     */
    val tokens = MutableStateFlow<List<TokenCreateResponseDB>>(emptyList()).apply {
        execBackground {
            mDb.instance.tokenCreateResponseDao()
                ?.subscribeAll()
                ?.onEach { tryEmit(it) }
                ?.launchIn(this)
        }
    }

    val isDropInterestsInProgress = MutableStateFlow(false)

    val isDropViewedDbInProgress = MutableStateFlow(false)

    /**
     * Stays Undefined until the settings table yields a non-null API URL, which lets the UI tell
     * "not loaded yet" apart from a real value.
     */
    val savedApiUrl = MutableStateFlow<ReadApiUrlState>(ReadApiUrlState.Undefined()).apply {
        execBackground {
            mDb.instance.appSettingsDao()
                ?.subscribeApiUrl()
                ?.filterNotNull()
                ?.onEach { tryEmit(ReadApiUrlState.Obtained(it)) }
                ?.launchIn(this)
        }
    }

    val isAppIconPreselected = MutableStateFlow(false).apply {
        execBackground {
            mDb.instance.appSettingsDao()
                ?.subscribePreselectedAppIconState()
                ?.filterNotNull()
                ?.onEach { tryEmit(it) }
                ?.launchIn(this)
        }
    }

    /**
     * Int.MAX_VALUE is the value used until the stored log level is read; isAdminAvailable treats
     * this same value like null.
     */
    val logLevel = MutableStateFlow(Int.MAX_VALUE).apply {
        execBackground {
            mDb.instance.appSettingsDao()
                ?.subscribeLogLevelState()
                ?.filterNotNull()
                ?.onEach { tryEmit(it) }
                ?.launchIn(this)
        }
    }

    /**
     * Computed once when the model is built and never refreshed.
     */
    val providersInfo = MutableStateFlow(printAllSecurityProviders())

    /**
     * Joins one block of name, version and info per provider with a dashed separator. An empty
     * provider array gives "No providers found."
     */
    private fun printAllSecurityProviders(): String {
        return Security.getProviders()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "\n--------------------\n") { provider ->
                "Provider Name: ${provider.name}\nProvider Version: ${provider.version}\nProvider Info: ${provider.info}"
            }
            ?: "No providers found."
    }

    /**
     * Clears interests by sending an edit request with null fields and two empty lists. Each edit
     * response then triggers a fresh profile fetch.
     */
    fun dropInterests() {
        execBackground {
            isDropInterestsInProgress.tryEmit(true)
            mApi.instance.editProfileRequest(
                ProfileEditRequestData(null, null, null, null, null, null, null, emptyList(), emptyList())
            )
                .flatMapMerge { edit -> mApi.instance.userProfileRequest().map { it to edit.error } }
                .onEach { (result, editError) ->
                    if (result.error != null || editError != null) {
                        // An error from either the edit or the profile fetch shows the generic
                        // error banner, and nothing is saved.
                        showBottomBanner(Icon._20x20.Info, description = App.context.getString(R.string.general_error))
                    } else {
                        result.success?.let { success ->
                            mDb.instance.userProfileDao()?.saveUserConfig(success)
                        }
                    }
                    // Runs in both branches, so the flag drops once a result has been handled.
                    isDropInterestsInProgress.tryEmit(false)
                }
                .launchIn(this)
        }
    }

    /**
     * Wipes the viewed table, then shows the success banner. The flag stays true for the whole
     * wipe.
     */
    fun dropViewedDB() {
        execBackground {
            isDropViewedDbInProgress.tryEmit(true)
            mDb.instance.viewedDao()?.nuke()
            showBottomBanner(Icon._20x20.Info, description = "Успешно выполнено")
            isDropViewedDbInProgress.tryEmit(false)
        }
    }

    // A numeric input is loaded as an event id, anything else is searched and the first hit is loaded.
    fun loadEvent(input: String): Flow<LoadEventState> = input.asFlow().flatMapMerge { query ->
        query.toIntOrNull()?.let { id ->
            mApi.instance.eventsIdRequest(id).map { response ->
                val success = response.success
                // A response without success data becomes Error rather than an empty Success.
                if (success != null) LoadEventState.Success(success) else LoadEventState.Error()
            }
        } ?: run {
            // For example, "42" goes straight to eventsIdRequest(42), while "jazz" is sent as the
            // third EventQuery argument, and the first hit's id is then loaded.
            mApi.instance.eventsRequest(EventQuery(null, null, query))
                .flatMapMerge { result ->
                    result.success?.results?.firstOrNull()?.let { event ->
                        mApi.instance.eventsIdRequest(event.id).map { response ->
                            val success = response.success
                            if (success != null) LoadEventState.Success(success) else LoadEventState.Error()
                        }
                    } ?: LoadEventState.Error().asFlow()
                }
        }
    }
}
