package com.brimerex.gbapp.extensions.moshi.nullsafe

import kotlin.Metadata

/**
 * Kotlin classes carry this annotation, so its presence separates them from Java types.
 */
private val KOTLIN_METADATA = Metadata::class.java

/** Sentinel object marking an absent value. */
private val ABSENT_VALUE = Any()
