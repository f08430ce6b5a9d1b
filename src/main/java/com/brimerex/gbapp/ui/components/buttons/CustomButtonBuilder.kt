/*
 * Collects the settings of a custom button in Compose State holders through chainable setters and
 * hands them all to CustomButton when build runs during composition. Each setting has two setter
 * overloads: one keeps a State object owned by the caller, so the caller can change that setting
 * live, and the other wraps a plain value in a new state that only this builder holds. Every
 * setter returns the same builder, so calls can be chained in any order before build, and any
 * setting left unset keeps its initial default. The companion holds IntDef-checked int constants
 * for size, type and style.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.annotation.IntDef
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.brimerex.gbapp.ui.components.customText.CustomTextType

class CustomButtonBuilder {

    /**
     * The three constant sets reuse the same numbers (FILL, S and PRIMARY are all 1), so only the
     * IntDef annotations, checked by Android lint, keep one set from being passed where another
     * belongs. The compiler itself accepts any Int.
     */
    companion object {
        @IntDef(
            FILL,
            WRAP
        )

        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        annotation class Size

        const val FILL = 1
        const val WRAP = 2

        @IntDef(
            S,
            M,
        )
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
        annotation class Type
        const val S = 1
        const val M = 2

        @IntDef(
            PRIMARY,
            SECONDARY,
            TERTIARY,
            MUTED,
        )
        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
        annotation class Style
        const val PRIMARY = 1
        const val SECONDARY = 2
        const val TERTIARY = 3
        const val MUTED = 4
    }

    /**
     * Fields hold State objects rather than bare values so that CustomButton receives the holders
     * themselves. The fields are plain var properties, so pointing one at a different State does
     * not by itself trigger recomposition.
     */
    internal var mModifier: State<Modifier> = mutableStateOf(Modifier)

    internal var mTitleType: State<@CustomTextType  Int> = mutableIntStateOf(1)

    internal var mText: State<String> = mutableStateOf("")

    internal var mLeftTextType: State<@CustomTextType Int> = mutableIntStateOf(10)

    internal var mLeftText: State<String?> = mutableStateOf(null)

    internal var mRightTextType: State<@CustomTextType Int> = mutableIntStateOf(10)

    internal var mRightText: State<String?> = mutableStateOf(null)

    internal var mSize: State<@Size Int> = mutableIntStateOf(FILL)

    internal var mStyle: State<@Style Int> = mutableIntStateOf(PRIMARY)

    internal var mType: State<@Type Int> = mutableIntStateOf(SECONDARY)

    internal var mIsLoaderVisible: State<Boolean> = mutableStateOf(false)

    internal var mImageVector: State<ImageVector?> = mutableStateOf(null)

    internal var mIsEnabled: State<Boolean> = mutableStateOf(true)

    internal var mIsSkeleton: State<Boolean> = mutableStateOf(false)

    /**
     * This State overload stores the caller's object as it is, so later writes the caller makes to
     * it are visible to anything that reads this field's value.
     */
    fun setIsEnabled(isEnabled: State<Boolean>): CustomButtonBuilder {
        this.mIsEnabled = isEnabled
        return this
    }

    /**
     * Wraps the value in a fresh state that nothing else references. To change it later, call a
     * setter again and then run build again.
     */
    fun setIsEnabled(isEnabled: Boolean): CustomButtonBuilder {
        this.mIsEnabled = mutableStateOf(isEnabled)
        return this
    }

    /**
     * A State<ImageVector> can be stored in the State<ImageVector?> field because State is
     * covariant in its value type. The nullable overload below lets a caller clear the icon by
     * passing null.
     */
    fun setImageVector(vector: State<ImageVector>): CustomButtonBuilder {
        this.mImageVector = vector
        return this
    }

    fun setImageVector(vector: ImageVector?): CustomButtonBuilder {
        this.mImageVector = mutableStateOf(vector)
        return this
    }

    fun setLoaderVisible(isLoaderVisible: State<Boolean>): CustomButtonBuilder {
        this.mIsLoaderVisible = isLoaderVisible
        return this
    }

    fun setLoaderVisible(isLoaderVisible: Boolean): CustomButtonBuilder {
        this.mIsLoaderVisible = mutableStateOf(isLoaderVisible)
        return this
    }

    fun setType(@Type type: State<Int>): CustomButtonBuilder {
        this.mType = type
        return this
    }

    fun setType(@Type type: Int): CustomButtonBuilder {
        this.mType = mutableIntStateOf(type)
        return this
    }

    fun setStyle(@Style style: State<Int>): CustomButtonBuilder {
        this.mStyle = style
        return this
    }

    fun setStyle(@Style style: Int): CustomButtonBuilder {
        this.mStyle = mutableIntStateOf(style)
        return this
    }

    fun setSize(@Size size: State<Int>): CustomButtonBuilder {
        this.mSize = size
        return this
    }

    fun setSize(@Size size: Int): CustomButtonBuilder {
        this.mSize = mutableIntStateOf(size)
        return this
    }

    fun setText(text: State<String>): CustomButtonBuilder {
        this.mText = text
        return this
    }

    fun setText(text: String): CustomButtonBuilder {
        this.mText = mutableStateOf(text)
        return this
    }

    fun setTitleType(@CustomTextType titleType: State<Int>): CustomButtonBuilder {
        this.mTitleType = titleType
        return this
    }

    fun setTitleType(@CustomTextType titleType: Int): CustomButtonBuilder {
        this.mTitleType = mutableIntStateOf(titleType)
        return this
    }

    /**
     * Uses the same covariance as setImageVector. Passing null to the String? overload clears the
     * left text.
     */
    fun setLeftText(text: State<String>): CustomButtonBuilder {
        this.mLeftText = text
        return this
    }

    fun setLeftText(text: String?): CustomButtonBuilder {
        this.mLeftText = mutableStateOf(text)
        return this
    }

    fun setLeftTextType(@CustomTextType type: State<Int>): CustomButtonBuilder {
        this.mLeftTextType = type
        return this
    }

    fun setLeftTextType(@CustomTextType type: Int): CustomButtonBuilder {
        this.mLeftTextType = mutableIntStateOf(type)
        return this
    }

    /**
     * Mirrors setLeftText. A null value in the String? overload leaves the right text unset, which
     * is its default.
     */
    fun setRightText(text: State<String>): CustomButtonBuilder {
        this.mRightText = text
        return this
    }

    fun setRightText(text: String?): CustomButtonBuilder {
        this.mRightText = mutableStateOf(text)
        return this
    }

    fun setRightTextType(@CustomTextType type: State<Int>): CustomButtonBuilder {
        this.mRightTextType = type
        return this
    }

    fun setRightTextType(@CustomTextType type: Int): CustomButtonBuilder {
        this.mRightTextType = mutableIntStateOf(type)
        return this
    }

    fun setModifier(modifier: State<Modifier>): CustomButtonBuilder {
        this.mModifier = modifier
        return this
    }

    fun setModifier(modifier: Modifier): CustomButtonBuilder {
        this.mModifier = mutableStateOf(modifier)
        return this
    }

    fun setIsSkeleton(isSkeleton: State<Boolean>): CustomButtonBuilder {
        this.mIsSkeleton = isSkeleton
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): CustomButtonBuilder {
        this.mIsSkeleton = mutableStateOf(isSkeleton)
        return this
    }

    /**
     * Reads every field at the moment it runs, so a setter called after a composition takes effect
     * only when build is invoked again. Each call emits one CustomButton and passes onClick
     * through unchanged.
     */
    @Composable
    fun build(onClick: () -> Unit) {
        CustomButton(
            mModifier = mModifier,
            mTitleType = mTitleType,
            mText = mText,
            mLeftTextType = mLeftTextType,
            mLeftText = mLeftText,
            mRightTextType = mRightTextType,
            mRightText = mRightText,
            mSize = mSize,
            mStyle = mStyle,
            mType = mType,
            mImageVector = mImageVector,
            mIsEnabled = mIsEnabled,
            mIsLoaderVisible = mIsLoaderVisible,
            mIsSkeleton = mIsSkeleton,
            onClick = onClick
        )
    }
}
