package com.brimerex.gbapp.extensions.moshi.nullsafe

import kotlin.reflect.KType

/**
 * Gives the value a non-null constructor parameter takes when its JSON value is null or absent;
 * null means none, and then the parse fails as usual.
 */
interface DefaultValueProvider {
    fun provideDefaultValue(kType: KType): Any?
}
