package com.brimerex.gbapp.util.extensions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.cards.CustomCard

/**
 * The default placeholders of LazyListScope.placeholders: skeleton cards while a page loads, a
 * centred message for a failed or empty page.
 */
@Composable
fun SkeletonCard() = CustomCard.Builder(Unit).setIsSkeleton(true).build()

@Composable
fun PreloadSkeletonCard() = SkeletonCard()

@Composable
fun ErrorMessage(text: String) =
    Text(text = text, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
