/*
 * Converts CardDataDB objects to and from JSON objects with Moshi, mapping eighteen JSON keys onto
 * constructor parameters of the same names. Reading walks the object key by key, hands each value
 * to one of four type adapters, and clears one bit of an Int mask for each key seen. After the
 * object ends, that mask decides between calling the constructor directly and calling Kotlin's
 * synthetic default-argument constructor, which is found by reflection and cached. Writing emits
 * every property in a fixed order through the same adapters, and the cached constructor is the
 * only state kept between calls.
 */
package com.brimerex.gbapp.db.table.cardData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardDataDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardDataDB>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson. A key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl",
        "newPrice", "oldPrice", "discount", "isFavoriteAvailable", "isAds", "title",
        "description", "date", "location", "time", "upperTitle", "sponsorId",
        "contentType", "status", "not_season", "price_currency")

    /**
     * Shared by every non-null String property. The "id" argument only names the field for Moshi
     * and does not tie the adapter to that one key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Built for the primitive boolean type and shared by isFavoriteAvailable, isAds and
     * not_season.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFavoriteAvailable")

    /**
     * Used for description and price_currency, the two String properties that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Uses the boxed Integer type, so sponsorId can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "sponsorId")

    /**
     * Filled on the first fromJson call that needs the synthetic constructor, so the reflective
     * lookup is not repeated afterwards. Volatile makes the stored reference visible to other
     * threads using the same adapter.
     */
    @Volatile
    private var constructorRef: Constructor<CardDataDB>? = null

    /**
     * Produces "GeneratedJsonAdapter(CardDataDB)". The 32 only presizes the builder.
     */
    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("CardDataDB")
        .append(')').toString()

    /**
     * Reads the whole object before building anything, so a missing contentType is reported only
     * after the end of the object. A type mismatch or a JSON null for a non-null property fails as
     * soon as that value is read.
     */
    override fun fromJson(reader: JsonReader): CardDataDB? {
        // Absent keys leave these locals at null or false. In the synthetic-constructor path those
        // placeholders are passed but replaced by the declared defaults, because their mask bits
        // are still set.
        var id: String? = null
        var imageUrl: String? = null
        var newPrice: String? = null
        var oldPrice: String? = null
        var discount: String? = null
        var isFavoriteAvailable: Boolean? = false
        var isAds: Boolean? = false
        var title: String? = null
        var description: String? = null
        var date: String? = null
        var location: String? = null
        var time: String? = null
        var upperTitle: String? = null
        var sponsorId: Int? = null
        var contentType: String? = null
        var status: String? = null
        var not_season: Boolean? = false
        var price_currency: String? = null
        // Starts with all 32 bits set. Bit n is cleared when the key at index n in options is
        // read, except index 14 (contentType), whose bit is never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name and value are both skipped, so extra fields in the
                    // input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each required property follows the same pattern: an explicit JSON null throws
                // unexpectedNull naming the property, and otherwise its bit is cleared. A repeated
                // key simply overwrites the earlier value.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    newPrice = stringAdapter.fromJson(reader)
                    if (newPrice == null) {
                        throw Util.unexpectedNull("newPrice", "newPrice", reader)
                    }

                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    oldPrice = stringAdapter.fromJson(reader)
                    if (oldPrice == null) {
                        throw Util.unexpectedNull("oldPrice", "oldPrice", reader)
                    }

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    discount = stringAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }

                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    isFavoriteAvailable = booleanAdapter.fromJson(reader)
                    if (isFavoriteAvailable == null) {
                        throw Util.unexpectedNull("isFavoriteAvailable", "isFavoriteAvailable",
                            reader)
                    }

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isAds = booleanAdapter.fromJson(reader)
                    if (isAds == null) {
                        throw Util.unexpectedNull("isAds", "isAds", reader)
                    }

                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }

                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    // Unlike the required strings, a JSON null here is accepted, and it still
                    // clears bit 8, so null counts as supplied rather than defaulted.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }

                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    location = stringAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }

                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    time = stringAdapter.fromJson(reader)
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader)
                    }

                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    upperTitle = stringAdapter.fromJson(reader)
                    if (upperTitle == null) {
                        throw Util.unexpectedNull("upperTitle", "upperTitle", reader)
                    }

                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    // A JSON null is stored as null and marks sponsorId as supplied.
                    sponsorId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                // No mask bit is cleared because contentType has no default. Its absence is caught
                // by missingProperty when the object is built.
                14 -> {
                    contentType = stringAdapter.fromJson(reader)
                    if (contentType == null) {
                        throw Util.unexpectedNull("contentType", "contentType", reader)
                    }
                }
                15 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }

                    // This is the same as 0x00008000.inv(), written as a full literal. It clears
                    // bit 15 for status.
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    not_season = booleanAdapter.fromJson(reader)
                    if (not_season == null) {
                        throw Util.unexpectedNull("not_season", "not_season", reader)
                    }

                    // This clears bit 16 (0x10000) for not_season.
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    price_currency = nullableStringAdapter.fromJson(reader)
                    // This clears bit 17 (0x20000), and as with description, a JSON null counts as
                    // supplied.
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 13 and 15 to 17 cleared, with bit 14 and bits 18 to 31 still set, gives
        // 0xFFFC4000. That happens only when every key except contentType appeared. For example,
        // if only title is missing, bit 7 stays set, the mask is 0xFFFC4080, and the else branch
        // runs.
        if (mask0 == 0xFFFC4000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CardDataDB(
                id = id as String,
                imageUrl = imageUrl as String,
                newPrice = newPrice as String,
                oldPrice = oldPrice as String,
                discount = discount as String,
                isFavoriteAvailable = isFavoriteAvailable as Boolean,
                isAds = isAds as Boolean,
                title = title as String,
                description = description,
                date = date as String,
                location = location as String,
                time = time as String,
                upperTitle = upperTitle as String,
                sponsorId = sponsorId,
                contentType = contentType ?: throw Util.missingProperty("contentType",
                    "contentType", reader),
                status = status as String,
                not_season = not_season as Boolean,
                price_currency = price_currency
            )
        } else {
            // Some defaulted parameters are missing, use the synthetic constructor with the mask
            val localConstructor: Constructor<CardDataDB> = this.constructorRef
                ?: CardDataDB::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // The trailing mask tells the synthetic constructor which parameters to replace with
            // their declared defaults. The final null fills the DefaultConstructorMarker slot.
            val result = localConstructor.newInstance(
                id,
                imageUrl,
                newPrice,
                oldPrice,
                discount,
                isFavoriteAvailable,
                isAds,
                title,
                description,
                date,
                location,
                time,
                upperTitle,
                sponsorId,
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                status,
                not_season,
                price_currency,
                mask0,
                null
            )
            // For any property whose bit was still set, the default chosen by the constructor
            // takes the place of the placeholder read above.
            return result
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers that need nulls must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CardDataDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eighteen keys are written in the same order as options. A default-valued property is
        // written out like any other, so the output always carries explicit values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("newPrice")
        stringAdapter.toJson(writer, value_.newPrice)
        writer.name("oldPrice")
        stringAdapter.toJson(writer, value_.oldPrice)
        writer.name("discount")
        stringAdapter.toJson(writer, value_.discount)
        writer.name("isFavoriteAvailable")
        booleanAdapter.toJson(writer, value_.isFavoriteAvailable)
        writer.name("isAds")
        booleanAdapter.toJson(writer, value_.isAds)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        // For a null description, whether the key appears in the output depends on the writer's
        // serializeNulls setting. The same holds for sponsorId and price_currency.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("upperTitle")
        stringAdapter.toJson(writer, value_.upperTitle)
        writer.name("sponsorId")
        nullableIntAdapter.toJson(writer, value_.sponsorId)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("not_season")
        booleanAdapter.toJson(writer, value_.not_season)
        writer.name("price_currency")
        nullableStringAdapter.toJson(writer, value_.price_currency)
        // This closes the object opened by beginObject above. A property read that throws partway
        // through leaves the writer with an unclosed object.
        writer.endObject()
    }
}
