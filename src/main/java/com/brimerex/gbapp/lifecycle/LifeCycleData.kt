/*
 * Holds the identity fields shared by lifecycle records; makeStr formats them with a state label.
 */
package com.brimerex.gbapp.lifecycle

open class LifeCycleData(
    val className: String,
    val instanceHash: Int,
    val syntheticName: String,
) {

    protected fun makeStr(state: String): String {
        return "${className}_$state, instance hash_$instanceHash, syntheticName:$syntheticName"
    }
}
