/*
 * Renders one pager page as a rounded card for a place, showing its title, its addresses when any
 * are non-blank, and a route button. One MapScreenPage holds the place list, a coroutine scope,
 * the camera controller, colors and context, and is then invoked for each page index. Tapping the
 * card launches a coroutine in that scope to move the camera to the place's first coordinate. The
 * route button passes the same coordinate to an external maps app. Both actions do nothing when
 * the place has no usable location.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.getLocation
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pager page number indexes places directly, so page i shows places[i].
 */
internal class MapScreenPage(
    private val places: List<NestedPlace>,
    private val scope: CoroutineScope,
    private val mapCameraController: MapCameraController,
    private val colors: Colors.AppColors,
    private val context: Context,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Out-of-range pages fall back to an empty place
        val place = places.getOrElse(page) {
            NestedPlace()
        }

        // Padding comes before background, so the gap sits outside the rounded card. The first
        // card gets 16dp at the start and later cards get 8dp; the last card gets 16dp at the end
        // and the others get 0dp. With three places this gives page 0 16/0, page 1 8/0 and page 2
        // 8/16, and a single place gets 16dp on both sides.
        Column(
            modifier = Modifier
                .clickable {
                    // The click lambda is not a coroutine, so moveCamera is launched in the shared
                    // scope, and the location is looked up at tap time.
                    scope.launch {
                        val coordinates = place.coordinates_list.firstOrNull()
                        val location = coordinates?.getLocation()
                        if (location != null) {
                            mapCameraController.moveCamera(
                                location.latitude,
                                location.longitude,
                                MapScreen.CameraZoom
                            )
                        }
                    }
                }
                .fillMaxWidth()
                .padding(
                    start = if (page == 0) 16.dp else 8.dp,
                    end = if (page == places.lastIndex) 16.dp else 0.dp
                )
                .background(
                    colors.bg_level_2,
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val titleColors by rememberColors()
            CustomText().newBuilder()
                .setText(place.title)
                .setColor(titleColors.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(21.sp)
                .setModifier(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
                .setColor(colors.text_primary)
                .build()

            // Addresses are joined one per line. An empty list, or text that is only whitespace
            // such as one blank entry, becomes null, and the address text is skipped.
            val address = place.addresses
                .takeIf { it.isNotEmpty() }
                ?.joinToString("\n")
                ?.takeIf { it.isNotBlank() }

            if (address != null) {
                val addressColors by rememberColors()
                CustomText().newBuilder()
                    .setText(address)
                    .setColor(addressColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
                    .setModifier(Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp))
                    .setColor(colors.text_secondary)
                    .build()
            }

            ButtonSecondaryFillM(
                modifier = Modifier.padding(8.dp),
                title = stringResource(R.string.get_route),
            ) {
                val coordinates = place.coordinates_list.firstOrNull()
                val location = coordinates?.getLocation()
                if (location != null) {
                    // Opens the place in an external maps app
                    val gmmIntentUri =
                        Uri.parse("geo:0,0?q=${location.latitude},${location.longitude}(${place.title})&z=16.0")
                    // ACTION_VIEW with a geo URI lets any installed app that handles geo links
                    // open it. q carries latitude,longitude with the title in parentheses as the
                    // label, and z sets the zoom.
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // startActivity runs only when context is an Activity. Otherwise the safe cast
                    // yields null and nothing starts.
                    try {
                        (context as? Activity)?.startActivity(mapIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the map, so the tap does nothing.
                    }
                }
            }
        }
    }
}
