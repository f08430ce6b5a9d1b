package com.brimerex.gbapp.ui.filter

import android.os.Parcelable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Все возможные критерии и настройки фильтра
 */
interface FilterSettings<out T> : Parcelable {

    val type: Int

    /**
     * Covariant in T, so settings with a narrower value type fit where a wider one is expected.
     */
    val value: T

    companion object {

        /**
         * Source retention: the marker is dropped at compile time, so it cannot be read by
         * reflection at runtime.
         */
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.TYPE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class FilterValueType

        /**
         * Идентификатор группы фильтров по категориям и подкатегориям
         */
        const val CATEGORIES_VALUE = 1

        /**
         * Идентификатор группы фильтров по цене
         */
        const val PRICE_VALUE = 2

        /**
         * Идентификатор группы фильтров по дате
         */
        const val DATE_VALUE = 3

    }

}
