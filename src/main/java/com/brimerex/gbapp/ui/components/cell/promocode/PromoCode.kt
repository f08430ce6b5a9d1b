/*
 * Shows a promo code as a tappable info cell and, after a tap, a bottom sheet confirming the copy.
 * The click handler copies the code to the clipboard and launches `sheetState.show()`. When that
 * coroutine ends, it sets `showCopied` if the sheet reports itself visible. `showCopied` then
 * decides whether the sheet is composed at all. The sheet's dismiss callback and its button both
 * clear that flag, and the button also launches `hide()` on the same sheet state.
 */
package com.brimerex.gbapp.ui.components.cell.promocode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CopyEmpty
import com.brimerex.gbapp.ui.resource.icons.icon._40x40
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.SaleBox
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.launch

/**
 * In normal mode all three strings must be non-null. In skeleton mode they may be null and are
 * passed to the builder as they are. The discount becomes the title and the end date the subtitle.
 */
@Composable
fun PromoCode(
    modifier: Modifier = Modifier,
    promoCodeDiscount: String? = null,
    promoCode: String? = null,
    promoCodeEndDate: String? = null,
    isSkeleton: Boolean = false
) {

    // Without data the cell is shown only as a skeleton
    if (!isSkeleton && (promoCodeDiscount == null || promoCode == null || promoCodeEndDate == null)) return

    // The click handler and the sheet share this state. With partial expansion allowed, the sheet
    // can rest half open.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    // The scope is kept across recompositions, so the suspend `show()` and `hide()` calls can be
    // launched from plain click callbacks.
    val scope = rememberCoroutineScope()
    val colors by rememberColors()
    // When true, the confirmation sheet is in composition. When false, it is removed.
    val showCopied = remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current

    // The rounded background is applied before the padding, so the 8dp inset falls inside the
    // coloured area.
    InfoCellBuilder()
        .setModifier(
            modifier
                .background(
                    colors.bg_level_4,
                    RoundedCornerShape(12.dp)
                )
                .padding(8.dp)
        )
        .setLeftIconImageVector(Icon._40x40.SaleBox)
        .setRightIcon(Icon._24x24.CopyEmpty)
        .setLeftIconTintColor(Color.Unspecified)
        .setRightIconTintColor(colors.icon_secondary)
        .setIsSkeleton(isSkeleton)
        .setTitle(promoCodeDiscount)
        .setLeftIconAlignment(Alignment.CenterVertically)
        .setSubTitle(promoCodeEndDate)
        .setOnClickListener {
            // A null code is only possible in skeleton mode, so skeleton cells copy nothing but
            // still open the sheet.
            if (promoCode != null) {
                clipboardManager.setText(AnnotatedString(promoCode))
            }
            scope.launch {
                sheetState.show()
            }.invokeOnCompletion {
                if (sheetState.isVisible) {
                    showCopied.value = true
                }
            }
        }.build()


    if (showCopied.value) {
        // Dismissing only clears the flag. The sheet leaves composition on the next recomposition.
        val dismiss = {
            showCopied.value = false
        }
        BottomSheetWithStatistics(
            tag = "promo_code_copied_bottom_sheet",
            onDismissRequest = dismiss,
            sheetState = sheetState,
            modifier = Modifier.navigationBarsPadding(),
            containerColor = colors.bg_level_3
        ) {

            BottomSheetTitle(
                title = stringResource(R.string.promo_code_copied_title)
            )

            // This is the centred, full-width description text shown under the title.
            CustomText()
                .newBuilder()
                .setText(stringResource(R.string.promo_code_copied_description))
                .setColor(colors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                )
                .setColor(colors.text_secondary)
                .setTextAlign(TextAlign.Center)
                .build()

            // A 0.5dp full-width line, 16dp below the text, divides the description from the
            // button.
            Box(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colors.border_primary)
            )

            ButtonSecondaryFillM(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
                title = stringResource(R.string.good),
                onClick = {
                    scope.launch {
                        // The hide animation runs in its own coroutine, and the flag is cleared
                        // right away without waiting for it to finish.
                        sheetState.hide()
                    }
                    showCopied.value = false
                }
            )
        }
    }
}
