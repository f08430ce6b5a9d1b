/*
 * Stores a user profile in Room, passes it between Android components as a Parcelable, and
 * converts between the network model UserProfileResponse and the database types. On the way in,
 * embedded() builds a UserWithEmbedded graph, db() builds only the user row, and the toXxxCrossRef
 * functions build join rows that pair the user id with each child id. On the way out,
 * UserWithEmbedded.data() rebuilds the response. Interest ids are strings in the model but
 * integers in the database, so those conversions can lose values. Parcel writing and reading are
 * positional, so writeToParcel and Creator must keep the same field order.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brimerex.gbapp.db.base.BaseDb
import com.brimerex.gbapp.models.constants.Gender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.brimerex.gbapp.models.data.ExternalIds
import com.brimerex.gbapp.models.data.Interest
import com.brimerex.gbapp.models.data.NestedProfileSubscription
import com.brimerex.gbapp.models.data.Organizer
import com.brimerex.gbapp.models.data.ProfileEditRequestData
import com.brimerex.gbapp.models.data.Role
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.models.data.VisitedCity

@JsonClass(generateAdapter = true)
@Entity(tableName = "userUserResponse")
class UserResponseDB(
    @PrimaryKey(autoGenerate = true)
    @Json(ignore = true)
    override var id: Long = 0,
    @ColumnInfo(name = "uid")
    val uid: Int = 0,
    @ColumnInfo(name = "email")
    val email: String? = null,
    @ColumnInfo(name = "phone_number")
    val phone_number: String? = null,
    @ColumnInfo(name = "bonus_balance")
    val bonus_balance: Int? = null,
    @ColumnInfo(name = "date_of_birth")
    val date_of_birth: String? = null,
    @ColumnInfo(name = "first_name")
    val first_name: String? = null,
    @ColumnInfo(name = "last_name")
    val last_name: String? = null,
    @ColumnInfo(name = "referrer")
    val referrer: String? = null,
    @ColumnInfo(name = "avatar")
    val avatar: String? = null,
    @ColumnInfo(name = "gender")
    @Gender val gender: String? = null
) : Parcelable, BaseDb {

    /**
     * Fields are written in constructor order because createFromParcel reads them back
     * positionally; reordering either side without the other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(uid)
        parcel.writeString(email)
        parcel.writeString(phone_number)
        // Nullable int: presence flag followed by the value
        if (bonus_balance == null) {
            parcel.writeInt(0)
        } else {
            // For example, a balance of 50 is written as 1 then 50, and null is written as the
            // single 0.
            parcel.writeInt(1)
            parcel.writeInt(bonus_balance)
        }
        parcel.writeString(date_of_birth)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(referrer)
        parcel.writeString(avatar)
        parcel.writeString(gender)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserResponseDB> {
        override fun createFromParcel(parcel: Parcel): UserResponseDB {
            // The fifth argument reads the presence flag first and reads the value only when the
            // flag is not 0, which mirrors the null handling in writeToParcel.
            return UserResponseDB(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserResponseDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponseDB> = Creator()
    }
}

/**
 * Uses the user id for both columns; this matches embedded(), which also keys the external-ids row
 * by the user id.
 */
fun UserProfileResponse.toRef() = UserExternalIdsCrossRef(
    id = id,
    externalIdsId = id,
)

/**
 * id keeps its default of 0, so Room generates the key on insert; the server id goes into uid.
 */
fun UserProfileResponse.db():UserResponseDB{
    return UserResponseDB(
        uid = id,
        email = email,
        phone_number = phone_number,
        bonus_balance = bonus_balance,
        date_of_birth = date_of_birth,
        first_name = first_name,
        last_name = last_name,
        referrer = referrer,
        avatar = avatar,
        gender = gender,
    )
}

/**
 * Missing interest lists become empty lists, but missing organizers, roles, subscriptions and
 * visited cities stay null. Interest ids that are not numeric are stored as 0.
 */
fun UserProfileResponse.embedded(): UserWithEmbedded {
    return UserWithEmbedded(
        user = UserResponseDB(
            uid = id,
            email = email,
            phone_number = phone_number,
            bonus_balance = bonus_balance,
            date_of_birth = date_of_birth,
            first_name = first_name,
            last_name = last_name,
            referrer = referrer,
            avatar = avatar,
            gender = gender,
        ),
        external_ids = external_ids.db(id),
        areasOfInterests = areas_of_interests?.map { it.toAreasOfInterestDb() } ?: emptyList(),
        typesOfInterests = types_of_interests?.map { it.toTypesOfInterestDb() } ?: emptyList(),
        organizers = organizers?.map { OrganizerDB(organizerId = it.id, title = it.title) },
        roles = roles?.map { RoleDB(roleId = it.id, title = it.title) },
        subscriptions = subscriptions?.map {
            // Only source, city and status are copied, and unisender_status is renamed to
            // uniSenderStatus.
            SubscriptionDB(
                source = it.source,
                city = it.city,
                uniSenderStatus = it.unisender_status,
            )
        },
        visitedCities = visited_cities?.map {
            VisitedCityDB(
                visitedCityId = it.id,
                visitedAt = it.visited_at,
                city = it.city,
            )
        },
    )
}

/**
 * This pair and the similar pairs below only rename fields, so converting to the database type and
 * back restores the same values.
 */
fun Organizer.toDb() = OrganizerDB(organizerId = id, title = title)
fun OrganizerDB.toData() = Organizer(id = organizerId, title = title)

fun Role.toDb() = RoleDB(roleId = id, title = title)
fun RoleDB.toData() = Role(id = roleId, title = title)

fun NestedProfileSubscription.toDb() = SubscriptionDB(
    source = source,
    city = city,
    uniSenderStatus = unisender_status,
)

fun SubscriptionDB.toData() = NestedProfileSubscription(
    source = source,
    city = city,
    unisender_status = uniSenderStatus,
)

fun VisitedCity.toDb() = VisitedCityDB(
    visitedCityId = id,
    visitedAt = visited_at,
    city = city,
)

fun VisitedCityDB.toData(): VisitedCity {
    return VisitedCity(
        id = visitedCityId,
        visited_at = visitedAt,
        city = city,
    )
}

/**
 * Each scalar falls back to the value from a freshly constructed UserProfileResponse when user or
 * that field is null. Interest values go back as strings, so an id stored as 0 because it was not
 * numeric returns as "0".
 */
fun UserWithEmbedded.data(): UserProfileResponse {
    return UserProfileResponse(
        id = user?.uid ?: UserProfileResponse().id,
        bonus_balance = user?.bonus_balance ?: UserProfileResponse().bonus_balance,
        email = user?.email ?: UserProfileResponse().email,
        phone_number = user?.phone_number ?: UserProfileResponse().phone_number,
        date_of_birth = user?.date_of_birth ?: UserProfileResponse().date_of_birth,
        referrer = user?.referrer ?: UserProfileResponse().referrer,
        first_name = user?.first_name ?: UserProfileResponse().first_name,
        last_name = user?.last_name ?: UserProfileResponse().last_name,
        organizers = organizers?.map { organizer ->
            Organizer(
                id = organizer.organizerId,
                title = organizer.title,
            )
        },
        roles = roles?.map { role -> Role(role.roleId, role.title) },
        subscriptions = subscriptions?.map {
            NestedProfileSubscription(
                source = it.source,
                city = it.city,
                unisender_status = it.uniSenderStatus,
            )
        },
        avatar = user?.avatar ?: UserProfileResponse().avatar,
        gender = user?.gender ?: UserProfileResponse().gender,
        visited_cities = visitedCities?.map { visitedCity -> visitedCity.toData() },
        external_ids = external_ids?.data() ?: ExternalIds(),
        areas_of_interests = areasOfInterests.map {
            // Converts the integer value back to a string id, so a value of 7 becomes "7".
            Interest(
                id = it.value.toString(),
                title = it.title,
            )
        },
        types_of_interests = typesOfInterests.map {
            Interest(
                id = it.value.toString(),
                title = it.title,
            )
        },
    )
}

/**
 * The external-ids row takes its key from the caller, and embedded() passes the user id.
 */
fun ExternalIds.db(id: Int) = ExternalIdsDB(
    externalIdsId = id,
    support_id = support_id,
)

/**
 * A null support_id becomes an empty string.
 */
fun ExternalIdsDB.data() = ExternalIds(
    support_id = support_id ?: ""
)

/**
 * panel_config is always sent as an empty list and bonus_balance is widened to Long. Interest ids
 * that are not numeric are dropped, so ["3", "x"] becomes [3].
 */
fun UserProfileResponse.requestData(): ProfileEditRequestData {
    return ProfileEditRequestData(
        bonus_balance = bonus_balance?.toLong(),
        date_of_birth = date_of_birth,
        first_name = first_name,
        last_name = last_name,
        referrer = referrer,
        panel_config = emptyList(),
        gender = gender,
        areas_of_interests = areas_of_interests?.mapNotNull { it.id.toIntOrNull() },
        types_of_interests = types_of_interests?.mapNotNull { it.id.toIntOrNull() }
    )
}

/**
 * Creates one join row for each organizer, paired with this user's id; a null list gives no rows.
 */
fun UserProfileResponse.toOrganizersCrossRef(): List<OrganizerCrossRef> {
    return organizers?.map {
        OrganizerCrossRef(
            uid = id,
            organizerId = it.id,
        )
    } ?: emptyList()
}

/**
 * Creates one join row for each role; a null list gives an empty list.
 */
fun UserProfileResponse.toRolesCrossRef(): List<RoleCrossRef> {
    return roles?.map {
        RoleCrossRef(
            uid = id,
            roleId = it.id,
        )
    } ?: emptyList()
}

/**
 * Creates one join row for each visited city, keyed by the city's id; a null list gives an empty
 * list.
 */
fun UserProfileResponse.toVisitedCitiesCrossRef(): List<VisitedCityCrossRef> {
    return visited_cities?.map {
        VisitedCityCrossRef(
            uid = id,
            visitedCityId = it.id,
        )
    } ?: emptyList()
}

/**
 * A non-numeric id falls back to 0, so "12" becomes 12 and "abc" becomes 0.
 */
fun Interest.toTypesOfInterestDb() = TypesOfInterestDB(
    value = id.toIntOrNull() ?: 0,
    title = title,
)

/**
 * Uses the same fallback as types of interest: an unparsable id becomes 0.
 */
fun Interest.toAreasOfInterestDb() = AreasOfInterestDB(
    value = id.toIntOrNull() ?: 0,
    title = title,
)
