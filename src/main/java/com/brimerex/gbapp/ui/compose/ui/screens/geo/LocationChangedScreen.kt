/*
 * Shows a bottom sheet that asks the user whether to switch to a given city. It contains a handle
 * bar, a logo, a headline naming the city, a hint line, a divider and two buttons. On first
 * composition it calls vm.asked(city) once. Both buttons close the sheet through the navigator
 * read during composition. Only the confirm button calls vm.changeCity, so the city is saved only
 * when the user confirms.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.geo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Logo
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun LocationChangedScreen(
    city: City,
    vm: LocationChangedViewModel,
    colors: Colors.AppColors,
) {
    // This is read here because a CompositionLocal can only be read during composition, not inside
    // the click lambdas that use it later.
    val navigator = LocalBottomSheetNavigator.current
    // The constant null key makes this effect launch once when the screen enters composition and
    // not run again on recomposition. It restarts only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(null) {
        vm.asked(city)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.bg_level_2)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A small 44 by 4 dp rounded bar, centred at the top of the sheet.
        Box(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp)
                .size(44.dp, 4.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    colors.icon_tertiary,
                    RoundedCornerShape(8.dp)
                )
        )

        // The logo is centred with 16 dp of space above it, configured through the builder's
        // setters before build() emits it.
        BigImageBuilder().apply {
            setImageVector(Icon.Different.Logo)
            setModifier(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
            )
        }.build()
        CustomText()
            .newBuilder()
            .apply {
                // The resource is used as a format pattern with city.title as its single argument,
                // so the title appears wherever the resource places its format specifier.
                setText(
                    String.format(
                        stringResource(R.string.your_city),
                        city.title,
                    )
                )
                setColor(rememberColors().value.text_primary)
                setFontSize(22.sp)
                setFontWeight(FontWeight.W700)
                setLineHeight(26.sp)
            }
            .apply {
                setModifier(Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                )
                setTextAlign(TextAlign.Center)
                setColor(colors.text_primary)
            }.build()
        CustomText()
            .newBuilder()
            .apply {
                setText(
                    stringResource(R.string.city_selected_by_geo)
                )
                setColor(rememberColors().value.text_primary)
                setFontSize(12.sp)
                setFontWeight(FontWeight.W500)
                setLineHeight(14.sp)
            }
            .apply {
                setModifier(Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                )
                setTextAlign(TextAlign.Center)
                setColor(colors.text_secondary)
            }.build()
        // A half-dp, full-width line in the border colour that separates the texts from the
        // buttons.
        Box(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(colors.border_primary)
        )
        ButtonPrimaryFillM()
            .setModifier(
                Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
            )
            .setText(
                stringResource(R.string.yes)
            )
            .build {
                // The city is saved before the sheet is hidden, so the change is requested before
                // the sheet leaves composition.
                vm.changeCity(city)
                navigator.hide()
            }
        // This dismisses the sheet without calling changeCity, so ManagersHolder.saveCity is not
        // called; only the record written by vm.asked remains.
        Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 12.dp
        ).toButtonSecondaryFillM(
            title = stringResource(R.string.leave_current),
            onClick = {
                navigator.hide()
            }
        )
    }
}
