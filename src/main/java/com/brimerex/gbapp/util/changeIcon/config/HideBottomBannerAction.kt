/*
 * Wraps hiding the activity's bottom banner as a no-argument function object that can be passed as
 * a callback.
 */
package com.brimerex.gbapp.util.changeIcon.config

import com.brimerex.gbapp.util.extensions.hideBottomBanner

private class HideBottomBannerAction(
    private val activity: ConfigActivity,
) : () -> Unit {
    override fun invoke() {
        activity.bottomBannerState.hideBottomBanner()
    }
}
