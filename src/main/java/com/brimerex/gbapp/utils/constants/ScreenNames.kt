/*
 * Maps screens, dialogs and steps to string identifiers. The strings often differ from the
 * constant names: SIGN_UP_FRAGMENT is "login", SIGN_IN_FRAGMENT is "auth", and
 * BUY_CERTIFICATE_ACTIVITY is "certificatePurchase". When you match an identifier, compare it by
 * its value and not by the constant's name. The values mix camelCase and snake_case, and each must
 * be kept exactly as written.
 */
package com.brimerex.gbapp.utils.constants

object ScreenNames {
    /**
     * The first group uses short camelCase values. The group after the blank line adds both
     * styles.
     */
    const val MAIN_FRAGMENT = "main"
    const val EVENTS = "events"
    const val FAVORITES_FRAGMENT = "favorites"
    const val MENU_FRAGMENT = "menu"
    const val FILTER_ACTIVITY = "filter"
    const val FILTER_SELECTOR_ACTIVITY = "filterEdit"
    const val BOOK_EVENT_ACTIVITY = "booking"
    const val GET_FREE_ACTIVITY = "freeBooking"
    const val BUY_TICKET_ACTIVITY = "smartBilet"
    const val SIGN_UP_FRAGMENT = "login"
    const val SIGN_IN_FRAGMENT = "auth"
    const val BUY_CERTIFICATE_ACTIVITY = "certificatePurchase"
    const val EVENTS_DETAIL_ACTIVITY = "eventContent"

    /**
     * From here on, some values use underscores, like ads_info and events_on_map, and others use
     * camelCase. Renaming a constant does not change its value.
     */
    const val ADS_INFO = "ads_info"
    const val MAP = "map"
    const val GALLERY = "gallery"
    /**
     * This has the same string as EVENTS, so the two constants cannot be told apart by their
     * value.
     */
    const val ACTIONS_FRAGMENT = "events"
    const val ACTIONS_ON_MAP_FRAGMENT = "events_on_map"
    const val COMPILATIONS_FRAGMENT = "compilations"
    const val TEST = "test"
    const val USER_PROFILE_TABS = "userProfileTabs"
    const val USER_PROFILE_EDITOR = "userProfileEditor"
    const val DIRECT_COMPILATION = "direct_compilation"
    const val PLACE_DETAIL_ACTIVITY = "placeContent"
    const val WEB_VIEW_ACTIVITY = "menuContentWeb"
    const val BOOK_SUCCESSFUL_DIALOG = "bookingSuccess"
    const val EDIT_RESERVATION = "profileBookingEdit"
    const val DELETE_RESERVATION = "profileBookingDelete"
    /**
     * These are the two stages of password recovery: "restore" first and then "restoreConfirm".
     */
    const val RESTORE_PASSWORD_FIRST_STEP = "restore"
    const val RESTORE_PASSWORD_SECOND_STEP = "restoreConfirm"
    const val DELETE_ACCOUNT_DIALOG = "deleteAccount"
    const val COMMENT_SENT_DIALOG = "commentSent"
    const val CALENDAR_ACTIVITY = "filterCalendar"
    const val USER_RESERVATIONS = "profileBookings"
    const val SELECT_CITY_ACTIVITY = "citySelect"
    /**
     * These three share the rateApp prefix: ask if the user likes the app, the rating step, and
     * asking why it is bad. FIRST_STEP_DIALOG maps to the rating step, not to the first one in the
     * list.
     */
    const val RATE_APP_DIALOG = "rateAppAskLike"
    const val FIRST_STEP_DIALOG = "rateAppRate"
    const val FEEDBACK_DIALOG = "rateAppAskWhyBad"
    const val SMS_CODE_DIALOG = "phoneConfirm"
    const val TUTORIAL_SCREEN = "tutorial"
    /**
     * TUTORIAL_PAGE names one page inside the screen that TUTORIAL_SCREEN names.
     */
    const val TUTORIAL_PAGE = "tutorial_page"
    const val BOTTOM_NAVIGATION = "bottom_navigation"
    const val USER_BONUSES = "userBonuses"
    const val SPLASH_SCREEN_ACTIVITY = "splash"
    const val AUTHORIZATION = "authorization"
    const val CAPTCHA = "captcha"

}
