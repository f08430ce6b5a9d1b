package com.brimerex.gbapp.db.table.quota

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface QuotaDao : BaseDao<QuotaDB> {

    @Query("SELECT * FROM quotas")
    fun getAll(): List<QuotaDB>

    @Query("SELECT * FROM quotas  WHERE uid = :id ")
    fun getById(
        id: Long = 0
    ): QuotaDB?

    @Transaction
    @Query(
        "SELECT uid FROM quotas WHERE " +
                "quantity IS :quantity AND " +
                "is_unlimited = :is_unlimited AND " +
                "category_title = :category_title AND " +
                "category_id = :category_id AND " +
                "category_remote_id = :category_remote_id"
    )
    /**
     * Quantity is compared with IS, so a quota whose quantity is null still finds an equal
     * row.
     */
    fun findEqual(
        quantity: Int?,
        is_unlimited: Boolean,
        category_title: String,
        category_id: String,
        category_remote_id: String
    ): Long


    /**
     * A result of 0 or less counts as no match and finsert inserts instead.
     */
    fun findEqual(
        data: QuotaDB
    ): Long = findEqual(
        data.quantity,
        data.is_unlimited,
        data.category_title,
        data.category_id,
        data.category_remote_id
    )

    // Returns the id of an equal existing row, or inserts a new one
    @Transaction
    fun finsert(data: QuotaDB): Long =
        findEqual(data).takeIf { it > 0 } ?: insert(data)
}
