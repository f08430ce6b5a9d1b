/*
 * Task completion source that the location code completes itself.
 */
package com.brimerex.gbapp.util.location.google

import com.google.android.gms.tasks.TaskCompletionSource

internal class WrappedTask<T> : TaskCompletionSource<T>() {

    /**
     * Overridden only to open the call, with the same behaviour as the parent.
     */
    override fun setResult(result: T?) {
        super.setResult(result)
    }
}
