/*
 * Persists ImageDB rows through a RoomDatabase. Each row holds an Int key, a required image text,
 * several optional variant texts, a remote id, a filename, a position and a cropped-image text.
 * Three adapters built once in init hold the delete, abort-on-conflict insert and update
 * statements, and the write methods pass entities to them inside blocking write transactions.
 * Reads run SELECT * on a read-only connection and resolve each column's index by name once per
 * query. They then turn every row into an ImageDB, mapping SQL NULL back to null for the optional
 * fields. Int fields cross into SQLite as 64-bit integers and come back narrowed with toInt().
 */
package com.brimerex.gbapp.db.table.image

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_VARIABLE", "unused", "UNCHECKED_CAST", "ktlint")
public class ImageDao_Impl(
  __db: RoomDatabase,
) : ImageDao {
  /**
   * Every method hands this database to performBlocking, which opens the connection the statement
   * runs on.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both delete and deleteList.
   */
  private val __deleteAdapterOfImageDB: EntityDeleteOrUpdateAdapter<ImageDB>

  private val __insertAbortAdapterOfImageDB: EntityInsertAdapter<ImageDB>

  private val __updateAdapterOfImageDB: EntityDeleteOrUpdateAdapter<ImageDB>

  init {
    this.__db = __db
    // Deletion keys only on imageId, converted from Int to Long for binding, and ignores every
    // other field of the entity. A missing row is not an error.
    this.__deleteAdapterOfImageDB = object : EntityDeleteOrUpdateAdapter<ImageDB>() {
      protected override fun createQuery(): String = "DELETE FROM `ImageDB` WHERE `imageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ImageDB) {
        statement.bindLong(1, entity.imageId.toLong())
      }
    }
    // Binds twelve placeholders in the column order listed in the SQL. OR ABORT makes an existing
    // imageId fail the insert instead of replacing the stored row.
    this.__insertAbortAdapterOfImageDB = object : EntityInsertAdapter<ImageDB>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ImageDB` (`imageId`,`image`,`image_360`,`png_360`,`webp_360`,`jp2_360`,`webp`,`jp2`,`remote_id`,`filename`,`position`,`cropped_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ImageDB) {
        // The key is widened to Long for binding, e.g. 42 binds as 42L.
        statement.bindLong(1, entity.imageId.toLong())
        // image is non-null and bound directly. Each nullable field after it gets bindNull when
        // absent, so the column stores SQL NULL rather than text.
        statement.bindText(2, entity.image)
        val _tmpImage_360: String? = entity.image_360
        if (_tmpImage_360 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImage_360)
        }
        val _tmpPng_360: String? = entity.png_360
        if (_tmpPng_360 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPng_360)
        }
        val _tmpWebp_360: String? = entity.webp_360
        if (_tmpWebp_360 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWebp_360)
        }
        val _tmpJp2_360: String? = entity.jp2_360
        if (_tmpJp2_360 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpJp2_360)
        }
        val _tmpWebp: String? = entity.webp
        if (_tmpWebp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWebp)
        }
        val _tmpJp2: String? = entity.jp2
        if (_tmpJp2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpJp2)
        }
        val _tmpRemote_id: String? = entity.remote_id
        if (_tmpRemote_id == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemote_id)
        }
        val _tmpFilename: String? = entity.filename
        if (_tmpFilename == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFilename)
        }
        // position is a non-null Int stored as a 64-bit integer, e.g. 3 binds as 3L.
        statement.bindLong(11, entity.position.toLong())
        val _tmpCropped_image: String? = entity.cropped_image
        if (_tmpCropped_image == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCropped_image)
        }
      }
    }
    // Sets all twelve columns from the entity and matches the row on imageId again at placeholder
    // 13.
    this.__updateAdapterOfImageDB = object : EntityDeleteOrUpdateAdapter<ImageDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ImageDB` SET `imageId` = ?,`image` = ?,`image_360` = ?,`png_360` = ?,`webp_360` = ?,`jp2_360` = ?,`webp` = ?,`jp2` = ?,`remote_id` = ?,`filename` = ?,`position` = ?,`cropped_image` = ? WHERE `imageId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ImageDB) {
        // Placeholders 1 and 13 both come from entity.imageId, so the key written equals the key
        // matched and an update never re-keys a row.
        statement.bindLong(1, entity.imageId.toLong())
        statement.bindText(2, entity.image)
        val _tmpImage_360: String? = entity.image_360
        if (_tmpImage_360 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImage_360)
        }
        val _tmpPng_360: String? = entity.png_360
        if (_tmpPng_360 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPng_360)
        }
        val _tmpWebp_360: String? = entity.webp_360
        if (_tmpWebp_360 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWebp_360)
        }
        val _tmpJp2_360: String? = entity.jp2_360
        if (_tmpJp2_360 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpJp2_360)
        }
        val _tmpWebp: String? = entity.webp
        if (_tmpWebp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpWebp)
        }
        val _tmpJp2: String? = entity.jp2
        if (_tmpJp2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpJp2)
        }
        val _tmpRemote_id: String? = entity.remote_id
        if (_tmpRemote_id == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpRemote_id)
        }
        val _tmpFilename: String? = entity.filename
        if (_tmpFilename == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFilename)
        }
        statement.bindLong(11, entity.position.toLong())
        val _tmpCropped_image: String? = entity.cropped_image
        if (_tmpCropped_image == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCropped_image)
        }
        // WHERE value: if no row has this imageId, the update changes nothing and update() reports
        // 0.
        statement.bindLong(13, entity.imageId.toLong())
      }
    }
  }

  /**
   * Returns the rowid of the new row. An imageId clash throws from the OR ABORT statement instead
   * of returning.
   */
  public override fun insert(data: ImageDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfImageDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Inserts the whole list in one transaction, so a clash on any element undoes the earlier
   * inserts of the same call. The ids come back in input order.
   */
  public override fun insertAll(data: List<ImageDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfImageDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * The adapter's count of deleted rows is discarded, so callers cannot tell whether a row
   * existed.
   */
  public override fun delete(data: ImageDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfImageDB.handle(_connection, data)
  }

  /**
   * Deletes each element's row by imageId within a single transaction. An empty list deletes
   * nothing.
   */
  public override fun deleteList(data: List<ImageDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfImageDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the changed-row count from one handle call: 0 if no row matched, otherwise 1.
   */
  public override fun update(data: ImageDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfImageDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<ImageDB> {
    val _sql: String = "SELECT * FROM ImageDB"
    // Runs on a read-only connection without a transaction. The statement is closed in finally
    // even if a column lookup or a row mapping throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once before stepping, and every row reuses them. A column
        // absent from the table makes getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfImage_360: Int = getColumnIndexOrThrow(_stmt, "image_360")
        val _columnIndexOfPng_360: Int = getColumnIndexOrThrow(_stmt, "png_360")
        val _columnIndexOfWebp_360: Int = getColumnIndexOrThrow(_stmt, "webp_360")
        val _columnIndexOfJp2_360: Int = getColumnIndexOrThrow(_stmt, "jp2_360")
        val _columnIndexOfWebp: Int = getColumnIndexOrThrow(_stmt, "webp")
        val _columnIndexOfJp2: Int = getColumnIndexOrThrow(_stmt, "jp2")
        val _columnIndexOfRemote_id: Int = getColumnIndexOrThrow(_stmt, "remote_id")
        val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfCropped_image: Int = getColumnIndexOrThrow(_stmt, "cropped_image")
        // Starts empty, so a table with no rows yields an empty list, never null.
        val _result: MutableList<ImageDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: ImageDB
          val _tmpImageId: Int
          // The key is read as Long and narrowed with toInt(), which keeps the low 32 bits. For
          // example, a stored 4294967297 comes back as 1.
          _tmpImageId = _stmt.getLong(_columnIndexOfImageId).toInt()
          val _tmpImage: String
          // image is non-null in the entity, so it is read without an isNull check.
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          // Each optional column is tested with isNull first. SQL NULL yields Kotlin null, and
          // only present values are read as text.
          val _tmpImage_360: String?
          if (_stmt.isNull(_columnIndexOfImage_360)) {
            _tmpImage_360 = null
          } else {
            _tmpImage_360 = _stmt.getText(_columnIndexOfImage_360)
          }
          val _tmpPng_360: String?
          if (_stmt.isNull(_columnIndexOfPng_360)) {
            _tmpPng_360 = null
          } else {
            _tmpPng_360 = _stmt.getText(_columnIndexOfPng_360)
          }
          val _tmpWebp_360: String?
          if (_stmt.isNull(_columnIndexOfWebp_360)) {
            _tmpWebp_360 = null
          } else {
            _tmpWebp_360 = _stmt.getText(_columnIndexOfWebp_360)
          }
          val _tmpJp2_360: String?
          if (_stmt.isNull(_columnIndexOfJp2_360)) {
            _tmpJp2_360 = null
          } else {
            _tmpJp2_360 = _stmt.getText(_columnIndexOfJp2_360)
          }
          val _tmpWebp: String?
          if (_stmt.isNull(_columnIndexOfWebp)) {
            _tmpWebp = null
          } else {
            _tmpWebp = _stmt.getText(_columnIndexOfWebp)
          }
          val _tmpJp2: String?
          if (_stmt.isNull(_columnIndexOfJp2)) {
            _tmpJp2 = null
          } else {
            _tmpJp2 = _stmt.getText(_columnIndexOfJp2)
          }
          val _tmpRemote_id: String?
          if (_stmt.isNull(_columnIndexOfRemote_id)) {
            _tmpRemote_id = null
          } else {
            _tmpRemote_id = _stmt.getText(_columnIndexOfRemote_id)
          }
          val _tmpFilename: String?
          if (_stmt.isNull(_columnIndexOfFilename)) {
            _tmpFilename = null
          } else {
            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
          }
          val _tmpPosition: Int
          // position is narrowed to Int the same way as the key.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpCropped_image: String?
          if (_stmt.isNull(_columnIndexOfCropped_image)) {
            _tmpCropped_image = null
          } else {
            _tmpCropped_image = _stmt.getText(_columnIndexOfCropped_image)
          }
          // Named arguments tie each local to its constructor parameter, so the order of the reads
          // above need not match ImageDB's parameter order.
          _item = ImageDB(imageId = _tmpImageId,image = _tmpImage,image_360 = _tmpImage_360,png_360 = _tmpPng_360,webp_360 = _tmpWebp_360,jp2_360 = _tmpJp2_360,webp = _tmpWebp,jp2 = _tmpJp2,remote_id = _tmpRemote_id,filename = _tmpFilename,position = _tmpPosition,cropped_image = _tmpCropped_image)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): ImageDB? {
    // Matches on imageId, the same column the delete and update statements key on.
    val _sql: String = "SELECT * FROM ImageDB WHERE imageId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The Long parameter is bound as-is at the single placeholder.
        _stmt.bindLong(1, id)
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfImage_360: Int = getColumnIndexOrThrow(_stmt, "image_360")
        val _columnIndexOfPng_360: Int = getColumnIndexOrThrow(_stmt, "png_360")
        val _columnIndexOfWebp_360: Int = getColumnIndexOrThrow(_stmt, "webp_360")
        val _columnIndexOfJp2_360: Int = getColumnIndexOrThrow(_stmt, "jp2_360")
        val _columnIndexOfWebp: Int = getColumnIndexOrThrow(_stmt, "webp")
        val _columnIndexOfJp2: Int = getColumnIndexOrThrow(_stmt, "jp2")
        val _columnIndexOfRemote_id: Int = getColumnIndexOrThrow(_stmt, "remote_id")
        val _columnIndexOfFilename: Int = getColumnIndexOrThrow(_stmt, "filename")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfCropped_image: Int = getColumnIndexOrThrow(_stmt, "cropped_image")
        // Stays null unless step() finds a row. For that single row, the mapping below repeats
        // getAll's null handling column by column.
        val _result: ImageDB?
        if (_stmt.step()) {
          val _tmpImageId: Int
          _tmpImageId = _stmt.getLong(_columnIndexOfImageId).toInt()
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpImage_360: String?
          if (_stmt.isNull(_columnIndexOfImage_360)) {
            _tmpImage_360 = null
          } else {
            _tmpImage_360 = _stmt.getText(_columnIndexOfImage_360)
          }
          val _tmpPng_360: String?
          if (_stmt.isNull(_columnIndexOfPng_360)) {
            _tmpPng_360 = null
          } else {
            _tmpPng_360 = _stmt.getText(_columnIndexOfPng_360)
          }
          val _tmpWebp_360: String?
          if (_stmt.isNull(_columnIndexOfWebp_360)) {
            _tmpWebp_360 = null
          } else {
            _tmpWebp_360 = _stmt.getText(_columnIndexOfWebp_360)
          }
          val _tmpJp2_360: String?
          if (_stmt.isNull(_columnIndexOfJp2_360)) {
            _tmpJp2_360 = null
          } else {
            _tmpJp2_360 = _stmt.getText(_columnIndexOfJp2_360)
          }
          val _tmpWebp: String?
          if (_stmt.isNull(_columnIndexOfWebp)) {
            _tmpWebp = null
          } else {
            _tmpWebp = _stmt.getText(_columnIndexOfWebp)
          }
          val _tmpJp2: String?
          if (_stmt.isNull(_columnIndexOfJp2)) {
            _tmpJp2 = null
          } else {
            _tmpJp2 = _stmt.getText(_columnIndexOfJp2)
          }
          val _tmpRemote_id: String?
          if (_stmt.isNull(_columnIndexOfRemote_id)) {
            _tmpRemote_id = null
          } else {
            _tmpRemote_id = _stmt.getText(_columnIndexOfRemote_id)
          }
          val _tmpFilename: String?
          if (_stmt.isNull(_columnIndexOfFilename)) {
            _tmpFilename = null
          } else {
            _tmpFilename = _stmt.getText(_columnIndexOfFilename)
          }
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpCropped_image: String?
          if (_stmt.isNull(_columnIndexOfCropped_image)) {
            _tmpCropped_image = null
          } else {
            _tmpCropped_image = _stmt.getText(_columnIndexOfCropped_image)
          }
          // Built from the first matching row only; any further rows are never stepped.
          _result = ImageDB(imageId = _tmpImageId,image = _tmpImage,image_360 = _tmpImage_360,png_360 = _tmpPng_360,webp_360 = _tmpWebp_360,jp2_360 = _tmpJp2_360,webp = _tmpWebp,jp2 = _tmpJp2,remote_id = _tmpRemote_id,filename = _tmpFilename,position = _tmpPosition,cropped_image = _tmpCropped_image)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement on both the found and the not-found
        // path.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every ImageDB field maps to a plain SQLite integer or text
     * column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
