/*
 * Sends values through the shared event bus tagged with their class simple name, and subscribe
 * filters the stream by that tag.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.eventBus.EventBusManager
import io.reactivex.Observable

val eventBus: EventBusManager by lazy { App.appComponent.eventbus() }

/**
 * Nothing is sent while the emitter is null.
 */
inline fun <reified T : Any> T.dispatch() =
    eventBus.eventEmitter?.onNext(Event(this, T::class.java.simpleName))

inline fun <reified T : Any> subscribe(): Observable<T> = eventBus.eventObservable
    .filter { it.clazz == T::class.java.simpleName }
    .map { it.value as T }
    .filter { it!= null }
