/*
 * Binding adapters for TextView and its subclasses: checked state, compound drawables by position,
 * typefaces from a shared FontManager, editor actions, gravity, and text that collapses to a
 * prefix with a clickable expand or collapse label. setCroppedBySymbolsCountText decides whether
 * collapsing applies, setCollapsingText renders one state, and getCollapsingSpannableString
 * appends the clickable label. A tap on that label calls setCollapsingText again with the opposite
 * state and the same arguments, so the view switches state without going back through binding.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.utils.replaceDrawable
import com.brimerex.gbapp.utils.extensions.SpannableValue
import com.brimerex.gbapp.utils.extensions.getSpan
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.spannable.ClickableSpannable
import com.brimerex.gbapp.utils.spannable.ISpannable

/**
 * The manager is fetched from the application component on first use only, and the customFont
 * adapters never reach it in edit mode.
 */
private val mFontsManager: FontManager by lazy {
        App
                .appComponent
                .lifeLongInstance()
                .fontManager
}

@BindingAdapter(value = ["selected"], requireAll = true)
fun setSelected(
        view: AppCompatCheckedTextView,
        isSelected: Boolean
) {
    view.isChecked = isSelected
}

// Drawable positions: 0 - start/left, 1 - top, 2 - end/right, 3 - bottom
@BindingAdapter("android:drawableTop")
fun setDrawableTop(view: TextView, @DrawableRes bgResource: Int) {
    view.replaceDrawable(bgResource, 1)
}

@BindingAdapter("android:drawableStart")
fun setDrawableStart(view: TextView, @DrawableRes bgResource: Int) {
    view.replaceDrawable(bgResource, 0)
}

@BindingAdapter("android:drawableLeft")
fun setDrawableLeft(view: TextView, @DrawableRes bgResource: Int) {
    view.replaceDrawable(bgResource, 0)
}

@BindingAdapter("android:drawableRight")
fun setDrawableRight(view: TextView, @DrawableRes bgResource: Int) {
    view.replaceDrawable(bgResource, 2)
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: TextView, @DrawableRes bgResource: Int) {
    view.replaceDrawable(bgResource, 2)
}

@BindingAdapter("android:drawableBottom")
fun setDrawableBottom(view: TextView, @DrawableRes bgResource: Int) {
    view.replaceDrawable(bgResource, 3)
}

@BindingAdapter("android:drawableTop")
fun setDrawableTop(view: TextView, bgResource: Drawable) {
    view.replaceDrawable(bgResource, 1)
}

@BindingAdapter("android:drawableLeft")
fun setDrawableLeft(view: TextView, bgResource: Drawable) {
    view.replaceDrawable(bgResource, 0)
}

@BindingAdapter("android:drawableStart")
fun setDrawableStart(view: TextView, bgResource: Drawable) {
    view.replaceDrawable(bgResource, 0)
}

@BindingAdapter("android:drawableRight")
fun setDrawableRight(view: TextView, bgResource: Drawable) {
    view.replaceDrawable(bgResource, 2)
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: TextView, bgResource: Drawable) {
    view.replaceDrawable(bgResource, 2)
}

@BindingAdapter("android:drawableBottom")
fun setDrawableBottom(view: TextView, bgResource: Drawable) {
    view.replaceDrawable(bgResource, 3)
}

@BindingAdapter("customFont")
fun setCustomFont(view: AppCompatCheckedTextView, fontType: Int) {
    // In the layout editor preview the lookup is skipped and the default typeface stays.
    if (!view.isInEditMode)
        view.typeface = mFontsManager.getTypeFace(fontType)
}

/**
 * Data binding picks the most specific overload for the view's type, and all four overloads share
 * this body.
 */
@BindingAdapter("customFont")
fun setCustomFont(view: TextView, fontType: Int) {
    if (!view.isInEditMode)
        view.typeface = mFontsManager.getTypeFace(fontType)
}

@BindingAdapter("customFont")
fun setCustomFont(view: Button, fontType: Int) {
    if (!view.isInEditMode)
        view.typeface = mFontsManager.getTypeFace(fontType)
}

@BindingAdapter("customFont")
fun setCustomFont(view: AppCompatEditText, fontType: Int) {
    if (!view.isInEditMode)
        view.typeface = mFontsManager.getTypeFace(fontType)
}

@BindingAdapter("editorActionListener")
fun setOnEditorActionListener(
        view: AppCompatEditText,
        listener: TextView.OnEditorActionListener
) {
    view.setOnEditorActionListener(listener)
}

@BindingAdapter(value = ["gravity"], requireAll = true)
fun setTextGravity(
        view: TextView,
        gravity: Int
) {
    view.gravity = gravity
}


/**
 * With requireAll false, any subset of these attributes may be set, and printText binds to the
 * text parameter. Attributes left out arrive as null because generated code does not use Kotlin
 * default arguments, so the elvis fallbacks in the body supply the expand and collapse strings.
 */
@BindingAdapter(
        value = [
            "collapsedLength",
            "expandText",
            "collapseText",
            "printText",
            "clickableTextColor"
        ],
        requireAll = false
)
fun setCroppedBySymbolsCountText(
        view: TextView,
        collapsedLength: Int? = null,
        expandText: String? = getString(R.string.expand),
        collapseText: String? = getString(R.string.collapse),
        text: CharSequence?,
        clickableTextColor: Int? = null
) {
    // Null text becomes empty, so no collapsedLength can pass the range check below.
    val sequence: CharSequence = text ?: ""

    // Collapsing applies only when collapsedLength is in 1..text length; null, 0, or 20 for a
    // 10-character text all set the text unchanged.
    collapsedLength
            ?.takeIf { it in 1..sequence.length }
            ?.run {
                // If the view's current text contains the collapse label, it is showing the
                // expanded form, so rebinding keeps it expanded; otherwise it starts collapsed.
                // The label color falls back to the view's current text color.
                view.setCollapsingText(
                        collapsedLength = this,
                        expandText = expandText ?: getString(R.string.expand),
                        collapseText = collapseText ?: getString(R.string.collapse),
                        text = sequence,
                        clickableTextColor = clickableTextColor
                                ?: view.currentTextColor,
                        isCollapsed = !view.text.contains(collapseText ?: getString(R.string.collapse))
                )
            }
            ?: view.run {
                setText(text)
            }
}

/**
 * isCollapsed picks which state to render, and the click handler built for that state renders the
 * other state from the same arguments.
 */
fun TextView.setCollapsingText(
        collapsedLength: Int,
        expandText: String,
        collapseText: String,
        text: CharSequence,
        clickableTextColor: Int,
        isCollapsed: Boolean
) {
    // The collapsed state shows the first collapsedLength - 1 characters with trailing whitespace
    // trimmed, then the three_dots string and the expand label. For example, collapsedLength 6 on
    // "Hello world" keeps "Hello".
    if (isCollapsed) {
        // LinkMovementMethod is what lets the clickable label receive taps, so both branches set
        // it.
        movementMethod = LinkMovementMethod.getInstance()
        // SHOW COLLAPSED STATE
        text.subSequence(
                startIndex = 0,
                endIndex = collapsedLength.coerceAtMost(text.length) - 1
        )
                .toString().trimEnd()
                .plus(getString(R.string.three_dots))
                .getCollapsingSpannableString(
                        clickableText = expandText,
                        clickableTextColor = clickableTextColor,
                        onSpannableClick = {
                            setCollapsingText(
                                    collapsedLength = collapsedLength,
                                    expandText = expandText,
                                    collapseText = collapseText,
                                    text = text,
                                    clickableTextColor = clickableTextColor,
                                    isCollapsed = false
                            )
                        }
                )
    } else {
        // The expanded state shows the whole text with trailing whitespace trimmed, followed by
        // the collapse label.
        movementMethod = LinkMovementMethod.getInstance()
        // SHOW UNCOLLAPSED STATE
        text.trimEnd()
                .getCollapsingSpannableString(
                        clickableText = collapseText,
                        clickableTextColor = clickableTextColor,
                        onSpannableClick = {
                            setCollapsingText(
                                    collapsedLength = collapsedLength,
                                    expandText = expandText,
                                    collapseText = collapseText,
                                    text = text,
                                    clickableTextColor = clickableTextColor,
                                    isCollapsed = true
                            )
                        }
                )
    } .run { setText(this) }
}

/**
 * Builds two SpannableValue parts, the receiver as plain text and clickableText with a
 * ClickableSpannable, and passes them to getSpan with a newline argument.
 */
fun CharSequence.getCollapsingSpannableString(
        clickableText: String,
        clickableTextColor: Int,
        onSpannableClick: () -> Unit
) =
        ArrayList<SpannableValue>().apply {
            add(SpannableValue(this@getCollapsingSpannableString.toString()))
            // The updateDrawState lambda sets the label's color to clickableTextColor and turns on
            // underlining, and a tap runs onSpannableClick.
            add(
                    SpannableValue(
                            value = clickableText,
                            settings = arrayListOf<ISpannable>(
                                    ClickableSpannable(
                                            updateDrawState = {
                                                it.color = clickableTextColor
                                                it.isUnderlineText = true
                                            },
                                            onSpannableClick = onSpannableClick
                                    )
                            )
                    )
            )
        }.getSpan("\n")
