/*
 * Pairs a string with the span style used to draw it.
 */
package com.brimerex.gbapp.ui.components.customText

import androidx.compose.ui.text.SpanStyle

data class TextWithStyle(val text: String, val style: SpanStyle)
