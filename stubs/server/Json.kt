// Server replacement (stubs/server): JSON reading and writing through Moshi's plain Map/List adapter.
package server

import com.squareup.moshi.Moshi

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    /** Parses JSON; whole numbers come back as Long so that ids stay integers when written again. */
    fun parse(text: String): Any? = normalize(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    private fun normalize(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && value > Long.MIN_VALUE && value < Long.MAX_VALUE) value.toLong() else value
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key.toString() to normalize(it.value) }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        else -> value
    }
}
