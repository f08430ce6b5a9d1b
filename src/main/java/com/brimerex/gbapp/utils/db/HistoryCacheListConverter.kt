/*
 * Persists a HistoryCacheList as a JSON string column in ObjectBox. Parsing goes through the gson
 * extension, and serializing goes through App.appComponent's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.ui.main.history.HistoryCacheList
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class HistoryCacheListConverter : PropertyConverter<HistoryCacheList, String> {

    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        // A null column or a null parse result yields an empty HistoryCacheList(), so readers
        // always get an object.
        gson.fromJson<HistoryCacheList?>(
            databaseValue,
            object : TypeToken<HistoryCacheList?>() {}.type
        ) ?: HistoryCacheList()
    } else {
        HistoryCacheList()
    }

    /**
     * A null list is stored as "" rather than as a null column.
     */
    override fun convertToDatabaseValue(entityProperty: HistoryCacheList?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
