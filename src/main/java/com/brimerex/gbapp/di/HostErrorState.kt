/*
 * Singleton that lazily creates one shared HostErrorStateHolder on first access.
 */
package com.brimerex.gbapp.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HostErrorState @Inject constructor() {

    val instance by lazy {
        HostErrorStateHolder()
    }
}
