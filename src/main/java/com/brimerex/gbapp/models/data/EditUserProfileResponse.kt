/*
 * Holds an edited user profile and flattens it into an Android Parcel so it can pass between
 * components; the nested Creator, exposed as CREATOR, rebuilds it. writeToParcel and
 * createFromParcel form one contract. Fields go out and come back in the exact constructor order.
 * Nested objects use their own parceling. Nullable ints and lists carry a presence flag that the
 * reader checks before reading more. Adding, removing or reordering a field means changing both
 * methods together, or every later read lands on the wrong data.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import com.brimerex.gbapp.api.responses.Role
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.Gender

/**
 * id, external_ids and the two interest lists can't be null, so they are written with no presence
 * flag.
 */
data class EditUserProfileResponse(
    val id: Int = 0,

    val bonus_balance: Int? = null,
    val email: String? = null,
    val phone_number: String? = null,
    val date_of_birth: String? = null,
    val referrer: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val organizers: List<Organizer>? = null,
    val roles: List<Role>? = null,
    val subscriptions: List<NestedProfileSubscription>? = null,
    val avatar: String? = null,
    @Gender val gender: String? = null,
    val visited_cities: List<VisitedCity>? = null,
    val external_ids: ExternalIds = ExternalIds(),
    val areas_of_interests: List<Int> = listOf(),
    val types_of_interests: List<Int> = listOf()

) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A null balance writes just 0, while a balance of 50 writes 1 then 50. The reader
        // consumes the second int only in that case.
        if (bonus_balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bonus_balance)
        }

        // Strings need no separate flag because Parcel.writeString already records null and
        // readString returns it as null.
        dest.writeString(email)
        dest.writeString(phone_number)
        dest.writeString(date_of_birth)
        dest.writeString(referrer)
        dest.writeString(first_name)
        dest.writeString(last_name)

        // A present but empty list writes 1 then 0, so it comes back as an empty list rather than
        // null. Two organizers write 1, 2 and then each organizer's own fields in turn.
        if (organizers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(organizers.size)
            organizers.forEach { organizer -> organizer.writeToParcel(dest, flags) }
        }

        if (roles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roles.size)
            roles.forEach { role -> role.writeToParcel(dest, flags) }
        }

        if (subscriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscriptions.size)
            subscriptions.forEach { subscription -> subscription.writeToParcel(dest, flags) }
        }

        dest.writeString(avatar)
        dest.writeString(gender)

        if (visited_cities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(visited_cities.size)
            visited_cities.forEach { city -> city.writeToParcel(dest, flags) }
        }

        // Written inline because external_ids can't be null, so the reader must call
        // ExternalIds.CREATOR at this same position.
        external_ids.writeToParcel(dest, flags)

        // Only a count precedes the ids, so [3, 7] writes 2, 3, 7.
        dest.writeInt(areas_of_interests.size)
        for (id in areas_of_interests) {
            dest.writeInt(id)
        }

        dest.writeInt(types_of_interests.size)
        for (id in types_of_interests) {
            dest.writeInt(id)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EditUserProfileResponse> {
        override fun createFromParcel(parcel: Parcel): EditUserProfileResponse {
            // Arguments are positional, so their order must match both the constructor and the
            // write order above.
            return EditUserProfileResponse(
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readInt().let {
                    if (it == 0) null else ArrayList<Organizer>().apply {
                        repeat(parcel.readInt()) { add(Organizer.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else ArrayList<Role>().apply {
                        repeat(parcel.readInt()) { add(Role.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else ArrayList<NestedProfileSubscription>().apply {
                        repeat(parcel.readInt()) { add(NestedProfileSubscription.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else ArrayList<VisitedCity>().apply {
                        // Elements written by VisitedCity.writeToParcel are read back through the
                        // parcelize-generated creator, so both must agree on the layout.
                        repeat(parcel.readInt()) { add(parcelableCreator<VisitedCity>().createFromParcel(parcel)) }
                    }
                },
                ExternalIds.CREATOR.createFromParcel(parcel),
                ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
                ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }
            )
        }

        override fun newArray(size: Int): Array<EditUserProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditUserProfileResponse> = Creator()
    }
}
