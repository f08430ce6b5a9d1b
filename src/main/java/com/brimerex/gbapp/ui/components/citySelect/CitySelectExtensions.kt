/*
 * Builds the rows of a city selection list and a shimmer modifier for their loading state. Each
 * item composable feeds its arguments into Item.Builder, tags the row with a distinct type value
 * and returns whatever build() produces. SearchItem does not use the builder itself: it passes
 * fixed arguments to ClickableItem.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x24
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronCompactRight
import com.brimerex.gbapp.util.extensions.GBshimmer

/**
 * Sets the minimum size before the shimmer is applied, so an empty placeholder is still at least
 * 21.dp tall; the minimum width is Dp.Unspecified, which sets no lower bound on width.
 */
@Composable
fun Modifier.configureShimmer(
    minWidth: Dp = Dp.Unspecified,
    minHeight: Dp = 21.dp,
): Modifier {
    return this.sizeIn(minWidth = minWidth, minHeight = minHeight).GBshimmer()
}

/**
 * Uses type 1 and never sets a sub text or input value on the builder.
 */
@Composable
fun SelectableItem(
    modifier: Modifier = Modifier,
    text: String,
    isLast: Boolean,
    isSelected: Boolean,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) = Item.Builder()
    .setModifier(modifier)
    .setText(text)
    .setIsLast(isLast)
    .setIsSelected(isSelected)
    .setIsSkeleton(isSkeleton)
    .setType(1)
    .setOnClick(onClick)
    .build()

/**
 * Takes the same selection flags as SelectableItem, adds a nullable subText and the input string,
 * and uses type 3.
 */
@Composable
fun NewSelectableItem(
    modifier: Modifier = Modifier,
    text: String,
    subText: String?,
    input: String,
    isLast: Boolean,
    isSelected: Boolean,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) = Item.Builder()
    .setModifier(modifier)
    .setText(text)
    .setSubText(subText)
    .setInputValue(input)
    .setIsLast(isLast)
    .setIsSelected(isSelected)
    .setIsSkeleton(isSkeleton)
    .setType(3)
    .setOnClick(onClick)
    .build()

/**
 * Uses type 2 and never sets isLast or isSelected; instead it supplies an icon, a line count and
 * an overflow mode.
 */
@Composable
fun ClickableItem(
    modifier: Modifier = Modifier,
    text: String,
    isSkeleton: Boolean = false,
    image: ImageVector,
    linesCount: Int,
    textOverflow: TextOverflow,
    onClick: () -> Unit
) = Item.Builder()
    .setModifier(modifier)
    .setText(text)
    .setIsSkeleton(isSkeleton)
    .setType(2)
    .setImage(image)
    .setOnClick(onClick)
    .setLinesCount(linesCount)
    .setTextOverflow(textOverflow)
    .build()

/**
 * Calls ClickableItem with a fixed right chevron icon, a limit of two lines and an ellipsis, so
 * only the text, skeleton flag and click handler vary.
 */
@Composable
fun SearchItem(
    modifier: Modifier = Modifier,
    text: String,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) = ClickableItem(
    modifier = modifier,
    text = text,
    isSkeleton = isSkeleton,
    image = Icon._16x24.ChevronCompactRight,
    linesCount = 2,
    textOverflow = TextOverflow.Ellipsis,
    onClick = onClick
)
