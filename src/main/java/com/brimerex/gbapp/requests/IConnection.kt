/*
 * Connectivity callbacks; BaseApi implements both by forwarding them to its queue.
 */
package com.brimerex.gbapp.requests

interface IConnection {
    fun connected()
    fun disconnected()
}
