/*
 * Converts UserConfigDB to and from a JSON object with seven fixed keys. fromJson reads each value
 * through a per-type adapter taken from the Moshi instance and records in a bit mask which keys it
 * saw. If all seven keys were present, it calls the constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor through reflection, which is looked up once and cached.
 * toJson writes the same keys in the same order.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserConfigDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserConfigDB>() {
    /**
     * Key positions must match the when branches in fromJson, from 0 for id to 6 for
     * isNeedShowReview; reordering one without the other assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "selectedCity",
        "preSelectedCity", "isSubscriptionToggleSelected", "locationChangedCity",
        "horizontalListMaxCount", "isNeedShowReview")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One adapter serves selectedCity, preSelectedCity and locationChangedCity, and its boxed Int
     * type lets a JSON null through as a value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "selectedCity")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSubscriptionToggleSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "horizontalListMaxCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNeedShowReview")

    /**
     * Volatile makes the cached reflective constructor visible to other threads; concurrent first
     * calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<UserConfigDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserConfigDB)"

    override fun fromJson(reader: JsonReader): UserConfigDB {
        // Primitive-typed parameters start non-null because Constructor.newInstance cannot unbox
        // null into a primitive; if the key is absent, the mask bit makes the constructor use its
        // default instead.
        var id: Long? = 0L
        var selectedCity: Int? = null
        var preSelectedCity: Int? = null
        var isSubscriptionToggleSelected: Boolean? = false
        var locationChangedCity: Int? = null
        var horizontalListMaxCount: Int? = 0
        var isNeedShowReview: Boolean? = null
        // All bits start set, and reading key n clears bit n, so any low bit still set marks an
        // absent key whose default must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws here, naming the key and the
                    // reader path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit null still clears the bit, so it overrides the default instead
                    // of falling back to it.
                    selectedCity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    preSelectedCity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isSubscriptionToggleSelected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSubscriptionToggleSelected",
                                    "isSubscriptionToggleSelected", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    locationChangedCity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    horizontalListMaxCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("horizontalListMaxCount",
                                    "horizontalListMaxCount", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isNeedShowReview = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0–6 cleared, so all seven keys were seen; a body with only id
        // and selectedCity leaves 0xfffffffc and takes the reflective path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters required by the canonical constructor are present
            return UserConfigDB(
                id = id!!,
                selectedCity = selectedCity,
                preSelectedCity = preSelectedCity,
                isSubscriptionToggleSelected = isSubscriptionToggleSelected!!,
                locationChangedCity = locationChangedCity,
                horizontalListMaxCount = horizontalListMaxCount!!,
                isNeedShowReview = isNeedShowReview,
            )
        } else {
            // Parameter types mirror the constructor, primitive for non-null and boxed for
            // nullable properties, then the int mask and DefaultConstructorMarker; any mismatch
            // throws NoSuchMethodException.
            val localConstructor: Constructor<UserConfigDB> = this.constructorRef ?:
                    UserConfigDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching skips the lookup on later partial objects; the call below passes
                        // mask0 so that set bits select defaults, and null for the marker.
                        this.constructorRef = it
                    }
            // Call the synthetic constructor with default arguments
            return localConstructor.newInstance(id, selectedCity, preSelectedCity,
                    isSubscriptionToggleSelected, locationChangedCity, horizontalListMaxCount,
                    isNeedShowReview, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserConfigDB?) {
        // Null input is rejected; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in a fixed order; a null nullable value is written only if the writer
        // serializes nulls, otherwise its name is dropped.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("selectedCity")
        nullableIntAdapter.toJson(writer, value_.selectedCity)

        writer.name("preSelectedCity")
        nullableIntAdapter.toJson(writer, value_.preSelectedCity)

        writer.name("isSubscriptionToggleSelected")
        booleanAdapter.toJson(writer, value_.isSubscriptionToggleSelected)

        writer.name("locationChangedCity")
        nullableIntAdapter.toJson(writer, value_.locationChangedCity)

        writer.name("horizontalListMaxCount")
        intAdapter.toJson(writer, value_.horizontalListMaxCount)

        writer.name("isNeedShowReview")
        nullableBooleanAdapter.toJson(writer, value_.isNeedShowReview)

        writer.endObject()
    }
}
