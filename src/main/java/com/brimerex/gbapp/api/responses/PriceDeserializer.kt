/*
 * Turns a JSON object into a Price, and any other element gives null.
 */
package com.brimerex.gbapp.api.responses

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class PriceDeserializer : JsonDeserializer<Price> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Price? {
        if (json is JsonObject) {
            // A new Gson has no adapters registered, so it maps the fields itself and does not
            // call back into this deserializer.
            val gson = Gson()
            return gson.fromJson(json.toString(), Price::class.java)
        }
        return null
    }
}
