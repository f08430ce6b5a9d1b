/*
 * Data-binding adapters let a CheckBox take its compound drawables from either a resource id or a
 * Drawable, and bind a RadioGroup checked-change listener.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.graphics.drawable.Drawable
import android.widget.CheckBox
import android.widget.RadioGroup

import androidx.databinding.BindingAdapter

import com.brimerex.gbapp.utils.replaceDrawable

/**
 * Replaces a compound drawable of the view; position index: 0 - left, 1 - top, 2 - right, 3 - bottom
 */

@BindingAdapter("android:drawableTop")
fun CheckBox.setDrawableTop(bgResource: Int) {
    // The Int and Drawable overloads share each attribute, and the type of the bound expression
    // decides which one runs; both delegate to replaceDrawable.
    this.replaceDrawable(bgResource, 1)
}

@BindingAdapter("android:drawableLeft")
fun CheckBox.setDrawableLeft(bgResource: Int) {
    this.replaceDrawable(bgResource, 0)
}

@BindingAdapter("android:drawableRight")
fun CheckBox.setDrawableRight(bgResource: Int) {
    this.replaceDrawable(bgResource, 2)
}

@BindingAdapter("android:drawableBottom")
fun CheckBox.setDrawableBottom(bgResource: Int) {
    this.replaceDrawable(bgResource, 3)
}

/**
 * These use the same positions as the Int overloads above, but take a ready Drawable instead of a
 * resource id.
 */
@BindingAdapter("android:drawableTop")
fun CheckBox.setDrawableTop(bgResource: Drawable) {
    this.replaceDrawable(bgResource, 1)
}

@BindingAdapter("android:drawableLeft")
fun CheckBox.setDrawableLeft(bgResource: Drawable) {
    this.replaceDrawable(bgResource, 0)
}

@BindingAdapter("android:drawableRight")
fun CheckBox.setDrawableRight(bgResource: Drawable) {
    this.replaceDrawable(bgResource, 2)
}

@BindingAdapter("android:drawableBottom")
fun CheckBox.setDrawableBottom(bgResource: Drawable) {
    this.replaceDrawable(bgResource, 3)
}

@BindingAdapter("onCheckedChangeListener")
fun RadioGroup.setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener){

    // Member functions take precedence over extensions in Kotlin, so this calls RadioGroup's own
    // setter rather than recursing.
    setOnCheckedChangeListener(listener)
}
