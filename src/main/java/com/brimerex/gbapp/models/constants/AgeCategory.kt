/*
 * Lets Android lint restrict annotated strings to the age-category constants; SOURCE retention
 * drops the annotation after compilation.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(
    AGE_CATEGORY_0,
    AGE_CATEGORY_6,
    AGE_CATEGORY_12,
    AGE_CATEGORY_16,
    AGE_CATEGORY_18,
    AGE_CATEGORY_UNDEFINED
)
@Retention(AnnotationRetention.SOURCE)
annotation class AgeCategory
