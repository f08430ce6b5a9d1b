/*
 * Singleton that lazily creates one shared navigation state holder and one navigator action holder
 * on first access.
 */
package com.brimerex.gbapp.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationState @Inject constructor() {

    val instance by lazy {
        NavigationStateHolder()
    }

    val navigatorAction by lazy {
        NavigatorActionHolder()
    }

}
