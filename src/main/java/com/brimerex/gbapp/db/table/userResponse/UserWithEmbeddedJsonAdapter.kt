/*
 * Converts UserWithEmbedded to and from JSON with Moshi, handing each of the eight properties to
 * its own adapter built once in the constructor. fromJson matches keys against a fixed name table,
 * skips unknown keys, and tracks in a bit mask which properties appeared. When all eight appeared
 * it calls the constructor directly; otherwise it reflectively calls the constructor that applies
 * Kotlin default arguments, passing the mask so absent properties get their declared defaults.
 * toJson writes all eight names in table order.
 */
package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserWithEmbeddedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserWithEmbedded>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so it must match
     * both the when branches and the bit used for that property in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "external_ids", "areasOfInterests", "typesOfInterests", "organizers", "roles",
            "subscriptions", "visitedCities")

    private val nullableUserResponseDBAdapter: JsonAdapter<UserResponseDB?> =
            moshi.adapter(UserResponseDB::class.java, emptySet(), "user")

    private val nullableExternalIdsDBAdapter: JsonAdapter<ExternalIdsDB?> =
            moshi.adapter(ExternalIdsDB::class.java, emptySet(), "external_ids")

    /**
     * Typed as non-null, yet fromJson still checks for a null result, since a JSON null can come
     * back from the list adapter.
     */
    private val listOfAreasOfInterestDBAdapter: JsonAdapter<List<AreasOfInterestDB>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AreasOfInterestDB::class.java),
            emptySet(), "areasOfInterests")

    private val listOfTypesOfInterestDBAdapter: JsonAdapter<List<TypesOfInterestDB>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TypesOfInterestDB::class.java),
            emptySet(), "typesOfInterests")

    private val nullableListOfOrganizerDBAdapter: JsonAdapter<List<OrganizerDB>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrganizerDB::class.java),
            emptySet(), "organizers")

    private val nullableListOfRoleDBAdapter: JsonAdapter<List<RoleDB>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RoleDB::class.java),
            emptySet(), "roles")

    private val nullableListOfSubscriptionDBAdapter: JsonAdapter<List<SubscriptionDB>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionDB::class.java),
            emptySet(), "subscriptions")

    private val nullableListOfVisitedCityDBAdapter: JsonAdapter<List<VisitedCityDB>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VisitedCityDB::class.java),
            emptySet(), "visitedCities")

    @Volatile
    private var constructorRef: Constructor<UserWithEmbedded>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserWithEmbedded)"

    override fun fromJson(reader: JsonReader): UserWithEmbedded {
        var user: UserResponseDB? = null
        var external_ids: ExternalIdsDB? = null
        var areasOfInterests: List<AreasOfInterestDB>? = null
        var typesOfInterests: List<TypesOfInterestDB>? = null
        var organizers: List<OrganizerDB>? = null
        var roles: List<RoleDB>? = null
        var subscriptions: List<SubscriptionDB>? = null
        var visitedCities: List<VisitedCityDB>? = null

        // Starts with all 32 bits set, since 0 - 1 is -1; each key that is read clears its own
        // bit, so any bit still set among the low eight marks a property that never appeared.
        var mask: Int = 0-1; // state to keep track of absent fields
        reader.beginObject()
        while (reader.hasNext()) {
            // Known keys give their index in options; an unknown key gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    user = nullableUserResponseDBAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    external_ids = nullableExternalIdsDBAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    areasOfInterests = listOfAreasOfInterestDBAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null list fails here, naming the property
                    // and the JSON key, instead of falling back to the empty list default.
                    if (areasOfInterests == null) {
                        throw Util.unexpectedNull("areasOfInterests", "areasOfInterests", reader)
                    }
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    typesOfInterests = listOfTypesOfInterestDBAdapter.fromJson(reader)
                    if (typesOfInterests == null) {
                        throw Util.unexpectedNull("typesOfInterests", "typesOfInterests", reader)
                    }
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // A JSON null is stored as is and still clears the bit, which gives the same
                    // value as the declared default of null.
                    organizers = nullableListOfOrganizerDBAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    roles = nullableListOfRoleDBAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    subscriptions = nullableListOfSubscriptionDBAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    visitedCities = nullableListOfVisitedCityDBAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown keys and their whole values, nested ones included, are dropped so
                    // newer server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all clear: with all eight keys read, -1 becomes -256.
        // The !! on the two lists holds because branches 2 and 3 already rejected null.
        if (mask == 0xffffff00.toInt()) {
            return UserWithEmbedded(user, external_ids, areasOfInterests!!, typesOfInterests!!,
                    organizers, roles, subscriptions, visitedCities)
        } else {
            // The signature has the eight properties plus an Int mask and a marker, which is the
            // constructor Kotlin provides for default arguments; a set bit makes it use the
            // declared default for that position. For example, if only areasOfInterests is
            // missing, bit 2 stays set and the null local is replaced by listOf().
            val localConstructor: Constructor<UserWithEmbedded> = this.constructorRef ?:
                    UserWithEmbedded::class.java.getDeclaredConstructor(UserResponseDB::class.java,
                            ExternalIdsDB::class.java, List::class.java, List::class.java,
                            List::class.java, List::class.java, List::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Absent properties are passed as their null locals, which the constructor ignores
            // because their bits are set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    user,
                    external_ids,
                    areasOfInterests,
                    typesOfInterests,
                    organizers,
                    roles,
                    subscriptions,
                    visitedCities,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every name even when its value is null, so whether null properties show up in the
     * output depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: UserWithEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserResponseDBAdapter.toJson(writer, value_.user)
        writer.name("external_ids")
        nullableExternalIdsDBAdapter.toJson(writer, value_.external_ids)
        writer.name("areasOfInterests")
        listOfAreasOfInterestDBAdapter.toJson(writer, value_.areasOfInterests)
        writer.name("typesOfInterests")
        listOfTypesOfInterestDBAdapter.toJson(writer, value_.typesOfInterests)
        writer.name("organizers")
        nullableListOfOrganizerDBAdapter.toJson(writer, value_.organizers)
        writer.name("roles")
        nullableListOfRoleDBAdapter.toJson(writer, value_.roles)
        writer.name("subscriptions")
        nullableListOfSubscriptionDBAdapter.toJson(writer, value_.subscriptions)
        writer.name("visitedCities")
        nullableListOfVisitedCityDBAdapter.toJson(writer, value_.visitedCities)
        writer.endObject()
    }
}
