/*
 * Singleton holder that creates one EventsExtensions, with no arguments, the first time instance
 * is read.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.util.extensions.EventsExtensions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventsExtensionState @Inject constructor() {
  val instance: EventsExtensions by lazy {
    EventsExtensions()
  }
}
