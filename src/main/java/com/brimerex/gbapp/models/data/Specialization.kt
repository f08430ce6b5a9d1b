/*
 * Holds a specialization's title, optional slug and a list of event ids, and passes it through
 * Android parcels with hand-written code. createFromParcel must read fields in the same order
 * writeToParcel writes them: title, slug, list size, then each id.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Specialization(
    val title: String = "",
    val slug: String? = null,
    val events: List<Int> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeInt(events.size)
        events.forEach { e ->
            dest.writeInt(e)
        }
    }

    companion object CREATOR : Parcelable.Creator<Specialization> {
        /**
         * Title is written from a non-null field but read with !!, so a parcel holding a null in
         * that slot throws here.
         */
        override fun createFromParcel(p: Parcel) = Specialization(
            title = p.readString()!!,
            slug = p.readString(),
            // the list size is written once, followed by the items
            events = p.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    // A size of 0 repeats nothing and yields an empty list.
                    repeat(size) {
                        this.add(p.readInt())
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Specialization>(size)
    }
}
