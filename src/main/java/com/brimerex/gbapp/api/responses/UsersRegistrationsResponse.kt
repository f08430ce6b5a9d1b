/*
 * Holds one page of reservations with the total count and nullable links to the next and previous
 * pages.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.ui.IPreloadInfo

import java.util.ArrayList

data class UsersRegistrationsResponse(
    override val count: Int = 0,

    override val next: String? = null,

    override val previous: String? = null,

    val results: ArrayList<Reservation> = ArrayList()
) : IPreloadInfo
