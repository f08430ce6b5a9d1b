/*
 * Draws one photo tile that calls onPhotoClick when tapped and, only when isSelectorEnabled is
 * true, overlays a selector badge that receives the selection value and calls onSelectorClick.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun PhotoSelectorItem(
    selection: Int? = null,
    model: Any,
    isSelectorEnabled: Boolean,
    onSelectorClick: () -> Unit,
    onPhotoClick: () -> Unit
) {
    ConstraintLayout {
        val (image, counter) = createRefs()
        PhotoSelectorImageBuilder(model).prepare()
            .setModifier(
                Modifier
                    .clickable { onPhotoClick() }
                    .constrainAs(image) {
                        // Linking all four edges to the parent centers the image and sets the
                        // tile's size.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
            .build()

        // When false, the counter ref goes unused and selection and onSelectorClick are ignored.
        if (isSelectorEnabled) {
            PhotosSelectorBuilder()
                .setModifier(
                    Modifier.constrainAs(counter) {
                        // Only end and top are linked, so the badge sits in the top-end corner,
                        // drawn over the image because it is emitted later.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                )
                .setCounter(selection)
                .onClickListener(onSelectorClick)
                .build()
        }
    }
}
