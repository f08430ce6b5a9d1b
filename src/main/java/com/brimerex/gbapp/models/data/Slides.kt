/*
 * Declares top-level string constants whose values match their own names, so code can test
 * incoming keys against them with plain string equality.
 */
package com.brimerex.gbapp.models.data

const val HL_EVENTS_POPULAR = "HL_EVENTS_POPULAR"
const val HL_EVENTS_PERSONAL = "HL_EVENTS_PERSONAL"
const val HL_COMP_CONTENT_RECOMMENDED = "HL_COMP_CONTENT_RECOMMENDED"
const val HL_EVENTS_NEW = "HL_EVENTS_NEW"
const val HL_COMP_CONTENT_NEW_RANDOM = "HL_COMP_CONTENT_NEW_RANDOM"
const val HL_COMP_LIST_TOP = "HL_COMP_LIST_TOP"

const val UNDEFINED = "UNDEFINED"

const val WIDGET_STORIES = "WIDGET_STORIES"
const val WIDGET_CONTACTS = "WIDGET_CONTACTS"
