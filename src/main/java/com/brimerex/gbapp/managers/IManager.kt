/*
 * Lifecycle contract for managers: initialization, authorization, foreground and background
 * events.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB

interface IManager {
    fun initialize()
    fun authorized(authorizedUserId: AuthorizedUserIdDB)
    fun onForeground()
    fun onBackground()
}
