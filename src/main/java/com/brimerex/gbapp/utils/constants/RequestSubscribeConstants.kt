/*
 * Holds the parameter names for a subscribe request. They cover count, date and time, plus the
 * person's phone, name, surname and email.
 */
package com.brimerex.gbapp.utils.constants

object RequestSubscribeConstants {
    const val COUNT_QUERY_NAME = "count"
    const val TIME_QUERY_NAME = "time"
    const val DATE_QUERY_NAME = "date"
    const val PHONE_QUERY_NAME = "phone"
    const val NAME_QUERY_NAME = "name"
    const val SURNAME_QUERY_NAME = "surname"
    const val EMAIL_QUERY_NAME = "email"
}
