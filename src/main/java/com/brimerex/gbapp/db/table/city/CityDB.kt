/*
 * Defines the stored city record and its conversions to and from City, NestedCityNew and
 * CityWithEmbedded. CityDB moves between Android components as a Parcelable: writeToParcel and
 * createFromParcel must use the same field order. It is read from and written to JSON through a
 * Moshi-generated adapter.
 */
package com.brimerex.gbapp.db.table.city

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.NestedCityNew

/**
 * Moshi finds the adapter generated for this flag, CityDBJsonAdapter in the same package. That
 * adapter applies the constructor defaults below when a JSON key is missing.
 */
@JsonClass(generateAdapter = true)
data class CityDB (
    val id: Int = 0,
    val slug: String? = null,
    val remote_id: String = "",
    val title: String = "",
    val url: String = "",
    val status: String = "UNDEFINED",
    val position: Int = 0,
    val phone_number: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val scale: String? = null,
    val certificate_template: String? = null,
    val tz: String = "",
    val prepositional_name: String? = null,
    val countryId: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CityDB> {
        override fun createFromParcel(parcel: Parcel): CityDB {
            return CityDB(
                id = parcel.readInt(),
                slug = parcel.readString(),
                remote_id = parcel.readString()!!,
                title = parcel.readString()!!,
                url = parcel.readString()!!,
                status = parcel.readString()!!,
                position = parcel.readInt(),
                phone_number = parcel.readString(),
                latitude = parcel.readString(),
                longitude = parcel.readString(),
                scale = parcel.readString(),
                certificate_template = parcel.readString(),
                tz = parcel.readString()!!,
                prepositional_name = parcel.readString(),
                countryId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CityDB?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field by field, so adding or moving a field
     * needs the same change on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(slug)
        dest.writeString(remote_id)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(status)
        dest.writeInt(position)
        dest.writeString(phone_number)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(scale)
        dest.writeString(certificate_template)
        dest.writeString(tz)
        dest.writeString(prepositional_name)
        if(countryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countryId)
        }
    }
}

/**
 * Arguments are positional, so they must follow CityDB's constructor order. Swapping two String
 * fields there would still compile and would mix up their values.
 */
fun City.toDB() = CityDB(
    id,
    slug,
    remote_id,
    title,
    url,
    status,
    position,
    phone_number,
    latitude,
    longitude,
    scale,
    certificate_template,
    tz,
    prepositional_name,
    country?.id
)

fun CityWithEmbedded.toData() = City(
    id = city.id,
    slug = city.slug,
    remote_id = city.remote_id,
    title = city.title,
    url = city.url,
    status = city.status,
    position = city.position,
    phone_number = city.phone_number,
    latitude = city.latitude,
    longitude = city.longitude,
    scale = city.scale,
    certificate_template = city.certificate_template,
    tz = city.tz,
    prepositional_name = city.prepositional_name,
    tags = tags.map { it.value },
    country = country?.toData()
)

fun City.toEmbeddedDB() = CityWithEmbedded(
    toDB(),
    tags.map { it.toDb() },
    country?.toDB()
)

/**
 * The country is carried only as a CountryDB built from its id, and tags start empty.
 */
fun NestedCityNew.toEmbeddedDB() = CityWithEmbedded(
    toDB(),
    emptyList(),
    country?.let { CountryDB(id = it) }
)

/**
 * Only id, slug, title and countryId are carried over. Every other field takes its constructor
 * default, such as status "UNDEFINED" and an empty remote_id, url and tz.
 */
fun NestedCityNew.toDB() = CityDB(
    id = id,
    slug = slug,
    title = title,
    countryId = country
)
