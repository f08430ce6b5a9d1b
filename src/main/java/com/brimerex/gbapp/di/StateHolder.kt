/*
 * Shared UI state. Bottom navigation visibility is observable LiveData that starts as true.
 */
package com.brimerex.gbapp.di

import androidx.lifecycle.MutableLiveData

data class StateHolder(
    var isBottomNavigationVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
)
