/*
 * Holds a toolbar top margin and a logo drawable, which defaults to the ic_logo mipmap.
 */
package com.brimerex.gbapp.utils.extensions

import android.graphics.drawable.Drawable
import com.brimerex.gbapp.R

data class ToolbarLogoSettings(
    val marginTop: Int,
    val logo: Drawable? = R.mipmap.ic_logo.getDrawable()
)
