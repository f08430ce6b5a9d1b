/*
 * Holds the filter state for an actions request (categories, price, date, sort, ids and city) and
 * passes it between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order, each nested value through its own creator, so
 * both sides must change together. The city is written after an int flag, 0 for null and 1 for
 * present, because a null cannot go through City's own writer.
 */
package com.brimerex.gbapp.ui.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb

data class ActionsRequestSettings(
    var categories: CategoriesFilterValue = CategoriesFilterValue(),
    var price: PriceFilterValue = PriceFilterValue(),
    var date: DateFilterValue = DateFilterValue(),
    var sort: CategoryItem = CategoryItem(),
    var ids: ArrayList<String> = arrayListOf(),
    // By default the city stored for the current user
    var city: City? = getDb().boxFor(City::class.java).get(
        getCurrentUserId() ?: UNREGISTER_USER_ID
    )
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        categories.writeToParcel(out, flags)
        price.writeToParcel(out, flags)
        date.writeToParcel(out, flags)
        sort.writeToParcel(out, flags)
        out.writeStringList(ids)
        if (city == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            city?.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionsRequestSettings> = object :
            Parcelable.Creator<ActionsRequestSettings> {

            override fun createFromParcel(parcel: Parcel): ActionsRequestSettings {
                // Kotlin evaluates these arguments left to right, which matches the write order.
                // Because every argument is passed, the database lookup in the city default does
                // not run when restoring. The !! holds because ids is non-null when written.
                return ActionsRequestSettings(
                    CategoriesFilterValue.CREATOR.createFromParcel(parcel),
                    parcelableCreator<PriceFilterValue>().createFromParcel(parcel),
                    DateFilterValue.CREATOR.createFromParcel(parcel),
                    CategoryItem.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        City.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ActionsRequestSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
