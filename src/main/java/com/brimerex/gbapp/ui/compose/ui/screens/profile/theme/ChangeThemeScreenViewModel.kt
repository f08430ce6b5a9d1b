/*
 * Screen model that exposes the shared theme flow for the picker and saves a chosen theme through
 * the settings DAO, in a job tied to the screen's scope.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.theme

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.di.Colors
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.execBackground
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ChangeThemeScreenViewModel @Inject constructor(
    private val mDB: DB,
    mColorManager: Colors
) : ScreenModel {

    val theme: MutableStateFlow<Int> = mColorManager.instance.themeType

    fun setThemeType(@ThemeScheme.Type selectedTheme: Int): Job = screenModelScope.execBackground {
        // If appSettingsDao() returns null, the update is skipped and nothing is saved.
        mDB.instance.appSettingsDao()?.updateThemeTypeOrAdd(selectedTheme)
    }

}
