/*
 * Hilt singleton holding one Fields object, created lazily on first access.
 */
package com.brimerex.gbapp.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionDB @Inject constructor(

) {
    val instance by lazy { Fields() }
}
