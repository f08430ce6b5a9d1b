/*
 * Binding adapters let layouts set a view's focus listener, background, padding, margins, size and
 * a keyboard open and close callback from data-binding expressions. The padding and margin
 * adapters pass through two extension helpers that change one side and keep the others at their
 * current values. Start and end are routed to the left and right helpers. The keyboard adapter
 * keeps its last reported state in a variable captured by a layout listener, so callbacks fire
 * only on transitions.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("onFocusChangeListener")
fun setOnFocusChangeListener(view: View, listener: View.OnFocusChangeListener) {
    view.onFocusChangeListener = listener
}

/**
 * The bound value is a drawable or color resource id for setBackgroundResource, while
 * backgroundColor takes a color value itself.
 */
@BindingAdapter("android:background")
fun setBackground(view: View, background: Int) {
    view.setBackgroundResource(background)
}

@BindingAdapter("backgroundColor")
fun setBackgroundColor(view: View, color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter("android:layout_paddingTop")
fun setPaddingTop(view: View, padding: Float) {
    // The Float dimension is truncated, so 12.7 becomes 12 pixels, and only the top side changes.
    view.setPadding(top = padding.toInt())
}

@BindingAdapter("android:layout_paddingStart")
fun setPaddingStart(view: View, padding: Float) {
    // Start maps to the left side and end to the right, whatever the layout direction.
    setPaddingLeft(view, padding)
}

@BindingAdapter("android:layout_paddingEnd")
fun setPaddingEnd(view: View, padding: Float) {
    setPaddingRight(view, padding)
}

@BindingAdapter("android:layout_paddingLeft")
fun setPaddingLeft(view: View, padding: Float) {
    view.setPadding(left = padding.toInt())
}

@BindingAdapter("android:layout_paddingRight")
fun setPaddingRight(view: View, padding: Float) {
    view.setPadding(right = padding.toInt())
}

@BindingAdapter("android:layout_paddingBottom")
fun setPaddingBottom(view: View, padding: Float) {
    view.setPadding(bottom = padding.toInt())
}

@BindingAdapter("android:layout_marginTop")
fun setMarginTop(view: View, padding: Float) {
    // Same truncation and single-side rule as padding, but applied to the margins held in the
    // layout params.
    view.setMargins(top = padding.toInt())
}

@BindingAdapter("android:layout_marginStart")
fun setMarginStart(view: View, padding: Float) {
    setMarginLeft(view, padding)
}

@BindingAdapter("android:layout_marginEnd")
fun setMarginEnd(view: View, padding: Float) {
    setMarginRight(view, padding)
}

@BindingAdapter("android:layout_marginLeft")
fun setMarginLeft(view: View, padding: Float) {
    view.setMargins(left = padding.toInt())
}

@BindingAdapter("android:layout_marginRight")
fun setMarginRight(view: View, padding: Float) {
    view.setMargins(right = padding.toInt())
}

@BindingAdapter("android:layout_marginBottom")
fun setMarginBottom(view: View, padding: Float) {
    view.setMargins(bottom = padding.toInt())
}

/**
 * Each null side falls back to the view's current padding, so on a view padded 4,4,4,4 the call
 * setPadding(top = 8) gives 4,8,4,4.
 */
fun View.setPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    return this.setPadding(left ?: this.paddingLeft, top ?: this.paddingTop,
        right ?: this.paddingRight, bottom ?: this.paddingBottom)
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null): Unit? {
    // The match is on the exact runtime class, so params of any other class, subclasses of these
    // three included, reach the else branch and keep their margins; the view must already have
    // layout params.
    return when(this.layoutParams::class.java) {
        RelativeLayout.LayoutParams::class.java -> {
            val layoutParams = this.layoutParams as? RelativeLayout.LayoutParams
            // Margins are set in place on the existing params object, with unset sides keeping
            // their current values.
            layoutParams?.setMargins(left ?: layoutParams.leftMargin,
                top ?: layoutParams.topMargin, right ?: layoutParams.rightMargin,
                bottom ?: layoutParams.bottomMargin)
        }
        LinearLayout.LayoutParams::class.java -> {
            val layoutParams = this.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.setMargins(left ?: layoutParams.leftMargin,
                top ?: layoutParams.topMargin, right ?: layoutParams.rightMargin,
                bottom ?: layoutParams.bottomMargin)
        }
        FrameLayout.LayoutParams::class.java -> {
            val layoutParams = this.layoutParams as? FrameLayout.LayoutParams
            layoutParams?.setMargins(left ?: layoutParams.leftMargin,
                top ?: layoutParams.topMargin, right ?: layoutParams.rightMargin,
                bottom ?: layoutParams.bottomMargin)
        }
        else -> {}
    }
}

@BindingAdapter("keyboardListener")
fun setKeyboardListener(view: View, listener: IKeyboardState) {
    // Runs on every global layout pass and is never removed; the listener hears only a change of state, so a
    // layout pass while no keyboard shows (typing on a hardware keyboard) doesn't close it again.
    var isOpened: Boolean? = null
    view.viewTreeObserver.addOnGlobalLayoutListener {
        // The keyboard is considered open when the visible frame ends more than 15% of the root view's
        // height above its bottom, more than an on-screen navigation bar takes
        val rect = Rect()
        // Fills rect with the part of the window not covered by system decorations such as an
        // on-screen keyboard.
        view.getWindowVisibleDisplayFrame(rect)
        // With a root height of 2000 the threshold is 300; a visible bottom at 1200 leaves 800
        // below it, so the keyboard counts as open.
        val opened = view.rootView.height - rect.bottom > view.rootView.height * 0.15
        // isOpened starts null, so the first layout pass always reports the current state once.
        if (opened == isOpened) return@addOnGlobalLayoutListener
        isOpened = opened
        if (opened) {
            listener.opened()
        } else {
            listener.closed()
        }
    }
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    // The view must already have layout params; assigning them back makes the view lay out again,
    // and -1f becomes -1, which is MATCH_PARENT.
    val layoutParams = view.layoutParams
    layoutParams.width = width.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    // Same as the width adapter, with -2f giving WRAP_CONTENT.
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}
