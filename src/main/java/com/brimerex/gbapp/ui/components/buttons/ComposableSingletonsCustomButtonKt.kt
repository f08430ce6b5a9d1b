/*
 * Defines eight internal composable lambdas with a RowScope receiver, one for each pairing of
 * button style (primary, secondary, tertiary, muted) and the WrapS or WrapM call family. Each
 * lambda emits three buttons of its family in order: title only, title plus Icon._24x24.TicketFill
 * as image, and title with Modifier.fillMaxWidth(). All buttons share one title and an empty
 * onClick, so tapping does nothing. The lambdas keep no state and need a RowScope to run, such as
 * a Row's content.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.TicketFill

/**
 * Because the receiver is RowScope, this value can be passed directly as a Row's content, and the
 * three calls below are placed left to right in that row.
 */
internal val primaryWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonPrimaryWrapS(title = "Кнопка", onClick = {})
    ButtonPrimaryWrapS(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    // Inside a Row, fillMaxWidth is limited to the width the row has left after the two earlier
    // buttons are measured.
    ButtonPrimaryWrapS(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

internal val secondaryWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonSecondaryWrapS(title = "Кнопка", onClick = {})
    ButtonSecondaryWrapS(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonSecondaryWrapS(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

internal val tertiaryWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonTertiaryWrapS(title = "Кнопка", onClick = {})
    ButtonTertiaryWrapS(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonTertiaryWrapS(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

internal val mutedWrapSButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonMutedWrapS(title = "Кнопка", onClick = {})
    ButtonMutedWrapS(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonMutedWrapS(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

/**
 * The WrapM sets repeat the WrapS sets call for call and differ only in which function they
 * invoke.
 */
internal val primaryWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonPrimaryWrapM(title = "Кнопка", onClick = {})
    ButtonPrimaryWrapM(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonPrimaryWrapM(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

internal val secondaryWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonSecondaryWrapM(title = "Кнопка", onClick = {})
    ButtonSecondaryWrapM(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonSecondaryWrapM(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

internal val tertiaryWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonTertiaryWrapM(title = "Кнопка", onClick = {})
    ButtonTertiaryWrapM(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonTertiaryWrapM(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}

internal val mutedWrapMButtons: @Composable RowScope.() -> Unit = @Composable {
    ButtonMutedWrapM(title = "Кнопка", onClick = {})
    ButtonMutedWrapM(title = "Кнопка", onClick = {}, image = Icon._24x24.TicketFill)
    ButtonMutedWrapM(title = "Кнопка", onClick = {}, modifier = Modifier.fillMaxWidth())
}
