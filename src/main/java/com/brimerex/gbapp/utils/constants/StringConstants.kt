/*
 * Holds date and time patterns in SimpleDateFormat syntax, plus shared strings. The server formats
 * differ in their fractional seconds and zone offset, so parsing a server value needs the pattern
 * that matches its source.
 */
package com.brimerex.gbapp.utils.constants

object StringConstants {
    const val DATE_FORMAT_HOURS = "HH:mm"
    const val DATE_FORMAT_HMS = "HH:mm:ss"
    const val DATE_FORMAT_DAY_YEAR = "d MMMM yyyy"
    const val DATE_FORMAT_DAY = "d MMMM"
    /**
     * This pattern expects six fractional-second digits and an offset written with a colon, such
     * as +03:00.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"
    /**
     * Reservation dates use three fractional digits, and the offset is given as X, which takes
     * forms like Z or +03.
     */
    const val RESERVATION_SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
    const val EMPTY = ""
    const val SPACE = " "
    /**
     * This is the literal four-letter text "null", not a null reference.
     */
    const val NULL = "null"
    const val FILE_MAIN_PATH = "https://files.example/"
    const val COMMENT_DATE_FORMAT = "dd MMM yyyy"
    const val START_DATE_DIVIDER = " - "
    /**
     * Single M and d accept a month or day with or without a leading zero when parsing, and they
     * format without one.
     */
    const val START_DATE_FORMAT = "yyyy-M-d"
    const val TIME_ITEM_FORMAT = "HH:mm"
    const val SERVER_TIME_FORMAT = "HH:mm:ss"
    /**
     * BOOK_DATE_FORMAT and ACTION_FILTER_DATE_FORMAT hold the same pattern.
     */
    const val BOOK_DATE_FORMAT = "yyyy-MM-dd"
    const val BOOK_ACTION_FORMAT = "dd.MM.yyyy"
    const val ACTION_FILTER_DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_FORMAT_DAY_OF_WEEK = "EEEE"

    //Данные письма-отзыва в саппорт
    const val FEEDBACK_NAME = "Приложение Android: отзыв"
}
