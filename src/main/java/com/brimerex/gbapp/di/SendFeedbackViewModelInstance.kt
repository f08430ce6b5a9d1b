/*
 * Singleton wrapper around SendFeedbackViewModelSingleton's view model, read lazily so the view
 * model is first built on access to instance.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendFeedbackViewModelInstance @Inject constructor(
    private val authViewModel: SendFeedbackViewModelSingleton
) {
    val instance: SendFeedbackViewModel by lazy { authViewModel.instance }
}
