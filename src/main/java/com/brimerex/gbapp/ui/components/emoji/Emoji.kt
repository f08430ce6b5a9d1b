package com.brimerex.gbapp.ui.components.emoji

import kotlin.annotation.AnnotationTarget

/**
 * Sizes are plain Int codes, not dp. The extensions in EmojiExtensions map each code to its
 * dimensions.
 */
object Emoji {
    const val _32_32 = 1
    const val _48_48 = 2
    const val _56_56 = 3
    const val _72_72 = 4
    const val _80_80 = 5

    // Marks an Int that holds one of the size constants above
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
    annotation class Size
}
