/*
 * Maps numeric style codes to typefaces from a factory built from the held context; the empty
 * onStart means the instance needs no start-up step before use.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import android.graphics.Typeface
import com.brimerex.gbapp.ui.custom.customText.TypeFactory

class FontManager(private val mContext: Context) : ILongLifeInstance {

    interface Constants {
        companion object {
            val REGULAR = 1
            val BOLD = 2
            val MEDIUM = 3
            val EXTRA_BOLD = 4
        }
    }

    /**
     * Built on the first getTypeFace call, not at construction.
     */
    private val mFontFactory by lazy{ TypeFactory(mContext) }

    /**
     * Unknown codes, such as 0 or 5, get the regular face.
     */
    fun getTypeFace(type: Int): Typeface {
        return when (type) {
            FontManager.Constants.REGULAR -> mFontFactory.regular
            FontManager.Constants.BOLD -> mFontFactory.bold
            FontManager.Constants.EXTRA_BOLD -> mFontFactory.extraBold
            FontManager.Constants.MEDIUM -> mFontFactory.medium
            else -> mFontFactory.regular
        }
    }

    override fun onStart() {
    }

}
