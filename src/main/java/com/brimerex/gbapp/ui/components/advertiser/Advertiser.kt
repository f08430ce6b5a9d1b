/*
 * Shows an advertising-information bottom sheet with a title, a description, an info row with the
 * sponsor's title and INN, a divider and a closing button. The caller owns visibility: both a
 * dismiss request and the button report false through changeState. The button first animates the
 * sheet away in the caller's coroutine scope and reports only once the sheet has actually left the
 * screen.
 */
package com.brimerex.gbapp.ui.components.advertiser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Sponsor
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.CustomButtonBuilder
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun Advertiser(
    sheetState: SheetState,
    scope: CoroutineScope,
    sponsor: Sponsor,
    changeState: (Boolean) -> Unit
) {
    // Every color below comes from this single remembered palette.
    val colors by rememberColors()

    // A dismiss request only reports false to the caller. The sheet stays composed until the
    // caller reacts by no longer calling Advertiser.
    BottomSheetWithStatistics(
        tag = "advertiser_bottom_sheet",
        onDismissRequest = { changeState(false) },
        sheetState = sheetState,
        containerColor = colors.bg_level_3
    ) {
        BottomSheetTitle(title = stringResource(id = R.string.ads_title))
        // Modifier.align with Alignment.Start compiles here only because the sheet's content
        // lambda provides a column scope, which left-aligns this text inside the sheet.
        CustomText().newBuilder()
            .setText(stringResource(id = R.string.ads_description))
            .setColor(colors.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(21.sp)
            .setColor(colors.text_secondary)
            .setTextAlign(TextAlign.Start)
            .setModifier(Modifier.align(Alignment.Start).padding(start = 16.dp, top = 4.dp, end = 16.dp))
            .build()
        // Top alignment keeps the info icon level with the first line of text rather than centered
        // on the whole text block.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = Icon._20x20.Info,
                contentDescription = "IconAdsInfo",
            )
            // The 8 dp start padding is the gap between the icon and the stacked texts.
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText().newBuilder()
                    .setText(stringResource(id = R.string.ads_about))
                    .setColor(colors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(19.sp)
                    .build()
                // The sponsor title is shown verbatim in the secondary color, 4 dp under the
                // heading.
                CustomText().newBuilder()
                    .setText(sponsor.title)
                    .setColor(colors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)
                    .setModifier(Modifier.padding(top = 4.dp))
                    .setColor(colors.text_secondary)
                    .build()
                // The INN is turned into a string and passed as the format argument of the
                // inn_placeholder resource.
                CustomText().newBuilder()
                    .setText(stringResource(id = R.string.inn_placeholder, sponsor.inn.toString()))
                    .setColor(colors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)
                    .setModifier(Modifier.padding(top = 2.dp))
                    .setColor(colors.text_secondary)
                    .build()
            }
        }
        // Padding comes before height and background, so the 0.5 dp line is drawn only inside the
        // padded area. That leaves 16 dp margins at the sides, 16 dp of space above and 12 dp
        // below.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colors.border_primary)
        )
        // The click launches the hide animation. The completion handler calls changeState(false)
        // only if the sheet is no longer visible, so a hide that ends early with the sheet still
        // showing leaves the caller's state unchanged.
        CustomButtonBuilder()
            .setText(stringResource(R.string.accessibly))
            .setModifier(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
            )
            .setTitleType(9)
            .setSize(2)
            .setStyle(2)
            .setType(1)
            .build { scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) changeState(false) } }
    }
}
