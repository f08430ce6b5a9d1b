/*
 * Single-method contract for flushing pending events; EventsManager implements it.
 */
package com.brimerex.gbapp.core

interface IDispatcher {
    fun dispatch()
}
