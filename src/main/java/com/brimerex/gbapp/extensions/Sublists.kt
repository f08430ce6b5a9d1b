/*
 * Holds a list of sublists together with a separate leftover list named postfix.
 */
package com.brimerex.gbapp.extensions

data class Sublists<T>(
    val lists: java.util.ArrayList<java.util.ArrayList<T>>,
    val postfix: java.util.ArrayList<T>
)
