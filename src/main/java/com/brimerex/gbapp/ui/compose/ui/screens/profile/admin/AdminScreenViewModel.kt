package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun UserProfileResponse?.isAdminAvailable(): MutableStateFlow<Boolean> {
    val isUserAdmin = this?.roles?.map { it.id }?.contains(47) ?: false
    val isReleaseBuild = true
    return MutableStateFlow(false).apply {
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
