/*
 * Forwards activity changes and the start signal to a shared Google in-app update manager taken
 * from the app component. updateActivity stores the activity in ActivityHolder and then passes it
 * on, and onStart starts the update flow and logs each emission.
 */
package com.brimerex.gbapp.longLife

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.brimerex.gbapp.App
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.shortSubscription

class InAppUpdateManager(private val mContext: Context) : ActivityHolder(), ILongLifeInstance {

    companion object {
        const val TAG = "InAppUpdateManager"
    }

    //Google in-app update manager.
    private val mGoogleInAppUpdateManager by lazy {
        App.appComponent.lifeLongInstance().googleInAppUpdateManager
    }

    override fun updateActivity(activity: FragmentActivity?) {
        super.updateActivity(activity)
        mGoogleInAppUpdateManager.updateActivity(activity)
    }

    override fun onStart() {
        mGoogleInAppUpdateManager.startUpdate().shortSubscription({
            Logger.debug("$TAG:: google in app update emmit = $it")
        })
    }
}
