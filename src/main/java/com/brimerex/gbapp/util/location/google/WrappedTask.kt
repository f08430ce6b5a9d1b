package com.brimerex.gbapp.util.location.google

import com.google.android.gms.tasks.TaskCompletionSource

internal class WrappedTask<T> : TaskCompletionSource<T>() {

    /**
     * T & Any forbids a null result.
     */
    override fun setResult(result: T & Any) {
        super.setResult(result)
    }
}
