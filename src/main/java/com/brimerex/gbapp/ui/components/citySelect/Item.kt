/*
 * Item defines integer constants for row kinds and list placements, with IntDef annotations that
 * let lint limit Int parameters to those constants, plus a Builder that gathers the settings of
 * one list row. A caller gets a Builder either from newBuilder, passing every value, or from the
 * Builder constructor with defaults, and then changes values through chained setters. Calling
 * build inside a composition hands the current values to ItemColumn. Setters therefore only affect
 * what the next build or recomposition draws.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.annotation.IntDef
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

class Item {

    /**
     * The two constant groups reuse the numbers 1 and 2, so only the annotation on a parameter
     * tells which group it expects.
     */
    companion object {
        const val SELECTABLE = 1
        const val CLICKABLE = 2
        const val NEW_SELECTABLE = 3

        const val CITIES_BOTTOM_SHEET = 1
        const val CITIES_SCREEN = 2

        /**
         * IntDef is a lint check only; at runtime a Type parameter accepts any Int.
         */
        @IntDef(
            SELECTABLE,
            CLICKABLE,
            NEW_SELECTABLE
        )
        annotation class Type

        @IntDef(
            CITIES_BOTTOM_SHEET,
            CITIES_SCREEN
        )
        annotation class CitiesListPlace
    }

    /**
     * This is an instance method, so an Item object is needed to call it; every argument passes to
     * Builder unchanged, and only isSkeleton has a default.
     */
    fun newBuilder(
        modifier: Modifier,
        text: String,
        subText: String?,
        input: String,
        isLast: Boolean,
        isSelected: Boolean,
        isSkeleton: Boolean = false,
        @Type type: Int,
        image: ImageVector?,
        linesCount: Int,
        textOverflow: TextOverflow,
        onClick: () -> Unit
    ) = Builder(
        modifier = modifier,
        text = text,
        subText = subText,
        input = input,
        isLast = isLast,
        isSelected = isSelected,
        isSkeleton = isSkeleton,
        type = type,
        image = image,
        linesCount = linesCount,
        textOverflow = textOverflow,
        onClick = onClick
    )

    /**
     * With all defaults the row is a SELECTABLE row with empty text, no subtext or image,
     * unlimited lines, clipped overflow and a click that does nothing.
     */
    class Builder(
        modifier: Modifier = Modifier,
        text: String = "",
        subText: String? = null,
        input: String = "",
        isLast: Boolean = false,
        isSelected: Boolean = false,
        isSkeleton: Boolean = false,
        @Type type: Int = SELECTABLE,
        image: ImageVector? = null,
        linesCount: Int = Int.MAX_VALUE,
        textOverflow: TextOverflow = TextOverflow.Clip,
        onClick: () -> Unit = {},
    ) {
        // These fields are internal and mutable, so code in the same module can change them
        // without the setters.
        internal var mModifier: Modifier = modifier
        internal var mText: String = text
        internal var mSubText: String? = subText
        internal var mInput: String = input
        internal var mIsLast: Boolean = isLast
        internal var mIsSelected: Boolean = isSelected
        internal var mIsSkeleton: Boolean = isSkeleton
        // ItemColumn receives this as maxLines; the default Int.MAX_VALUE puts no limit on the
        // line count.
        internal var mLinesCount: Int = linesCount
        internal var mTextOverflow: TextOverflow = textOverflow

        @Type
        internal var mType: Int = type

        internal var mImage: ImageVector? = image
        internal var mOnClick: () -> Unit = onClick

        // Each setter changes this builder in place and returns it, so calls chain on the same
        // object.
        fun setText(text: String) = apply { this.mText = text }

        fun setSubText(subText: String?) = apply { this.mSubText = subText }

        fun setLinesCount(linesCount: Int) = apply { this.mLinesCount = linesCount }

        fun setTextOverflow(textOverflow: TextOverflow) = apply { this.mTextOverflow = textOverflow }

        fun setInputValue(text: String) = apply { this.mInput = text }

        fun setType(@Type type: Int) = apply { this.mType = type }

        fun setIsSkeleton(isSkeleton: Boolean) = apply { this.mIsSkeleton = isSkeleton }

        fun setIsSelected(isSelected: Boolean) = apply { this.mIsSelected = isSelected }

        fun setIsLast(isLast: Boolean) = apply { this.mIsLast = isLast }

        fun setModifier(modifier: Modifier) = apply { this.mModifier = modifier }

        // Only a non-null image is accepted here; a null image can come only from the constructor,
        // newBuilder or direct field access.
        fun setImage(image: ImageVector) = apply { this.mImage = image }

        fun setOnClick(onClick: () -> Unit) = apply { this.mOnClick = onClick }

        // Must run inside a composition; it reads the fields at that moment.
        @Composable
        fun build() {
            ItemColumn(
                modifier = mModifier,
                text = mText,
                subText = mSubText,
                input = mInput,
                isLast = mIsLast,
                isSelected = mIsSelected,
                isSkeleton = mIsSkeleton,
                type = mType,
                image = mImage,
                maxLines = mLinesCount,
                textOverflow = mTextOverflow,
                onClick = mOnClick
            )
        }
    }
}
