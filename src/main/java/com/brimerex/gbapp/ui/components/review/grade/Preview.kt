/*
 * Lays out a white full-screen column of six rows, one for each whole grade from 0 to 5. Each row
 * places two GradeBuilder results for the same grade side by side, 8dp apart and centred
 * vertically, one built with size 1 and one with size 0.
 */
package com.brimerex.gbapp.ui.components.review.grade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Preview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The loop index doubles as the grade, so rows step from 0f to 5f and no fractional grade
        // appears here.
        for (i in 0 until 6) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                GradeBuilder()
                    .setModifier(
                        Modifier
                            .align(Alignment.CenterVertically)
                    )
                    .setGrade(i.toFloat())
                    .setSize(1)
                    .build()

                GradeBuilder()
                    .setModifier(
                        Modifier
                            .align(Alignment.CenterVertically)
                    )
                    .setGrade(i.toFloat())
                    .setSize(0)
                    .build()
            }
        }
    }
}
