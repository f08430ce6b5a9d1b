/*
 * Carries the email address for an invite-friend request; it has no default.
 */
package com.brimerex.gbapp.ui.menu

data class InviteFriendRequestData(val email:String)
