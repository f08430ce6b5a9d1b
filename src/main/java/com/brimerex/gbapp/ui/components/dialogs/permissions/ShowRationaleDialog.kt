/*
 * Builds a full-screen permission rationale screen inside a ConstraintLayout. A placeholder shows
 * the title, the description and an optional illustration, and two buttons sit at the bottom. The
 * layout is anchored from the bottom up: the later button is tied to the parent's bottom, the
 * allow button sits above it, and the placeholder fills the space between the top and the allow
 * button. Allow invokes askPermissions and later invokes back.
 */
package com.brimerex.gbapp.ui.components.dialogs.permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.components.placeholder.PlaceholderBuilder
import com.brimerex.gbapp.util.extensions.colors

/**
 * The default button titles are read from string resources during composition, so a caller only
 * passes them to override the text.
 */
@Composable
fun ShowRationale(
    title: String,
    description: String,
    image: ImageVector?,
    allowButtonTitle: String = stringResource(R.string.allow),
    laterButtonTitle: String = stringResource(R.string.later),
    askPermissions: () -> Unit,
    back: () -> Unit
) {
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxSize()
            .background(colors().bg_level_2)
    ) {
        // All three refs are created before any child, so the constraints can point to later
        // before that button is declared.
        val (placeholder, allow, later) = createRefs()

        PlaceholderBuilder()
            .setModifier(
                Modifier.constrainAs(placeholder) {
                    start.linkTo(parent.start, 18.dp)
                    end.linkTo(parent.end, 17.dp)
                    top.linkTo(parent.top, 10.dp)
                    // Tying the bottom to the allow button makes the placeholder take whatever
                    // height the two buttons leave free.
                    bottom.linkTo(allow.top, 10.dp)
                    width = Dimension.fillToConstraints
                }
            )
            .setTitle(title)
            .setDescription(description)
            .let { builder ->
                // The illustration is only set when an image is given
                image?.let {
                    builder.setPainterBuilder(
                        BigImageBuilder().setImageVector(it)
                    )
                } ?: builder
            }
            .build()

        ButtonPrimaryFillM()
            .setModifier(
                Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
                    .constrainAs(allow) {
                        // Chaining allow onto later keeps the two buttons stacked; later alone is
                        // anchored to the parent.
                        bottom.linkTo(later.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            .setText(allowButtonTitle)
            .build { askPermissions.invoke() }

        // The later button is built from a Modifier through the toButtonSecondaryFillM extension,
        // and its constraints join the same layout.
        Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 12.dp
            )
            .constrainAs(later) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .toButtonSecondaryFillM(laterButtonTitle) { back.invoke() }
    }
}
