/*
 * Holds the remote_id of a subscription to be deleted.
 */
package com.brimerex.gbapp.ui.profile.tabs

data class DeleteSubscriptionData (
    val remote_id: String
)
