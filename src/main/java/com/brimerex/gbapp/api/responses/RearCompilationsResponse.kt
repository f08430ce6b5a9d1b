/*
 * Same paged shape: count and nullable next/previous links serve IPreloadInfo, and results stay as
 * raw JsonObject items.
 */
package com.brimerex.gbapp.api.responses

import com.google.gson.JsonObject
import com.brimerex.gbapp.ui.IPreloadInfo

data class RearCompilationsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: ArrayList<JsonObject> = arrayListOf()
) : IPreloadInfo
