/*
 * Holds string identifiers for screens, bottom sheets and dialogs, followed by app-link values: an
 * authority, action names and result states. Each value is a distinct lowercase snake_case string,
 * usually the constant's own name lowercased, so code that matches on these strings can tell each
 * destination apart. Only constant declarations live here, with no state or behaviour.
 */
package com.brimerex.gbapp.util.constants

const val SPLASH_SCREEN = "splash_screen"
const val COLLECTIONS_SCREEN = "collections_screen"
const val COLLECTION_INFO_SCREEN = "collection_info_screen"
const val MAP_SCREEN = "map_screen"

/**
 * The admin group does not share one prefix rule: ADMIN_SCREEN, ADMIN_API_SCREEN,
 * ADMIN_DATABASE_SCREEN and ADMIN_PROFILE_SCREEN keep "admin_" in their values, while the logger,
 * app icons, drop navigation and tsnext constants drop it, so ADMIN_LOGGER_SCREEN is
 * "logger_screen".
 */
const val ADMIN_SCREEN = "admin_screen"
const val ADMIN_API_SCREEN = "admin_api_screen"
const val ADMIN_DATABASE_SCREEN = "admin_database_screen"
const val ADMIN_LOGGER_SCREEN = "logger_screen"
const val ADMIN_APP_ICONS_SCREEN = "app_icons_screen"
const val ADMIN_DROP_NAVIGATION_SCREEN = "drop_navigation_screen"
const val ADMIN_TSNEXT_SCREEN = "tsnext_screen"
const val ADMIN_PROFILE_SCREEN = "admin_profile_screen"
const val THEME_SELECT_SCREEN = "theme_select_screen"
const val EMAIL_INPUT_SCREEN = "email_input_screen"
const val PHONE_NUMBER_INPUT_SCREEN = "phone_number_input_screen"
const val OTP_SCREEN = "otp_screen"
const val FEEDBACK_SCREEN = "feedback_screen"
const val NEW_FEEDBACK_SCREEN = "new_feedback_screen"
const val SEND_FEEDBACK_RESULT_SCREEN = "send_feedback_result_screen"
const val FEEDBACK_DETAIL_SCREEN = "feedback_detail_screen"
const val USER_AGREEMENTS_SCREEN = "user_agreements_screen"
const val AREAS_OF_INTERESTS_SCREEN = "areas_of_interests_screen"

/**
 * Names ending in BOTTOM_SHEET or DIALOG carry that suffix in their values too, e.g.
 * SELECT_PHOTO_BOTTOM_SHEET is "select_photo_bottom_sheet", so a value alone shows the kind of
 * destination.
 */
const val SELECT_PHOTO_BOTTOM_SHEET = "select_photo_bottom_sheet"
const val PERSON_SCREEN = "person_screen"
const val VIDEO_SCREEN = "video_screen"
const val PLACE_SCREEN = "place_screen"
const val COMMENT_ALBUM_SCREEN = "comment_album_screen"
const val FULL_COMMENT_BOTTOM_SHEET = "full_comment_bottom_sheet"
const val COMMENT_COMPLAINT_BOTTOM_SHEET = "comment_complaint_bottom_sheet"
const val DELETE_COMMENT_DIALOG = "delete_comment_dialog"
const val DESCRIPTION_BOTTOM_SHEET = "description_bottom_sheet"
const val FAVORITES_SCREEN = "favorites_screen"
const val CATALOG_ORDER_TYPE_BOTTOM_SHEET = "catalog_order_type_bottom_sheet"
const val COMMENT_SORT_ORDER_BOTTOM_SHEET = "comment_sort_order_bottom_sheet"
const val CONTACT_BOTTOM_SHEET = "contact_bottom_sheet"
const val ADVERTISER_BOTTOM_SHEET = "advertiser_bottom_sheet"
const val TICKETS_ORDER_RULES_SCREEN = "tickets_order_rules_screen"
const val EDIT_PROFILE_SCREEN = "edit_profile_screen"
const val EDIT_FIRST_NAME_SCREEN = "edit_first_name_screen"
const val EDIT_LAST_NAME_SCREEN = "edit_last_name_screen"
const val DROP_SELECTED_PHOTOS_DIALOG = "drop_selected_photos_dialog"
const val CHILD_CATEGORIES_SCREEN = "child_categories_screen"
const val CATALOG_SCREEN = "catalog_screen"
const val CITY_SELECT_BOTTOM_SHEET = "city_select_bottom_sheet"
const val CITY_SELECT_SCREEN = "city_select_screen"
const val GEO_ACCESS_DENIED_DIALOG = "geo_access_denied_dialog"
const val SEARCH_SCREEN = "search_screen"
const val NOTIFICATIONS_SCREEN = "notifications_screen"
const val STORIES_SCREEN = "stories_screen"
const val CHANGE_TIME_ALERT_DIALOG = "change_time_alert_dialog"
const val PARENT_CATEGORIES_SCREEN = "parent_categories_screen"
const val PROFILE_SCREEN = "profile_screen"
const val PUBLIC_OFFER_SCREEN = "public_offer_screen"
const val ALBUM_SCREEN = "album_screen"

const val SUCCESS_PAYMENT_SCREEN = "success_payment_screen"
const val LOCATION_CHANGED_BOTTOM_SHEET = "location_changed_bottom_sheet"
const val PAYMENT_SCREEN = "payment_screen"
const val BEST_PRICE_SCREEN = "best_price_screen"
const val GB_RECOMMENDS_FULL_LIST_SCREEN = "gb_recommends_full_list_screen"
const val LATEST_RANDOM_COMPILATION_FULL_LIST_SCREEN = "latest_random_compilation_full_list_screen"
const val USER_INTERESTS_FULL_LIST_SCREEN = "user_interests_full_list_screen"
const val TSNEXT_PAYMENT_SCREEN = "tsnext_payment_screen"
const val EVENT_SCREEN = "event_screen"
const val RATING_INFO_BOTTOM_SHEET = "rating_info_bottom_sheet"
const val LOGOUT_DIALOG = "logout_dialog"
const val DELETE_PROFILE_DIALOG = "delete_profile_dialog"
const val AUTH_TYPE_SCREEN = "auth_type_screen"
const val SELECT_AUTH_TYPE_BOTTOM_SHEET = "select_auth_type_bottom_sheet"
const val SELECT_COUNTRY_CODE_BOTTOM_SHEET = "select_country_code_bottom_sheet"
const val PROMO_CODE_COPIED_BOTTOM_SHEET = "promo_code_copied_bottom_sheet"
const val SELECT_CATEGORIES_BOTTOM_SHEET = "select_categories_bottom_sheet"
const val TYPES_OF_INTERESTS_SCREEN = "types_of_interests_screen"
const val SELECT_GENDER_BOTTOM_SHEET = "select_gender_bottom_sheet"
/**
 * Unlike its neighbours, this value has no screen, sheet or dialog suffix.
 */
const val T_BANK_WEB_PAYMENT = "t_bank_web_payment"

const val PHOTOS_ACCESS_DENIED_DIALOG = "photos_access_denied_dialog"
const val MAIN_SLIDE_WEB_SCREEN = "main_slide_web_screen"
const val PROMO_CODE_SCREEN = "promo_code_screen"
const val MAIN_SCREEN = "main_screen"
const val SELECT_PRICE_RANGE_BOTTOM_SHEET = "select_price_range_bottom_sheet"

/**
 * The value adds a "_screen" suffix that the constant name lacks: ADD_PHOTO is "add_photo_screen".
 */
const val ADD_PHOTO = "add_photo_screen"
const val CAPTCHA_SCREEN = "captcha_screen"

/**
 * App-link values begin here; the authority is a bare host string with no scheme or path.
 */
const val APP_LINK_ENCODED_AUTHORITY = "tickets.example"
/**
 * Action names are short lowercase words; appreview is written as one word without an underscore.
 */
const val APP_LINK_ACTION_EVENT = "event"
const val APP_LINK_ACTION_PLACE = "place"
const val APP_LINK_ACTION_PERSON = "person"
/**
 * A second person-related action string, distinct from APP_LINK_ACTION_PERSON, so each must be
 * compared separately.
 */
const val APP_LINK_ACTION_PERSONE = "persone"
const val APP_LINK_ACTION_COMPILATION = "compilation"
const val APP_LINK_ACTION_PAYMENT = "payment"
const val APP_LINK_ACTION_APP_REVIEW = "appreview"
/**
 * Two result states, success and fail; any other state string matches neither constant.
 */
const val APP_LINK_STATE_SUCCESS = "success"
const val APP_LINK_STATE_FAIL = "fail"
