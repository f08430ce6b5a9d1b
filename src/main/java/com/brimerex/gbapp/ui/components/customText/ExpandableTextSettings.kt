/*
 * Holds the options for text that collapses to a limited number of lines and switches with
 * show-more and show-less labels. Each label has its own span style.
 */
package com.brimerex.gbapp.ui.components.customText

import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString

data class ExpandableTextSettings(
    var enabled: Boolean,
    var collapsedMaxLine: Int,
    var showMoreText: String,
    var showLessText: String,
    var showMoreStyle: SpanStyle,
    var showLessStyle: SpanStyle,
) {
    companion object {
        /**
         * Defaults: the feature is off, three collapsed lines, both labels read from string
         * resources through the given context, and both label styles at font weight W500.
         */
        fun default(context: Context): ExpandableTextSettings {
            return ExpandableTextSettings(
                enabled = false,
                collapsedMaxLine = 3,
                showMoreText = R.string.show_more.getString(context),
                showLessText = R.string.show_less.getString(context),
                showMoreStyle = SpanStyle(fontWeight = FontWeight.W500),
                showLessStyle = SpanStyle(fontWeight = FontWeight.W500),
            )
        }
    }
}
