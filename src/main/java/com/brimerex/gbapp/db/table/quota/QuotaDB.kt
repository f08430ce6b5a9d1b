/*
 * Defines the Room table quotas and carries a quota row through Parcel and Moshi. writeToParcel
 * and CREATOR must use the same field order: the id, a presence flag with the optional quantity,
 * unlimited as 0 or 1, then the three category strings. The flag lets a null quantity be told
 * apart from a stored quantity of 0.
 */
package com.brimerex.gbapp.db.table.quota

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "quotas")
@JsonClass(generateAdapter = true)
data class QuotaDB(
        @PrimaryKey(autoGenerate = true)
        var quotaID: Long,

        var quantity: Int? = null,

        val is_unlimited: Boolean = false,

        val category_title: String = "",

        val category_id: String = "",

        val category_remote_id: String = ""
): Parcelable {

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<QuotaDB> {
                        override fun createFromParcel(parcel: Parcel): QuotaDB = with(parcel) {
                                val quotaID = readLong()
                                var quantity: Int? = readInt()
                                // The first int read is the presence flag, not the value: 1 then 5
                                // gives quantity 5, while a lone 0 gives null and leaves the next
                                // int for is_unlimited.
                                if (quantity == 0) quantity = null else quantity = readInt()
                                val is_unlimited = readInt() != 0
                                // These non-null assertions hold because writeToParcel writes
                                // these non-null fields, so none of the strings is null.
                                val category_title = readString()!!
                                val category_id = readString()!!
                                val category_remote_id = readString()!!
                                QuotaDB(quotaID, quantity, is_unlimited, category_title, category_id, category_remote_id)
                        }

                        override fun newArray(size: Int): Array<QuotaDB?> = arrayOfNulls(size)
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeLong(quotaID)
                // A presence flag precedes the quantity value
                val count = quantity
                if (count == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(count)
                }
                writeInt(if (is_unlimited) 1 else 0)
                writeString(category_title)
                writeString(category_id)
                writeString(category_remote_id)
        }

        override fun describeContents(): Int {
                return 0
        }
}
