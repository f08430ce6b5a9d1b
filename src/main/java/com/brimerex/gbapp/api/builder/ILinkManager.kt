/*
 * Supplies the base URL that prepareRequest passes to getFullUrl.
 */
package com.brimerex.gbapp.api.builder

interface ILinkManager {

    fun getLink(): String

}
