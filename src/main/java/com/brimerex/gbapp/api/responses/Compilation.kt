/*
 * Holds one compilation record from the API responses and flattens it into an Android Parcel so it
 * can be passed between components. writeToParcel writes every field in a fixed order, with each
 * list as a count followed by its elements and the optional city as a 0/1 flag followed by its
 * data. CREATOR.createFromParcel reads that same sequence back in the same order and rebuilds the
 * object. The parcel carries no field names, so adding, removing or reordering a field means
 * changing both methods together.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import android.os.Parcel
import android.os.Parcelable

data class Compilation(
    val id: Int = 0,
    val images: ArrayList<Image> = arrayListOf(),
    val seo_canonical: String? = null,
    val seo_description: String? = null,
    val seo_h1: String? = null,
    val seo_keywords: String? = null,
    val seo_title: String? = null,
    val slug: String? = null,
    val created_at: String = "",
    val updated_at: String = "",
    val title: String = "",
    val views: Int = 0,
    val description: String? = null,
    val status: String = "UNDEFINED",
    val lead_text: String? = null,
    val is_web: Boolean = false,
    val is_mobile: Boolean = false,
    val is_top: Boolean = false,
    val is_index: Boolean = false,
    val sort_order: Int = 0,
    val city: City? = null,
    val events: ArrayList<Int> = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Images are written with Image.writeToParcel directly rather than writeParcelable, so no
     * class name goes into the parcel and the reader has to call Image.CREATOR itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(images.size)
        images.forEach { image ->
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(seo_canonical)
        parcel.writeString(seo_description)
        parcel.writeString(seo_h1)
        parcel.writeString(seo_keywords)
        parcel.writeString(seo_title)
        parcel.writeString(slug)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(title)
        parcel.writeInt(views)
        parcel.writeString(description)
        parcel.writeString(status)
        parcel.writeString(lead_text)
        // Booleans are stored as the ints 1 or 0 and read back with != 0, so any nonzero value
        // counts as true.
        parcel.writeInt(if (is_web) 1 else 0)
        parcel.writeInt(if (is_mobile) 1 else 0)
        parcel.writeInt(if (is_top) 1 else 0)
        parcel.writeInt(if (is_index) 1 else 0)
        parcel.writeInt(sort_order)
        // Presence flag precedes the optional city
        if (city != null) {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Events go out as a length followed by the raw ints, so an empty list writes only a
        // single 0.
        parcel.writeInt(events.size)
        events.forEach { event ->
            parcel.writeInt(event)
        }
    }

    companion object CREATOR : Parcelable.Creator<Compilation> {
        override fun createFromParcel(parcel: Parcel): Compilation {

            // Every read here mirrors a write in writeToParcel step for step, and one misplaced
            // read would shift every field after it.
            val id = parcel.readInt()

            val imagesSize = parcel.readInt()
            // The list is presized to the stored count, and a count of 0 skips the loop and leaves
            // it empty.
            val images = ArrayList<Image>(imagesSize)
            var i = 0
            while (i < imagesSize) {
                // Each Image consumes exactly the bytes its own writeToParcel produced, which
                // leaves the parcel positioned at seo_canonical.
                images.add(Image.CREATOR.createFromParcel(parcel))
                i++
            }

            val seoCanonical = parcel.readString()
            val seoDescription = parcel.readString()
            val seoH1 = parcel.readString()
            val seoKeywords = parcel.readString()
            val seoTitle = parcel.readString()
            val slug = parcel.readString()
            // createdAt, updatedAt, title and status come from non-null properties, so in a parcel
            // written by writeToParcel they are never null and the !! assertions below hold.
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val title = parcel.readString()
            val views = parcel.readInt()
            val description = parcel.readString()
            val status = parcel.readString()
            val leadText = parcel.readString()
            val isWeb = parcel.readInt() != 0
            val isMobile = parcel.readInt() != 0
            val isTop = parcel.readInt() != 0
            val isIndex = parcel.readInt() != 0
            val sortOrder = parcel.readInt()

            // City stays null when the presence flag is 0, because in that case no City bytes were
            // written and none are read.
            var city: City? = null

            if (parcel.readInt() != 0) {
                city = City.CREATOR.createFromParcel(parcel)
            }

            val eventSize = parcel.readInt()
            val events = ArrayList<Int>(eventSize)

            // The counter from the image loop is reused, so it must be reset to 0 here.
            i = 0
            while (i < eventSize) {
                events.add(parcel.readInt())
                i++
            }

            // Arguments are positional and must follow the constructor's parameter order, for
            // example description before status.
            return Compilation(
                id,
                images,
                seoCanonical,
                seoDescription,
                seoH1,
                seoKeywords,
                seoTitle,
                slug,
                createdAt!!,
                updatedAt!!,
                title!!,
                views,
                description,
                status!!,
                leadText,
                isWeb,
                isMobile,
                isTop,
                isIndex,
                sortOrder,
                city,
                events
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<Compilation?> {
            return arrayOfNulls(size)
        }
    }
}
