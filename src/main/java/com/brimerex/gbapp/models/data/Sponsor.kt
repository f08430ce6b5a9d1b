/*
 * Holds a sponsor's id, names, contact and registration details and a tax value marked with @Tax,
 * and parcels them by hand. writeToParcel writes the id, then seven strings; createFromParcel
 * reads them back in that order, so adding a field means changing both in step.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.Tax

data class Sponsor(
    val id: Int = 0,
    val title: String = "",
    val remote_id: String = "",
    val inn:  String? = null,
    val slug: String? = null,
    val legal_entity_name: String? = null,
    val phone: String? = null,
    @Tax val tax: String = "none"
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(remote_id)
        dest.writeString(inn)
        dest.writeString(slug)
        dest.writeString(legal_entity_name)
        dest.writeString(phone)
        dest.writeString(tax)
    }

    companion object CREATOR : Parcelable.Creator<Sponsor> {
        /**
         * title, remote_id and tax are non-null fields read with !!, so a null in their slots
         * throws; the other four strings stay nullable and pass through as they are.
         */
        override fun createFromParcel(p: Parcel) = Sponsor(
            id = p.readInt(),
            title = p.readString()!!,
            remote_id = p.readString()!!,
            inn = p.readString(),
            slug = p.readString(),
            legal_entity_name = p.readString(),
            phone = p.readString(),
            tax = p.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Sponsor>(size)
    }
}
