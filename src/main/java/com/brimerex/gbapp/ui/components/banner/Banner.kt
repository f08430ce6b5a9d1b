/*
 * Draws a rounded info card on the level-4 background color, with a centered title, a centered
 * description below it, an optional row of tappable social icons and an optional full-width
 * primary button. Every child is placed by ConstraintLayout references. The socials row is
 * composed only for a non-empty list, and the button only when both its text and its click handler
 * are given. The button's top anchor uses the same non-empty check, so it never links to the row
 * when the row is not placed. A preview builds a sample banner through CustomBanner.Builder inside
 * a white column.
 */
package com.brimerex.gbapp.ui.components.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._40x40
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Dzen
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Telegram
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Vk
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Компонент "Баннер с информацией"
 */
@Composable
public fun Banner(
    modifier: Modifier,
    title: String,
    description: String,
    socials: List<SocialIcon> = emptyList(),
    buttonTitle: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // The palette from rememberColors supplies the card background and the text colors used below.
    val colors by rememberColors()

    ConstraintLayout(
        modifier = modifier
            .background(color = colors.bg_level_4, shape = RoundedCornerShape(16.dp))
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp, top = 16.dp)
    ) {
        // All four references are created every time, even when the socials row or the button is
        // not composed.
        val (titleText, descriptionText, socialsRow, button) = createRefs()

        CustomText().newBuilder()
            .setText(text = title)
            .setColor(color = colors.text_primary)
            .setFontSize(fontSize = 18.sp)
            .setFontWeight(fontWeight = FontWeight.W600)
            .setLineHeight(lineHeight = 21.sp)
            .setModifier(
                modifier = Modifier
                    .constrainAs(titleText) {
                        // Linking both start and end to the parent, as well as the top, centers
                        // the title horizontally at the top of the card.
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
            .setTextAlign(TextAlign.Center)
            .setColor(color = colors.text_primary)
            .build()

        CustomText().newBuilder()
            .setText(text = description)
            .setColor(color = colors.text_primary)
            .setFontSize(fontSize = 14.sp)
            .setFontWeight(fontWeight = FontWeight.W400)
            .setLineHeight(lineHeight = 18.sp)
            .setModifier(
                modifier = Modifier
                    .constrainAs(descriptionText) {
                        // The 60.dp margins on both sides keep the description centered but inset
                        // further than the title. Its top sits 4.dp under the title.
                        end.linkTo(parent.end, margin = 60.dp)
                        start.linkTo(parent.start, margin = 60.dp)
                        top.linkTo(titleText.bottom, margin = 4.dp)
                    }
            )
            .setTextAlign(TextAlign.Center)
            .setColor(color = colors.text_secondary)
            .build()

        // An empty list skips the row entirely, so the button falls back to anchoring on the
        // description.
        if (socials.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .constrainAs(socialsRow) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(descriptionText.bottom)
                    }
            ) {
                // Items are keyed by position, and each icon calls the onClick of its own entry.
                // The content description is built from the index, so the third icon gets
                // "SocialIcon_2". Because clickable comes before the 8.dp padding, the tap area is
                // 36 + 2×8 = 52.dp square. Color.Unspecified leaves the icon's own colors
                // untinted.
                items(socials.size) { index ->
                    Icon(
                        socials[index].image,
                        "SocialIcon_$index",
                        modifier = Modifier
                            .clickable { socials[index].onClick() }
                            .padding(8.dp)
                            .size(36.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }

        // A button title without a handler, or a handler without a title, shows no button.
        if (buttonTitle != null && onButtonClick != null) {
            // The horizontal padding is applied after fillMaxWidth, so the button is inset 16.dp
            // from each side of the card's content area.
            ButtonPrimaryFillM()
                .setModifier(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
                        .constrainAs(button) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Below the socials row when it is shown, otherwise below the description
                            top.linkTo(if (socials.isNotEmpty()) socialsRow.bottom else descriptionText.bottom)
                        }
                )
                .setText(buttonTitle)
                .build(onClick = onButtonClick)
        }
    }
}

/**
 * Renders only in the IDE preview and uses fixed sample text.
 */
@Preview
@Composable
public fun Preview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sample adds three socials and sets no button, so only the title, the description and
        // the icon row appear.
        CustomBanner.Builder()
            .setTitle("«Билетикс» на расстоянии клика")
            .setDescription("Подпишитесь, чтобы не пропустить акции на события в наших соцсетях!")
            .addSocial(icon = Icon._40x40.Dzen)
            .addSocial(icon = Icon._40x40.Vk)
            .addSocial(icon = Icon._40x40.Telegram)
            .build()
    }
}
