package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimerex.gbapp.di.HostErrorData

private fun updateApiErrorVisibility(
    hostErrorDataState: State<HostErrorData>,
    isApiErrorVisibleState: MutableState<Boolean>,
) {
    // Visibility is overwritten on every call to match isNeedShow, never accumulated.
    val shouldShowError = hostErrorDataState.value.isNeedShow
    isApiErrorVisibleState.value = shouldShowError
}
