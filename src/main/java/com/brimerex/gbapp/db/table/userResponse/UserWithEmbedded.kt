/*
 * Holds one user record with its external ids, interest areas and types, organizers, roles,
 * subscriptions and visited cities, and can be parceled or converted to and from JSON through
 * Moshi.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserWithEmbedded(
    val user: UserResponseDB? = null,
    val external_ids: ExternalIdsDB? = null,
    val areasOfInterests: List<AreasOfInterestDB> = listOf(),
    val typesOfInterests: List<TypesOfInterestDB> = listOf(),
    val organizers: List<OrganizerDB>? = null,
    val roles: List<RoleDB>? = null,
    val subscriptions: List<SubscriptionDB>? = null,
    val visitedCities: List<VisitedCityDB>? = null,
) : Parcelable
