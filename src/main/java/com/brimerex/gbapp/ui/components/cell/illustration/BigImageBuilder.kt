/*
 * Stores a modifier and an optional vector through chained setters, then renders BigImage with
 * them when build is called.
 */
package com.brimerex.gbapp.ui.components.cell.illustration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class BigImageBuilder {

    private var mImageVector: ImageVector? = null
    private var mModifier: Modifier = Modifier

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

    fun setImageVector(imageVector: ImageVector) = apply { mImageVector = imageVector }

    /**
     * The fields are read only here, so the last setter calls before build decide what is drawn;
     * unset values give a plain Modifier and no image.
     */
    @Composable
    fun build() = BigImage(modifier = mModifier, vector = mImageVector)
}
