/*
 * Supplies the Authorization value that prepareRequest adds when auth is needed.
 */
package com.brimerex.gbapp.api.builder

interface IAuthHeader {

    fun getAuthHeader(): String

}
