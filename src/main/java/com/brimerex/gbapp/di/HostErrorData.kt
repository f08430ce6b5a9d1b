/*
 * Carries one flag, false by default, saying whether to show a host error.
 */
package com.brimerex.gbapp.di

data class HostErrorData (val isNeedShow: Boolean = false)
