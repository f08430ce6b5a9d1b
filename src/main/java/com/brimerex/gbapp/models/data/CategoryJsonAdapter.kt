/*
 * Converts Category objects to and from JSON objects for Moshi. fromJson matches each key against
 * the options table, reads its value with one of five shared value adapters, and clears that key's
 * bit in a 32-bit mask. After the object closes, the mask decides whether the Category constructor
 * is called directly or the Kotlin defaults constructor is called by reflection. That reflective
 * constructor is looked up when first needed and kept in constructorRef for later calls. toJson
 * writes all 21 properties back under the same key names, in the same order as the options table.
 */
package com.brimerex.gbapp.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    /**
     * The position of each name is the index that selectName returns, which picks the when branch
     * in fromJson and the mask bit it clears; for example "parent" is index 6 and bit 6, so this
     * order must stay aligned with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug",
        "is_index", "alias", "description", "parent", "seo_title", "seo_keywords",
        "seo_description", "seo_h1", "count", "header_position", "show_in_header",
        "event_total_views_count", "event_average_rating", "event_min_rating",
        "event_max_rating", "event_min_price", "event_max_price", "image")

    /**
     * Shared by the three non-null Int properties id, count and header_position; fromJson rejects
     * a JSON null read through it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by the non-null String properties title, alias and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Used for slug, the seo_ fields, the event_ fields and image, where a JSON null is stored as
     * null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    /**
     * Shared by the two non-null Boolean properties is_index and show_in_header.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "is_index")

    /**
     * Uses the boxed Integer type so that parent, the only nullable Int, can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "parent")

    /**
     * Returns a fixed label naming the adapter and the type, without any field values.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')') }

    /**
     * Expects the reader at the start of a JSON object and consumes it through its closing brace.
     * A repeated key keeps its last value, keys outside the options table are skipped, and a null
     * for any non-null property throws JsonDataException naming that property.
     */
    override fun fromJson(reader: JsonReader): Category {
        return reader.run {
            // The starting 0, false and null values are only placeholders: when a key is missing,
            // its mask bit stays set and the defaults constructor ignores the placeholder in that
            // position.
            var id: Int? = 0
            var title: String? = null
            var slug: String? = null
            var is_index: Boolean? = false
            var alias: String? = null
            var description: String? = null
            var parent: Int? = null
            var seo_title: String? = null
            var seo_keywords: String? = null
            var seo_description: String? = null
            var seo_h1: String? = null
            var count: Int? = 0
            var header_position: Int? = 0
            var show_in_header: Boolean? = false
            var event_total_views_count: String? = null
            var event_average_rating: String? = null
            var event_min_rating: String? = null
            var event_max_rating: String? = null
            var event_min_price: String? = null
            var event_max_price: String? = null
            var image: String? = null
            // All 32 bits start set. Bit i is cleared once the key at options index i has been
            // read, so a set bit among bits 0 to 20 marks a property absent from the JSON.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                // selectName returns the key's index in options, or -1 for a key not listed there.
                when (selectName(options)) {
                    0 -> {
                        id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                        // Clearing bit 0 records that id was present; each later branch clears the
                        // bit matching its own index, such as 0xfffffffd for bit 1.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        // An explicit JSON null still clears the bit, so a present null slug is
                        // passed to the constructor instead of being replaced by the property
                        // default.
                        slug = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        is_index = booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("is_index", "is_index", reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                            "alias", reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        description = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("description", "description", reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        // As with slug, a JSON null parent counts as present, so the constructor
                        // receives null rather than the default.
                        parent = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        seo_title = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        seo_keywords = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        seo_description = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                    10 -> {
                        seo_h1 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffbff.toInt()
                    }
                    11 -> {
                        count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                    12 -> {
                        header_position = intAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("header_position", "header_position", reader)
                        mask0 = mask0 and 0xffffefff.toInt()
                    }
                    13 -> {
                        show_in_header = booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("show_in_header", "show_in_header", reader)
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }
                    14 -> {
                        event_total_views_count = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffbfff.toInt()
                    }
                    15 -> {
                        event_average_rating = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffff7fff.toInt()
                    }
                    16 -> {
                        event_min_rating = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                    17 -> {
                        event_max_rating = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffdffff.toInt()
                    }
                    18 -> {
                        event_min_price = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffbffff.toInt()
                    }
                    19 -> {
                        event_max_price = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfff7ffff.toInt()
                    }
                    20 -> {
                        image = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffefffff.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipValue discards the whole value, including any nested object or
                        // array, which keeps the reader aligned on the next key.
                        skipValue()
                    }
                }
            }
            // This call must follow the loop so that the reader ends past this object before
            // control returns to the caller.
            endObject()
            // 0xffe00000 has bits 0 to 20 cleared and bits 21 to 31 set, which is the mask after
            // all 21 keys were read. If, say, image is missing, bit 20 stays set, the mask is
            // 0xfff00000 and the reflective branch runs.
            if (mask0 == 0xffe00000.toInt()) {
                // All parameters are present
                @Suppress("UNCHECKED_CAST")
                return@run Category(
                    id = id!!,
                    title = title!!,
                    slug = slug,
                    is_index = is_index!!,
                    alias = alias!!,
                    description = description!!,
                    parent = parent,
                    seo_title = seo_title,
                    seo_keywords = seo_keywords,
                    seo_description = seo_description,
                    seo_h1 = seo_h1,
                    count = count!!,
                    header_position = header_position!!,
                    show_in_header = show_in_header!!,
                    event_total_views_count = event_total_views_count,
                    event_average_rating = event_average_rating,
                    event_min_rating = event_min_rating,
                    event_max_rating = event_max_rating,
                    event_min_price = event_min_price,
                    event_max_price = event_max_price,
                    image = image
                )
            }
            else {
                // Reflectively invoke the synthetic defaults constructor if any arguments
                // were absent
                @Suppress("RemoveExplicitTypeArguments")
                val localConstructor = this@CategoryJsonAdapter.constructorRef ?:
                Category::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stores the constructor for later calls. Its parameter list is the 21
                    // property types followed by an Int mask and the default-constructor marker,
                    // with parent looked up as a boxed Integer to match its nullable type.
                    this@CategoryJsonAdapter.constructorRef = it
                }
                // Passes mask0 so the constructor substitutes each property default wherever a bit
                // is still set, with null in the marker position. Unlike the direct branch, no !!
                // checks run here, so an absent title reaches the constructor as the null
                // placeholder and the default replaces it.
                localConstructor.newInstance(
                    id,
                    title,
                    slug,
                    is_index,
                    alias,
                    description,
                    parent,
                    seo_title,
                    seo_keywords,
                    seo_description,
                    seo_h1,
                    count,
                    header_position,
                    show_in_header,
                    event_total_views_count,
                    event_average_rating,
                    event_min_rating,
                    event_max_rating,
                    event_min_price,
                    event_max_price,
                    image,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Writes all 21 properties in options order. Null nullable properties go through
     * nullableStringAdapter or nullableIntAdapter, and whether their names appear in the output
     * then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Category?) {
        // Requires a non-null value; wrapping the adapter with nullSafe() handles null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.run {
            beginObject()
            name("id")
            intAdapter.toJson(writer, value.id)

            name("title")
            stringAdapter.toJson(writer, value.title)

            name("slug")
            nullableStringAdapter.toJson(writer, value.slug)

            name("is_index")
            booleanAdapter.toJson(writer, value.is_index)

            name("alias")
            stringAdapter.toJson(writer, value.alias)

            name("description")
            stringAdapter.toJson(writer, value.description)

            name("parent")
            nullableIntAdapter.toJson(writer, value.parent)

            name("seo_title")
            nullableStringAdapter.toJson(writer, value.seo_title)

            name("seo_keywords")
            nullableStringAdapter.toJson(writer, value.seo_keywords)

            name("seo_description")
            nullableStringAdapter.toJson(writer, value.seo_description)

            name("seo_h1")
            nullableStringAdapter.toJson(writer, value.seo_h1)

            name("count")
            intAdapter.toJson(writer, value.count)

            name("header_position")
            intAdapter.toJson(writer, value.header_position)

            name("show_in_header")
            booleanAdapter.toJson(writer, value.show_in_header)

            name("event_total_views_count")
            nullableStringAdapter.toJson(writer, value.event_total_views_count)

            name("event_average_rating")
            nullableStringAdapter.toJson(writer, value.event_average_rating)

            name("event_min_rating")
            nullableStringAdapter.toJson(writer, value.event_min_rating)

            name("event_max_rating")
            nullableStringAdapter.toJson(writer, value.event_max_rating)

            name("event_min_price")
            nullableStringAdapter.toJson(writer, value.event_min_price)

            name("event_max_price")
            nullableStringAdapter.toJson(writer, value.event_max_price)

            name("image")
            nullableStringAdapter.toJson(writer, value.image)

            // Closes the object opened at the start of this method, balancing the writer's
            // nesting.
            endObject()
        }
    }
}
