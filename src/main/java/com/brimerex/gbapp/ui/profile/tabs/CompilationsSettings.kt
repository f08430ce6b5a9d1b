/*
 * Filter for compilation requests: city defaults to the non-blank remote_id of the City stored
 * under the current or unregistered user id, and is_top defaults to true.
 */
package com.brimerex.gbapp.ui.profile.tabs

import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db

data class CompilationsSettings (
    val city: String? = db.boxFor(City::class.java).get(currentUserId ?: UNREGISTER_USER_ID)?.remote_id?.takeIf { it.isNotEmpty() && it.isNotBlank() },
    val is_top: Boolean? = true
)
