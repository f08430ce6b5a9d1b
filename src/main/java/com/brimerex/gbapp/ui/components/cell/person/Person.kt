/*
 * Shows a fixed-size cell with an avatar on top and a centred caption of up to two lines below it.
 * While isSkeleton is true, the caption is replaced by a shimmering block, and the same flag is
 * passed to the avatar.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.GBshimmer

@Composable
fun Person(
    modifier: Modifier = Modifier,
    avatarBuilder: AvatarBuilder,
    text: String = "",
    isSkeleton: Boolean = false,
) {
    Column(
        modifier = modifier.size(width = 88.dp, height = 128.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The avatar's modifier starts from a fresh Modifier, so the caller's modifier sizes only
        // the Column. The align call works only inside the Column's scope.
        avatarBuilder
            .setModifier(
                Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally)
            )
            .setSize(5)
            .setIsSkeleton(isSkeleton)
            .build()

        // This shadows the modifier parameter and carries only the caption's top padding and
        // centring.
        val modifier = Modifier
            .padding(top = 8.dp)
            .align(Alignment.CenterHorizontally)
        // The 32 dp height equals two lines at the caption's 16 sp line height, at the default
        // font scale.
        if (isSkeleton) {
            // Placeholder block shown in place of the text while loading
            Box(
                modifier = modifier
                    .height(32.dp)
                    .width(72.dp)
                    .GBshimmer()
            )
        } else {
            // With maxLines 2 and ellipsis overflow, a long name is cut off and cannot push the
            // cell past its fixed 128 dp height.
            CustomText().newBuilder()
                .setText(text)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(16.sp)
                .setModifier(modifier)
                .setMaxLines(2)
                .setTextAlign(TextAlign.Center)
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }
    }
}
