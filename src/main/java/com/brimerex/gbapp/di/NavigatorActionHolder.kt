/*
 * Wraps a LiveData of NavigatorAction, seeded with a default action.
 */
package com.brimerex.gbapp.di

import androidx.lifecycle.MutableLiveData

data class NavigatorActionHolder(
    var builder: MutableLiveData<NavigatorAction> = MutableLiveData(NavigatorAction())
)
