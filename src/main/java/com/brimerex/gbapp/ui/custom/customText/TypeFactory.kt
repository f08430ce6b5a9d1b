/*
 * Loads four typefaces from bundled font assets once, at construction. Callers then reuse the same
 * objects instead of reading the asset files on each use.
 */
package com.brimerex.gbapp.ui.custom.customText

import android.content.Context
import android.graphics.Typeface

class TypeFactory(context: Context) {

    internal val LATO_REGULAR = "fonts/geometria/Geometria.ttf"
    internal val LATO_MEDIUM = "fonts/geometria/Geometria-Medium.ttf"
    internal val LATO_BOLD = "fonts/geometria/Geometria-Bold.ttf"
    internal val LATO_EXTRA_BOLD = "fonts/geometria/Geometria-ExtraBold.ttf"

    /**
     * The internal setters let module code swap a face later, and init assigns all four before any
     * read.
     */
    var regular: Typeface
        internal set
    var bold: Typeface
        internal set
    var extraBold: Typeface
        internal set
    var medium: Typeface
        internal set

    /**
     * createFromAsset throws when a path is not found, so construction fails instead of leaving a
     * face unset.
     */
    init {
        regular = Typeface.createFromAsset(context.assets, LATO_REGULAR)
        bold = Typeface.createFromAsset(context.assets, LATO_BOLD)
        extraBold = Typeface.createFromAsset(context.assets, LATO_EXTRA_BOLD)
        medium = Typeface.createFromAsset(context.assets, LATO_MEDIUM)
    }
}
