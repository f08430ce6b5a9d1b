/*
 * Parses the string as HTML into styled Spanned text.
 */
package com.brimerex.gbapp.utils.extensions

import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned =
    Html.fromHtml(this)
