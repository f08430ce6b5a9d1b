package com.brimerex.gbapp.api.responses

/**
 * Answer of v2/invites/: the text the invite result dialog shows.
 */
data class InviteFriendResponse(
    val title: String = "",
    val description: String = ""
)
