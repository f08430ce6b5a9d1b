/*
 * Default ILinkManager for Builder; it returns an empty base link.
 */
package com.brimerex.gbapp.api.builder

internal class EmptyLinkManager : ILinkManager {

    override fun getLink() = ""

}
