/*
 * Looks up the Fields instance held by the sessionDB singleton through a Hilt entry point on the
 * application context, on every call.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.Fields
import com.brimerex.gbapp.di.SingletonsEntryPoint
import dagger.hilt.android.EntryPointAccessors

fun sessionDB(): Fields {
    return EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java).sessionDB.instance
}
