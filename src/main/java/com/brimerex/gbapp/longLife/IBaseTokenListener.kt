/*
 * Exposes one BaseTokenListener through a single read-only property.
 */
package com.brimerex.gbapp.longLife

interface IBaseTokenListener {

    val baseTokenListener: BaseTokenListener
}
