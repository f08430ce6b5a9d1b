/*
 * Shows a progress loader with an optional caption below it, laid out in a ConstraintLayout
 * through the project's loader and text builders. The loader and caption references form a packed
 * vertical chain, so they sit together as one block centered in the available height instead of
 * spreading apart.
 */
package com.brimerex.gbapp.ui.components.cell.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.CustomLoaderBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PlaceholderLoader(modifier: Modifier = Modifier,title: String = ""){
        // The palette is read through colors.value at each builder call below.
        val colors = rememberColors()
        ConstraintLayout(modifier) {
            val (loader,text) = createRefs()
            createVerticalChain(loader,text, chainStyle = ChainStyle.Packed)
            CustomLoaderBuilder()
                .setSize(3)
                .setColor(colors.value.bg_accent)
                .setTrackColor(colors.value.bg_level_1)
                .setModifier(Modifier.constrainAs(loader){
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the loader's bottom to the caption's top puts it in the chain above
                    // the caption.
                    bottom.linkTo(text.top)
                })
                .build()

            // A blank title, such as the default empty string or whitespace-only text, skips the
            // caption, so only the loader is drawn.
            if (title.isNotBlank()){
                CustomText().newBuilder()
                    .setText(title)
                    .setColor(colors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight((19).sp)
                    .setColor(colors.value.text_secondary)
                    .setModifier(Modifier.constrainAs(text){
                        // This 8dp margin is the only gap between the loader and the caption,
                        // because the packed chain adds no spacing of its own.
                        top.linkTo(loader.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    })
                    .setTextAlign(TextAlign.Center)
                    .build()
            }
        }
}
