/*
 * Holds the same two input-field backgrounds as one Pair, with the normal image first and the
 * error image second.
 */
package com.brimerex.gbapp.utils.constants

import com.brimerex.gbapp.R

object BackgroundResourcePair {
    val INPUT_FORM = R.mipmap.release_edittext to R.mipmap.error_edittext
}
