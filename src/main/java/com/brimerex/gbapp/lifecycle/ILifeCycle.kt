/*
 * Lifecycle callbacks with empty default bodies, so implementers override only the ones they need.
 */
package com.brimerex.gbapp.lifecycle

import android.content.Intent
import android.os.Bundle

interface ILifeCycle {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    fun onResume() {}
    fun onPause() {}
    fun onSavedInstanceState(outState: Bundle) {}
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {}
}
