/*
 * Singleton that exposes the AuthViewModel held by AuthViewModelSingleton; both are lazy, so every
 * reader gets the same object.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthViewModelInstance @Inject constructor(
    private val authViewModel: AuthViewModelSingleton
) {
    val instance: AuthViewModel by lazy {
        authViewModel.instance
    }
}
