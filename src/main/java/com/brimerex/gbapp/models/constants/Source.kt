/*
 * Lint restricts annotated strings to the source constants, whose values mix camelCase and
 * capitalised forms.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(SOURCE_SUBSCRIPTION_BLOCK, SOURCE_BLOG_NEWS, SOURCE_ACTION_RESERVATION,
    SOURCE_RESTAURANT_ACTION_RESERVATION, SOURCE_ARCHIVE_SUBSCRIPTION, SOURCE_UNDEFINED)
annotation class Source
