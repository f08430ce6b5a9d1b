/*
 * Hilt singleton holding one StateHolder, created lazily when instance is first read.
 */
package com.brimerex.gbapp.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class State @Inject constructor(

) {
    val instance by lazy { StateHolder() }
}
