/*
 * Collects loader settings through chained setters, each of which stores one value and returns the
 * same builder. Calling build inside composition then draws a circular progress indicator from
 * those values. By default the colors are Color.Unspecified and the size code is 1.
 */
package com.brimerex.gbapp.ui.components.progresses

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CustomLoaderBuilder {
    private var mModifier: Modifier = Modifier
    @Progress.Theme
    private var mTheme: Int? = null
    @Progress.Size
    private var mSize: Int = 1
    private var mColor: Color = Color.Unspecified
    private var mTrackColor: Color = Color.Unspecified

    fun setModifier(modifier: Modifier): CustomLoaderBuilder {
        this.mModifier = modifier
        return this
    }

    fun setTheme(@Progress.Theme theme: Int?): CustomLoaderBuilder {
        this.mTheme = theme
        return this
    }

    fun setSize(@Progress.Size size: Int): CustomLoaderBuilder {
        this.mSize = size
        return this
    }

    fun setColor(color: Color): CustomLoaderBuilder {
        this.mColor = color
        return this
    }

    fun setTrackColor(color: Color): CustomLoaderBuilder {
        this.mTrackColor = color
        return this
    }

    @Composable
    fun build() {
        // A theme, when set, overrides both the indicator and the track colors
        mTheme?.let {
            // When a theme is set, build writes the theme colors into the builder's own fields, so
            // any earlier setColor or setTrackColor value is lost. A later setTheme(null) also
            // does not restore those earlier colors.
            setTrackColor(getTrackColor(it))
            setColor(getColor(it))
        }

        SmallWhiteProgress(
            mModifier,
            mSize,
            mColor,
            mTrackColor
        )
    }
}
