/*
 * Holds the compile-time values that the annotation classes in this package accept, plus a few
 * shared helpers. Kotlin requires const val for StringDef and IntDef arguments. The compiler
 * copies each value into its use sites, so code compiled against an old value keeps that value
 * until it is rebuilt. Several groups reuse the same string, such as event, place, active or
 * UNDEFINED, so a bare string cannot show which group it came from; compare it against that
 * group's own constant.
 */
package com.brimerex.gbapp.models.constants

const val EMPTY = ""
/**
 * These are the role titles accepted by RoleTitle; the value of ROLE_QA is tester, not the
 * constant's name.
 */
const val ROLE_ADMIN = "admin"
const val ROLE_MARKETER = "marketer"
const val ROLE_ACCOUNTANT = "accountant"
const val ROLE_ADMIN2 = "admin2"
const val ROLE_DIRECTOR = "director"
const val ROLE_DIRECTOR2 = "director2"
const val ROLE_DIRECTOR3 = "director3"
const val ROLE_DIRECTOR_FOR_USED = "director_for_used"
const val ROLE_SPECIALIST = "specialist"
const val ROLE_SITE_EDITOR = "site_editor"
const val ROLE_FREE_RESERVER = "free_reserver"
const val ROLE_PUSH_SENDER = "push_sender"
const val ROLE_MANAGER = "manager"
const val ROLE_QA = "tester"

/**
 * These are the general statuses accepted by Status; the undefined value is uppercase while the
 * others are lowercase, and string comparison is case-sensitive.
 */
const val STATUS_UNDEFINED = "UNDEFINED"
const val STATUS_NEW = "new"
const val STATUS_ACTIVE = "active"
const val STATUS_INACTIVE = "inactive"
const val STATUS_ARCHIVE = "archive"
const val STATUS_CLOSE = "close"
/**
 * ROLE_ID_UNDEFINED lies outside RoleId's accepted set.
 */
const val ROLE_ID_UNDEFINED = 0
const val ROLE_TITLE_UNDEFINED = ""

/**
 * These are the role numbers accepted by RoleId; they skip 9 and 12, SITE_EDITOR comes before the
 * smaller FREE_RESERVER, and QA jumps to 47.
 */
const val ADMIN = 1
const val MARKETER = 2
const val ACCOUNTANT = 3
const val ADMINISTRATOR_1 = 4
const val DIRECTOR_1 = 5
const val ADMINISTRATOR_2 = 6
const val DIRECTOR_2 = 7
const val DIRECTOR_3 = 8
const val DIRECTOR_FOR_USED = 10
const val SPECIALIST = 11
const val SITE_EDITOR = 14
const val FREE_RESERVER = 13
const val PUSH_SENDER = 15
const val QA = 47

const val GENDER_MALE = "male"
const val GENDER_FEMALE = "female"
const val GENDER_NOT_SELECTED = "not_selected"

const val PAYMENT_BANK_SBER = "sber"
const val PAYMENT_BANK_TINKOFF = "tinkoff"
const val PAYMENT_BANK_DOLYAME = "dolyame"

/**
 * These are the tax codes accepted by Tax; each is vat followed by digits, or none, and the digits
 * form part of the string rather than a parsed number.
 */
const val TAX_NONE = "none"
const val TAX_VAT_0 = "vat0"
const val TAX_VAT_5 = "vat5"
const val TAX_VAT_7 = "vat7"
const val TAX_VAT_10 = "vat10"
const val TAX_VAT_18 = "vat18"
const val TAX_VAT_20 = "vat20"
const val TAX_VAT_105 = "vat105"
const val TAX_VAT_107 = "vat107"
const val TAX_VAT_110 = "vat110"
const val TAX_VAT_118 = "vat118"
const val TAX_VAT_120 = "vat120"

/**
 * Comment statuses use the same strings as the general statuses above, so values from the two
 * groups compare equal.
 */
const val SEND_COMMENT_STATUS_NEW = "new"
const val SEND_COMMENT_STATUS_ACTIVE = "active"
const val SEND_COMMENT_STATUS_INACTIVE = "inactive"
const val SEND_COMMENT_STATUS_UNDEFINED = "UNDEFINED"

//Source
const val SOURCE_SUBSCRIPTION_BLOCK = "subscriptionBlock"
/**
 * Source identifiers mix capitalised and camelCase forms, so each must match exactly as written
 * when compared.
 */
const val SOURCE_BLOG_NEWS = "BlogNews"
const val SOURCE_ACTION_RESERVATION = "actionReservation"
const val SOURCE_RESTAURANT_ACTION_RESERVATION = "restaurantActionReservation"
const val SOURCE_ARCHIVE_SUBSCRIPTION = "ArchiveSubscription"
const val SOURCE_UNDEFINED = "UNDEFINED"

//User interests status
const val USER_INTERESTS_STATUS_NO_INTERESTS = "no_interests"
/**
 * These are interest progress values, plus an uppercase undefined marker.
 */
const val USER_INTERESTS_STATUS_IN_WORK = "in_work"
const val USER_INTERESTS_STATUS_COMPLETED = "completed"
const val USER_INTERESTS_STATUS_UNDEFINED = "UNDEFINED"

/**
 * Areas-of-interest statuses are uppercase, unlike the lowercase general statuses.
 */
const val AREAS_OF_INTERESTS_STATUS_ACTIVE = "ACTIVE"
const val AREAS_OF_INTERESTS_STATUS_INACTIVE = "INACTIVE"
const val AREAS_OF_INTERESTS_STATUS_UNDEFINED = "UNDEFINED"

/**
 * These values are accepted by UserAccountStatus, but USER_ACCOUNT_STATUS_UNDEFINED is declared
 * here and not listed in that annotation.
 */
const val USER_ACCOUNT_STATUS_CREATED = "CREATED"
const val USER_ACCOUNT_STATUS_IN_PROGRESS = "IN_PROGRESS"
const val USER_ACCOUNT_STATUS_FINISHED = "FINISHED"
const val USER_ACCOUNT_STATUS_UNDEFINED = "UNDEFINED"

/**
 * Certificate types are lowercase except FREE and UNDEFINED, which are uppercase.
 */
const val CERTIFICATE_TYPE_PURCHASE = "purchase"
const val CERTIFICATE_TYPE_RESERVATION = "reservation"
const val CERTIFICATE_TYPE_TSNEXT_WIDGET = "tsnext_widget"
const val CERTIFICATE_TYPE_PARTNER_WIDGET = "partner_widget"
const val CERTIFICATE_TYPE_CERTIFICATE = "certificate"
const val CERTIFICATE_TYPE_FREE = "FREE"
const val CERTIFICATE_TYPE_UNDEFINED = "UNDEFINED"

/**
 * Comment and ticket types share the event, place and action strings with ItemType and Kind.
 */
const val COMMENTS_TYPE_PLACE = "place"
const val COMMENTS_TYPE_EVENT = "event"
const val COMMENTS_TYPE_PERSON = "person"
const val SMARTBILET_TYPE_ACTION = "action"
const val SMARTBILET_TYPE_EVENT = "event"
const val SMARTBILET_TYPE_UNDEFINED = "UNDEFINED"

const val AGE_CATEGORY_UNDEFINED = "UNDEFINED"
/**
 * Each age label is a number followed by a plus sign.
 */
const val AGE_CATEGORY_0 = "0+"
const val AGE_CATEGORY_6 = "6+"
const val AGE_CATEGORY_12 = "12+"
const val AGE_CATEGORY_16 = "16+"
const val AGE_CATEGORY_18 = "18+"

const val PLATFORM_APP_STORE = "APP_STORE"
const val PLATFORM_GOOGLE_PLAY = "GOOGLE_PLAY"
const val PLATFORM_APP_GALLERY = "APP_GALLERY"
const val PLATFORM_UNDEFINED = "UNDEFINED"

const val CATEGORY_STATUS_OPEN = "OPEN"
const val CATEGORY_STATUS_CLOSE_HIDDEN = "CLOSE_HIDDEN"
const val CATEGORY_STATUS_CLOSE_VISIBLE = "CLOSE_VISIBLE"
const val CATEGORY_STATUS_UNDEFINED = "UNDEFINED"

const val KIND_UNDEFINED = "UNDEFINED"
const val KIND_ACTION = "action"
const val KIND_CUISINE = "cuisine"
const val KIND_BLOG = "blog"
const val KIND_PLACE = "place"

const val RESERVATION_TYPE_UNDEFINED = "UNDEFINED"
const val RESERVATION_TYPE_SHORTENED = "shortened"
const val RESERVATION_TYPE_FULL = "full"

const val COUNTDOWN_TYPE_UNDEFINED = "UNDEFINED"
/**
 * Countdown modes are camelCase; the value of COUNTDOWN_TYPE_UNTILEND is written untilEnd.
 */
const val COUNTDOWN_TYPE_UNTILEND = "untilEnd"
const val COUNTDOWN_TYPE_UNTIL_START = "untilStart"
const val COUNTDOWN_TYPE_UNTIL_NEAREST = "untilNearest"
const val COUNTDOWN_TYPE_MANUAL = "manual"
const val COUNTDOWN_TYPE_UNSET = "unset"

const val CONTENT_TYPE_UNDEFINED = ""
/**
 * Content types are dotted lowercase names.
 */
const val CONTENT_TYPE_PERSONS = "specializations.person"
const val CONTENT_TYPE_PLACES = "events.place"
const val CONTENT_TYPE_EVENTS = "events.event"

/**
 * NOTIFICATION_TYPE_UNDEFINED is lowercase undefined, so it does not equal the UNDEFINED used by
 * other groups.
 */
const val NOTIFICATION_TYPE_UNDEFINED = "undefined"
const val NOTIFICATION_TYPE_EMAIL = "email"
const val NOTIFICATION_TYPE_SMS = "sms"

const val PLACE_STATUS_UNDEFINED = "UNDEFINED"
const val PLACE_STATUS_ACTIVE = "active"
const val PLACE_STATUS_INACTIVE = "inactive"

const val ITEM_TYPE_UNDEFINED = "UNDEFINED"
const val ITEM_TYPE_CAROUSEL = "carousel"
const val ITEM_TYPE_EVENT = "event"
const val ITEM_TYPE_PERSON = "person"
const val ITEM_TYPE_PLACE = "place"
const val ITEM_TYPE_COMPILATION = "compilation"
const val ITEM_TYPE_URL = "url"

/**
 * The undefined value here is not among those accepted by UnisenderStatus.
 */
const val UNISENDER_STATUS_UNDEFINED   = "UNDEFINED"
const val UNISENDER_STATUS_NOT_CONFIRMED   = "not_confirmed"
const val UNISENDER_STATUS_CONFIRMED   = "confirmed"
const val UNISENDER_STATUS_AWAITING   = "awaiting"

/**
 * The certificate blank type has the same string as CERTIFICATE_TYPE_CERTIFICATE.
 */
const val CERTIFICATE_BLANK_TYPE_UNDEFINED = "UNDEFINED"
const val CERTIFICATE_BLANK_TYPE_ENTRANCE_TICKET = "entrance_ticket"
const val CERTIFICATE_BLANK_TYPE_CERTIFICATE = "certificate"

const val ARCHIVING_REASON_TICKETS_OVER = "tickets_over"
const val ARCHIVING_REASON_EVENT_CANCELED = "event_canceled"
const val ARCHIVING_REASON_EVENT_PASSED = "event_passed"

const val CODE_CHANNEL_UNDEFINED = "UNDEFINED"
const val CODE_CHANNEL_SMS = "SMS"
const val CODE_CHANNEL_TELEGRAM = "TELEGRAM"
const val CODE_CHANNEL_EMAIL = "EMAIL"
const val CODE_CHANNEL_CALL = "CALL"


/**
 * Token statuses share the CREATED and IN_PROGRESS strings with the account statuses.
 */
const val TOKEN_STATUS_UNDEFINED = "UNDEFINED"
const val TOKEN_STATUS_CREATED = "CREATED"
const val TOKEN_STATUS_IN_PROGRESS = "IN_PROGRESS"
const val TOKEN_STATUS_SUCCESS = "SUCCESS"
const val TOKEN_STATUS_ERROR = "ERROR"

/**
 * TAB is five spaces, not a tab character.
 */
const val TAB = "     "
