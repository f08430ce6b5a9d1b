/*
 * Text colours for input fields in normal, hint and error states. The normal and error values
 * match TextColorPair.
 */
package com.brimerex.gbapp.utils.constants

import com.brimerex.gbapp.R

object TextColorResource {
    val INPUT_FORM_RELEASE = R.color.black
    val INPUT_FORM_HINT_TEXT = R.color.book_parameter_hint_color
    val INPUT_FORM_ERROR = R.color.book_parameter_error_color
}
