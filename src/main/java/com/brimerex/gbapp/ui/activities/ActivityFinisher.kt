/*
 * Adapts an Activity to IActivityFinisher: finish closes that activity, and results go to the app
 * navigator.
 */
package com.brimerex.gbapp.ui.activities

import android.app.Activity
import com.brimerex.gbapp.App
import com.brimerex.gbapp.navigation.INavigator

fun Activity.createFinisher(): IActivityFinisher {
    return object : IActivityFinisher {
        private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
        override fun finish() {
            this@createFinisher.finish()
        }

        override fun setResult(result: Any, requestCode: Int) {
            mNavigator.apply {
                // The navigator takes the request code first, the reverse of this method's
                // parameter order.
                setResult(requestCode, result)
            }
        }
    }
}
