/*
 * AddProfilePhotoResponse holds a user's profile data (balance, contact fields, organizers, roles,
 * subscriptions, avatar, visited cities, external ids and interests) and can be passed between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, or every later read takes the wrong bytes. A 0/1 presence flag
 * comes before each nullable int and each nullable list, and a list's size comes before its items.
 * The CREATOR companion sends createFromParcel to the Parcel constructor.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import com.brimerex.gbapp.api.responses.Role
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.Gender

/**
 * Only id is required. external_ids and both interest lists cannot be null, so they are parceled
 * without a presence flag.
 */
data class AddProfilePhotoResponse(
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
    @Gender
    val gender: String? = null,
    val visited_cities: List<VisitedCity>? = null,
    val external_ids: ExternalIds = ExternalIds(),
    val areas_of_interests: List<Interest> = emptyList(),
    val types_of_interests: List<Interest> = emptyList(),
) : Parcelable {

    /**
     * Each read here matches a write in writeToParcel, step by step; adding, removing or
     * reordering a field on one side must be done on the other too.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        bonus_balance = parcel.readInt().takeIf
        {
            it != 0
        }?.let {
            parcel.readInt()
        },
        email = parcel.readString(),
        phone_number = parcel.readString(),
        date_of_birth = parcel.readString(),
        referrer = parcel.readString(),
        first_name = parcel.readString(),
        last_name = parcel.readString(),
        organizers = parcel.readInt().takeIf { it != 0 }?.let {
            // The size is read only after a non-zero flag. An empty list is written as 1, 0 and
            // comes back as an empty list, not null.
            val size = parcel.readInt()
            List(size) { Organizer.CREATOR.createFromParcel(parcel) }
        },
        roles = parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            List(size) { Role.CREATOR.createFromParcel(parcel) }
        },
        subscriptions = parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            List(size) { NestedProfileSubscription.CREATOR.createFromParcel(parcel) }
        },
        avatar = parcel.readString(),
        gender = parcel.readString(),
        visited_cities = parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            // VisitedCity's creator is looked up through kotlinx.parcelize rather than through a
            // CREATOR field.
            List(size) { parcelableCreator<VisitedCity>().createFromParcel(parcel) }
        },
        external_ids = ExternalIds.CREATOR.createFromParcel(parcel),
        areas_of_interests = List(parcel.readInt()) { Interest.CREATOR.createFromParcel(parcel) },
        types_of_interests = List(parcel.readInt()) { Interest.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The flag 1 tells the reader that a value int follows.
        if (bonus_balance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bonus_balance)
        }
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(date_of_birth)
        parcel.writeString(referrer)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        if (organizers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(organizers.size)
            organizers.forEach { it.writeToParcel(parcel, flags) }
        }
        if (roles == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(roles.size)
            roles.forEach { it.writeToParcel(parcel, flags) }
        }
        if (subscriptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptions.size)
            subscriptions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(avatar)
        parcel.writeString(gender)
        if (visited_cities == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(visited_cities.size)
            visited_cities.forEach { it.writeToParcel(parcel, flags) }
        }
        // Written inline with no flag, matching the direct createFromParcel call on the read side.
        external_ids.writeToParcel(parcel, flags)
        parcel.writeInt(areas_of_interests.size)
        areas_of_interests.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(types_of_interests.size)
        types_of_interests.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds this creator through the name CREATOR. newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<AddProfilePhotoResponse> {
        override fun createFromParcel(parcel: Parcel): AddProfilePhotoResponse =
            AddProfilePhotoResponse(parcel)

        override fun newArray(size: Int): Array<AddProfilePhotoResponse?> =
            arrayOfNulls(size)
    }
}
