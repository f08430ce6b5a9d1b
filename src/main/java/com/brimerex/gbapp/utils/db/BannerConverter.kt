/*
 * Stores a Banner property as a JSON string column in ObjectBox. Reads parse with the imported
 * gson extension, and writes serialize with the app component's Gson.
 */
package com.brimerex.gbapp.utils.db

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.Banner
import com.brimerex.gbapp.utils.extensions.gson
import io.objectbox.converter.PropertyConverter

class BannerConverter : PropertyConverter<Banner, String> {

    /**
     * A null column or a null parse result gives a default Banner(), so callers never see null.
     */
    override fun convertToEntityProperty(databaseValue: String?) = if (databaseValue != null) {
        gson.fromJson<Banner?>(
            databaseValue,
            object :
                TypeToken<Banner?>() {}.type
        ) ?: Banner()
    } else {
        Banner()
    }

    /**
     * A null Banner is written as an empty string rather than as a null column.
     */
    override fun convertToDatabaseValue(entityProperty: Banner?) = if (entityProperty != null) App.appComponent.gson().toJson(entityProperty) ?: "" else ""
}
