/*
 * Declares the Room data access interface for TagDB rows, with only BaseDao's shared operations.
 */
package com.brimerex.gbapp.db.table.cardData

import androidx.room.Dao
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface TagDao : BaseDao<TagDB>
