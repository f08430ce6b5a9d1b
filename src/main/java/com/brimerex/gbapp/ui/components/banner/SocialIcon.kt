/*
 * Pairs an icon with its click handler, and the one-argument constructor uses an empty handler.
 */
package com.brimerex.gbapp.ui.components.banner

import androidx.compose.ui.graphics.vector.ImageVector

data class SocialIcon(
    val image: ImageVector,
    val onClick: () -> Unit
) {
    constructor(image: ImageVector) : this(image, {})
}
