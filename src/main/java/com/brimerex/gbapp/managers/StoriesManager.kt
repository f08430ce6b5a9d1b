/*
 * Keeps the stored stories in step with the server for a city. sendRequest works in the
 * background: an empty content list clears the stories, a list without WIDGET_STORIES changes
 * nothing, and otherwise a placeholder is stored and then swapped for the fetched results.
 * getStories returns the store's Flow, so observers see the placeholder before the fetched
 * stories.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.stories.StoryDB
import com.brimerex.gbapp.db.table.stories.replace
import com.brimerex.gbapp.db.table.stories.toDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.StoriesQuery
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.utils.logger.Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class StoriesManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : MainScreenBaseManager(mDB) {

    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        db.storyDao()?.nuke()
    }

    fun getStories(isNeedUpdate: Boolean = false): Flow<List<StoryDB>>? {
        return mDB.storyDao()?.getStories()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {
            if (generalContentList.isEmpty()) {
                mDB.storyDao()?.nuke()
                return@execBackground
            }

            if (!generalContentList.any { it == "WIDGET_STORIES" }) {
                return@execBackground
            }

            // Show the placeholder story until the request completes
            mDB.storyDao()?.replace(
                listOf(StoryDB.default)
            )

            // Only the first emission is used; a missing success body maps to an empty list, and a
            // flow with no emission leaves the placeholder in place.
            mApi.storiesRequest(StoriesQuery(city = city.id))
                .map { it.success?.results ?: emptyList() }
                .map { it.map { it.toDB() } }
                .firstOrNull()
                ?.let { result ->
                    mDB.storyDao()?.replace(result)
                }
        }
    }
}
