/*
 * Sets the host error flag held by a holder from the singletons entry point, posting HostErrorData
 * through its value. The Boolean overloads wrap the flag, and show and hide post true or false.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.HostErrorData
import com.brimerex.gbapp.di.HostErrorState
import com.brimerex.gbapp.di.HostErrorStateHolder
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Looks up the holder through Hilt on every call instead of caching it.
 */
fun hostErrorState() : HostErrorStateHolder =
    EntryPointAccessors.fromApplication(
        context = App.context,
        entryPoint = SingletonsEntryPoint::class.java
    ).hostErrorState.instance

fun setHostErrorState(value: HostErrorData) {
    hostErrorState().value.postValue(value)
}

fun setHostErrorState(isNeedShow: Boolean) {
    hostErrorState().value.postValue(HostErrorData(isNeedShow))
}

/**
 * These receiver overloads post straight to the given holder's instance and skip the lookup.
 */
fun HostErrorState.setHostErrorState(value: HostErrorData) {
    instance.value.postValue(value)
}

fun HostErrorState.setHostErrorState(isNeedShow: Boolean) {
    instance.value.postValue(HostErrorData(isNeedShow))
}

fun showHostError() = setHostErrorState(HostErrorData(true))

fun hideHostError() = setHostErrorState(HostErrorData(false))

fun HostErrorState.hideHostError() = setHostErrorState(HostErrorData(false))
