/*
 * Holds one page of Action results, with the count, next and previous values required by
 * IPreloadInfo.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.ui.IPreloadInfo

data class ActionsResponse(
    override val count: Int = 0,
    override val next: String ?= null,
    override val previous: String ?=null,
    val results: List<Action> = listOf()
) : IPreloadInfo
