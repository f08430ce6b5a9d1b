/*
 * Stores a CategoriesList property as a JSON string column in ObjectBox. Reads parse with the gson
 * extension, and writes go through App.appComponent's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.CategoriesList
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class CategoriesListConverter : PropertyConverter<CategoriesList, String> {

    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        // Malformed JSON makes Gson throw. A null result falls back to an empty CategoriesList().
        gson.fromJson<CategoriesList?>(
            databaseValue,
            object : TypeToken<CategoriesList?>() {}.type
        ) ?: CategoriesList()
    } else {
        CategoriesList()
    }

    /**
     * A null input is saved as "", so the column itself is never null from this side.
     */
    override fun convertToDatabaseValue(entityProperty: CategoriesList?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
