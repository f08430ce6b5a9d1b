/*
 * prepare sets zero width and a square ratio, but the inherited build never calls it itself.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.ui.unit.dp

class PhotoSelectorImageBuilder(
    model: Any
) : ImageBuilder(model) {

    fun prepare(): ImageBuilder {
        return super.setWidth(0.dp)
            .setRatio(1f)
    }

}
