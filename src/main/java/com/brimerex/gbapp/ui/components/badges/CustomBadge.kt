/*
 * Collects badge settings on a mutable Builder and renders them by passing every stored value to
 * GbBadge when build() runs inside a composition. Each setter overwrites one field and returns the
 * same Builder, so calls can be chained in any order and the last call for a field wins. Fields
 * never set keep their declared defaults. newBuilder() hands out a fresh Builder with those
 * defaults.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.models.data.Size
import com.brimerex.gbapp.models.data.Type

/*
* Builder pattern for creating custom badges
* */

class CustomBadge(mBuilder: Builder) {
    constructor() : this(Builder())

    /**
     * Each call returns a separate Builder, so settings made on one never show up on another.
     */
    fun newBuilder(): Builder = Builder()

    class Builder {
        // These defaults are what build() passes when no setter is called; for example, a builder
        // given only setLeftText("A") still renders with size 1, type 1 and empty right text.
        internal var mModifier: Modifier = Modifier
        @Size
        internal var mSize: Int = 1
        @Type
        internal var mType: Int = 1
        internal var mLeftText: String = ""
        internal var mRightText: String = ""
        // Null means no image is passed for that side, and passing null to the setter clears an
        // image set earlier.
        internal var mLeftImage: ImageVector? = null
        internal var mRightImage: ImageVector? = null
        // Color.Unspecified is Compose's marker for no color.
        internal var mLeftImageColor: Color = Color.Unspecified
        internal var mRightImageColor: Color = Color.Unspecified
        internal var mIsSkeleton: Boolean = false

        fun setModifier(modifier: Modifier): Builder {
            this.mModifier = modifier
            return this
        }

        fun setSize(@Size size: Int): Builder {
            this.mSize = size
            return this
        }

        fun setType(@Type type: Int): Builder {
            this.mType = type
            return this
        }

        fun setLeftText(text: String): Builder {
            this.mLeftText = text
            return this
        }

        fun setRightText(text: String): Builder {
            this.mRightText = text
            return this
        }

        fun setLeftImage(vector: ImageVector?): Builder {
            this.mLeftImage = vector
            return this
        }

        fun setRightImage(vector: ImageVector?): Builder {
            this.mRightImage = vector
            return this
        }

        fun setLeftImageColor(color: Color): Builder {
            this.mLeftImageColor = color
            return this
        }

        fun setRightImageColor(color: Color): Builder {
            this.mRightImageColor = color
            return this
        }

        fun setIsSkeleton(isSkeleton: Boolean): Builder {
            this.mIsSkeleton = isSkeleton
            return this
        }

        // Being composable, build() can only be called from composable code, and it reads the
        // fields as they are at that moment.
        @Composable
        fun build() {
            GbBadge(
                modifier = mModifier,
                size = mSize,
                type = mType,
                leftText = mLeftText,
                rightText = mRightText,
                leftImageVector = mLeftImage,
                leftImageColor = mLeftImageColor,
                rightImageVector = mRightImage,
                rightImageColor = mRightImageColor,
                isSkeleton = mIsSkeleton
            )
        }
    }
}
