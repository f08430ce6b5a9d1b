/*
 * Holds one compilation record with its images, city, event ids, tags, SEO text, counters and
 * flags, and lets Android pass it through a Parcel. writeToParcel flattens every field into the
 * parcel in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Because the parcel carries no field names, the two sequences must be changed together. Each list
 * goes out as a count followed by its elements, the nullable count goes out as a marker, and each
 * flag goes out as an int of 0 or 1.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.CategoryStatus

/**
 * Every property has a default, so the class can be built with no arguments or from a partial set
 * of named values.
 */
data class CompilationDetail(
    val id: Int = 0,
    val images: List<Image> = emptyList(),
    val city: NestedCity = NestedCity(),
    val events: List<Int> = emptyList(),
    val tags: List<ShortTag> = emptyList(),
    val seo_title: String? = null,
    val seo_description: String? = null,
    val seo_keywords: String? = null,
    val seo_canonical: String? = null,
    val seo_h1: String? = null,
    val slug: String? = null,
    val lead_text: String? = null,
    val description: String? = null,
    val remote_id: String = "",
    val created_at: String = "",
    val updated_at: String = "",
    val title: String = "",
    val views: Int = 0,
    val sort_order: Int = 0,
    val active_events_count: Int? = null,
    @CategoryStatus val status: String = "UNDEFINED",
    val is_web: Boolean = false,
    val is_mobile: Boolean = false,
    val is_top: Boolean = false,
    val is_index: Boolean = false,
    val is_gb_recommended: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            // The size is written first so that createFromParcel knows how many Image entries to
            // read back.
            writeInt(images.size)
            images.forEach { it.writeToParcel(this, flags) }
            city.writeToParcel(this, flags)
            // writeIntArray writes the length and then each element, so [5, 9] becomes 2, 5, 9,
            // which matches the size-then-readInt loop in createFromParcel.
            writeIntArray(events.toIntArray())
            writeInt(tags.size)
            tags.forEach { it.writeToParcel(this, flags) }
            writeString(seo_title)
            writeString(seo_description)
            writeString(seo_keywords)
            writeString(seo_canonical)
            writeString(seo_h1)
            writeString(slug)
            writeString(lead_text)
            writeString(description)
            // These four strings and status are non-null here, and the reader applies !! to them,
            // so their write order must stay aligned with those reads.
            writeString(remote_id)
            writeString(created_at)
            writeString(updated_at)
            writeString(title)
            writeInt(views)
            writeInt(sort_order)
            // A null count is written as a single 0 marker; otherwise marker 1 followed by the value
            if (active_events_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(active_events_count)
            }
            writeString(status)
            // Each flag is written as 1 for true and 0 for false, and is read back as true for any
            // value other than 0.
            writeInt(if (is_web) 1 else 0)
            writeInt(if (is_mobile) 1 else 0)
            writeInt(if (is_top) 1 else 0)
            writeInt(if (is_index) 1 else 0)
            writeInt(if (is_gb_recommended) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompilationDetail> = object : Parcelable.Creator<CompilationDetail> {
            // Reads the values in the same order writeToParcel wrote them. For the nullable count,
            // a marker of 0 yields null, and a marker of 1 followed by 7 yields 7.
            override fun createFromParcel(parcel: Parcel): CompilationDetail {
                return CompilationDetail(
                    id = parcel.readInt(),
                    images = parcel.run {
                        val size = parcel.readInt()
                        List(size) { Image.CREATOR.createFromParcel(this) }
                    },
                    city = parcel.run { NestedCity.CREATOR.createFromParcel(parcel) },
                    events = parcel.run {
                        // Reads the length prefix written by writeIntArray, then exactly that many
                        // ints.
                        val size = parcel.readInt()
                        MutableList(size) { parcel.readInt() }
                    },
                    tags = parcel.run {
                        val size = parcel.readInt()
                        List(size) { ShortTag.CREATOR.createFromParcel(this) }
                    },
                    seo_title = parcel.readString(),
                    seo_description = parcel.readString(),
                    seo_keywords = parcel.readString(),
                    seo_canonical = parcel.readString(),
                    seo_h1 = parcel.readString(),
                    slug = parcel.readString(),
                    lead_text = parcel.readString(),
                    description = parcel.readString(),
                    remote_id = parcel.readString()!!,
                    created_at = parcel.readString()!!,
                    updated_at = parcel.readString()!!,
                    title = parcel.readString()!!,
                    views = parcel.readInt(),
                    sort_order = parcel.readInt(),
                    active_events_count = parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                    status = parcel.readString()!!,
                    is_web = parcel.readInt() != 0,
                    is_mobile = parcel.readInt() != 0,
                    is_top = parcel.readInt() != 0,
                    is_index = parcel.readInt() != 0,
                    is_gb_recommended = parcel.readInt() != 0
                )
            }

            // Returns an array filled with nulls, sized for the caller to fill.
            override fun newArray(size: Int): Array<CompilationDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
