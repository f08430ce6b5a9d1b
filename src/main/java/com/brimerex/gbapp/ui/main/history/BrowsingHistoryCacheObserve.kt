/*
 * Turns changes of the browsing history's observable list into an Rx stream of events. Through
 * defer, every subscription gets its own listener and emitter. On subscribe the listener is
 * registered and a Dump of the list is sent. In doFinally, when the stream ends or is disposed,
 * the listener is removed.
 */
package com.brimerex.gbapp.ui.main.history

import androidx.databinding.ObservableList
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Sends the current history as a Dump on subscribe, then one event for each change of the list:
 * entries put at the head are Added, a single removal is ItemDeleted, an emptied list is ListCleaned.
 */
fun BrowsingHistoryCache.observe(): Observable<BrowsingHistoryCacheEvent> = Observable.defer<BrowsingHistoryCacheEvent> {
    // Null until subscribe runs, so a callback arriving before that is dropped by the safe call.
    var emitter: ObservableEmitter<BrowsingHistoryCacheEvent>? = null
    val list = browsingHistoryCacheList

    val listener = object : ObservableList.OnListChangedCallback<BrowsingHistoryObservableArrayList<HistoryCacheItem>>() {
        override fun onChanged(sender: BrowsingHistoryObservableArrayList<HistoryCacheItem>) {
            emitter?.onNext(BrowsingHistoryCacheEvent.Skipped(sender))
        }

        override fun onItemRangeChanged(sender: BrowsingHistoryObservableArrayList<HistoryCacheItem>, positionStart: Int, itemCount: Int) {
            emitter?.onNext(BrowsingHistoryCacheEvent.UnrecognisedChanges.Changed(sender, positionStart, itemCount))
        }

        override fun onItemRangeInserted(sender: BrowsingHistoryObservableArrayList<HistoryCacheItem>, positionStart: Int, itemCount: Int) {
            // Only insertions at index 0 count as Added, and the added items are copied. Example:
            // two entries put at the head give Added with items 0 and 1.
            emitter?.onNext(
                if (positionStart == 0) BrowsingHistoryCacheEvent.Added(sender, ArrayList(sender.subList(0, itemCount)))
                else BrowsingHistoryCacheEvent.UnrecognisedChanges.Inserted(sender, positionStart, itemCount)
            )
        }

        override fun onItemRangeMoved(sender: BrowsingHistoryObservableArrayList<HistoryCacheItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            emitter?.onNext(BrowsingHistoryCacheEvent.UnrecognisedChanges.Moved(sender, fromPosition, toPosition, itemCount))
        }

        override fun onItemRangeRemoved(sender: BrowsingHistoryObservableArrayList<HistoryCacheItem>, positionStart: Int, itemCount: Int) {
            // The order of checks matters. An emptied list is reported as ListCleaned even when
            // only one item was removed, as when the last entry is deleted.
            emitter?.onNext(
                when {
                    sender.isEmpty() -> BrowsingHistoryCacheEvent.ListCleaned(sender)
                    itemCount == 1 -> BrowsingHistoryCacheEvent.ItemDeleted(sender)
                    else -> BrowsingHistoryCacheEvent.UnrecognisedChanges.Removed(sender, positionStart, itemCount)
                }
            )
        }
    }
    Observable.create<BrowsingHistoryCacheEvent> {
        emitter = it
        // The listener is registered before the Dump is sent, so changes from this point on reach
        // the emitter.
        list.addOnListChangedCallback(listener)
        it.onNext(BrowsingHistoryCacheEvent.Dump(list))
    }.doFinally { list.removeOnListChangedCallback(listener) }
}
