/*
 * Holds one page of categories and parcels it for passing between Android components. CREATOR
 * rebuilds it by reading fields back in the order writeToParcel wrote them: count, the two page
 * links, then the number of results followed by each category's own parceled data.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EditorCategoriesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Category> = listOf(),
) : Parcelable, IPaging<Category> {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.count)
        dest.writeString(next)
        dest.writeString(previous)

        // The size goes first so the reader knows how many categories to read, and an empty page
        // writes just 0.
        dest.writeInt(results.size)
        for( category in results ) {
            category.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<EditorCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): EditorCategoriesResponse {
            return EditorCategoriesResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<Category>().apply {
                    repeat(parcel.readInt()) {
                        add(Category.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EditorCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditorCategoriesResponse> = Creator()
    }
}
