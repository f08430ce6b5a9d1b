/*
 * Converts UserConfigEmbedded to and from a JSON object with four keys. fromJson passes config to
 * a UserConfigDB adapter and the three cities to one shared nullable CityWithEmbedded adapter,
 * tracking seen keys in a bit mask. A complete object goes straight to the constructor, while a
 * partial one uses the cached reflective default-argument constructor. toJson writes all four keys
 * in order.
 */
package com.brimerex.gbapp.db.table.user

import com.brimerex.gbapp.db.table.city.CityWithEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserConfigEmbeddedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserConfigEmbedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("config", "selectedCity",
        "preSelectedCity", "locationChangedCity")

    /**
     * This adapter comes from the Moshi instance, so whatever adapter Moshi registers for
     * UserConfigDB handles the nested config object.
     */
    private val userConfigDBAdapter: JsonAdapter<UserConfigDB> = moshi.adapter(UserConfigDB::class.java,
        emptySet(), "config")

    private val nullableCityWithEmbeddedAdapter: JsonAdapter<CityWithEmbedded?> =
        moshi.adapter(CityWithEmbedded::class.java, emptySet(), "selectedCity")

    @Volatile
    private var constructorRef: Constructor<UserConfigEmbedded>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserConfigEmbedded)"

    override fun fromJson(reader: JsonReader): UserConfigEmbedded {
        // config can start null because its parameter is an object type; if the key is absent, the
        // mask makes the constructor use UserConfigDB().
        var config: UserConfigDB? = null
        var selectedCity: CityWithEmbedded? = null
        var preSelectedCity: CityWithEmbedded? = null
        var locationChangedCity: CityWithEmbedded? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A config key that is present but null is rejected; only a missing key falls
                    // back to the default.
                    config = userConfigDBAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
                            "config", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    selectedCity = nullableCityWithEmbeddedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    preSelectedCity = nullableCityWithEmbeddedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    locationChangedCity = nullableCityWithEmbeddedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0–3 are cleared, so all four keys were seen. For example,
        // {"selectedCity":null} leaves 0xfffffffd, so config defaults to UserConfigDB() and all
        // three cities are null.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters required by the canonical constructor are present
            return UserConfigEmbedded(
                config = config!!,
                selectedCity = selectedCity,
                preSelectedCity = preSelectedCity,
                locationChangedCity = locationChangedCity,
            )
        } else {
            val localConstructor: Constructor<UserConfigEmbedded> =
                this.constructorRef ?:
                UserConfigEmbedded::class.java.getDeclaredConstructor(UserConfigDB::class.java,
                    CityWithEmbedded::class.java, CityWithEmbedded::class.java,
                    CityWithEmbedded::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        // Caching usually makes the lookup run once per adapter, and volatile
                        // makes the stored reference visible to other threads.
                        this.constructorRef = it
                        }
            // Call the synthetic constructor with default arguments
            return localConstructor.newInstance(config, selectedCity, preSelectedCity,
                locationChangedCity, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserConfigEmbedded?) {
        // Null values are rejected; wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        userConfigDBAdapter.toJson(writer, value_.config)

        writer.name("selectedCity")
        nullableCityWithEmbeddedAdapter.toJson(writer, value_.selectedCity)

        writer.name("preSelectedCity")
        nullableCityWithEmbeddedAdapter.toJson(writer, value_.preSelectedCity)

        writer.name("locationChangedCity")
        nullableCityWithEmbeddedAdapter.toJson(writer, value_.locationChangedCity)

        writer.endObject()
    }
}
