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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

class FavoritesManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : IManager {

    override fun initialize() {
    }

    override fun onForeground() {
    }

    override fun onBackground() {
    }

    /**
     * Clears all three tables before refetching, so favorites left from an earlier session are not
     * shown to the newly authorized user.
     */
    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        execBackground {
            mDB.favoriteEventsDao()?.nuke()
            mDB.favoritePlacesDao()?.nuke()
            mDB.favoritePersonsDao()?.nuke()

            updateFavoriteEvents()
            updateFavoritePlaces()
            updateFavoritePersons()
        }
    }

    /////////////////
    // FAVORITE EVENTS
    /////////////////
    fun getFavoriteEvents(isNeedUpdate: Boolean = false): Flow<List<CardData>>? {
        // This check runs on every list the query emits, not only the first. An empty list always
        // starts a fetch; with isNeedUpdate true, every emission does.
        return mDB.favoriteEventsDao()?.getFavoriteEvents()?.onEach {
            if (it.isEmpty() || isNeedUpdate) {
                updateFavoriteEvents()
            }
        }
    }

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
        // Same refresh rule as getFavoriteEvents.
        return mDB.favoritePlacesDao()?.getFavoritePlaces()?.onEach {
            if (it.isEmpty() || isNeedUpdate) {
                updateFavoritePlaces()
            }
        }
    }

    fun updateFavoritePlaces() {
        sendFavoritePlacesRequest()
    }

    private fun sendFavoritePlacesRequest() {
        // Same paging and write rules as sendFavoriteEventsRequest.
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
        // Same refresh rule as getFavoriteEvents.
        return mDB.favoritePersonsDao()?.getFavoritePersons()?.onEach {
            if (it.isEmpty() || isNeedUpdate) {
                updateFavoritePersons()
            }
        }
    }

    fun updateFavoritePersons() {
        sendFavoritePersonsRequest()
    }

    private fun sendFavoritePersonsRequest() {
        // Same paging and write rules as sendFavoriteEventsRequest.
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

    fun subscribeFavoritePersonsCountById(id: String): Flow<Int?> {
        // Without the DAO this emits a single 0, so isFavorite reads the id as absent from this
        // table instead of never emitting.
        return mDB.favoritePersonsDao()?.subscribeFavoritePersonsCountById(id) ?: 0.asFlow()
    }

    fun subscribeFavoritePlacesCountById(id: String): Flow<Int?> {
        return mDB.favoritePlacesDao()?.subscribeFavoritePlacesCountById(id) ?: 0.asFlow()
    }

    fun subscribeFavoriteEventsCountById(id: String): Flow<Int?> {
        return mDB.favoriteEventsDao()?.subscribeFavoriteEventsCountById(id) ?: 0.asFlow()
    }

    /**
     * Emits only after all three count flows have emitted, because zip pairs their values one by
     * one. The id is a favorite if any of the three tables counts it above zero. Null counts are
     * dropped, so a null never counts as "not favorite".
     */
    fun isFavorite(id: String): Flow<Boolean> {
        return subscribeFavoritePlacesCountById(id)
            .filterNotNull()
            .zip(subscribeFavoriteEventsCountById(id).filterNotNull()) { placesCount, eventsCount ->
                (placesCount > 0) || (eventsCount > 0)
            }
            .zip(subscribeFavoritePersonsCountById(id).filterNotNull()) { isFavorite, personsCount ->
                isFavorite || (personsCount > 0)
            }
    }
}
