/*
 * Pairs the normal and error text colours for input fields, with the normal colour first.
 */
package com.brimerex.gbapp.utils.constants

import com.brimerex.gbapp.R

object TextColorPair {
    val INPUT_FORM = R.color.black to R.color.book_parameter_error_color
}
