/*
 * Exposes the current location as an RxJava Observable of Position values.
 */
package com.brimerex.gbapp.ui.actions

import io.reactivex.Observable

interface ICurrentLocation {
    fun subscribeOnCurrentLocation() : Observable<Position>
}
