/*
 * Maps a badge's integer size and type codes, together with a left/right flag and a skeleton flag,
 * to its visual style: a text builder, corner radius, height, background color and paddings. Each
 * helper is an if/else-if chain where the first matching size and type pair wins, so branch order
 * settles overlaps and unmatched pairs fall to a final default. The two Composable helpers read
 * the theme palette through rememberColors, while the others are plain functions returning dp or
 * PaddingValues. Skeleton mode makes text transparent and the background the skeleton color.
 * ModerationBadge builds a CustomBadge with type 13.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.models.data.Size
import com.brimerex.gbapp.models.data.Type
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Eye
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Returns an unbuilt CustomText builder, so callers can still chain further settings before
 * building. Font size, weight and line height depend on size and type, and isLeft only changes the
 * result for type 1 at sizes 1 and 2.
 */
@Composable
internal fun getText(
    isLeft: Boolean,
    text: String,
    @Size size: Int,
    @Type type: Int,
    isSkeleton: Boolean,
): CustomText.Builder {
    // Palette for the final text color, shared by every branch; each branch also gets its own
    // textColors for an earlier setColor call.
    val appColors by rememberColors()
    // Size 3 is only matched here for type 2, and later for types 7 and 13. getText(isLeft, t, 3,
    // 3, false) matches none of the size-specific checks, is not 7 or 13, and ends in the
    // fallback.
    return if (size == 3 && type == 2) {
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(12.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(14.sp)
            .setColor(
                if (isSkeleton) {
                    // In skeleton mode the text is still set and only its color becomes
                    // transparent; this holds in every branch except the fallback.
                    Color.Transparent
                } else {
                    appColors.global_light_primary
                },
            )
    } else if (size == 1 && type == 2) {
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(16.sp)
            .setColor(
                if (isSkeleton) {
                    Color.Transparent
                } else {
                    appColors.text_accent
                },
            )
    } else if (size == 2 && type == 2) {
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(18.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(21.sp)
            .setColor(
                if (isSkeleton) {
                    Color.Transparent
                } else {
                    appColors.text_accent
                },
            )
    } else if (size == 1 && type == 1) {
        // isLeft picks between a heavier W500 style in global_light_primary and a lighter W400
        // style with a secondary color; at size 2 the right side uses text_tertiary.
        if (isLeft) {
            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(16.sp)
                .setColor(
                    if (isSkeleton) {
                        Color.Transparent
                    } else {
                        appColors.global_light_primary
                    },
                )
        } else {
            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(14.sp)
                .setColor(
                    if (isSkeleton) {
                        Color.Transparent
                    } else {
                        appColors.global_light_secondary
                    },
                )
        }
    } else if (size == 2 && type == 1) {
        if (isLeft) {
            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)
                .setColor(
                    if (isSkeleton) {
                        Color.Transparent
                    } else {
                        appColors.global_light_primary
                    },
                )
        } else {
            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(19.sp)
                .setColor(
                    if (isSkeleton) {
                        Color.Transparent
                    } else {
                        appColors.text_tertiary
                    },
                )
        }
    } else if (size == 2 &&
        type in
        arrayOf(
            3,
            4,
            6,
            5,
            8,
            9,
            10,
            11,
            12,
            14,
            15,
            16,
        )
    ) {
        // Sizes 1 and 2 share one color chain for these types and differ only in metrics: 16sp
        // over 19sp here, 12sp over 14sp in the size 1 branch.
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(19.sp)
            .setColor(
                if (isSkeleton) {
                    Color.Transparent
                } else if (type == 3) {
                    appColors.text_accent_hit
                } else if (type == 16) {
                    appColors.text_accent_prepayment
                } else if (type == 4) {
                    appColors.text_accent_premier
                } else if (type == 5) {
                    appColors.text_accent_best
                } else if (type == 6) {
                    appColors.text_accent_new
                } else if (type in listOf(8, 9, 10, 11, 12)) {
                    appColors.text_primary
                } else if (type in listOf(14, 15)) {
                    appColors.text_primary_inverse
                } else {
                    appColors.global_light_primary
                },
            )
    } else if (size == 1 &&
        type in
        arrayOf(
            3,
            4,
            6,
            5,
            8,
            9,
            10,
            11,
            12,
            14,
            15,
            16,
        )
    ) {
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(12.sp)
            .setFontWeight(FontWeight.W700)
            .setLineHeight(14.sp)
            .setColor(
                if (isSkeleton) {
                    Color.Transparent
                } else if (type == 3) {
                    appColors.text_accent_hit
                } else if (type == 16) {
                    appColors.text_accent_prepayment
                } else if (type == 4) {
                    appColors.text_accent_premier
                } else if (type == 5) {
                    appColors.text_accent_best
                } else if (type == 6) {
                    appColors.text_accent_new
                } else if (type in listOf(8, 9, 10, 11, 12)) {
                    appColors.text_primary
                } else if (type in listOf(14, 15)) {
                    appColors.text_primary_inverse
                } else {
                    appColors.global_light_primary
                },
            )
    } else if (type == 7) {
        // Types 7 and 13 ignore size. They sit after the size checks, but neither is in those
        // lists, so any size reaches them.
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(11.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(13.sp)
            .setLetterSpacing(0.028.sp)
            .setColor(
                if (isSkeleton) {
                    Color.Transparent
                } else {
                    appColors.global_light_primary
                },
            )
    } else if (type == 13) {
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(12.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(14.sp)
            .setColor(
                if (isSkeleton) {
                    Color.Transparent
                } else {
                    appColors.text_primary
                },
            )
    } else {
        // Any other pair gets fixed literal text instead of the text argument, no skeleton color,
        // and the small type 7 style metrics.
        val textColors by rememberColors()
        CustomText()
            .newBuilder()
            .setText("unspecified")
            .setColor(textColors.text_primary)
            .setFontSize(11.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(13.sp)
            .setLetterSpacing(0.028.sp)
    }
}

/**
 * Returns the corner radius. Types 1 and 2 share the size 1 and size 2 values with the other
 * listed types; the size 3 list leaves out 1, so getRadius(3, 1) falls through to the final 5.dp,
 * which equals the size 3 value.
 */
@Suppress("MagicNumber")
internal fun getRadius(
    @Size size: Int,
    @Type type: Int,
) = if (size == 2 &&
    type in
    arrayOf(
        3,
        5,
        4,
        2,
        1,
        6,
        8,
        9,
        10,
        11,
        12,
        14,
        15,
        16,
    )
) {
    8.dp
} else if (size == 1 &&
    type in
    arrayOf(
        3,
        5,
        4,
        2,
        1,
        6,
        8,
        9,
        10,
        11,
        12,
        14,
        15,
        16,
    )
) {
    6.dp
} else if (size == 3 &&
    type in
    arrayOf(
        3,
        5,
        4,
        2,
        6,
        8,
        9,
        10,
        11,
        12,
        14,
        15,
        16,
    )
) {
    5.dp
} else if (type == 7) {
    // Type 7 has the largest radius, 12.dp, on a 17.dp height from getBadgeHeight, so its ends
    // come out fully rounded at any size.
    12.dp
} else if (type == 13) {
    6.dp
} else {
    5.dp
}

/**
 * Returns a fixed badge height. For types 1 and 2 size 2 gives 30.dp and size 1 gives 24.dp; the
 * other listed types get 27.dp and 20.dp.
 */
@Suppress("MagicNumber")
internal fun getBadgeHeight(
    @Size size: Int,
    @Type type: Int,
) = if (size == 2 &&
    type in
    arrayOf(
        1,
        2,
    )
) {
    30.dp
} else if (size == 1 &&
    type in
    arrayOf(
        1,
        2,
    )
) {
    24.dp
} else if (size == 2 &&
    type in
    arrayOf(
        3,
        5,
        6,
        4,
        8,
        9,
        10,
        11,
        12,
        14,
        15,
        16,
    )
) {
    27.dp
} else if (size == 1 &&
    type in
    arrayOf(
        3,
        5,
        6,
        4,
        8,
        9,
        10,
        11,
        12,
        14,
        15,
        16,
    )
) {
    20.dp
} else if (type == 7) {
    17.dp
} else if (type == 13) {
    24.dp
} else {
    // Size 3 has no branch of its own, so getBadgeHeight(3, 2) skips every check and gets 18.dp.
    18.dp
}

/**
 * Returns the badge fill color from the palette read through rememberColors.
 */
@Composable
internal fun getBackgroundColor(
    isLeft: Boolean,
    @Size size: Int,
    @Type type: Int,
    isSkeleton: Boolean,
): Color {
    val appColors by rememberColors()
    // The skeleton check comes first, so it overrides every size, type and side.
    return if (isSkeleton) {
        appColors.bg_skeleton_level_1
    } else {
        // Type 2 has the same light fill at sizes 1 and 2, while size 3 type 2 is handled further
        // down with bg_accent.
        if ((size == 1 || size == 2) && type == 2) {
            appColors.global_light_primary
        } else if (size == 2 && type == 1) {
            if (isLeft) {
                appColors.bg_accent
            } else {
                appColors.bg_level_4
            }
        } else if (size == 1 && type == 1) {
            // At size 1 a type 1 left part has no fill and the right part uses
            // global_dark_secondary; at size 2 the left is bg_accent and the right bg_level_4.
            if (isLeft) {
                Color.Transparent
            } else {
                appColors.global_dark_secondary
            }
        } else if (size == 3 && type == 2) {
            appColors.bg_accent
        } else if (type == 16) {
            appColors.bg_accent_prepayment_subdued
        } else if (type == 3) {
            appColors.bg_accent_hit_subdued
        } else if (type == 4) {
            appColors.bg_accent_premier_subdued
        } else if (type == 5) {
            appColors.bg_accent_best_subdued
        } else if (type == 6) {
            appColors.bg_accent_new_subdued
        } else if (type in listOf(14, 15)) {
            appColors.bg_level_4_inverse
        } else if (type in listOf(8, 9, 10, 11, 12)) {
            appColors.bg_level_4
        } else if (type == 7) {
            // Type 7 uses the dark secondary color passed through setAlpha with 0.3f.
            appColors.global_dark_secondary.setAlpha(0.3f)
        } else if (type == 13) {
            appColors.bg_level_1
        } else {
            // Reached by pairs such as size 3 with type 1, and by unknown type codes.
            Color.White
        }
    }
}

/**
 * Returns padding only for type 1: 8.dp on both sides at size 2, 6.dp at the end only at size 1,
 * and zero for every other pair.
 */
internal fun getPaddingBetweenText(
    @Size size: Int,
    @Type type: Int,
) = if (size == 2 && type == 1) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 1 && type == 1) {
    PaddingValues(end = 6.dp)
} else {
    PaddingValues()
}

/**
 * Returns the badge's horizontal padding. Types 1 and 2 get 8.dp on both sides at every size they
 * match, and the other listed types get 8.dp at size 2 and 5.dp at size 1.
 */
@Suppress("MagicNumber")
internal fun getPadding(
    @Size size: Int,
    @Type type: Int,
) = if (size == 1 && type == 1) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 2 && type == 1) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 2 && type == 2) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 1 && type == 2) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 3 && type == 2) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 2 &&
    type in
    arrayOf(
        3,
        4,
        5,
        6,
        8,
        9,
        10,
        11,
        12,
        15,
        14,
        16,
    )
) {
    PaddingValues(start = 8.dp, end = 8.dp)
} else if (size == 1 &&
    type in
    arrayOf(
        3,
        4,
        5,
        6,
        8,
        9,
        10,
        11,
        12,
        15,
        14,
        16,
    )
) {
    PaddingValues(start = 5.dp, end = 5.dp)
} else if (type == 7) {
    // Type 7 is the only uneven case, with 5.dp at the start and 4.dp at the end.
    PaddingValues(start = 5.dp, end = 4.dp)
} else if (type == 13) {
    PaddingValues(start = 4.dp, end = 4.dp)
} else {
    // getPadding(3, 1) misses every branch, because size 3 only matches type 2 above, so it gets
    // zero padding.
    PaddingValues()
}

/**
 * Shows a type 13 badge with the moderation string and an eye icon on the left. In this file's
 * helpers, type 13 gives a 6.dp radius, 24.dp height, 4.dp side padding, a bg_level_1 fill and
 * 12sp W500 text in text_primary.
 */
@Composable
fun ModerationBadge(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean = false,
) {
    val colors by rememberColors()
    // No size is set here, which does not matter for type 13, since every helper above handles it
    // the same way at any size.
    CustomBadge.Builder()
        .setIsSkeleton(isSkeleton)
        .setModifier(modifier)
        .setType(13)
        .setLeftText(stringResource(R.string.moderation))
        .setLeftImage(Icon._16x16.Eye)
        .setLeftImageColor(colors.icon_primary)
        .build()
}
