package com.brimerex.gbapp.db.table.appSettings

import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ThemeScheme
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Missing JSON fields take these defaults, e.g. onboarding allowed and themeType 1; id is excluded
 * from JSON and reads back as 0.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AppSettingsDB(
    @Json(ignore = true)
    override var id: Long = 0L,

    var isOnboardingPossible: Boolean = true,

    @ThemeScheme.Type
    val themeType: Int = 1,

    val token: String = "",

    val apiUrl: String? = null,

    val isNeedPreselectAppIcon: Boolean? = false,

    val logLevel: Int? = null,

    val authorizedStartCount: Int = 0,

    val isAppStartReviewShowed: Boolean = false

) : Parcelable, BaseDb
