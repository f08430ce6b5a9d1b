/*
 * Describes changes to the browsing history list as a sealed set of events, each carrying the list
 * it refers to, so a when over the event type can be exhaustive.
 */
package com.brimerex.gbapp.ui.main.history

sealed class BrowsingHistoryCacheEvent(val list: ArrayList<HistoryCacheItem>) {
    class Dump(list: ArrayList<HistoryCacheItem>) : BrowsingHistoryCacheEvent(list)

    class Skipped(list: ArrayList<HistoryCacheItem>) : BrowsingHistoryCacheEvent(list)

    /**
     * added holds just the inserted items, alongside the whole list.
     */
    class Added(list: ArrayList<HistoryCacheItem>, val added: ArrayList<HistoryCacheItem>) : BrowsingHistoryCacheEvent(list)

    class ListCleaned(list: ArrayList<HistoryCacheItem>) : BrowsingHistoryCacheEvent(list)

    /**
     * The remaining items also serve as the event's base list.
     */
    class ItemDeleted(val remaining: ArrayList<HistoryCacheItem>) : BrowsingHistoryCacheEvent(remaining)

    /**
     * Groups raw range changes given by start or source positions and item counts; Unknown carries
     * no position data.
     */
    sealed class UnrecognisedChanges(list: ArrayList<HistoryCacheItem>) : BrowsingHistoryCacheEvent(list) {
        class Inserted(list: ArrayList<HistoryCacheItem>, val positionStart: Int, val itemCount: Int) : UnrecognisedChanges(list)

        class Moved(list: ArrayList<HistoryCacheItem>, val fromPosition: Int, val toPosition: Int, val itemCount: Int) : UnrecognisedChanges(list)

        class Changed(list: ArrayList<HistoryCacheItem>, val positionStart: Int, val itemCount: Int) : UnrecognisedChanges(list)

        class Removed(list: ArrayList<HistoryCacheItem>, val positionStart: Int, val itemCount: Int) : UnrecognisedChanges(list)

        class Unknown(list: ArrayList<HistoryCacheItem>) : UnrecognisedChanges(list)
    }
}
