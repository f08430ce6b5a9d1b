/*
 * Keeps local tables of favorite events, places and persons in step with the server and exposes
 * them as database-backed flows. Each list getter can start a paged fetch when its flow first
 * emits. The fetch's success callbacks clear the table and insert the fetched pages. Authorization
 * wipes all three tables and refetches them. Per-id count flows are merged into a single favorite
 * flag.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.favorites.toEmbeddedDB
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.util.extensions.getAllWithPaging
import com.brimerex.gbapp.utils.logger.Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

/**
 * Every DAO accessor on mDB may return null and is always reached through a safe call. With no
 * DAO, getters return null, writes do nothing and count subscriptions fall back to zero.
 */
class FavoritesManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : IManager {

    /**
     * The lifecycle hooks are empty. Work starts only from authorized or from the get and update
     * methods.
     */
    override fun initialize() {
    }

    override fun onForeground() {
    }

    override fun onBackground() {
    }

    /**
     * Clearing all three tables before refetching means rows stored before this authorization are
     * not left in the tables.
     */
    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        execBackground {
            mDB.favoriteEventsDao()?.nuke()
            mDB.favoritePlacesDao()?.nuke()
            mDB.favoritePersonsDao()?.nuke()

            // Each update only starts its paged request and is not awaited. The three fetches
            // proceed independently after the clears above.
            updateFavoriteEvents()
            updateFavoritePlaces()
            updateFavoritePersons()
        }
    }

    /////////////////
    // FAVORITE EVENTS
    /////////////////
    fun getFavoriteEvents(isNeedUpdate: Boolean = false): Flow<List<CardData>>? {
        // This check runs only on the first list each collection receives. An empty first list
        // starts a fetch; with isNeedUpdate true, the first emission always does.
        return mDB.favoriteEventsDao()?.getFavoriteEvents()?.withIndex()?.onEach {
            if (it.index == 0 && (it.value.isEmpty() || isNeedUpdate)) {
                updateFavoriteEvents()
            }
        }?.map { it.value }
    }

    /**
     * This public entry point is also the one that authorized and the first emission of
     * getFavoriteEvents call. It simply starts a full paged refetch.
     */
    fun updateFavoriteEvents() {
        sendFavoriteEventsRequest()
    }

    private fun sendFavoriteEventsRequest() {
        // A null offset from the pager means the first page and is sent as 0. The clear runs in the
        // pager's task, before the pages' own background writes.
        getAllWithPaging(
            request = { offset: Int?, limit: Int? ->
                mApi.getFavoritesEventsRequest(limit = limit, offset = offset ?: 0)
            },
            onSuccessFetchingAll = {
                mDB.favoriteEventsDao()?.nuke()
            }, onSuccessFetchingPages = {
                execBackground {
                    // Each page's CardData items are mapped one by one to their embedded DB form.
                    // Each page is inserted in its own background task.
                    mDB.favoriteEventsDao()?.insertAllFavoriteEventsWithEmbedded(
                        data = it.map { it.toEmbeddedDB() }
                    )
                }
            }
        )
    }

    /////////////////
    // FAVORITE PLACES
    /////////////////
    fun getFavoritePlaces(isNeedUpdate: Boolean = false): Flow<List<CardData>>? {
        // This applies the same first-emission rule as getFavoriteEvents. Only index 0 can trigger
        // a refetch, so later database changes never start another request.
        return mDB.favoritePlacesDao()?.getFavoritePlaces()?.withIndex()?.onEach {
            if (it.index == 0 && (it.value.isEmpty() || isNeedUpdate)) {
                updateFavoritePlaces()
            }
        }?.map { it.value }
    }

    fun updateFavoritePlaces() {
        sendFavoritePlacesRequest()
    }

    private fun sendFavoritePlacesRequest() {
        // This has the same shape as the events request. Offset null becomes 0, the table is
        // cleared on full success and each page is inserted in the background.
        getAllWithPaging(
            request = { offset: Int?, limit: Int? ->
                mApi.getFavoritesPlacesRequest(limit = limit, offset = offset ?: 0)
            },
            onSuccessFetchingAll = {
                mDB.favoritePlacesDao()?.nuke()
            }, onSuccessFetchingPages = {
                execBackground {
                    mDB.favoritePlacesDao()?.insertAllFavoritePlacesWithEmbedded(
                        data = it.map { it.toEmbeddedDB() }
                    )
                }
            }
        )
    }

    /////////////////////
    // FAVORITE PERSONS
    ////////////////////
    fun getFavoritePersons(isNeedUpdate: Boolean = false): Flow<List<CardData>>? {
        // A collector that passes isNeedUpdate true forces one refetch even when cached persons
        // already exist.
        return mDB.favoritePersonsDao()?.getFavoritePersons()?.withIndex()?.onEach {
            if (it.index == 0 && (it.value.isEmpty() || isNeedUpdate)) {
                updateFavoritePersons()
            }
        }?.map { it.value }
    }

    fun updateFavoritePersons() {
        sendFavoritePersonsRequest()
    }

    private fun sendFavoritePersonsRequest() {
        getAllWithPaging(
            request = { offset: Int?, limit: Int? ->
                mApi.getFavoritesPersonsRequest(limit = limit, offset = offset ?: 0)
            },
            onSuccessFetchingAll = {
                mDB.favoritePersonsDao()?.nuke()
            }, onSuccessFetchingPages = {
                execBackground {
                    mDB.favoritePersonsDao()?.insertAllFavoritePersonsWithEmbedded(
                        data = it.map { it.toEmbeddedDB() }
                    )
                }
            }
        )
    }

    /**
     * The 0 fallback lets isFavorite still emit when the DAO is missing. A zero count passes
     * filterNotNull and reads as not favorite.
     */
    fun subscribeFavoritePersonsCountById(id: String): Flow<Int?> {
        return mDB.favoritePersonsDao()?.subscribeFavoritePersonsCountById(id) ?: 0.asFlow()
    }

    fun subscribeFavoritePlacesCountById(id: String): Flow<Int?> {
        return mDB.favoritePlacesDao()?.subscribeFavoritePlacesCountById(id) ?: 0.asFlow()
    }

    fun subscribeFavoriteEventsCountById(id: String): Flow<Int?> {
        return mDB.favoriteEventsDao()?.subscribeFavoriteEventsCountById(id) ?: 0.asFlow()
    }

    /**
     * Emits once all three count flows have emitted, then whenever any of them emits, because
     * combine pairs each new value with the others' latest. The id is a favorite if any of the three tables counts it above zero. Null counts are
     * dropped, so a null never counts as "not favorite".
     */
    fun isFavorite(id: String): Flow<Boolean> {
        // Take counts of places 0, events 2 and persons 0. The first combine gives false or true,
        // which is true. The second gives true or false, which is true. With all three at 0 the
        // result is false.
        return subscribeFavoritePlacesCountById(id)
            .filterNotNull()
            .combine(subscribeFavoriteEventsCountById(id).filterNotNull()) { placesCount, eventsCount ->
                (placesCount > 0) || (eventsCount > 0)
            }
            .combine(subscribeFavoritePersonsCountById(id).filterNotNull()) { isFavorite, personsCount ->
                isFavorite || (personsCount > 0)
            }
    }
}
