/*
 * Describes a user with a default for every field, so it can be built from any subset of values.
 * It implements IDb through setNewId.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.utils.db.IDb

data class UserResponse(
    var tabId: Long = 1,
    val id: Int = 0,
    val email: String? = null,
    val phone_number: String? = null,
    val bonus_balance: Int = 0,
    val city : String? = null,
    val date_of_birth : String? = null,
    val first_name: String = "",
    val last_name: String = "",
    val remote_id: String = "",
    val referrer: String? = null,
    val organizer: Organizer = Organizer(),
    val roles: Roles = Roles(),
    val avatar: String? = null,
): IDb {
    /**
     * Overwrites only tabId, which starts at 1; the separate id field is unchanged.
     */
    override fun setNewId(newId: Long) {
        tabId = newId
    }
}
