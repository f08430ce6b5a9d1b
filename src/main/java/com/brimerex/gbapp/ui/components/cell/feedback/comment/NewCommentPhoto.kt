/*
 * Shows a removable thumbnail for a photo attached to a new comment. The image is centered in a
 * ConstraintLayout, with a small cross icon pinned to the top-end corner. Taps on the image go to
 * onPhotoClick. Taps on the corner go to onDeleteClick, through a transparent box stacked over the
 * icon.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.photo.ImageBuilder
import com.brimerex.gbapp.util.extensions.CircleShadow

@Composable
fun NewCommentPhoto(
    modifier: Modifier,
    model: Any,
    onPhotoClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    ConstraintLayout(modifier = modifier) {
        val (photo, closeButton, deleteButton) = createRefs()

        // setWidth(64.dp) together with setRatio(1f) requests a 64dp square, and build() ends the
        // chain.
        ImageBuilder(model = model)
            .setShape(AbsoluteRoundedCornerShape(8.dp))
            .setSelectionRadius(8.dp)
            .setWidth(64.dp)
            .setRatio(1f)
            .setModifier(
                Modifier
                    .constrainAs(photo) {
                        // Linking all four sides centers the image within the layout's bounds.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable {
                        onPhotoClick()
                    }
            )
            .build()

        // The 24dp cross icon has no click handler of its own, so corner taps are handled by the
        // box declared after it.
        CircleShadow(
            Modifier
                .constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .size(24.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cross_small),
                contentScale = ContentScale.Crop,
                contentDescription = ""
            )
        }

        // Larger transparent touch target over the cross icon
        Box(
            modifier = Modifier
                .size(32.dp)
                .constrainAs(deleteButton) {
                    // Both elements share these top-end anchors, so the 32dp box covers the 24dp
                    // icon and reaches 8dp past it toward the start and bottom. It is declared
                    // later, so it is drawn on top and receives the taps first.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable {
                    onDeleteClick()
                },
        )
    }
}
