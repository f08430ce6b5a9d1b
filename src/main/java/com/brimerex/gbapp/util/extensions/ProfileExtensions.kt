/*
 * Builds UserProfileResponse objects from the edit and photo-upload responses and adds small
 * queries on a profile: whether interests are chosen and which key names its screen.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.models.data.AddProfilePhotoResponse
import com.brimerex.gbapp.models.data.EditUserProfileResponse
import com.brimerex.gbapp.models.data.Interest
import com.brimerex.gbapp.models.data.UserProfileResponse

fun EditUserProfileResponse.toProfile(): UserProfileResponse {
    // Each interest value becomes an Interest made from its toString and an empty second field.
    return UserProfileResponse(id, bonus_balance, email, phone_number, date_of_birth, referrer, first_name, last_name, organizers, roles, subscriptions, avatar, gender, visited_cities, external_ids, areas_of_interests.map { Interest(it.toString(), "") }, types_of_interests.map { Interest(it.toString(), "") })
}

fun AddProfilePhotoResponse.toProfile(): UserProfileResponse {
    return UserProfileResponse(id, bonus_balance, email, phone_number, date_of_birth, referrer, first_name, last_name, organizers, roles, subscriptions, avatar, gender, visited_cities, external_ids, areas_of_interests, types_of_interests)
}

fun UserProfileResponse.isInterestsSelected(): Boolean {
    // Both interest lists must be non-empty, so one empty or null list counts as not selected.
    return !areas_of_interests.isNullOrEmpty() && !types_of_interests.isNullOrEmpty()
}

fun UserProfileResponse.isInterestsNotSelected(): Boolean {
    return !isInterestsSelected()
}

fun UserProfileResponse.generateScreenKey() : String {
    // The key depends only on id, so two objects with the same id share a key.
    return "profile_id_$id"
}
