/*
 * Reads and writes CatalogEventsFilter as a JSON object with Moshi. fromJson walks the object's
 * names, matches each against the options table by index and hands the value to the adapter for
 * that field's type. toJson writes the nine fields in a fixed order. The per-type adapters are
 * fetched from the Moshi instance once, at construction, and both directions share them. The index
 * numbers in fromJson must stay in step with the order of names in options.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Calendar

class CatalogEventsFilterJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogEventsFilter>() {
    override fun toString(): String = "GeneratedJsonAdapter(CatalogEventsFilter)"

    /**
     * Order of names in the JSON does not matter. If a name appears twice, the later value
     * overwrites the earlier one. Every nullable field accepts an explicit JSON null, but minPrice
     * and maxPrice do not.
     */
    override fun fromJson(reader: JsonReader): CatalogEventsFilter {
        // Fields missing from the JSON keep the constructor defaults
        var startDate: Calendar? = null
        var endDate: Calendar? = null
        var selectedOrder: OrderSettings? = null
        var isPushkinCardSelected: Boolean? = null
        var minPrice = 0.0
        var selectedMinPrice: Double? = null
        var maxPrice = 1.0
        var selectedMaxPrice: Double? = null
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name that is not in options and leaves that name
                    // unread. Both the name and its value must be skipped so the reader stands at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> startDate = nullableCalendarAdapter.fromJson(reader)
                1 -> endDate = nullableCalendarAdapter.fromJson(reader)
                2 -> selectedOrder = nullableOrderSettingsAdapter.fromJson(reader)
                3 -> isPushkinCardSelected =
                    nullableBooleanAdapter.fromJson(reader)

                // A null from the adapter is reported as an error naming minPrice rather than
                // falling back to the default 0.0.
                4 -> minPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minPrice", "minPrice", reader)

                5 -> selectedMinPrice =
                    nullableDoubleAdapter.fromJson(reader)

                // Same rule as minPrice: a null maxPrice is an error, not the default 1.0.
                6 -> maxPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxPrice", "maxPrice", reader)

                7 -> selectedMaxPrice =
                    nullableDoubleAdapter.fromJson(reader)

                8 -> slug = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every local starts at its constructor default, so passing all of them is the same as
        // leaving out the fields the JSON lacked.
        return CatalogEventsFilter(
            startDate = startDate,
            endDate = endDate,
            selectedOrder = selectedOrder,
            isPushkinCardSelected = isPushkinCardSelected,
            minPrice = minPrice,
            selectedMinPrice = selectedMinPrice,
            maxPrice = maxPrice,
            selectedMaxPrice = selectedMaxPrice,
            slug = slug
        )
    }

    /**
     * A null filter is refused outright; nullable filters need the adapter wrapped with nullSafe.
     * Null fields are still handed to their nullable adapters, and whether they appear in the
     * output depends on the writer's null-serialization setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CatalogEventsFilter?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        nullableCalendarAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableCalendarAdapter.toJson(writer, value.endDate)
        writer.name("selectedOrder")
        nullableOrderSettingsAdapter.toJson(writer, value.selectedOrder)
        writer.name("isPushkinCardSelected")
        nullableBooleanAdapter.toJson(writer, value.isPushkinCardSelected)
        writer.name("minPrice")
        doubleAdapter.toJson(writer, value.minPrice)
        writer.name("selectedMinPrice")
        nullableDoubleAdapter.toJson(writer, value.selectedMinPrice)
        writer.name("maxPrice")
        doubleAdapter.toJson(writer, value.maxPrice)
        writer.name("selectedMaxPrice")
        nullableDoubleAdapter.toJson(writer, value.selectedMaxPrice)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }

    /**
     * The position of each name here is the number matched in fromJson, for example
     * "selectedOrder" is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "startDate",
            "endDate",
            "selectedOrder",
            "isPushkinCardSelected",
            "minPrice",
            "selectedMinPrice",
            "maxPrice",
            "selectedMaxPrice",
            "slug"
        )

    /**
     * Each adapter is requested with no qualifier annotations. The last argument is the property
     * name Moshi uses in its error messages. This one adapter serves both startDate and endDate.
     */
    private val nullableCalendarAdapter: JsonAdapter<Calendar?> =
        moshi.adapter(Calendar::class.java, emptySet(), "startDate")

    private val nullableOrderSettingsAdapter: JsonAdapter<OrderSettings?> =
        moshi.adapter(OrderSettings::class.java, emptySet(), "selectedOrder")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can carry null for an unset flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPushkinCardSelected")

    /**
     * Double::class.java is the primitive double, used for the two non-null bounds. minPrice and
     * maxPrice share this one adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "minPrice")

    /**
     * The boxed Double adapter is shared by selectedMinPrice and selectedMaxPrice.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "selectedMinPrice")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")
}
