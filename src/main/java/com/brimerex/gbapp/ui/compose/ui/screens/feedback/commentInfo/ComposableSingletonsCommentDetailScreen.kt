/*
 * Composable lambdas shared by the comment detail screen. One is an 8 dp gap placed between lazy
 * list items, and the other is a full-width placeholder with the load-comments text, shown while
 * comments are loading.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

/**
 * Holding the lambdas as vals of an object means each call reuses one instance.
 */
object ComposableSingletonsCommentDetailScreenKt {
  // Отступ между элементами списка.
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  // Заглушка на время загрузки комментариев.
  internal val commentsLoader: @Composable () -> Unit = {
    PlaceholderLoader(Modifier.fillMaxWidth(), stringResource(R.string.load_comments))
  }
}
