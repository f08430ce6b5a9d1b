/*
 * Maps a numeric style to a chain of CustomAppBar.Builder setter calls that choose icons, colors,
 * text styles and alignment for the up button, title, subhead and right buttons. The colors come
 * from rememberColors, so setStyle is composable and must be called during composition. Each
 * branch calls only the setters listed in its chain. It returns whatever the last setter in that
 * chain returns.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextAlign

import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.HeartOutline
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Search
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Share
import com.brimerex.gbapp.util.extensions.rememberColors

// Applies one of the preset app bar configurations (1..7); other values leave the builder unchanged
@Composable
fun CustomAppBar.Builder.setStyle(
    style: Int
): CustomAppBar.Builder {
    // The delegated colors value supplies every color used by the branches below.
    val colors by rememberColors()
    return when (style) {
        // Style 1 centres the title in text style 4 and shows a back arrow. This branch sets
        // neither right button.
        1 -> {
            setTitleColor(color = colors.text_primary)
                .setTitleTextStyle(style = 4)
                .setTitleTextAlign(align = TextAlign.Center)
                .setUpButtonIcon(icon = Icon._24x24.ArrowLeft)
                .setUpButtonColor(color = colors.text_primary)
        }

        // Style 2 is the only branch that sets the first right button (share) as well as the
        // second (heart). It is also the only one that aligns the title to the start.
        2 -> {
            setUpButtonIcon(icon = Icon._24x24.ArrowLeft)
                .setTitleTextStyle(style = 13)
                .setTitleTextAlign(align = TextAlign.Start)
                .setUpButtonColor(color = colors.icon_primary)
                .setTitleColor(color = colors.text_primary)
                .setFirstRightButtonIcon(icon = Icon._24x24.Share)
                .setFirstRightButtonColor(color = colors.icon_primary)
                .setSecondRightButtonIcon(icon = Icon._24x24.HeartOutline)
                .setSecondRightButtonColor(color = colors.icon_primary)
        }

        3 -> {
            setUpButtonIcon(icon = Icon._24x24.ArrowLeft)
                .setUpButtonColor(color = colors.icon_primary)
                .setTitleColor(color = colors.text_primary)
                .setTitleTextStyle(style = 4)
                .setTitleTextAlign(align = TextAlign.Center)
                .setSecondRightButtonIcon(icon = Icon._24x24.Search)
                .setSecondRightButtonColor(color = colors.icon_primary)
        }

        // Style 4 uses global_light_primary for its icons and title and shows a close icon as the
        // up button. This differs from the icon_primary and text_primary pairing that styles 2, 3
        // and 6 use.
        4 -> {
            setUpButtonIcon(icon = Icon._24x24.Close)
                .setUpButtonColor(color = colors.global_light_primary)
                .setTitleColor(color = colors.global_light_primary)
                .setTitleTextStyle(style = 4)
                .setTitleTextAlign(align = TextAlign.Center)
                .setSecondRightButtonIcon(icon = Icon._24x24.HeartOutline)
                .setSecondRightButtonColor(color = colors.global_light_primary)
        }

        // Style 5 sets no up button icon or color. Its close icon appears as the second right
        // button instead.
        5 -> {
            setTitleColor(color = colors.global_light_primary)
                .setTitleTextStyle(style = 4)
                .setTitleTextAlign(align = TextAlign.Center)
                .setSecondRightButtonIcon(icon = Icon._24x24.Close)
                .setSecondRightButtonColor(color = colors.global_light_primary)
        }

        // Style 6 differs from style 3 only in using title text style 13 and a share icon instead
        // of search.
        6 -> {
            setUpButtonIcon(icon = Icon._24x24.ArrowLeft)
                .setUpButtonColor(color = colors.icon_primary)
                .setTitleColor(color = colors.text_primary)
                .setTitleTextStyle(style = 13)
                .setTitleTextAlign(align = TextAlign.Center)
                .setSecondRightButtonIcon(icon = Icon._24x24.Share)
                .setSecondRightButtonColor(color = colors.icon_primary)
        }

        // Style 7 is the only branch that configures a subhead. It also limits both the title and
        // the subhead to one line.
        7 -> {
            setUpButtonIcon(icon = Icon._24x24.ArrowLeft)
                .setUpButtonColor(color = colors.icon_primary)
                .setTitleColor(color = colors.text_primary)
                .setTitleTextStyle(style = 9)
                .setTitleTextAlign(align = TextAlign.Center)
                .setSubheadTextStyle(style = 22)
                .setTitleMaxLines(maxLines = 1)
                .setSubheadMaxLines(maxLines = 1)
                .setSubheadTextAlign(align = TextAlign.Center)
                .setSubheadColor(color = colors.text_secondary)
        }

        else -> {
            // Any other value, including 0 and negative numbers, returns the receiver unchanged so
            // that chaining can continue.
            this
        }
    }
}
