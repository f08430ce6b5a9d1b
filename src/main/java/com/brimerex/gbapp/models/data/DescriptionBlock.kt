/*
 * Holds four nullable strings and a published flag and flattens them into an Android Parcel;
 * createFromParcel must read the five values in exactly the order writeToParcel writes them, or
 * fields shift into each other.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class DescriptionBlock(
    val block_title : String? = null,
    val block_description : String? = null,
    val is_published : Boolean = false,
    val block_description_md : String? = null,
    val block_description_html : String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<DescriptionBlock> {
        override fun createFromParcel(parcel: Parcel): DescriptionBlock = DescriptionBlock(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()

        )

        override fun newArray(size: Int): Array<DescriptionBlock?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(block_title)
            writeString(block_description)
            writeInt(if (is_published) 1 else 0)
            writeString(block_description_md)
            writeString(block_description_html)
        }
    }

}
