/*
 * Keeps results as an untyped Gson JsonObject instead of mapped classes.
 */
package com.brimerex.gbapp.api.responses

import com.google.gson.JsonObject

data class CategoriesResponseRaw (
        val results: JsonObject
)
