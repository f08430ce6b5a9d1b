/*
 * Hilt singleton that lazily builds one SendFeedbackViewModel from the Api and DB wrappers, shared
 * by every reader.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendFeedbackViewModelSingleton @Inject constructor(
    api: Api,
    db: DB
) {
    val instance by lazy {
        SendFeedbackViewModel(api, db)
    }
}
