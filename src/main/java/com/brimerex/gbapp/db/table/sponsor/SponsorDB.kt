/*
 * Holds one sponsor record in which every field has a default, and makes it Parcelable.
 * writeToParcel writes the fields in declaration order, and Creator reads them back in that same
 * order to rebuild an equal instance. CREATOR is exposed as a static field, and Default is an
 * instance built entirely from the defaults.
 */
package com.brimerex.gbapp.db.table.sponsor

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.Tax
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SponsorDB(
    val id: Int = 0,
    val title: String = "",
    val remote_id: String = "",
    val inn: String? = null,
    val slug: String? = null,
    val legal_entity_name: String? = null,
    val phone: String? = null,
    @Tax
    val tax: String = "none"
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(remote_id)
        parcel.writeString(inn)
        parcel.writeString(slug)
        parcel.writeString(legal_entity_name)
        parcel.writeString(phone)
        parcel.writeString(tax)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SponsorDB> {
        override fun createFromParcel(parcel: Parcel): SponsorDB {
            // The !! on title, remote_id and tax throws if the parcel holds null there; the four
            // nullable fields accept null.
            return SponsorDB(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SponsorDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorDB> = Creator()

        val Default: SponsorDB = SponsorDB()
    }
}
