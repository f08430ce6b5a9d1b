/*
 * Stores an Organizer property as a JSON string column in ObjectBox. It reads through the gson
 * extension and writes through the app component's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.Organizer
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class OrganizerConverter : PropertyConverter<Organizer, String> {

    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        // Falls back to a default Organizer() when the column or the parse result is null.
        gson.fromJson<Organizer?>(
            databaseValue,
            object : TypeToken<Organizer?>() {}.type
        ) ?: Organizer()
    } else {
        Organizer()
    }

    /**
     * A null Organizer becomes an empty string in the database.
     */
    override fun convertToDatabaseValue(entityProperty: Organizer?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
