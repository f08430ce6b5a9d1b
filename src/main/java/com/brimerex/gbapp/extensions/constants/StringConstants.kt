/*
 * Shared string constants, including a five-space tab and platform identifier strings.
 */
package com.brimerex.gbapp.extensions.constants

const val EMPTY = ""
const val TAB = "     "
const val PLATFORM_UNDEFINED = "UNDEFINED"
const val PLATFORM_GOOGLE_PLAY = "GOOGLE_PLAY"
const val PLATFORM_APP_STORE = "APP_STORE"
const val PLATFORM_APP_GALLERY = "APP_GALLERY"
