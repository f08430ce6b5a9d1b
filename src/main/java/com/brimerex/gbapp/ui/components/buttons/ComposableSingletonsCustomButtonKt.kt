package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.TicketFill

/**
 * Each row body shows one button style in three forms, always in this order: text only, text with
 * the 24x24 ticket icon, then fullWidth = true. The click handlers do nothing, so these rows only
 * show how the buttons look. The RowScope receiver means a body must be invoked inside a Row,
 * which places its three buttons side by side.
 */
internal val primaryWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonPrimaryWrapS(text = "Кнопка", onClick = {})
    ButtonPrimaryWrapS(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonPrimaryWrapS(text = "Кнопка", onClick = {}, fullWidth = true)
}

internal val secondaryWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonSecondaryWrapS(text = "Кнопка", onClick = {})
    ButtonSecondaryWrapS(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonSecondaryWrapS(text = "Кнопка", onClick = {}, fullWidth = true)
}

internal val tertiaryWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonTertiaryWrapS(text = "Кнопка", onClick = {})
    ButtonTertiaryWrapS(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonTertiaryWrapS(text = "Кнопка", onClick = {}, fullWidth = true)
}

internal val mutedWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonMutedWrapS(text = "Кнопка", onClick = {})
    ButtonMutedWrapS(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonMutedWrapS(text = "Кнопка", onClick = {}, fullWidth = true)
}

/**
 * The M rows follow the same three-form order as the S rows.
 */
internal val primaryWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonPrimaryWrapM(text = "Кнопка", onClick = {})
    ButtonPrimaryWrapM(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonPrimaryWrapM(text = "Кнопка", onClick = {}, fullWidth = true)
}

internal val secondaryWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonSecondaryWrapM(text = "Кнопка", onClick = {})
    ButtonSecondaryWrapM(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonSecondaryWrapM(text = "Кнопка", onClick = {}, fullWidth = true)
}

internal val tertiaryWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonTertiaryWrapM(text = "Кнопка", onClick = {})
    ButtonTertiaryWrapM(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonMutedWrapS(text = "Кнопка", onClick = {}, fullWidth = true)
}

internal val mutedWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonMutedWrapM(text = "Кнопка", onClick = {})
    ButtonMutedWrapM(text = "Кнопка", onClick = {}, icon = Icon._24x24.TicketFill)
    ButtonMutedWrapM(text = "Кнопка", onClick = {}, fullWidth = true)
}
