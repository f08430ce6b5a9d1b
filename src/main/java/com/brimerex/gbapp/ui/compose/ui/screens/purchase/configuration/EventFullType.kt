/*
 * Declares an Int annotation that limits a value to the nine EVENT_FULL_TYPE_* constants listed
 * below, so lint can check it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration

import androidx.annotation.IntDef

/**
 * The event's purchase type (getFullEventType): one of the EVENT_FULL_TYPE_* values.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    EVENT_FULL_TYPE_UNDEFINED,
    EVENT_FULL_TYPE_RESERVATION,
    EVENT_FULL_TYPE_RESERVATION_SHORTENED,
    EVENT_FULL_TYPE_PURCHASE,
    EVENT_FULL_TYPE_PARTNER_WIDGET,
    EVENT_FULL_TYPE_FREE,
    EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE,
    EVENT_FULL_TYPE_CERTIFICATE,
    EVENT_FULL_TYPE_TSNEXT_WIDGET,
)
/**
 * SOURCE retention drops the annotation at compile time, so it adds no check at runtime.
 */
annotation class EventFullType
