/*
 * Defines the string and integer constants that name statuses, types and categories. Letter case
 * varies between groups, so any string comparison against them must match case exactly.
 */
package com.brimerex.gbapp.api.responses

/**
 * Countdown modes: only the undefined value is upper case, while the others are lower or camel
 * case.
 */
const val COUNTDOWN_TYPE_UNDEFINED = "UNDEFINED"
const val COUNTDOWN_TYPE_UNSET = "unset"
const val COUNTDOWN_TYPE_UNTILEND = "untilEnd"
const val COUNTDOWN_TYPE_UNTIL_NEAREST = "untilNearest"
const val COUNTDOWN_TYPE_UNTIL_START = "untilStart"
const val COUNTDOWN_TYPE_MANUAL = "manual"

/**
 * These place statuses hold the same strings as the generic STATUS_* constants of the same name,
 * for example both active constants are "active".
 */
const val PLACE_STATUS_UNDEFINED = "UNDEFINED"
const val PLACE_STATUS_INACTIVE = "inactive"
const val PLACE_STATUS_ACTIVE = "active"

const val COMMENTS_TYPE_PLACE = "place"
const val COMMENTS_TYPE_EVENT = "event"

//NOTIFICATION
const val NOTIFICATION_TYPE_UNDEFINED = "undefined"
const val NOTIFICATION_TYPE_SMS = "sms"
const val NOTIFICATION_TYPE_EMAIL = "email"


//PLATFORM
const val PLATFORM_UNDEFINED = "UNDEFINED"
const val PLATFORM_GOOGLE_PLAY = "GOOGLE_PLAY"
const val PLATFORM_APP_GALLERY = "APP_GALLERY"
const val PLATFORM_APP_STORE = "APP_STORE"

//CERTIFICATE_TYPE
const val CERTIFICATE_TYPE_UNDEFINED = "UNDEFINED"
/**
 * FREE is upper case, while the other certificate types are lower case.
 */
const val CERTIFICATE_TYPE_FREE = "FREE"
const val CERTIFICATE_TYPE_PURCHASE = "purchase"
const val CERTIFICATE_TYPE_CERTIFICATE = "certificate"
const val CERTIFICATE_TYPE_RESERVATION = "reservation"
const val CERTIFICATE_TYPE_PARTNER_WIDGET = "partner_widget"


const val STATUS_UNDEFINED = "UNDEFINED"
const val STATUS_ACTIVE = "active"
const val STATUS_INACTIVE = "inactive"
const val STATUS_NEW = "new"
const val STATUS_ARCHIVE = "archive"
const val STATUS_CLOSE = "close"

//TOKEN_STATUS

const val TOKEN_STATUS_UNDEFINED = "UNDEFINED"
const val TOKEN_STATUS_CREATED = "CREATED"
const val TOKEN_STATUS_IN_PROGRESS = "IN_PROGRESS"
const val TOKEN_STATUS_SUCCESS = "SUCCESS"
const val TOKEN_STATUS_ERROR = "ERROR"
/**
 * The refresh constants share the TOKEN_ prefix but hold different strings from the token statuses
 * above.
 */
const val TOKEN_REFRESH_UNAUTHORIZED = "UNAUTHORIZED"
const val TOKEN_REFRESH_AUTHORIZED = "AUTHORIZED"

const val ARCHIVING_REASON_EVENT_CANCELED = "event_canceled"
const val ARCHIVING_REASON_EVENT_PASSED = "event_passed"
const val ARCHIVING_REASON_TICKETS_OVER = "tickets_over"

//AGE_CATEGORY
const val AGE_CATEGORY_UNDEFINED = "UNDEFINED"
const val AGE_CATEGORY_0 = "0+"
const val AGE_CATEGORY_18 = "18+"

/**
 * Integer codes, unlike the string constants: administrators are 4 and 6, directors 5 and 7.
 */
const val ADMINISTRATOR_1 = 4

const val ADMINISTRATOR_2 = 6

const val DIRECTOR_1 = 5

const val DIRECTOR_2 = 7

//CATEGORY_STATUS

const val CATEGORY_STATUS_UNDEFINED = "UNDEFINED"
const val CATEGORY_STATUS_OPEN = "OPEN"

//SMARTBILET_TYPE
const val SMARTBILET_TYPE_UNDEFINED = "UNDEFINED"
const val SMARTBILET_TYPE_ACTION = "action"
const val SMARTBILET_TYPE_EVENT = "event"


//AGE_CATEGORY
const val AGE_CATEGORY_6 = "6+"
const val AGE_CATEGORY_12 = "12+"
const val AGE_CATEGORY_16 = "16+"

//USER_STATUS
const val USER_STATUS_AUTHORIZED = "AUTHORIZED"
const val USER_STATUS_NOT_AUTHORIZED = "NOT_AUTHORIZED"
const val USER_STATUS_WANTS_AUTHORIZED = "WANTS_AUTHORIZED"
const val USER_STATUS_REGISTERED = "REGISTERED"

//USER_ACCOUNT_STATUS
const val USER_ACCOUNT_STATUS_CREATED = "CREATED"
const val USER_ACCOUNT_STATUS_IN_PROGRESS = "IN_PROGRESS"
const val USER_ACCOUNT_STATUS_FINISHED = "FINISHED"
