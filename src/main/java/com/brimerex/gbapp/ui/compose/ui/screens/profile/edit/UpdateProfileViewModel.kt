/*
 * Turns an edited profile into an edit request, sends it through the API and, on success, saves
 * the returned profile to the local database. The outcome is published in profileUpdateState for
 * the screen to observe. getUpdatedField picks which field code a Success result carries.
 * dropProfileUpdateResult resets the state to null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.util.extensions.toProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

open class UpdateProfileViewModel @Inject constructor(
    private val mDb: DB,
    private val mApi: Api,
) : ScreenModel {
    /**
     * Null means no pending result; otherwise holds the Error or Success from the latest update.
     */
    val profileUpdateState = MutableStateFlow<UpdateProfileResult?>(null)

    open fun updateProfile(profile: UserProfileResponse) {
        screenModelScope.execBackground {
            profile.asFlow()
                .map { userProfile ->
                    val balance = userProfile.bonus_balance?.toLong()
                    // panel_config is always sent as an empty list, whatever the profile holds.
                    val contacts = listOf<String>()
                    // Ids that fail to parse as Int are dropped, so ["3","x"] becomes [3]; a null
                    // list stays null.
                    val interests = userProfile.areas_of_interests?.map { it.id.toIntOrNull() }?.filterNotNull()
                    val types = userProfile.types_of_interests?.map { it.id.toIntOrNull() }?.filterNotNull()

                    ProfileEditRequestData(
                        bonus_balance = balance,
                        date_of_birth = userProfile.date_of_birth,
                        first_name = userProfile.first_name,
                        last_name = userProfile.last_name,
                        referrer = userProfile.referrer,
                        panel_config = contacts,
                        gender = userProfile.gender,
                        areas_of_interests = interests,
                        types_of_interests = types
                    )
                }.flatMapMerge {
                    mApi.instance.editProfileRequest(it)
                }.onEach { result ->
                    if (result.error != null) {
                        // Only the response code is kept; if the same result also carries success,
                        // the Success emitted below replaces this state.
                        profileUpdateState.tryEmit(UpdateProfileResult.Error(result.responseCode))
                    }
                    result.success?.let { nnProfile ->
                        mDb.instance.userProfileDao()?.saveUserConfig(nnProfile.toProfile())
                        // The field code comes from the profile passed in, not from the server's
                        // response.
                        val fieldType = profile.getUpdatedField()
                        profileUpdateState.tryEmit(UpdateProfileResult.Success(fieldType))
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so resetting to null lets a later
     * identical result reach collectors again.
     */
    fun dropProfileUpdateResult() {
        profileUpdateState.tryEmit(null)
    }
}

/**
 * The first non-blank field in this order wins, so a profile with both email and first_name yields
 * EMAIL.
 */
fun UserProfileResponse.getUpdatedField(): Int? {
    return when {
        !phone_number.isNullOrBlank() -> UpdatedField.PHONE
        !email.isNullOrBlank() -> UpdatedField.EMAIL
        !first_name.isNullOrBlank() -> UpdatedField.NAME
        !last_name.isNullOrBlank() -> UpdatedField.SURNAME
        !gender.isNullOrBlank() -> UpdatedField.GENDER
        !date_of_birth.isNullOrBlank() -> UpdatedField.BIRTH_DAY
        else -> null
    }
}
