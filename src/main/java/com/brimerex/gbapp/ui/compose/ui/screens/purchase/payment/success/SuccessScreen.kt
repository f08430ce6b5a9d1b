/*
 * Shows the confirmation after a reservation or certificate purchase: a check-mark emoji, a title
 * and a description picked by settings.type, and one button pinned to the bottom. The button and
 * the system back gesture do the same thing. Each first writes a flag in the config table asking
 * for a review prompt, then pops the navigator back to the nearest Event screen. For certificate
 * types the description embeds the buyer's email, masked by hideEmail.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder
import com.brimerex.gbapp.ui.components.input.substringSafe
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.ui.compose.ui.screens.event.Event
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun SuccessScreen(
    isBottomSheet: Boolean,
    settings: SuccessScreenSettings? = null
) {
    // currentOrThrow makes this screen usable only inside a Voyager Navigator.
    val navigator = LocalNavigator.currentOrThrow
    val colors = rememberColors()

    // Back mirrors the button's onClick, so leaving the screen either way records the review flag
    // and returns to Event, not just to the previous screen.
    BackHandler {
        setNeedShowReview()
        // Screens are popped until the top one is an Event.
        navigator.popUntil { it is Event }
    }

    // Status bar padding is added only when the screen is not shown in a bottom sheet. Navigation
    // bar and keyboard padding always apply.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.value.bg_level_2)
            .fillMaxSize()
            .then(
                if (!isBottomSheet) Modifier.statusBarsPadding() else Modifier
            )
            .navigationBarsPadding().keyboardPadding()
    ) {
        // Two references: the centered text column and the bottom button box.
        val (content, button) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    // A bias below 0.5 puts the column slightly above the vertical center of the
                    // free space.
                    linkTo(top = parent.top, bottom = parent.bottom, bias = 0.456488f)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    // fillToConstraints makes the column as wide as the parent minus the 16dp
                    // margins.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            EmojiBuilder()
                .setModifier(
                    Modifier.align(Alignment.CenterHorizontally)
                )
                .setSize(3)
                .setWithBackground(true)
                .setEmoji("\u2705")
                .setRatio(0.85f)
                .build()


            // Both reservation types show the same title, and both certificate types show another.
            // A null settings or any other type shows an empty title.
            CustomText()
                .newBuilder()
                .setText(
                    when (settings?.type) {
                        EVENT_FULL_TYPE_RESERVATION -> stringResource(R.string.application_completed)
                        EVENT_FULL_TYPE_RESERVATION_SHORTENED -> stringResource(R.string.application_completed)
                        EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE -> stringResource(R.string.success_payment)
                        EVENT_FULL_TYPE_CERTIFICATE -> stringResource(R.string.success_payment)
                        else -> ""
                    }
                )
                .setColor(colors.value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(21.sp)
                .setColor(colors.value.text_primary)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                )
                .setTextAlign(TextAlign.Center)
                .build()


            CustomText()
                .newBuilder()
                .setText(
                    when (settings?.type) {
                        // The reservation types share a title but get different descriptions. A
                        // null settings or any other type shows an empty string.
                        EVENT_FULL_TYPE_RESERVATION -> stringResource(R.string.application_completed_description)
                        EVENT_FULL_TYPE_RESERVATION_SHORTENED -> stringResource(R.string.shortened_application_completed_description)
                        // The localized template is formatted with the masked email, so the
                        // template is expected to hold one format argument.
                        EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE -> String.format(R.string.success_payment_description.getString(App.context), settings.email.hideEmail())
                        EVENT_FULL_TYPE_CERTIFICATE -> String.format(R.string.success_payment_description.getString(App.context), settings.email.hideEmail())
                        else -> ""
                    }
                )
                .setColor(colors.value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(21.sp)
                .setColor(colors.value.text_secondary)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                )
                .setTextAlign(TextAlign.Center)
                .build()

        }

        // The box is pinned to the bottom and spans the full width. It is not linked to the
        // content column, so the column's position does not depend on it.
        Box(

            modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
                contentAlignment = Alignment.TopStart
        ) {

            // The same exit path as the back handler: flag the review, then pop to Event.
            ButtonPrimaryFillM()
                .setText(stringResource(R.string.good))
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
                .build(
                    onClick = {
                        setNeedShowReview()
                        navigator.popUntil {
                            it is Event
                        }
                    }
                )


        }
    }
}

/**
 * The database write runs through execBackground, so navigation does not wait for it. If
 * configDao() returns null, nothing is written.
 */
private fun setNeedShowReview() {
    execBackground {
        db().configDao()?.updateIsNeedShowReviewOrAdd(true)
    }
}

// Keeps the first two characters of the local part and of the domain, masks the rest with '*'
private fun String.hideEmail() : String {
    // The input must contain '@'. Without one, split yields a single element and split[1] throws.
    val split = split("@")

    val firstPart = split[0]

    // The first two characters of the local part stay visible, and everything after them is
    // masked.
    val firstPartFirst = firstPart.substringSafe(0, 2)
    // Regex(".") matches each character one at a time, so the masked tail keeps the original
    // length. For "john.doe", "hn.doe" becomes "******".
    val firstPartLast = firstPart.substringSafe(2, firstPart.length)
        .replace(Regex("."), "*")

    val firstPartResult = firstPartFirst + firstPartLast

    // Only the text between the first and second '@' is used as the domain.
    val secondPart = split[1]

    val secondPartFirst = secondPart.substringSafe(0, 2)
    // The domain is masked the same way. For "mail.com", "il.com" becomes "******", giving
    // "ma******".
    val secondPartLast = secondPart.substringSafe(2, secondPart.length)
        .replace(Regex("."), "*")

    val secondPartResult = secondPartFirst + secondPartLast

    return "${firstPartResult}@${secondPartResult}"
}
