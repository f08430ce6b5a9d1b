/*
 * Sets callUpdate to true when invoked. The download informer uses it as its on-downloaded action.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState

class OnDownloadedCallback(private val callUpdate: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        callUpdate.value = true
    }
}
