/*
 * Supplies the request builder's link directly from the Api's url.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.api.builder.ILinkManager

class ApiLinkManager(private val api: Api) : ILinkManager {
    override fun getLink(): String = api.url
}
