/*
 * Pairs a platform name with the listener that stores that platform's tokens.
 */
package com.brimerex.gbapp.managers.token

interface ITokenManager {
    val platformName: String
    val currentManager: BaseTokenListener
}
