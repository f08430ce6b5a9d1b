package com.brimerex.gbapp.extensions.moshi.nullsafe

import com.brimerex.gbapp.extensions.BuildInDefaultValueProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import kotlin.Metadata
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField

/**
 * Kotlin classes carry this annotation, so its presence separates them from Java types.
 */
private val KOTLIN_METADATA = Metadata::class.java

/** Sentinel object marking an absent value. */
private val ABSENT_VALUE = Any()

/**
 * As readJsonValue, but a whole number stays an Int (a Long where it doesn't fit) instead of a Double,
 * so a String member reads "621", not "621.0".
 */
private fun JsonReader.readValue(): Any? = when (peek()) {
    JsonReader.Token.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().also {
        beginObject()
        while (hasNext()) it[nextName()] = readValue()
        endObject()
    }
    JsonReader.Token.BEGIN_ARRAY -> ArrayList<Any?>().also {
        beginArray()
        while (hasNext()) it += readValue()
        endArray()
    }
    JsonReader.Token.NUMBER -> nextString().let { it.toIntOrNull() ?: it.toLongOrNull() ?: it.toDouble() }
    else -> readJsonValue()
}

/**
 * Reads the object, drops its null members and puts the provider's defaults in place of the
 * non-null parameters still absent, then hands it to the Kotlin adapter of the class.
 */
internal class NullSafeKotlinJsonAdapter<T>(
    private val delegate: JsonAdapter<T>,
    private val defaults: Map<String, Any>
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        val value = reader.readValue()
        if (value !is Map<*, *>) return delegate.fromJsonValue(value)
        val members = value.filterValues { it != null }.toMutableMap()
        defaults.forEach { (name, default) -> members.putIfAbsent(name, default) }
        return delegate.fromJsonValue(members)
    }

    override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)

    override fun toString() = "NullSafeKotlinJsonAdapter($delegate)"
}

/**
 * Kotlin classes get the Kotlin adapter (generated or reflective) wrapped so that a null or
 * missing value of a non-null parameter without a default takes the provider's value.
 */
class NullSafeKotlinJsonAdapterFactory(
    private val defaultValueProvider: DefaultValueProvider = BuildInDefaultValueProvider()
) : JsonAdapter.Factory {

    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (annotations.isNotEmpty() || rawType.isInterface || rawType.isEnum) return null
        if (!rawType.isAnnotationPresent(KOTLIN_METADATA)) return null
        val delegate = kotlinFactory.create(type, annotations, moshi) ?: return null
        val constructor = rawType.kotlin.primaryConstructor ?: return delegate
        val properties = rawType.kotlin.memberProperties.associateBy { it.name }
        val defaults = constructor.parameters
            .filter { !it.isOptional && !it.type.isMarkedNullable }
            .mapNotNull { parameter ->
                val property = properties[parameter.name]
                val json = parameter.findAnnotation<Json>() ?: property?.findAnnotation()
                    ?: property?.javaField?.getAnnotation(Json::class.java)
                defaultValueProvider.provideDefaultValue(parameter.type)
                    ?.let { (json?.name ?: parameter.name ?: return@mapNotNull null) to it }
            }
            .toMap()
        return NullSafeKotlinJsonAdapter(delegate, defaults).nullSafe()
    }
}
