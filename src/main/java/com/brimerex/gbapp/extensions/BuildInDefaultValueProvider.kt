/*
 * Maps a requested Kotlin type to a zero, false, empty-string or empty-collection value by its
 * class, and returns null for any class it does not know.
 */
package com.brimerex.gbapp.extensions

import com.brimerex.gbapp.extensions.moshi.nullsafe.DefaultValueProvider
import java.util.Collections
import kotlin.reflect.KType

/**
 * Default value provider for type Boolean, Byte, Char, Double, Float, Int, Long, String, List, Map and Set.
 */
class BuildInDefaultValueProvider : DefaultValueProvider {
    /**
     * Only the classifier is matched, so nullability and type arguments are ignored: List<String>
     * and List<Int>? both get the same immutable empty list.
     */
    override fun provideDefaultValue(kType: KType): Any? {
        when (kType.classifier) {
            Int::class -> return 0
            Char::class -> return Char.MIN_VALUE
            Byte::class -> return 0.toByte()
            Float::class -> return 0.0f
            Double::class -> return 0.0
            Long::class -> return 0L
            String::class -> return ""
            Boolean::class -> return false
            List::class -> return Collections.EMPTY_LIST
            Map::class -> return Collections.EMPTY_MAP
            Set::class -> return Collections.EMPTY_SET
            else -> return null
        }
    }
}
