/*
 * Exposes the normal and error background images for input fields as two separate resource IDs.
 */
package com.brimerex.gbapp.utils.constants

import com.brimerex.gbapp.R

object BackgroundResource {
    val INPUT_FORM_RELEASE = R.mipmap.release_edittext
    val INPUT_FORM_ERROR = R.mipmap.error_edittext
}
