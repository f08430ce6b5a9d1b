/*
 * Holds one comment record from an API response and copies it into an Android Parcel and back by
 * hand. writeToParcel and Creator.createFromParcel must handle the fields in the same order. Each
 * nullable number and the author is preceded by an int flag: 1 if present and 0 if absent.
 */
package com.brimerex.gbapp.api.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Comment (
    val id: Int = 0,
    val content_type: String = "",
    val created_at: String = "",
    val updated_at: String = "",
    val description: String = "",
    val rating: Int? = null,
    val status: String = "UNDEFINED",
    val object_id: Int? = null,
    val object_remote_id: String? = null,
    val parent: Int? = null,
    val updated_by: String = "",
    val author: Author? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(source: Parcel): Comment {
            // A nullable int is read as a flag and then, only if the flag is nonzero, a value;
            // rating 4 reads 1 then 4, while null reads a single 0.
            return Comment(
                id = source.readInt(),
                content_type = source.readString()!!,
                created_at = source.readString()!!,
                updated_at = source.readString()!!,
                description = source.readString()!!,
                rating = if (source.readInt() == 0) null else source.readInt(),
                status = source.readString()!!,
                object_id = if (source.readInt() == 0) null else source.readInt(),
                object_remote_id = source.readString(),
                parent = if (source.readInt() == 0) null else source.readInt(),
                updated_by = source.readString()!!,
                author = if (source.readInt() == 0) null else parcelableCreator<Author>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is a flat stream with no field names, so this order must match createFromParcel
     * exactly; any mismatch shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(content_type)
        out.writeString(created_at)
        out.writeString(updated_at)
        out.writeString(description)
        rating?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(status)
        object_id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(object_remote_id)
        parent?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(updated_by)
        // The author's own fields follow its flag inline, so Author's writer and its creator must
        // agree too.
        author?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
    }

}
