/*
 * Base lifecycle reporter; lifelongInstance is fetched from App.appComponent lazily, on first
 * access.
 */
package com.brimerex.gbapp.lifecycle

import com.brimerex.gbapp.App
import com.brimerex.gbapp.longLife.LifeLongInstance

abstract class LifeCycleReporter<T : LifeCycleData> {

    abstract fun emitLifeCycle(data: T)

    val lifelongInstance: LifeLongInstance by lazy {
        App.appComponent.lifeLongInstance()
    }
}
