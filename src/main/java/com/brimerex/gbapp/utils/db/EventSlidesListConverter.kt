/*
 * Converts an EventSlidesList property to and from a JSON string column for ObjectBox. Reading
 * uses the gson extension, and writing uses the app component's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.EventSlidesList
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class EventSlidesListConverter : PropertyConverter<EventSlidesList, String> {

    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        // A null column or a null parse result becomes a default EventSlidesList(), never null.
        gson.fromJson<EventSlidesList?>(
            databaseValue,
            object : TypeToken<EventSlidesList?>() {}.type
        ) ?: EventSlidesList()
    } else {
        EventSlidesList()
    }

    /**
     * A null list is written as an empty string instead of a null column.
     */
    override fun convertToDatabaseValue(entityProperty: EventSlidesList?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
