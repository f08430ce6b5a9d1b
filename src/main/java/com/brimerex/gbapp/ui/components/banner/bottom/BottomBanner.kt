/*
 * Shows a short notice at the bottom of a screen that fades and slides in. It has an optional
 * leading icon or emoji, an optional bold title and a required description on a rounded,
 * inverse-coloured background. The BottomBanner object holds the Int constants and IntDef
 * annotations that restrict the size and left-content arguments, and the composable of the same
 * name draws them. BottomBannerBuilder collects those arguments and calls the composable.
 * Visibility belongs to the caller: when isVisible turns true a countdown starts and onBannerHide
 * is invoked when it ends, but the banner stays on screen until the caller passes false.
 */
package com.brimerex.gbapp.ui.components.banner.bottom

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.CopyEmpty
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object BottomBanner {
    /**
     * These are the allowed size values; only M draws the title, and iconPadding gives M and S the
     * same padding.
     */
    const val M = 1
    const val S = 2

    /**
     * The annotation is kept at runtime and allowed on properties, types and parameters, so
     * iconPadding can mark its receiver Int with it; lint uses the IntDef to flag values other
     * than M or S.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @IntDef(M, S)
    annotation class Size

    /**
     * These choose which leading slot is drawn: ICON draws leftIcon and EMOJI draws leftEmoji, and
     * the other one is ignored even when set.
     */
    const val LEFT_TYPE_ICON = 1
    const val LEFT_TYPE_EMOJI = 2

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(LEFT_TYPE_ICON, LEFT_TYPE_EMOJI)
    annotation class LeftType
}

/**
 * Size and leftType are plain Ints checked only by the IntDef annotations. At runtime an unknown
 * leftType draws no leading element, and an unknown size draws no title and gives the icon zero
 * padding.
 */
@Composable
fun BottomBanner(
    modifier: Modifier,
    @BottomBanner.Size size: Int,
    @BottomBanner.LeftType leftType: Int,
    leftIcon: ImageVector? = null,
    leftEmoji: EmojiBuilder? = null,
    title: String? = null,
    isVisible: Boolean = false,
    visibilityDelayMs: Long = 2000,
    description: String,
    onBannerHide: () -> Unit
) {
    val colors by rememberColors()
    // Holds the handle to the hide countdown, which is cancelled before a new one is started.
    var timer: Job? = null

    // Once shown, the banner hides itself after visibilityDelayMs
    LaunchedEffect(key1 = isVisible) {
        // The effect restarts only when isVisible changes, so recompositions while the banner is
        // shown leave the countdown alone, and a change to false starts nothing.
        if (isVisible) {
            timer?.cancel()
            // The countdown runs in the job returned by execBackground. With the default 2000 ms,
            // onBannerHide fires about two seconds after isVisible turns true, and the exit
            // animation begins only when the caller then passes false.
            timer = execBackground {
                delay(visibilityDelayMs)
                onBannerHide.invoke()
            }
        }
    }

    // The outer fade and the slide added through animateEnterExit on the inner Box both follow
    // this one visibility transition, so they run together.
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth()
                .animateEnterExit(
                    enter = slideInVertically(
                        initialOffsetY = { it / 2 }
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = { it / 2 }
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colors.bg_level_2_inverse, shape = RoundedCornerShape(8.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The literal 1 equals LEFT_TYPE_ICON; the icon is drawn only when that type is
                // chosen and an icon was given, and it is padded per size by iconPadding.
                if (leftIcon != null && leftType == 1) {
                    Icon(
                        imageVector = leftIcon,
                        contentDescription = "BottomBannerLeftIcon",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(size.iconPadding),
                        tint = colors.icon_primary_inverse
                    )
                }

                // The literal 2 equals LEFT_TYPE_EMOJI; the caller's EmojiBuilder is given a
                // centred modifier, setSize(2) and a background here, then built in place.
                if (leftEmoji != null && leftType == 2) {
                    leftEmoji
                        .setModifier(
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 2.dp, top = 2.dp, bottom = 2.dp)
                        )
                        .setSize(2)
                        .setWithBackground(true)
                        .build()
                }

                // The column fills the rest of the row's width and is centred vertically against
                // whichever leading icon or emoji is drawn.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The literal 1 equals BottomBanner.M, so with size S a given title is never
                    // drawn.
                    if (title != null && size == 1) {
                        val titleColors by rememberColors()
                        CustomText().newBuilder()
                            .setText(title)
                            .setColor(titleColors.text_primary)
                            .setFontSize(14.sp)
                            .setFontWeight(FontWeight.W700)
                            .setLineHeight(16.sp)
                            .setModifier(
                                modifier = Modifier.padding(bottom = 2.dp)
                            )
                            .setColor(colors.text_primary_inverse)
                            .build()
                    }

                    val descriptionColors by rememberColors()
                    CustomText().newBuilder()
                        .setText(description)
                        .setColor(descriptionColors.text_primary)
                        .setFontSize(14.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(18.sp)
                        .setColor(colors.text_primary_inverse)
                        .build()
                }
            }
        }
    }
}

/**
 * Uses size S with the icon left type, so of the values set below, the emoji and the title are not
 * drawn.
 */
@Preview
@Composable
fun preview() {
    val colors by rememberColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.bg_level_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomBannerBuilder()
            .setModifier(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp)
            )
            .setSize(2)
            .setLeftType(1)
            .setLeftIcon(Icon._20x20.CopyEmpty)
            .setLeftEmoji(
                EmojiBuilder()
                    .setEmoji("\ud83d\udd75\ud83c\udffb\u200d\u2642\ufe0f")
                    .setRatio(1f)
            )
            .setTitle("Неверный код. Попробуйте ещё раз")
            .setDescription("Адрес скопирован")
            .build()
    }
}
