/*
 * Holds the arguments for the catalog events screen and carries them either as JSON through a
 * Moshi-generated adapter or as a Parcel through hand-written code. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them, so adding or reordering a field
 * means changing both together. Nullable Int and list fields are preceded by a 1 or 0 presence
 * marker, while city and ids rely on the Parcel methods' own null handling.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.models.data.City
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CatalogEventsScreenData(
    val title: String,
    val mainCategory: Int? = null,
    val selected: List<Category> = emptyList(),
    val list: List<Category>? = null,
    val filter: CatalogEventsFilter = CatalogEventsFilter(),
    val isNeedChangeTitle: Boolean = false,
    val places: List<Int> = emptyList(),
    val isSmallTitle: Boolean = false,
    val city: City? = null,
    val isNeedFilters: Boolean = true,
    val ids: List<String>? = null,
) : Parcelable {

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, with each argument consuming
     * the next values in sequence.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        mutableListOf<Category>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(CatalogEventsScreenData::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else {
            mutableListOf<Category>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(CatalogEventsScreenData::class.java.classLoader)!!)
                }
            }
        },
        parcelableCreator<CatalogEventsFilter>().createFromParcel(parcel),
        parcel.readInt() != 0,
        mutableListOf<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt() != 0,
        parcel.readParcelable(CatalogEventsScreenData::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For mainCategory 5 this writes 1 then 5, and for null it writes a single 0.
        mainCategory?.let {
            parcel.writeInt(1)
            parcel.writeInt(mainCategory)
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeInt(selected.size)
        selected.forEach { parcel.writeParcelable(it, flags) }
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it, flags) }
        } ?: kotlin.run { parcel.writeInt(0) }
        filter.writeToParcel(parcel, flags)
        parcel.writeInt(if (isNeedChangeTitle) 1 else 0)
        parcel.writeInt(places.size)
        places.forEach { parcel.writeInt(it) }
        parcel.writeInt(if (isSmallTitle) 1 else 0)
        // writeParcelable also records the class name or a null marker, which readParcelable uses
        // to restore city or null.
        parcel.writeParcelable(city, flags)
        parcel.writeInt(if (isNeedFilters) 1 else 0)
        // A null list is written so that createStringArrayList returns null, which keeps null
        // distinct from an empty list.
        parcel.writeStringList(ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // A null list prints as "[null]" rather than being left out.
        return "CatalogEventsScreenData=\n" +
                "{\n" +
                "title=${title}\n" +
                "mainCategory=${mainCategory}\n" +
                "selected=[${selected.joinToString(separator = "; ")}]\n" +
                "list=[${list?.joinToString(separator = "; ")}]\n" +
                "filter=${filter}\n" +
                "isNeedChangeTitle=${isNeedChangeTitle}\n" +
                "places=[${places.joinToString(separator = "; ")}]\n" +
                "isSmallTitle=${isSmallTitle}\n" +
                "city=${city}\n" +
                "isNeedFilters=${isNeedFilters}\n" +
                "ids=[${ids?.joinToString(separator = "; ")}]\n" +
                "}"
    }

    /**
     * It is named CREATOR so that Android's Parcelable machinery finds it as the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CatalogEventsScreenData> {
        override fun createFromParcel(parcel: Parcel): CatalogEventsScreenData {
            return CatalogEventsScreenData(parcel)
        }

        override fun newArray(size: Int): Array<CatalogEventsScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
