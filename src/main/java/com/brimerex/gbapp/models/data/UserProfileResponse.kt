/*
 * Carries a user's profile across Android Parcel boundaries with hand-written Parcelable code.
 * writeToParcel flattens the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order and passes each value positionally to the constructor, so the property
 * list and both methods must change together. Nullable strings rely on Parcel's own null handling.
 * The nullable Int and every nullable list get a leading 0/1 presence flag, and lists then write a
 * size followed by each element's own record.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import com.brimerex.gbapp.api.responses.Role
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.Gender

/**
 * Every property has a default, so an instance can be built with no arguments. external_ids
 * defaults to a default-constructed ExternalIds rather than null, which lets the parcel code write
 * it without a presence flag.
 */
data class UserProfileResponse(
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
    val areas_of_interests : List<Interest>? = null,
    val types_of_interests : List<Interest>? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        // The flag keeps null and zero distinct: null writes only 0, while a balance of 0 writes 1
        // and then 0.
        if (bonus_balance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bonus_balance)
        }
        writeString(email)
        writeString(phone_number)
        writeString(date_of_birth)
        writeString(referrer)
        writeString(first_name)
        writeString(last_name)
        // Lists are written as flag, size, then elements. Two organizers write 1, 2 and two
        // organizer records, null writes only 0, and an empty list writes 1, 0.
        if (organizers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(organizers.size)
            organizers.forEach { organizer ->
                organizer.writeToParcel(dest, flags)
            }
        }
        if (roles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(roles.size)
            roles.forEach { role ->
                role.writeToParcel(dest, flags)
            }
        }
        if (subscriptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subscriptions.size)
            subscriptions.forEach { subscription ->
                subscription.writeToParcel(dest, flags)
            }
        }
        writeString(avatar)
        writeString(gender)
        if (visited_cities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(visited_cities.size)
            visited_cities.forEach { city ->
                city.writeToParcel(dest, flags)
            }
        }
        external_ids.writeToParcel(dest, flags)

        if (areas_of_interests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(areas_of_interests.size)
            areas_of_interests.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (types_of_interests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(types_of_interests.size)
            types_of_interests.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<UserProfileResponse> {
        override fun createFromParcel(source: Parcel): UserProfileResponse {
            // Each read consumes the parcel in sequence, so these positional arguments must mirror
            // both the constructor order and writeToParcel; one mismatch shifts every later read.
            return UserProfileResponse(
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ArrayList<Organizer>().apply {
                        // The size read here sets how many element records are consumed before the
                        // next field's flag is read.
                        repeat(source.readInt()) {
                            add(Organizer.CREATOR.createFromParcel(source))
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<Role>().apply {
                        repeat(source.readInt()) {
                            add(Role.CREATOR.createFromParcel(source))
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<NestedProfileSubscription>().apply {
                        repeat(source.readInt()) {
                            add(NestedProfileSubscription.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ArrayList<VisitedCity>().apply {
                        repeat(source.readInt()) {
                            // VisitedCity is rebuilt through kotlinx.parcelize's parcelableCreator
                            // lookup instead of a CREATOR field, but it still consumes the record
                            // written by city.writeToParcel.
                            add(parcelableCreator<VisitedCity>().createFromParcel(source))
                        }
                    },
                    ExternalIds.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ArrayList<Interest>().apply {
                        repeat(source.readInt()) {
                            add(Interest.CREATOR.createFromParcel(source))
                        }
                    },
                    if (source.readInt() == 0) null else ArrayList<Interest>().apply {
                        repeat(source.readInt()) {
                            add(Interest.CREATOR.createFromParcel(source))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<UserProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileResponse> = Creator()
    }
}
