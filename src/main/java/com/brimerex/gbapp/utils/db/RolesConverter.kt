/*
 * Converts a Roles property to and from a JSON string column in ObjectBox. It parses with the gson
 * extension and serializes with App.appComponent's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.Roles
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class RolesConverter : PropertyConverter<Roles, String> {

    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        // A null column or a null parse result gives a default Roles(), never null.
        gson.fromJson<Roles?>(
            databaseValue,
            object : TypeToken<Roles?>() {}.type
        ) ?: Roles()
    } else {
        Roles()
    }

    /**
     * A null Roles value is written as an empty string.
     */
    override fun convertToDatabaseValue(entityProperty: Roles?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
