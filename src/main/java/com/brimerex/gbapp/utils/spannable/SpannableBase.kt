/*
 * Base for span helpers that stores the span flag passed in.
 */
package com.brimerex.gbapp.utils.spannable

abstract class SpannableBase(override val flag: Int) : ISpannable
