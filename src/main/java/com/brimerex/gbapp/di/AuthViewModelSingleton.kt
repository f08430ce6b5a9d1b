/*
 * Singleton that lazily builds one AuthViewModel on the first read, passing the Api, DB and
 * Profile holders themselves rather than their instances.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthViewModelSingleton @Inject constructor(
    api: Api,
    db: DB,
    profile: Profile
) {
    val instance: AuthViewModel by lazy {
        AuthViewModel(
            mApi = api,
            mDb = db,
            profile = profile
        )
    }
}
