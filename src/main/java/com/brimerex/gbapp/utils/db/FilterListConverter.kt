/*
 * Round-trips a nullable list of FilterCategoryResult through a JSON string column in ObjectBox.
 * It builds a fresh Gson on every call and, unlike the other converters here, keeps null as null
 * in both directions.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import io.objectbox.converter.PropertyConverter

class FilterListConverter : PropertyConverter<ArrayList<FilterCategoryResult>?, String?> {
    override fun convertToEntityProperty(jsonString: String?): ArrayList<FilterCategoryResult>? {
        return if (jsonString == null) {
            null
        } else {
            // The anonymous TypeToken subclass keeps the element type that erasure drops, so Gson
            // builds FilterCategoryResult items rather than generic maps.
            val listType = object : TypeToken<ArrayList<FilterCategoryResult>>() {}.type
            Gson().fromJson(jsonString, listType)
        }
    }

    override fun convertToDatabaseValue(creatureList: ArrayList<FilterCategoryResult>?): String? {
        return if (creatureList == null) {
            null
        } else {
            // Only a non-null list reaches this call, and an empty list serializes to "[]".
            Gson().toJson(creatureList)
        }
    }
}
