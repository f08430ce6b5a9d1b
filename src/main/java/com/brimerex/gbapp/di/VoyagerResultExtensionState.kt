/*
 * Singleton holder that creates one VoyagerResultExtension on first read of instance and returns
 * it afterwards.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoyagerResultExtensionState @Inject constructor(
) {

    val instance by lazy {
        VoyagerResultExtension()
    }
}
