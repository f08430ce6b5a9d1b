/*
 * Reaches the shared StateHolder through the Hilt entry point and sets its bottom-navigation
 * visibility flag through postValue.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.di.StateHolder
import dagger.hilt.android.EntryPointAccessors

fun state(): StateHolder {
    return EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java).state.instance
}

fun StateHolder.setBottomNavigationVisible(value: Boolean) {
    isBottomNavigationVisible.postValue(value)
}

/**
 * Shortcut that resolves the holder itself, for callers that have no StateHolder reference.
 */
fun setBottomNavigationVisible(value: Boolean) {
    state().setBottomNavigationVisible(value)
}
