/*
 * Keeps an in-memory, most-recent-first list of viewed actions and stores it in the database under
 * a user id. The list is filled lazily from the HistoryCache stored for the current user. The init
 * block saves the list whenever observe() emits, and it watches stored UserId records. On a user
 * switch the list is saved under the old id and then reloaded. add() moves an item to the front,
 * and the isAvailable checks tell whether any cached item is left once given ids are excluded.
 */
package com.brimerex.gbapp.ui.main.history

import com.brimerex.gbapp.api.responses.ActionDetailResponse
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.shortSubscription

import io.reactivex.Observable

import kotlin.properties.Delegates

class BrowsingHistoryCache {

    companion object {
        const val TAG = "BrowsingHistoryCache"
    }

    /**
     * On first access this loads the entry stored under the current user id, or under
     * UNREGISTER_USER_ID when no user is set; if nothing is stored, the list starts empty.
     */
    val browsingHistoryCacheList: BrowsingHistoryObservableArrayList<HistoryCacheItem> by lazy {
        val list = BrowsingHistoryObservableArrayList<HistoryCacheItem>()
        var userId = UNREGISTER_USER_ID
        currentUserId?.let {
            userId = it
        }

        db.boxFor(HistoryCache::class.java).get(userId)?.list?.let {
            Logger.debug("$TAG prefill cache with ${it.size} elements")
            list.addAll(it)
        }

        list
    }

    // On user change the previous user's history is saved and the stored one is loaded
    private var mUid: Long by Delegates.observable(db.boxFor(UserId::class.java).all.lastOrNull()?.userId
            ?: UNREGISTER_USER_ID) { _, oldValue, newValue ->
        newValue
        // Delegates.observable runs this on every assignment, even an unchanged value; the list
        // still holds the old user's items here, so it is saved under oldValue before being
        // replaced.
        saveCurrentList(oldValue)

        // The replacement is looked up by currentUserId, not newValue, falling back to
        // UNREGISTER_USER_ID and then to an empty list.
        val list = db.boxFor(HistoryCache::class.java).get(currentUserId
                ?: UNREGISTER_USER_ID)?.list ?: arrayListOf()

        Logger.debug("$TAG clear cache")
        browsingHistoryCacheList.clear()
        Logger.debug("$TAG fill cache with ${list.size} elements")
        browsingHistoryCacheList.addAll(list)
    }

    /**
     * Stores a copy of the list under uid, which defaults to mUid, and returns the id that put
     * reports; with a null uid nothing is written and null is returned.
     */
    fun saveCurrentList(uid: Long? = mUid): Long? {
        var id: Long? = null
        uid?.let {
            id = db.boxFor(HistoryCache::class.java).put(HistoryCache(it, HistoryCacheList().apply {
                addAll(browsingHistoryCacheList)
            }).apply {
                (this as? IDb)?.setNewId(currentUserId ?: UNREGISTER_USER_ID)
            }).also {
                Logger.debug("$TAG cache saved successful with id:$it")
            }
        }

        return id
    }

    /**
     * True when at least one cached item's id is missing from filterList; for example, ids [5, 7]
     * with filter [5] give true, and with filter [5, 7] give false. An empty cache always gives
     * false.
     */
    fun isAvailable(filterList: List<Int> = listOf()): Boolean {
        if (browsingHistoryCacheList.isEmpty()) return false

        for (item in browsingHistoryCacheList) {
            if (!filterList.contains(item.id)) return true
        }

        return false
    }

    fun isAvailableWithActionDetailResponseFilter(filterList: List<ActionDetailResponse> = listOf()): Boolean = isAvailable(filterList.map { it.id })

    private fun getHistoryCacheItem(item: ActionDetailResponse) = HistoryCacheItem(
            id = item.id, images = item.images, discount = item.discount, type = item.type,
            smartbilet_url = item.smartbilet_url, title = item.title, service_fee = item.service_fee,
            dates_txt = item.dates_txt, instead_price = item.instead_price, filter_price = item.filter_price,
            slug = item.slug, place_title = item.place_title)

    /**
     * Removing an equal item first keeps each entry once and moves a re-viewed action to position
     * 0.
     */
    fun add(item: ActionDetailResponse) {
        val c = getHistoryCacheItem(item)
        browsingHistoryCacheList.remove(c)
        browsingHistoryCacheList.add(0, c)
    }

    /**
     * Both subscriptions start when an instance is built; mUid already holds its initial value
     * here, since it is declared above this block.
     */
    init {
        observe().shortSubscription({
            saveCurrentList()
        })

        // Follows the most recently stored user id
        Observable.create<UserId> { emitter ->
            val subscription = db.subscribe(UserId::class.java)
                    .transform { db.boxFor(UserId::class.java).all.lastOrNull() }
                    .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }

            // Disposing the stream cancels the database subscription.
            emitter.setCancellable { subscription.cancel() }
        }
                .map { it.userId }
                .shortSubscription({ mUid = it!! })
    }
}
