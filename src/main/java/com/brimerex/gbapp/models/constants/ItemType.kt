/*
 * Lint-checked set of item types, carousel and undefined included; SOURCE retention means none of
 * it remains at runtime.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(ITEM_TYPE_EVENT, ITEM_TYPE_PERSON, ITEM_TYPE_PLACE, ITEM_TYPE_COMPILATION, ITEM_TYPE_URL,
    ITEM_TYPE_CAROUSEL,ITEM_TYPE_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class ItemType
