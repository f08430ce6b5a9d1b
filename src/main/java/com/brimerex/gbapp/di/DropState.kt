/*
 * Pairs a boolean flag with a timestamp that defaults to construction time in milliseconds.
 */
package com.brimerex.gbapp.di

data class DropState(val isNeed: Boolean = false, val time: Long = System.currentTimeMillis())
