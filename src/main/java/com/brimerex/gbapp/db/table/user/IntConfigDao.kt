/*
 * Room DAO for IntConfigDB rows, declaring no members beyond BaseDao.
 */
package com.brimerex.gbapp.db.table.user

import androidx.room.Dao
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface IntConfigDao : BaseDao<IntConfigDB>
