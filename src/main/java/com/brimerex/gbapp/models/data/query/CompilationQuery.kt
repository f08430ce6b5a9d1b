/*
 * Describes a compilation query and lets it travel between Android components inside a Parcel.
 * writeToParcel writes the fields one after another in declaration order, and
 * Creator.createFromParcel reads them back by position in that same order, so the two methods must
 * be changed together. CREATOR exposes the Creator as the static field that the Parcelable
 * convention requires.
 */
package com.brimerex.gbapp.models.data.query

import android.os.Parcel
import android.os.Parcelable

/**
 * Only status, is_mobile and offset have non-null defaults; cityId has no default, so every caller
 * must pass it, even if null.
 */
data class CompilationQuery(
    override val status: String? = "active",
    override val cityId: Int?,
    val remote_id: String? = null,
    val slug: String? = null,
    override val is_mobile: Boolean = true,
    val is_top: Boolean? = null,
    val is_index: Boolean? = null,
    val tags: String? = null,
    val conjoined_tags: String? = null,
    val is_gb_recommended: Boolean? = null,
    val exclude: Int? = null,
    val ordering: String? = null,
    override val limit: Int? = null,
    override val offset: Int = 0
) : Parcelable, IBaseQueryData {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings get no presence flag because Parcel's writeString and readString carry null
        // themselves.
        parcel.writeString(status)
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        parcel.writeString(remote_id)
        parcel.writeString(slug)
        // is_mobile cannot be null, so it is written as a bare 0 or 1 with no flag.
        parcel.writeInt(if (is_mobile) 1 else 0)
        if (is_top == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_top) 1 else 0)
        }
        if (is_index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_index) 1 else 0)
        }
        parcel.writeString(tags)
        parcel.writeString(conjoined_tags)
        if (is_gb_recommended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_gb_recommended) 1 else 0)
        }
        if (exclude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exclude)
        }
        parcel.writeString(ordering)
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompilationQuery> {
        override fun createFromParcel(parcel: Parcel): CompilationQuery {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A
            // flag of 0 yields null and reads no value: is_top = false is stored as 1, 0 and read
            // back as false, while null is stored as 0 alone.
            return CompilationQuery(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CompilationQuery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompilationQuery> = Creator()
    }
}
