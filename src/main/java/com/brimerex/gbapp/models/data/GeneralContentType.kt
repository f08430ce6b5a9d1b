/*
 * A StringDef annotation: Android lint accepts only these listed block-name constants where a
 * GeneralContentType String is expected.
 */
package com.brimerex.gbapp.models.data

import androidx.annotation.StringDef

/**
 * The blocks v3/cities/{id}/general-content/ may name (Slides.kt).
 */
@StringDef(
    HL_EVENTS_POPULAR, HL_EVENTS_PERSONAL, HL_COMP_CONTENT_RECOMMENDED, HL_EVENTS_NEW,
    HL_COMP_CONTENT_NEW_RANDOM, HL_COMP_LIST_TOP, UNDEFINED, WIDGET_STORIES, WIDGET_CONTACTS
)
annotation class GeneralContentType
