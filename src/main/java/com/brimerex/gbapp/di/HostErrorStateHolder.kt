/*
 * Wraps observable HostErrorData, starting with a value whose flag is false.
 */
package com.brimerex.gbapp.di

import androidx.lifecycle.MutableLiveData

data class HostErrorStateHolder(var value: MutableLiveData<HostErrorData> = MutableLiveData(HostErrorData()))
