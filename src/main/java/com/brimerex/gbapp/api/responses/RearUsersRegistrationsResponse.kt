/*
 * Paged shape: count and nullable links implement IPreloadInfo, while results keep each entry as
 * an unmapped Gson JsonObject.
 */
package com.brimerex.gbapp.api.responses

import com.google.gson.JsonObject
import com.brimerex.gbapp.ui.IPreloadInfo

data class RearUsersRegistrationsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: ArrayList<JsonObject> = arrayListOf()
) : IPreloadInfo
