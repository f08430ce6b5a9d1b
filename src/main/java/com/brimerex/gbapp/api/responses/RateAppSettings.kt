/*
 * Holds a required time and three flags defaulting to false; id defaults to 1.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.utils.db.IDb

data class RateAppSettings (
    var id: Long = 1L,
    var time: Long,
    var isBooked: Boolean = false,
    var isRated: Boolean = false,
    var isDisliked: Boolean = false,
) : IDb {
    /**
     * Satisfies IDb by overwriting id in place.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
