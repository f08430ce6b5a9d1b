package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import com.brimerex.gbapp.extensions.joinToString
import com.brimerex.gbapp.extensions.sublistSafe

/**
 * An empty list gives null. The first number is written bare and each later one as "type=n", all
 * joined by "&". For example, [3, 5, 7] with type "c" gives "3&c=5&c=7".
 */
fun List<Int>.toPath(type: String): String? =
    ifEmpty { null }?.let { numbers ->
        buildString {
            append(numbers.firstOrNull())
            if (numbers.size > 1) {
                append("&")
            }
            append(
                (if (numbers.size > 1) numbers.sublistSafe(1, Int.MAX_VALUE) else emptyList())
                    .map { "$type=$it" }
                    .joinToString("&"),
            )
        }
    }
