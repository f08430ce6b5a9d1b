/*
 * Draws a horizontal row of tag badges for an event, as content for an item of a lazy list. While
 * the skeleton flag is set, a fixed list of placeholder codes is shown. When active, the event's
 * own tags are shown. Otherwise the row shows only a not-in-season or archived marker, after the
 * age tags picked by findAgesTags. Each integer code becomes an upper-cased label, and the same
 * code is passed on as the badge type.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.findAgesTags
import com.brimerex.gbapp.util.extensions.getTags

class EventTagsRowContent(
    private val colors: Colors.AppColors,
    private val isSkeleton: State<Boolean>,
    private val event: State<EventFull?>,
    private val isActive: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            modifier = Modifier
                .background(colors.bg_level_2)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {

            // Placeholder tag codes shown while the event is loading
            val tags = if (isSkeleton.value)
                listOf(8, 3, 4, 5)
            else {
                // newTags is null when the row is inactive or no event is loaded, and either case
                // sends control to the fallback below.
                val newTags = event.value?.getTags().takeIf { isActive.value }

                // In the fallback, not_season wins over status, so an archived event that is also
                // out of season gets only code 15.
                newTags ?: run {
                    // 15 = not in season, 14 = archived
                    val availableTags = (if (event.value?.not_season == true) listOf(
                        15
                    ) else when (event.value?.status) {
                        "archive" -> listOf(14)
                        else -> listOf()
                    })

                    buildList {
                        // With no marker the list stays empty, so an inactive event that is
                        // neither archived nor out of season shows no badges, not even its age
                        // tags.
                        if (availableTags.isNotEmpty()) {
                            // Age tags come first, so an archived event yields its age codes
                            // followed by 14.
                            event.value?.getTags()?.findAgesTags()?.let { addAll(it) }
                            addAll(availableTags)
                        }
                    }
                }
            }

            // One badge per code in list order; because items are taken by position, duplicate
            // codes each get their own badge.
            items(count = tags.count()) { index ->
                val tag = tags[index]
                // The same skeleton flag that picked the placeholder list is passed to every
                // badge.
                val isLoading = isSkeleton.value
                // A code outside the table gets the literal fallback text, upper-cased, while
                // setType still receives the raw code.
                CustomBadge.Builder()
                    .setModifier(Modifier)
                    .setLeftText(
                        // Tag codes 8..12 are age ratings
                        when (tag) {
                            8 -> "0+"
                            9 -> "6+"
                            10 -> "12+"
                            11 -> "16+"
                            12 -> "18+"
                            3 -> stringResource(R.string.tag_hit)
                            4 -> stringResource(R.string.tag_premier)
                            5 -> stringResource(R.string.tag_best)
                            6 -> stringResource(R.string.tag_new)
                            16 -> stringResource(R.string.tag_prepayment)
                            15 -> stringResource(R.string.tag_not_season)
                            14 -> stringResource(R.string.tag_archive)
                            else -> "unspecified"
                        }.uppercase()
                    )
                    .setSize(1)
                    .setType(tag)
                    .setIsSkeleton(isLoading)
                    .build()
            }
        }
    }
}
