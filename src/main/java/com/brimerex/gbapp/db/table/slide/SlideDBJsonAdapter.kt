/*
 * Reads and writes SlideDB as JSON with Moshi. fromJson matches each known key to an option index
 * and reads it with a typed adapter. It records which fields were present by clearing bits in a
 * mask. When all five fields are present, it calls the normal constructor. Otherwise it calls
 * Kotlin's synthetic default-arguments constructor, found by reflection and cached in
 * constructorRef, so absent fields take their declared defaults. toJson writes the five fields in
 * a fixed order.
 */
package com.brimerex.gbapp.db.table.slide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlideDBJsonAdapter(moshi: Moshi) : JsonAdapter<SlideDB>() {
    /**
     * The option indexes 0–4 returned by selectName match the when branches in fromJson, so this
     * order must stay in step with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("slideId", "cardId", "content_type", "extraData", "position")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "slideId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "extraData"
    )
    /**
     * javaObjectType gives the boxed Integer, so the adapter can yield null for a JSON null
     * position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "position"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others. Concurrent first calls
     * may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SlideDB>? = null

    override fun fromJson(reader: JsonReader): SlideDB {
        // These starting values match the constructor defaults. On the reflective path, the mask
        // decides whether a value is actually used, so the null cardId placeholder is replaced by
        // the default "".
        var slideId: Int? = 0

        var cardId: String? = null
        var content_type: String? = "UNDEFINED"
        var extraData: String? = null
        var position: Int? = null
        // Each field read clears its bit; the remaining set bits select constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-nullable field throws here instead of being stored.
                    slideId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slideId",
                        "slideId",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    cardId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    content_type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content_type", "content_type", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    extraData = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -32 is -1 with its low five bits cleared, meaning all five fields were read. The
        // non-null fields then passed their null checks, so the !! cannot fail.
        if (mask == -32) {
            return SlideDB(
                slideId = slideId!!,
                cardId = cardId!!,
                content_type = content_type!!,
                extraData = extraData,
                position = position
            )
        } else {
            // The parameter list is the five properties, then an int mask, then Moshi's
            // default-constructor marker type. This matches the synthetic constructor Kotlin
            // generates for classes with default values.
            val constructor = constructorRef ?: SlideDB::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The arguments follow that constructor's order: five values, the mask, and null for
            // the marker.
            val result = arrayOfNulls<Any>(7)
            result[0] = slideId
            result[1] = cardId
            result[2] = content_type
            result[3] = extraData
            result[4] = position
            result[5] = mask
            result[6] = null
            return constructor.newInstance(*result)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SlideDB?) {
        if (value_ == null) {
            // Null values need a nullSafe() wrapper around this adapter, because the adapter
            // itself refuses them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slideId")
        intAdapter.toJson(writer, value_.slideId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("content_type")
        stringAdapter.toJson(writer, value_.content_type)
        writer.name("extraData")
        // How a null extraData or position is written depends on the writer's serializeNulls
        // setting: it is either written as null or left out with its name.
        nullableStringAdapter.toJson(writer, value_.extraData)
        writer.name("position")
        nullableIntAdapter.toJson(writer,
            value_.position
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SlideDB)"
    }

}
