package com.brimerex.gbapp.ui.compose.ui.screens.stories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM

// List item showing the primary "look" button; its click does nothing.
internal val lookButtonItem: @Composable LazyItemScope.() -> Unit = {
    ButtonPrimaryFillM()
        .setModifier(Modifier.padding(start = 28.dp, end = 28.dp, bottom = 38.dp))
        .setText(stringResource(R.string.look))
        .build { }
}
