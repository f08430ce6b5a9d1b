/*
 * Builds a fixed banner from string resources and three social icons. It passes the receiver
 * Modifier through CustomBanner.Builder to Banner, so callers supply only the click handlers,
 * which default to doing nothing.
 */
package com.brimerex.gbapp.ui.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._40x40
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Dzen
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Telegram
import com.brimerex.gbapp.ui.resource.icons.icon._40x40.Vk

@Composable
fun Modifier.DefaultBanner(
    onZenClick: () -> Unit = {},
    onVkClick: () -> Unit = {},
    onTelegramClick: () -> Unit = {}
) {
    // Icons are added in the order Vk, Dzen, Telegram, and onZenClick goes to the Dzen icon. No
    // button title or handler is set, so both reach Banner as null.
    CustomBanner
        .Builder()
            .setModifier(this)
            .setTitle(stringResource(R.string.banner_title))
            .setDescription(stringResource(R.string.banner_description))
            .addSocial(SocialIcon(Icon._40x40.Vk, onVkClick))
            .addSocial(SocialIcon(Icon._40x40.Dzen, onZenClick))
            .addSocial(SocialIcon(Icon._40x40.Telegram, onTelegramClick))
        .build()
}
