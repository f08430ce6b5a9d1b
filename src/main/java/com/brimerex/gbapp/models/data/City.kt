/*
 * Describes a city record that a Moshi-generated adapter decodes from JSON and that moves between
 * Android components as a Parcelable. writeToParcel writes every field in declaration order, with
 * a 0/1 marker before the optional country and a length before the tag ids.
 * CREATOR.createFromParcel reads the fields back in exactly that order, so adding, removing or
 * reordering a field needs the same change on both sides. toString renders one field per line
 * between braces.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class at build time. With codegen, a key missing from
 * the JSON keeps the constructor default, such as status "UNDEFINED" or an empty tags list.
 */
@JsonClass(generateAdapter = true)
data class City(

    val id: Int = 0,

    val tz: String = "",

    val slug: String? = null,

    val country: NestedCountry? = null,

    val remote_id: String = "",

    val title: String = "",

    val prepositional_name: String? = null,

    val url: String = "",

    val status: String = "UNDEFINED",

    val position: Int = 0,

    val phone_number: String? = null,

    val latitude: String? = null,

    val longitude: String? = null,

    val scale: String? = null,

    val certificate_template: String? = null,

    val tags: List<Int> = listOf(),

    ) : Parcelable {
    /**
     * Builds a multi-line dump with one name=value pair per line inside braces. Null fields print
     * as "null", and country prints through NestedCountry's own toString.
     */
    override fun toString(): String {
        val result: StringBuilder = StringBuilder("City=\n{\n")
        result.append("id=").append(id).append("\n")
        result.append("tz=").append(tz).append("\n")
        result.append("slug=").append(slug).append("\n")
        result.append("country=").append(country).append("\n")
        result.append("remote_id=").append(remote_id).append("\n")
        result.append("title=").append(title).append("\n")
        result.append("prepositional_name=").append(prepositional_name).append("\n")
        result.append("url=").append(url).append("\n")
        result.append("status=").append(status).append("\n")
        result.append("position=").append(position).append("\n")
        result.append("phone_number=").append(phone_number).append("\n")
        result.append("latitude=").append(latitude).append("\n")
        result.append("longitude=").append(longitude).append("\n")
        result.append("scale=").append(scale).append("\n")
        result.append("certificate_template=").append(certificate_template).append("\n")
        // Tags are joined with "; ", so [3, 7] prints as tags=[3; 7].
        result.append("tags=[").append(tags.joinToString("; ")).append("]").append("\n")
        result.append("}")
        return result.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(tz)
        dest?.writeString(slug)
        // The marker tells the reader whether a NestedCountry block follows. Without it, the
        // reader could not tell whether the next bytes belong to a country or to remote_id.
        if (country == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            country.writeToParcel(dest, flags)
        }
        dest?.writeString(remote_id)
        dest?.writeString(title)
        dest?.writeString(prepositional_name)
        dest?.writeString(url)
        dest?.writeString(status)
        dest?.writeInt(position)
        dest?.writeString(phone_number)
        dest?.writeString(latitude)
        dest?.writeString(longitude)
        dest?.writeString(scale)
        dest?.writeString(certificate_template)
        // The tags get a length prefix, so [3, 7] is written as 2, 3, 7.
        dest?.writeInt(tags.size)
        dest?.apply {
            tags.forEach {
                writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {

                val id: Int = parcel.readInt()
                // The non-null assertion holds because tz was written from a non-null String, and
                // the same holds for remote_id, title, url and status below. If the parcel was
                // written in a different order, this throws a NullPointerException.
                val tz: String = parcel.readString()!!
                val slug: String? = parcel.readString()
                val countryNullListFlag: Int = parcel.readInt()
                // Any nonzero marker means a country was written; writeToParcel signals that with
                // 1.
                val country: NestedCountry? =
                    if (countryNullListFlag != 0) NestedCountry.CREATOR.createFromParcel(parcel) else null
                val remoteId: String = parcel.readString()!!
                val title: String = parcel.readString()!!
                val prepositionalName: String? = parcel.readString()
                val url: String = parcel.readString()!!
                val status: String = parcel.readString()!!
                val position: Int = parcel.readInt()
                val phoneNumber: String? = parcel.readString()
                val latitude: String? = parcel.readString()
                val longitude: String? = parcel.readString()
                val scale: String? = parcel.readString()
                val certificateTemplate: String? = parcel.readString()
                val tagsCount = parcel.readInt()
                val tags = mutableListOf<Int>()
                // A count of 0 makes 1..0 an empty range, which leaves tags empty.
                for (i in 1..tagsCount) {
                    tags.add(parcel.readInt())
                }

                return City(
                    id = id,
                    tz = tz,
                    slug = slug,
                    country = country,
                    remote_id = remoteId,
                    title = title,
                    prepositional_name = prepositionalName,
                    url = url,
                    status = status,
                    position = position,
                    phone_number = phoneNumber,
                    latitude = latitude,
                    longitude = longitude,
                    scale = scale,
                    certificate_template = certificateTemplate,
                    tags = tags,
                )
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }
}
