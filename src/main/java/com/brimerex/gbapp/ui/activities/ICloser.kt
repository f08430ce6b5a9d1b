/*
 * Single-method contract for anything that can be told to close.
 */
package com.brimerex.gbapp.ui.activities

interface ICloser {
    fun close()
}
