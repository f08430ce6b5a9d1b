/*
 * Declares a marker annotation with no members, using Kotlin's default retention and targets.
 */
package com.brimerex.gbapp.api.responses

annotation class CategoryStatus
