/*
 * Holds one city record that Gson can fill from JSON, with the JSON key "id" mapped onto city_id,
 * and that can pass through an Android Parcel. Through IDb, setNewId stores a newly assigned row
 * id in the mutable table_id. The parcel format is the thirteen constructor fields in declaration
 * order, shared by writeToParcel and CREATOR.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brimerex.gbapp.utils.db.IDb

data class City(
     var table_id:Long = 0,
     val remote_id: String = "",
     val title: String = "",
     val url: String = "",
     @SerializedName("id")
     val city_id: Int = 0,
     val slug: String? = null,
     val status: String? = null,
     val position: Int = 0,
     val phone_number: String? = null,
     val latitude: String? = null,
     val longitude: String? = null,
     val scale: String? = null,
     val certificate_template: String? = null
        ):Parcelable,IDb {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {

            // The three non-null string fields are read with !!. writeToParcel always writes them
            // from non-nullable properties, so they come back non-null from a parcel that it
            // produced.
            return City( parcel.readLong(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString())
            }
            override fun newArray(size: Int): Array<City?> {
                return Array(size) { null }
            }
        }
        private val default = City()
        /**
         * Returns the same shared instance, built from all constructor defaults, on every call.
         */
        fun getDefault() = default
    }
    override fun setNewId(newId: Long) {
        this.table_id = newId
    }
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(table_id)
        dest.writeString(remote_id)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeInt(city_id)
        dest.writeString(slug)
        dest.writeString(status)
        dest.writeInt(position)
        dest.writeString(phone_number)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(scale)
        dest.writeString(certificate_template)
    }
}
