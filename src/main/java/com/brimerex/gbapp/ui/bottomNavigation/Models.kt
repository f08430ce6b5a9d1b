/*
 * Int codes for the starting tab (ScreenType) and for the extra screens opened on launch
 * (ExtraScreenType), passed through intent extras to the view model.
 */
package com.brimerex.gbapp.ui.bottomNavigation

// Screen -----
@ScreenType
const val NONE = -1

@ScreenType
const val ACTION_SCREEN = 0

@ScreenType
const val COMPILATION_SCREEN = 1

@ScreenType
const val PROFILE_SCREEN = 2

@ScreenType
const val FAVORITES_SCREEN = 3

@ScreenType
const val MAIN_SCREEN = 4

/**
 * Has the same value as MAIN_SCREEN, so both select the main tab.
 */
@ScreenType
const val USERS_TABS = 4

// ExtraScreen ------
@ExtraScreenType
const val RATE_APP = 2

@ExtraScreenType
const val RATE_APP_FIRST_STEP = 1

@ExtraScreenType
const val FEEDBACK = 3

@ExtraScreenType
const val DISABLED_NOTIFICATIONS = 5
