/*
 * Models one paged result: count and next/previous links serve IPreloadInfo, plus raw Gson
 * objects, all defaulting to empty.
 */
package com.brimerex.gbapp.api.responses

import com.google.gson.JsonObject
import com.brimerex.gbapp.ui.IPreloadInfo

data class RearActionsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: ArrayList<JsonObject> = arrayListOf()
) : IPreloadInfo
