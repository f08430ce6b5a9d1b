package com.brimerex.gbapp.db.table.deepLink

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
interface DeepLinkDao : BaseDao<DeepLinkDB> {

	@Query("SELECT * FROM deeplink")
	fun getAll(): List<DeepLinkDB>

	/**
	 * Removes every deep link row, so subscribe() emits an empty list; returns how many it removed.
	 */
	@Query("DELETE FROM deeplink")
	fun nuke(): Int

	@Query("SELECT * FROM deeplink")
	fun subscribe(): Flow<List<DeepLinkDB>>
}
