/*
 * Helpers that turn strings and string resources into styled SpannableStrings and measure text
 * with StaticLayout. A single value or string is wrapped into a one-element list, so every styling
 * path ends in the ArrayList getSpan, which joins the values and applies each value's settings to
 * its own range. The measuring helpers build a black anti-aliased TextPaint with a font from
 * FontManager and count wrapped lines at a given width.
 */
package com.brimerex.gbapp.utils.extensions

import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.utils.spannable.ISpannable
import com.brimerex.gbapp.utils.spannable.UnderlineSpannable

fun String.underline(): SpannableString {
    return this.getSpan(UnderlineSpannable())
}

fun Int.underline(): SpannableString {
    return this.getString().underline()
}

fun SpannableValue.getSpan(): SpannableString {
    return arrayListOf(this).getSpan()
}

fun String.getSpan(settings: ISpannable): SpannableString {
    return SpannableValue(this, settings).getSpan()
}

fun Int.getSpan(settings: ISpannable): SpannableString {
    return this.getString().getSpan(settings)
}

@JvmName("getSpanOf")
fun getSpan(values: ArrayList<SpannableValue>, divider: String = ""): SpannableString = values.getSpan(divider)

/**
 * Values are joined with the divider, and each value's spans cover only its own characters, not
 * the dividers around it.
 */
fun ArrayList<SpannableValue>.getSpan(divider: String = ""): SpannableString {
    val spannableString = SpannableString(this.map { it.value }.joinToString(divider))
    for ((index, item) in this.withIndex()) {
        // The start offset is the length of the earlier values joined, plus one divider when the
        // value is not the first. For example, with "ab" and "cde" and divider ", ", the text is
        // "ab, cde", and "cde" runs from 2 + 2 = 4 up to 7.
        val start = this.map { it.value }.subList(0, index).joinToString(divider)
            .length + (divider.length.takeIf { index > 0 } ?: 0)
        val end = start + item.value.length
        for (spannable in item.settings) {
            spannable.setSpan(spannableString, start, end)
        }
    }
    return spannableString
}

fun CharSequence.getLinesCount(size: Size, textSize: Float, typeFace: Int = FontManager.Constants.REGULAR): Int {
    val textPaint = TextPaint()
    textPaint.isAntiAlias = true
    textPaint.textSize = textSize
    textPaint.color = Color.BLACK
    textPaint.typeface = App.appComponent.lifeLongInstance().fontManager.getTypeFace(typeFace)

    // Only the width of size is used, so the result is the number of wrapped lines with no height
    // limit.
    val textLayout = StaticLayout(this, textPaint, size.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
    return textLayout.lineCount
}

/**
 * Сокращает название мероприятия, если оно занимает слишком много места на карточке
 */
fun String.cropEventTitle(size: Size, more: String = ""): String {
    var text = this
    val textPaint = TextPaint()
    textPaint.isAntiAlias = true
    textPaint.textSize = R.dimen.book_event_param_text_size.getDimen()
    textPaint.color = Color.BLACK
    textPaint.typeface = App.appComponent.lifeLongInstance().fontManager.getTypeFace(FontManager.Constants.REGULAR)

    // The suffix that is measured with the title is " more", or ", " when more is empty. It is
    // measured but never returned.
    var endOfText = if (more.isNotEmpty()) " $more" else ", "
    var textLayout = StaticLayout("$this$endOfText", textPaint, size.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
    var pts = ""
    // Only a title that wraps past two lines is shortened, and only a shortened title gets "..."
    // appended.
    if (textLayout.lineCount > 2) {
        endOfText = "..." + if (more.isNotEmpty()) " $more" else ", "
        pts = "..."
    }
    // One character is cut per pass, and the layout is rebuilt with "..." and the suffix until the
    // text fits in two lines.
    while (textLayout.lineCount > 2) {
        text = text.substring(0, text.length - 1)
        val formatText = "$text$endOfText"
        textLayout = StaticLayout(formatText, textPaint, size.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
    }
    return "$text$pts"
}
