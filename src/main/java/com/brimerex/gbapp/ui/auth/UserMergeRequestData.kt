/*
 * Wraps the single anon_user_uuid string that a merge request carries.
 */
package com.brimerex.gbapp.ui.auth

data class UserMergeRequestData(
        val anon_user_uuid: String
)
