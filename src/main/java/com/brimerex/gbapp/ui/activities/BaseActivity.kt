/*
 * Base for app activities: sends the screen name on creation and brackets each resumed span with
 * AppMetrica manager calls.
 */
package com.brimerex.gbapp.ui.activities

import android.os.Bundle
import com.brimerex.gbapp.App
import com.brimerex.gbapp.utils.extensions.sendScreenName

abstract class BaseActivity : TrackedActivity(), IActivityDelegate {
    private val appMetricaManager by lazy { App.appComponent.lifeLongInstance().appMetricaManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getScreenName().sendScreenName()
    }

    override fun onResume() {
        super.onResume()
        appMetricaManager.onResume(this)
    }

    override fun onPause() {
        // Runs before super.onPause, mirroring onResume where it follows super, so manager calls
        // nest inside the framework's.
        appMetricaManager.onPause(this)
        super.onPause()
    }
}
