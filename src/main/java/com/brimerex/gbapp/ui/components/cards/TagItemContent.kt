/*
 * Draws one tag code from the list as a badge in a lazy item; the code picks the label and is also
 * passed as the badge type.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import java.util.ArrayList
import java.util.Locale

internal class TagItemContent(
    private val tagsList: ArrayList<Int>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside tagsList throws.
        val tag = tagsList[index]
        CustomBadge.Builder()
            .setModifier(Modifier)
            .setLeftText(
                when (tag) {
                    // Codes 8 to 12 are fixed age-rating labels, e.g. tag 10 shows "12+".
                    8 -> "0+"
                    9 -> "6+"
                    10 -> "12+"
                    11 -> "16+"
                    12 -> "18+"
                    // Other listed codes use localized strings; unmatched codes such as 7 or 13
                    // show "unspecified", upper-cased with Locale.ROOT like the rest.
                    3 -> stringResource(R.string.tag_hit)
                    4 -> stringResource(R.string.tag_premier)
                    5 -> stringResource(R.string.tag_best)
                    6 -> stringResource(R.string.tag_new)
                    14 -> stringResource(R.string.tag_archive)
                    15 -> stringResource(R.string.tag_not_season)
                    16 -> stringResource(R.string.tag_prepayment)
                    else -> "unspecified"
                }.uppercase(Locale.ROOT)
            )
            .setSize(1)
            .setType(tag)
            .setIsSkeleton(false)
            .build()
    }
}
