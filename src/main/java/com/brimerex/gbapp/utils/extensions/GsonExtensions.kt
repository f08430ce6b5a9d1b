/*
 * Wraps Gson for converting objects to and from JSON. The reified helpers build a TypeToken, so
 * generic targets such as lists keep their element type. Serialising uses the Gson from
 * App.appComponent, while most parsing uses the lazy local gson. The two instances may be set up
 * differently.
 */
package com.brimerex.gbapp.utils.extensions

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.models.data.DatesTxtDetailed

val gson: Gson by lazy { Gson() }

/**
 * Gson's own member toJson(Object) takes precedence over this extension, so the call does not
 * recurse.
 */
fun <T : Any> Gson.toJson(value: T): String = this.toJson(value)
fun <T : Any> convertToJson(value: T): String = App.appComponent.gson().toJson(value)
fun <T : Any> T.toJson(): String = App.appComponent.gson().toJson(this)


inline fun <reified T> Gson.fromJson(json: String?): T =
    this.fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> convertFromJson(json: String?): T =
    gson.fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJson(json: JsonObject?): T =
    this.fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> convertFromJson(json: JsonObject?): T =
    gson.fromJson(json, object : TypeToken<T>() {}.type)

/**
 * The string map becomes a JSON tree, which is then bound to the fields of T.
 */
inline fun <reified T> Map<String, String>.stringMapToObject() =
    gson.fromJson<T>(gson.toJsonTree(this), object : TypeToken<T>() {}.type)


/**
 * The dates of the detailed schedule, one a line. A null receiver gives "".
 */
fun DatesTxtDetailed?.parseDatesText(): String = this?.dates?.joinToString("\n").orEmpty()

inline fun <reified T> String?.fromJson(): T =
    gson.fromJson(this, object : TypeToken<T>() {}.type)


inline fun <reified T> JsonObject?.fromJson(): T =
    gson.fromJson(this, object : TypeToken<T>() {}.type)
