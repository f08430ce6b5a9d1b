package com.brimerex.gbapp.eventBus

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Event bus exposing one shared Observable whose emitter is captured into eventEmitter for
 * publishers.
 */
class EventBusManager {
    var eventEmitter: Emitter<Event>? = null
    /**
     * share() runs the create block on the first subscription, so eventEmitter is null until then
     * and is replaced when the stream is resubscribed.
     */
    val eventObservable: Observable<Event> = Observable.create { emitter: ObservableEmitter<Event>
        ->
        eventEmitter = emitter
    }.share()

}
