package com.brimerex.gbapp.ui.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Age tag preview: each row shows one age badge (big or small) in its regular
// and skeleton state on a translucent column.
@Composable
fun AgeTagsPreview() {
    // The backdrop is white at alpha 0.5, so whatever lies behind the column shows through at half
    // strength under every badge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = .5f))
    ) {
        // All twenty badges share this modifier, giving each 8 dp on every side, so neighbouring
        // badges sit 16 dp apart.
        val modifier = Modifier.padding(8.dp)

        // Each age text keeps one type value across both of its rows: 0+ uses 8, 6+ 9, 12+ 10, 16+
        // 11 and 18+ 12.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(2).setType(8).setIsSkeleton(false).build()
            // This matches the badge before it except for setIsSkeleton(true), so both states of
            // one badge sit side by side.
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(2).setType(8).setIsSkeleton(true).build()
        }
        // This row has the same text and type as the row above, with size 1 in place of size 2.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(1).setType(8).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(1).setType(8).setIsSkeleton(true).build()
        }


        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(2).setType(9).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(2).setType(9).setIsSkeleton(true).build()
        }
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(1).setType(9).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(1).setType(9).setIsSkeleton(true).build()
        }


        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(2).setType(10).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(2).setType(10).setIsSkeleton(true).build()
        }
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(1).setType(10).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(1).setType(10).setIsSkeleton(true).build()
        }


        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(2).setType(11).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(2).setType(11).setIsSkeleton(true).build()
        }
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(1).setType(11).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(1).setType(11).setIsSkeleton(true).build()
        }


        // The type value rises by one with each older age, ending at 12 here.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(2).setType(12).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(2).setType(12).setIsSkeleton(true).build()
        }
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(1).setType(12).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(1).setType(12).setIsSkeleton(true).build()
        }

    }
}
