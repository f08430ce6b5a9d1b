/*
 * Default IAuthHeader for Builder; it returns an empty header string.
 */
package com.brimerex.gbapp.api.builder

internal class EmptyAuthManager : IAuthHeader {

    override fun getAuthHeader() = ""

}
