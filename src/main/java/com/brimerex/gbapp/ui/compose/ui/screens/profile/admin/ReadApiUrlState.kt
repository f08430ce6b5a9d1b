/*
 * Result of reading the API URL: Obtained with the URL string, or Undefined.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

sealed class ReadApiUrlState {
    data class Obtained(val url: String) : ReadApiUrlState()

    class Undefined : ReadApiUrlState()
}
