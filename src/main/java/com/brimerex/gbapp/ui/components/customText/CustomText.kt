/*
 * Renders a configurable Compose Text through a fluent builder, with optional collapse and expand
 * behavior. newBuilder reads the Android context during composition and hands it to a Builder.
 * Each setter stores one field and returns the same builder for chaining, and build() reads those
 * fields when it runs. When expandable settings are enabled, the first layout reports whether the
 * collapsed text overflowed and where its last allowed line ends. That feeds state, and the
 * recomposition then shows truncated text with a styled show-more suffix; a click switches to the
 * full text with a show-less suffix.
 */
package com.brimerex.gbapp.ui.components.customText

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

class CustomText {
    /**
     * Must be called from composition because it reads LocalContext.current, which the builder
     * needs for its default expandable settings.
     */
    @Composable
    fun newBuilder(): Builder {
        val context = LocalContext.current
        return Builder(context)
    }


    /**
     * Mutable holder for every Text parameter; build() reads the fields as they stand when it
     * runs, so all setters must come before it.
     */
    class Builder(val context: Context) {
        internal var mModifier: Modifier = Modifier
        internal var mText: String = ""
        internal var mColor: Color = Color.Unspecified
        internal var mFontSize: TextUnit = TextUnit.Unspecified
        internal var mFontWeight: FontWeight = FontWeight.Normal
        internal var mFontStyle: FontStyle = FontStyle.Normal
        internal var mTextDecoration: TextDecoration = TextDecoration.None
        internal var mFontFamily: FontFamily = FontFamily.Default
        internal var mLineHeight: TextUnit = TextUnit.Unspecified
        internal var mLetterSpacing: TextUnit = TextUnit.Unspecified
        /**
         * Only used when expandable settings are disabled; otherwise build() uses collapsedMaxLine
         * or Int.MAX_VALUE.
         */
        internal var mMaxLines: Int = Int.MAX_VALUE
        internal var mMinLines: Int = 1
        internal var mTextOverflow: TextOverflow = TextOverflow.Clip
        internal var mTextAlign: TextAlign? = null
        internal var mStyle: TextStyle? = null
        /**
         * Created from the context at construction, which is why the builder takes a Context.
         */
        internal var mExpandableTextSettings: ExpandableTextSettings = ExpandableTextSettings.default(context)

        /**
         * When non-null, a click calls this instead of toggling expansion, and it enables the
         * click handler even with expandable settings off.
         */
        internal var mExternalExpandableClick : (() -> Unit)? = null

        fun setTextOverflow(textOverflow: TextOverflow): Builder {
            mTextOverflow = textOverflow
            return this
        }
        fun setMinLines(minLines: Int): Builder {
            mMinLines = minLines
            return this
        }

        fun setMaxLines(maxLines: Int): Builder {
            mMaxLines = maxLines
            return this
        }

        fun setTextAlign(textAlign: TextAlign): Builder {
            mTextAlign = textAlign
            return this
        }

        fun setLetterSpacing(letterSpacing: TextUnit): Builder {
            mLetterSpacing = letterSpacing
            return this
        }

        fun setLineHeight(lineHeight: TextUnit): Builder {
            mLineHeight = lineHeight
            return this
        }

        fun setFontFamily(fontFamily: FontFamily): Builder {
            mFontFamily = fontFamily
            return this
        }

        fun setFontStyle(fontStyle: FontStyle): Builder {
            mFontStyle = fontStyle
            return this
        }

        fun setStyle(style: TextStyle): Builder {
            mStyle = style
            return this
        }

        fun setTextDecoration(style: TextDecoration): Builder {
            mTextDecoration = style
            return this
        }

        fun setFontWeight(fontWeight: FontWeight): Builder {
            mFontWeight = fontWeight
            return this
        }

        fun setFontSize(fontSize: TextUnit): Builder {
            mFontSize = fontSize
            return this
        }

        fun setColor(color: Color): Builder {
            mColor = color
            return this
        }

        fun setModifier(modifier: Modifier): Builder {
            mModifier = modifier
            return this
        }

        fun setText(text : String): Builder {
            mText = text
            return this
        }

        fun setExpandableTextSettings(settings: ExpandableTextSettings): Builder {
            mExpandableTextSettings = settings
            return this
        }

        /**
         * Passing null brings back the built-in expand and collapse toggle.
         */
        fun setExternalExpandableClick(click: (() -> Unit)?): Builder {
            mExternalExpandableClick = click
            return this
        }

        @Composable
        fun build() {
            // State is remembered per call site and text, so a new text is laid out afresh.
            // ellipsisPos stays 0 until a collapsed layout has overflowed.
            var isExpandable by remember(mText) { mutableStateOf(false) }
            var showMoreVisible by remember(mText) { mutableStateOf(false) }
            var ellipsisPos by remember(mText) { mutableStateOf(0) }
            // A local copy, so appending clickable never changes the stored mModifier.
            var modifier = mModifier

            // The click handler is attached only after a layout has reported overflow, so text
            // that fits is not clickable.
            if (mExpandableTextSettings.enabled || mExternalExpandableClick != null) {
                if (showMoreVisible) {
                    // Remembered per builder instance; the lambda writes through the remembered
                    // state delegates, so a toggle survives recomposition.
                    val onClick = remember(this) {
                        {
                            // An external click always wins, and in that case the internal
                            // expanded state is never changed.
                            if(mExternalExpandableClick == null) {
                                isExpandable = !isExpandable
                            }else{
                                mExternalExpandableClick!!.invoke()
                            }
                        }
                    }

                    modifier = modifier.clickable(enabled = true, onClick = onClick)
                }
            }

            // Three cases. No overflow seen yet gives the plain full text, so layout can measure
            // it. Collapsed overflow gives cut text plus the show-more text, and expanded gives
            // the full text plus the show-less text.
            val textToBeDisplayed = if (mExpandableTextSettings.enabled) {
                buildAnnotatedString {
                    when {
                        showMoreVisible -> {
                            if (isExpandable) {
                                append(mText)
                                withStyle(mExpandableTextSettings.showLessStyle) {
                                    append(mExpandableTextSettings.showLessText)
                                }
                            } else {
                                // ellipsisPos is the end offset of the last allowed line. For
                                // example, 120 with a show-more text of length 9 keeps 120
                                // characters, then drops 9 to leave 111, making room for the
                                // suffix on that line.
                                var text = mText.substring(0, ellipsisPos)
                                // dropLast returns an empty string if the cut text is shorter than
                                // the suffix, so this never throws.
                                text = text.dropLast(mExpandableTextSettings.showMoreText.length)

                                // Cut trailing whitespace and dots before the "show more" suffix
                                var trimmedText = ""
                                // Scans backwards to the last character that is neither whitespace
                                // nor a dot, so "Hello world. " becomes "Hello world". If every
                                // character is whitespace or a dot, trimmedText stays empty.
                                for (i in text.indices.reversed()) {
                                    val ch = text[i]
                                    if (!ch.isWhitespace() && ch != '.') {
                                        trimmedText = text.substring(0, i + 1)
                                        break
                                    }
                                }
                                append(trimmedText)

                                // The suffix gets its own span style, separate from the body text.
                                withStyle(mExpandableTextSettings.showMoreStyle) {
                                    append(mExpandableTextSettings.showMoreText)
                                }
                            }
                        }
                        else -> {
                            append(mText)
                        }
                    }
                }
            } else {
                // With expandable settings off, the text is shown as is, with no suffix.
                AnnotatedString(mText)
            }

            // Expanded text has no line limit; collapsed text is cut at collapsedMaxLine, which
            // makes the overflow check below fire.
            val maxLines: Int = if (mExpandableTextSettings.enabled) {
                if (isExpandable) {
                    Int.MAX_VALUE
                } else {
                    mExpandableTextSettings.collapsedMaxLine
                }
            } else {
                mMaxLines
            }

            // An explicit style replaces the ambient one, and the individual parameters passed to
            // Text below still override matching fields of that style.
            val textStyle = mStyle ?: LocalTextStyle.current

            // Writing state here causes a recomposition, so the displayed string is rebuilt after
            // the first collapsed layout reveals overflow.
            val onTextLayout = remember(this) {
                { result: TextLayoutResult ->
                    if (mExpandableTextSettings.enabled && !isExpandable && result.hasVisualOverflow) {
                        showMoreVisible = true

                        val lastCharIndex = result.getLineEnd(mExpandableTextSettings.collapsedMaxLine - 1)

                        ellipsisPos = lastCharIndex
                    } else if (result.hasVisualOverflow) {
                        // Outside the collapsed expandable case, overflow only marks the text as
                        // clickable and leaves ellipsisPos unchanged.
                        showMoreVisible = true
                    }

                }
            }

            // mTextOverflow decides how Text draws the cut when maxLines is exceeded; minLines
            // comes straight from the builder.
            Text(
                text = textToBeDisplayed,
                modifier = modifier,
                color = mColor,
                fontSize = mFontSize,
                fontStyle = mFontStyle,
                fontWeight = mFontWeight,
                fontFamily = mFontFamily,
                letterSpacing = mLetterSpacing,
                textDecoration = mTextDecoration,
                textAlign = mTextAlign,
                lineHeight = mLineHeight,
                overflow = mTextOverflow,
                maxLines = maxLines,
                minLines = mMinLines,
                onTextLayout = onTextLayout,
                style = textStyle
            )
        }
    }
}
