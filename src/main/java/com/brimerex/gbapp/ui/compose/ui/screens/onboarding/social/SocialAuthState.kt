/*
 * Lists the states of the social sign-in flow that SocialScreen observes. Captcha and AuthSuccess
 * drive navigation, Start, InProgress and ProgressStart keep the spinner, and the rest clear it.
 * Every state is a class without its own equals, so no two instances compare equal, and emitting a
 * new Start after another Start still counts as a change.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import com.brimerex.gbapp.models.data.UserProfileResponse

sealed class SocialAuthState {
    class Start : SocialAuthState() {
        override fun toString(): String = "SocialAuthState.Start"
    }
    class InProgress : SocialAuthState() {
        override fun toString(): String = "SocialAuthState.InProgress"
    }
    class ProgressStart : SocialAuthState() {
        override fun toString(): String =  "SocialAuthState.ProgressStart"
    }
    /** profile: the one the anonymous sign-in fetched; null where none came with it (skipped auth). */
    class AuthSuccess(val profile: UserProfileResponse? = null) : SocialAuthState() {
        override fun toString(): String = "SocialAuthState.AuthSuccess"
    }
    class Captcha : SocialAuthState() {
        override fun toString(): String = "SocialAuthState.Captcha"
    }
    class Cancel : SocialAuthState() {
        override fun toString(): String = "SocialAuthState.Cancel"
    }
    class DeleteProfileFailed : SocialAuthState() {
        override fun toString(): String ="SocialAuthState.DeleteProfileFailed"
    }
}
