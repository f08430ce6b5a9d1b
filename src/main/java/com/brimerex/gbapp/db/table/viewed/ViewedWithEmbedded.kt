/*
 * Room query result that joins one viewed row with the tags and the card data whose "_id" matches
 * its id. For parceling, it writes the viewed fields, then the tag count and each tag, then the
 * card data. createFromParcel reads them back in exactly that order.
 */
package com.brimerex.gbapp.db.table.viewed

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.TagDB
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ViewedWithEmbedded (

    @Embedded
    val viewedDB : ViewedDB,

    @Relation(entity = TagDB::class, parentColumn = "id", entityColumn = "_id")
    val tagsList: List<TagDB>,

    @Relation(parentColumn = "id", entityColumn = "_id")
    val cardData: CardDataDB,

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        viewedDB.writeToParcel(dest, flags)
        // The count comes before the tags so the reader knows how many tag records to read before
        // the card data starts.
        writeInt(tagsList.size)
        tagsList.forEach { it.writeToParcel(dest, flags) }
        cardData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<ViewedWithEmbedded> = object : Parcelable.Creator<ViewedWithEmbedded> {
            override fun createFromParcel(source: Parcel): ViewedWithEmbedded = ViewedWithEmbedded(
                ViewedDB.CREATOR.createFromParcel(source),
                ArrayList<TagDB>().apply { repeat(source.readInt()) { add(parcelableCreator<TagDB>().createFromParcel(source)) } },
                CardDataDB.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<ViewedWithEmbedded?> = arrayOfNulls(size)
        }
    }
}
