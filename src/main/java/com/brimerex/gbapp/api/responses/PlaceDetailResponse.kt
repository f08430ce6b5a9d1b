/*
 * Describes one place or event in detail, exposing most fields through IAction, and carries itself
 * across Android Parcels. writeToParcel and Creator.createFromParcel walk the fields in the same
 * fixed order, and strings go through writeString and readString, which pass null through.
 * Nullable Ints are stored behind a presence flag. Inserting or moving a field in only one of the
 * two methods shifts every field read after it.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.actions.IAction

data class PlaceDetailResponse(
    override val id: Int,
    val is_favorite: Int? = null,
    override val images: ArrayList<Image> = arrayListOf(),
    val description: String = "",
    val remote_id: String = "",
    override val discount: Int? = null,
    override val type: String = "",
    override val smartbilet_url: String? = null,
    override val title: String = "",
    override val service_fee: Int? = null,
    override val dates_txt: String? = null,
    override val instead_price: Int? = null,
    override val filter_price: Int? = null,
    override val place_title: String? = "",
    override val slug: String? = null,
    val addresses: ArrayList<String> = arrayListOf(),
    val views: Int? = null
) : Parcelable, IAction {

    class Creator : Parcelable.Creator<PlaceDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailResponse {
            return PlaceDetailResponse(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                ArrayList<Image>().apply {
                    // Image count prefix, written in writeToParcel before the Image records.
                    val size = parcel.readInt()

                    for (i in 0 until size) {
                        add(Image.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceDetailResponse> = Creator()
    }

    /**
     * The write order here must match the constructor argument order in createFromParcel exactly,
     * since a Parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        // Each nullable Int takes one int when null and two when set, matching the readInt check
        // in createFromParcel.
        if (is_favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_favorite)
        }

        parcel.writeInt(images.size)

        images.forEach { image ->
            image.writeToParcel(parcel, flags)
        }

        parcel.writeString(description)
        parcel.writeString(remote_id)

        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }

        parcel.writeString(type)
        parcel.writeString(smartbilet_url)
        parcel.writeString(title)

        if (service_fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(service_fee)
        }

        parcel.writeString(dates_txt)

        if (instead_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instead_price)
        }

        if (filter_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filter_price)
        }

        parcel.writeString(place_title)
        parcel.writeString(slug)

        // Read back with createStringArrayList, which pairs with writeStringList.
        parcel.writeStringList(addresses)

        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
