/*
 * Stores a UserName property as a JSON string column in ObjectBox. Reading uses the gson
 * extension, and writing uses the app component's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.UserName
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class UserNameConverter : PropertyConverter<UserName, String> {

    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        // Returns a default UserName() when the column or the parsed value is null, so callers
        // never get null.
        gson.fromJson<UserName?>(
            databaseValue,
            object : TypeToken<UserName?>() {}.type
        ) ?: UserName()
    } else {
        UserName()
    }

    /**
     * A null UserName is persisted as "" instead of null.
     */
    override fun convertToDatabaseValue(entityProperty: UserName?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
