/*
 * Contract for being handed the current FragmentActivity, which may be null.
 */
package com.brimerex.gbapp.longLife

import androidx.fragment.app.FragmentActivity

interface IActivityUpdater {

    fun updateActivity(activity: FragmentActivity?)
}
