/*
 * Two singleton states; being sealed, a when over them needs no else branch.
 */
package com.brimerex.gbapp.util.extensions

sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}
