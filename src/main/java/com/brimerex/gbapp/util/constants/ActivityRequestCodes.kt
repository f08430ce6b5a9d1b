/*
 * Two distinct integer request codes, one for SMS receipt and one for in-app updates.
 */
package com.brimerex.gbapp.util.constants

const val SMS_RECEIVED: Int = 1

const val IN_APP_UPDATE: Int = 2
