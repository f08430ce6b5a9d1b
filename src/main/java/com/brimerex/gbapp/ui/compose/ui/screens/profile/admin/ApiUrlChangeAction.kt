/*
 * Switches the app to the API URL taken from the second element of the selected pair. Queued
 * requests and all local tables are cleared, the URL is written to app settings, and a navigation
 * action to a video screen is posted, with 150 ms pauses between these steps. The loader flag
 * stays raised for the whole suspending background run.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.di.NavigatorAction
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.util.extensions.api
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.getVideoScreen
import com.brimerex.gbapp.util.extensions.navigationAction
import kotlinx.coroutines.delay

internal class ApiUrlChangeAction(
    private val isLoaderVisible: MutableState<Boolean>,
    private val selected: MutableState<Pair<String?, String?>?>
) : () -> kotlin.Unit {
    override fun invoke() {
        execBackground {
            isLoaderVisible.value = true
            // A null selection or a null second element ends the run early, and each such exit
            // lowers the loader flag first.
            val select = selected.value ?: let {
                isLoaderVisible.value = false
                return@execBackground
            }
            val apiUrl = select.second ?: let {
                isLoaderVisible.value = false
                return@execBackground
            }
            // Drop pending requests and cached data before switching the API URL
            api().clearQueue()
            db().clearAllTables()
            delay(150)
            // The settings DAO is nullable, so the URL write is skipped when it returns null.
            db().appSettingsDao()?.updateApiUrlOrAdd(
                apiUrl
            )
            delay(150)
            navigationAction().builder.postValue(
                NavigatorAction(
                    3,
                    listOf(
                        getVideoScreen(false)
                    )
                )
            )
            isLoaderVisible.value = false
        }
    }
}
