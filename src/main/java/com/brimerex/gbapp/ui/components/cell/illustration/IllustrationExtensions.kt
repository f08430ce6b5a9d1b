/*
 * Defines five composable placeholder screens as Modifier extensions, each pairing an icon from
 * the Different set with a localised title and text, and passing the receiver through as the
 * layout modifier. Four use PlaceholderBuilder with setDescription. The discount one instead uses
 * PlaceholderIllustrationBuilder with setSubtitle, which also forces its image to a fixed size.
 */
package com.brimerex.gbapp.ui.components.cell.illustration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.placeholder.PlaceholderBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.CityNotFound
import com.brimerex.gbapp.ui.resource.icons.icon.different.Discount
import com.brimerex.gbapp.ui.resource.icons.icon.different.Location
import com.brimerex.gbapp.ui.resource.icons.icon.different.Notifications
import com.brimerex.gbapp.ui.resource.icons.icon.different.Social

/**
 * The receiver becomes the layout modifier; the strings come from stringResource, so they follow
 * the current locale and must be resolved inside composition.
 */
@Composable
fun Modifier.DiscountPlaceholderIllustration() {

    // Passing the BigImageBuilder through PlaceholderIllustrationBuilder replaces whatever
    // modifier it had with a 280 dp square before the image is drawn.
    PlaceholderIllustrationBuilder()
        .setModifier(this)
        .setPainterBuilder(
            BigImageBuilder().setImageVector(Icon.Different.Discount)
        )
        .setTitle(stringResource(R.string.select_stocks_title))
        .setSubtitle(stringResource(R.string.select_stocks_description))
        .build()
}

@Composable
fun Modifier.MessagesPlaceholderIllustration() {

    // The icon is handed over as an unbuilt BigImageBuilder, and the three functions below repeat
    // this shape, changing only the strings and the icon.
    PlaceholderBuilder()
        .setModifier(this)
        .setTitle(stringResource(R.string.turn_on_notifications_title))
        .setDescription(stringResource(R.string.turn_on_notifications_description))
        .setPainterBuilder(
            BigImageBuilder().setImageVector(Icon.Different.Notifications)
        )
        .build()
}

@Composable
fun Modifier.CitiesNotFoundIllustration() {

    PlaceholderBuilder()
        .setModifier(this)
        .setTitle(stringResource(R.string.city_not_found_title))
        .setDescription(stringResource(R.string.city_not_found_description))
        .setPainterBuilder(
            BigImageBuilder().setImageVector(Icon.Different.CityNotFound)
        )
        .build()
}

@Composable
fun Modifier.GeoPlaceholderIllustration() {

    PlaceholderBuilder()
        .setModifier(this)
        .setTitle(stringResource(R.string.geo_title))
        .setDescription(stringResource(R.string.geo_description))
        .setPainterBuilder(
            BigImageBuilder().setImageVector(Icon.Different.Location)
        )
        .build()
}

@Composable
fun Modifier.SocialPlaceholderIllustration() {

    PlaceholderBuilder()
        .setModifier(this)
        .setTitle(stringResource(R.string.choose_auth_title))
        .setDescription(stringResource(R.string.choose_auth_description))
        .setPainterBuilder(
            BigImageBuilder().setImageVector(Icon.Different.Social)
        )
        .build()
}
