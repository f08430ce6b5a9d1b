/*
 * Provides empty lifecycle and state hooks for view models to override, and overrides of onResume,
 * onBind and onRecycle must call super.
 */
package com.brimerex.gbapp.viewModel

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    @CallSuper
    open fun onResume() {

    }

    @CallSuper
    open fun onBind() {

    }

    @CallSuper
    open fun onRecycle() {

    }

    open fun onSaveInstanceState(outState: Bundle) {

    }

    open fun onRestoreInstanceState(outState: Bundle?) {

    }

}
