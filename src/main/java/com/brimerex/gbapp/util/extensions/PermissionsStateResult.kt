/*
 * Holds string–flag pairs stamped with the time it was created in milliseconds, so two instances
 * with equal lists made at different moments compare unequal.
 */
package com.brimerex.gbapp.util.extensions

data class PermissionsStateResult(
    val time: Long = System.currentTimeMillis(),
    val list: List<Pair<String, Boolean>> = listOf()
)
