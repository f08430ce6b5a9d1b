/*
 * FACTORY is added to a Moshi builder. For each requested type, create looks the type up in
 * ZERO_VALUES and, on a hit, wraps the next adapter in Moshi's chain.
 */
package com.brimerex.gbapp.extensions.moshi.nullsafe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Primitive values read a JSON null as their zero value instead of failing; anything else goes to
 * Moshi's standard adapters.
 */
object NullSafeStandardJsonAdapters {

    private val ZERO_VALUES: Map<Type, Any> = mapOf(
        Boolean::class.javaPrimitiveType!! to false,
        Byte::class.javaPrimitiveType!! to 0.toByte(),
        Char::class.javaPrimitiveType!! to Char.MIN_VALUE,
        Double::class.javaPrimitiveType!! to 0.0,
        Float::class.javaPrimitiveType!! to 0.0f,
        Int::class.javaPrimitiveType!! to 0,
        Long::class.javaPrimitiveType!! to 0L,
        Short::class.javaPrimitiveType!! to 0.toShort()
    )

    @JvmField
    val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (annotations.isNotEmpty()) return null
            // Keys are primitive classes only, so a boxed or nullable Int? misses here and keeps
            // its normal null handling.
            val zero = ZERO_VALUES[type] ?: return null
            // nextAdapter skips this factory, so the delegate is the adapter Moshi would use
            // without it and no recursion occurs.
            val delegate = moshi.nextAdapter<Any>(this, type, annotations)
            return object : JsonAdapter<Any>() {
                // nextNull consumes the null token before the zero is returned, so {"count": null}
                // for an Int field yields 0.
                override fun fromJson(reader: JsonReader): Any? =
                    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Any>().let { zero }
                    else delegate.fromJson(reader)

                override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
            }
        }
    }
}
