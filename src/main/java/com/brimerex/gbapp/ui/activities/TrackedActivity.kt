/*
 * Forwards each lifecycle callback to an ActivityLifeCycleReporter after the framework's own
 * handling, so subclasses get reporting just by extending it. The reporter is identified by the
 * class simple name, the instance hash and the subclass's screen name.
 */
package com.brimerex.gbapp.ui.activities

import android.os.Bundle
import com.brimerex.gbapp.lifecycle.activity.ActivityLifeCycleReporter
import com.brimerex.gbapp.navigation.NavigationContextActivity

abstract class TrackedActivity : NavigationContextActivity() {

    /**
     * Lazy because getScreenName is abstract: it is first read in onCreate, after the subclass is
     * fully constructed, so overrides can safely use their own fields.
     */
    private val mActivityLifecycleReporter by lazy {
        ActivityLifeCycleReporter(
            mClassName = this::class.java.simpleName,
            mInstanceHash = this.hashCode(),
            mActivitySyntheticName = getScreenName()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivityLifecycleReporter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mActivityLifecycleReporter.onResume()
    }

    override fun onStop() {
        super.onStop()
        mActivityLifecycleReporter.onStop()
    }

    override fun onStart() {
        super.onStart()
        mActivityLifecycleReporter.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mActivityLifecycleReporter.onSaveInstanceState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityLifecycleReporter.onCreate()
    }

    override fun onPause() {
        super.onPause()
        mActivityLifecycleReporter.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        mActivityLifecycleReporter.onRestart()
    }

    abstract fun getScreenName(): String
}
