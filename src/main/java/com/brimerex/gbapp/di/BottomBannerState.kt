/*
 * Singleton giving lazy, shared access to one BottomBannerStateHolder.
 */
package com.brimerex.gbapp.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BottomBannerState @Inject constructor() {
    val instance: BottomBannerStateHolder by lazy {
        BottomBannerStateHolder()
    }
}
