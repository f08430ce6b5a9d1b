/*
 * Treats only the Start update state as loading; every other state counts as not loading.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.utils.dataHolder.UpdateState

fun UpdateState.isLoading(): Boolean {
    return this is UpdateState.Start
}
