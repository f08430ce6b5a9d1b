/*
 * Auth constants; UNREGISTER_USER_ID is derived from the device id once, when this file's class
 * loads.
 */
package com.brimerex.gbapp.ui.auth

import com.brimerex.gbapp.util.extensions.getDeviceId
import com.brimerex.gbapp.utils.extensions.generateUid

const val MAIN = 0
val UNREGISTER_USER_ID = getDeviceId().generateUid()
