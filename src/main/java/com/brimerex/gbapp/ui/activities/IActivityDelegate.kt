/*
 * Exposes an activity's support fragment manager without tying callers to a concrete activity.
 */
package com.brimerex.gbapp.ui.activities

import androidx.fragment.app.FragmentManager

interface IActivityDelegate {
    fun getSupportFragmentManager(): FragmentManager
}
