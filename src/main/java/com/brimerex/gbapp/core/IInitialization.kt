/*
 * Lifecycle hooks: logInfo must be implemented, while initialized defaults to nothing.
 */
package com.brimerex.gbapp.core

interface IInitialization {
    fun logInfo()

    fun initialized() {}
}
