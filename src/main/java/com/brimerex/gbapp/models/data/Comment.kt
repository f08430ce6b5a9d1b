/*
 * Carries one comment record so it can pass between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order. The images list is
 * preceded by its size, and the nullable numbers, the admin flag and the author are each preceded
 * by a 0/1 presence marker. Changing one side without the other shifts every later read.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.CommentsType

/**
 * The defaults let an empty Comment() be built, with content_type "event" and status "UNDEFINED".
 */
data class Comment(
    val id: Long = 0,
    @CommentsType val content_type:String = "event",
    val images:List<Image> = listOf(),
    val is_admin:Boolean? = null,
    val updated_by:String = "",
    val token:String = "",
    val phone_number:String = "",
    val email:String = "",
    val created_at:String = "",
    val name:String? = null,
    val updated_at:String? = null,
    val description:String? = null,
    val object_remote_id:String? = null,
    val visited_at:String? = null,
    val rating:Int? = null,
    val object_id:Int? = null,
    val children_count:Int? = null,
    val parent:Int? = null,
    val root_comment:Int? = null,
    val author:Author? = null,
    val status:String = "UNDEFINED"
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The !! on the non-null
     * string fields turns a null at that slot into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        mutableListOf<Image>().apply {
            // The count written first decides how many Image records are read, and a count of zero
            // gives an empty list.
            repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it != 0) Author.CREATOR.createFromParcel(parcel) else null },
        parcel.readString()!!
    )

    /**
     * Each nullable value is written as a marker (0 absent, 1 present), followed by the value only
     * when it is present. For example, rating 5 writes 1 then 5, and a null rating writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(content_type)
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        // For the Boolean, a second int carries its value: true writes 1,1, false writes 1,0, and
        // null writes only 0.
        is_admin.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeInt(if(it) 1 else 0) }
        dest.writeString(updated_by)
        dest.writeString(token)
        dest.writeString(phone_number)
        dest.writeString(email)
        dest.writeString(created_at)
        dest.writeString(name)
        dest.writeString(updated_at)
        dest.writeString(description)
        dest.writeString(object_remote_id)
        dest.writeString(visited_at)
        rating.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeInt(it) }
        object_id.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeInt(it) }
        children_count.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeInt(it) }
        parent.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeInt(it) }
        root_comment.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeInt(it) }
        // The author's own fields follow its marker; Author writes them here and Author.CREATOR
        // reads them back.
        author.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) it.writeToParcel(dest, flags) }
        dest.writeString(status)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * Android looks up this companion to rebuild Comment instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment { return Comment(parcel) }
        override fun newArray(size: Int): Array<Comment?> { return arrayOfNulls(size) }
    }
}
