/*
 * Closed set of auth token refresh states: started, succeeded with refresh and access tokens,
 * failed with a message, or not possible; each case overrides toString with a fixed prefixed form.
 */
package com.brimerex.gbapp.managers

sealed class UpdateAuthToken {
    data object Start: UpdateAuthToken() {
        override fun toString(): String = "UpdateAuthToken.Start"
    }
    data class Success(val refresh: String, val access: String): UpdateAuthToken() {
        override fun toString(): String = "UpdateAuthToken.Success(refresh: $refresh, access: $access)"
    }
    data class Error(val error: String): UpdateAuthToken() {
        override fun toString(): String = "UpdateAuthToken.Error(error: $error)"
    }
    data object NotPossible: UpdateAuthToken() {
        override fun toString(): String = "UpdateAuthToken.NotPossible"
    }
}
