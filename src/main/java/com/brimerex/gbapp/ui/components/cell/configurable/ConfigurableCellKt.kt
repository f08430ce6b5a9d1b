/*
 * Provides small accessors that return the current Colors.AppColors from a State, an extension
 * that writes an Int into a MutableIntState, and @Composable entry points that call the cell
 * composables of this package. The colour accessors only read state.value. When that read happens
 * while a composable is running, Compose records it, and a later change to the state recomposes
 * that caller. Every Content function passes its parameters by name, unchanged, to the composable
 * with the same base name. None of them adds logic, defaults or checks, so the argument rules are
 * those of the target composable.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import java.util.Calendar

// Readers of the colour state that the cell composables delegate to.

private fun LeftTypeTextAndSubheadColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

/**
 * All of these readers have the same body and return the whole AppColors object. Choosing a colour
 * from it is left to the caller, so renaming or merging them changes nothing at runtime.
 */
private fun LeftTypeDateColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

private fun LeftTypePhotoAndTextColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

private fun RightRadioButtonColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

private fun RightTypePriceColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

private fun RightTypeTextColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

/**
 * Like the other private readers, this one can only be called from this file.
 */
private fun CellDefaultColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

private fun CellEditDataColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

private fun SeparatorFullColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

/**
 * From here on the readers are internal rather than private, so other files in the module can read
 * the colour state through them.
 */
internal fun TopTextAndPriceColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

internal fun BottomInteractiveCounterColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

/**
 * Writes intValue directly, so the Int is stored without boxing. The write goes through the
 * snapshot system, so scopes that read this state are recomposed. No range check is made against a
 * counter limit: setBottomInteractiveCounterValue(-1) stores -1 as given.
 */
internal fun MutableIntState.setBottomInteractiveCounterValue(value: Int) {
    intValue = value
}

/**
 * Returns the same state.value as the other readers, with no calculation-specific selection.
 */
internal fun CalculationColors(
    state: State<Colors.AppColors>,
): Colors.AppColors = state.value

// Restart entries: each one runs its cell composable again with the same arguments.

@Composable
internal fun BottomInteractiveCounterContent(
    modifier: Modifier,
    text: String,
    count: Int,
    limit: Int,
    onIncrease: (Int) -> Unit,
    onDecrease: (Int) -> Unit,
    isEnabled: Boolean,
    isChecked: Boolean,
) = BottomInteractiveCounter(
    modifier = modifier,
    text = text,
    count = count,
    limit = limit,
    onIncrease = onIncrease,
    onDecrease = onDecrease,
    isEnabled = isEnabled,
    isChecked = isChecked,
)

/**
 * amount is nullable and is passed on as null when absent. rate and total are passed separately
 * and are not derived from amount here, so the caller must keep all three consistent.
 */
@Composable
internal fun CalculationContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    title: String,
    amount: Double?,
    rate: Double,
    total: Double,
    label: String,
) = Calculation(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    title = title,
    amount = amount,
    rate = rate,
    total = total,
    label = label,
)

/**
 * The Calendar reference is handed over as is, so CellDate sees the same instance the caller
 * holds.
 */
@Composable
internal fun CellDateContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    calendar: Calendar,
    onClick: () -> Unit,
) = CellDate(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    calendar = calendar,
    onClick = onClick
)

/**
 * type is a plain Int and is not validated or mapped at this level, so any value reaches
 * CellDefault unchanged. isVisible is forwarded too; it is not used to skip the call.
 */
@Composable
internal fun CellDefaultContent(
    modifier: Modifier,
    type: Int,
    text: String,
    color: Color,
    isEnabled: Boolean,
    icon: ImageVector,
    isChecked: Boolean,
    subText: String,
    isVisible: Boolean,
    onClick: () -> Unit,
) = CellDefault(
    modifier = modifier,
    type = type,
    text = text,
    color = color,
    isEnabled = isEnabled,
    icon = icon,
    isChecked = isChecked,
    subText = subText,
    isVisible = isVisible,
    onClick = onClick,
)

@Composable
internal fun CellEditDataContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    text: String,
    subText: String,
    onClick: () -> Unit,
) = CellEditData(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    text = text,
    subText = subText,
    onClick = onClick,
)

@Composable
internal fun CellNumberCodeContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    text: String,
    subText: String,
    color: Color,
) = CellNumberCode(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    text = text,
    subText = subText,
    color = color,
)

/**
 * The AvatarBuilder is passed through untouched, and no avatar is built in this wrapper.
 */
@Composable
internal fun CellPersonContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    text: String,
    avatarBuilder: AvatarBuilder,
    onClick: () -> Unit,
) = CellPerson(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    text = text,
    avatarBuilder = avatarBuilder,
    onClick = onClick,
)

@Composable
internal fun CellTicketInfoContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    text: String,
    subText: String,
    color: Color,
) = CellTicketInfo(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    text = text,
    subText = subText,
    color = color,
)

/**
 * RowScope is an ordinary parameter here, not a receiver. A caller must already be inside a Row's
 * content lambda to have a scope to pass.
 */
@Composable
internal fun LeftTypeDateContent(
    scope: RowScope,
    modifier: Modifier,
    calendar: Calendar,
    isEnabled: Boolean,
) = LeftTypeDate(
    scope = scope,
    modifier = modifier,
    calendar = calendar,
    isEnabled = isEnabled,
)

@Composable
internal fun LeftTypePhotoAndTextContent(
    modifier: Modifier,
    avatarBuilder: AvatarBuilder,
    text: String,
    isEnabled: Boolean,
) = LeftTypePhotoAndText(
    modifier = modifier,
    avatarBuilder = avatarBuilder,
    text = text,
    isEnabled = isEnabled,
)

/**
 * Like LeftTypeDateContent, this needs the RowScope of an enclosing Row.
 */
@Composable
internal fun LeftTypeTextAndSubheadContent(
    scope: RowScope,
    modifier: Modifier,
    text: String,
    subText: String,
    isEnabled: Boolean,
) = LeftTypeTextAndSubhead(
    scope = scope,
    modifier = modifier,
    text = text,
    subText = subText,
    isEnabled = isEnabled,
)

@Composable
internal fun LeftTypeTextContent(
    scope: RowScope,
    modifier: Modifier,
    text: String,
    color: Color,
    isEnabled: Boolean,
) = LeftTypeText(
    scope = scope,
    modifier = modifier,
    text = text,
    color = color,
    isEnabled = isEnabled,
)

/**
 * Both icons are required, because the wrapper supplies no fallback for either selection state.
 */
@Composable
internal fun RightRadioButtonContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    selectedIcon: ImageVector,
    unselectedIcon: ImageVector,
    onClick: () -> Unit,
) = RightRadioButton(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    selectedIcon = selectedIcon,
    unselectedIcon = unselectedIcon,
    onClick = onClick,
)

/**
 * The wrapper holds no checked state. isChecked comes from the caller, and onClick is the only
 * route back, so the caller must update its own state for the checkbox to change.
 */
@Composable
internal fun RightTypeCheckboxContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit,
) = RightTypeCheckbox(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    onClick = onClick,
)

@Composable
internal fun RightTypeIconContent(
    modifier: Modifier,
    isEnabled: Boolean,
    onClick: () -> Unit,
) = RightTypeIcon(
    modifier = modifier,
    isEnabled = isEnabled,
    onClick = onClick,
)

@Composable
internal fun RightTypePriceContent(
    modifier: Modifier,
    isEnabled: Boolean,
    text: String,
) = RightTypePrice(
    modifier = modifier,
    isEnabled = isEnabled,
    text = text,
)

/**
 * Takes a RowScope like the Left* entries, unlike the other Right* entries.
 */
@Composable
internal fun RightTypeRadioContent(
    scope: RowScope,
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit,
) = RightTypeRadio(
    scope = scope,
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    onClick = onClick,
)

@Composable
internal fun RightTypeSwitchContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit,
) = RightTypeSwitch(
    modifier = modifier,
    isEnabled = isEnabled,
    isChecked = isChecked,
    onClick = onClick,
)

@Composable
internal fun RightTypeTextContent(
    modifier: Modifier,
    isEnabled: Boolean,
    text: String,
) = RightTypeText(
    modifier = modifier,
    isEnabled = isEnabled,
    text = text,
)

/**
 * Takes only a modifier, so any other look of the separator is fixed inside Separator.
 */
@Composable
internal fun SeparatorContent(modifier: Modifier) = Separator(modifier = modifier)

@Composable
internal fun SeparatorFullContent(modifier: Modifier) = SeparatorFull(modifier = modifier)

/**
 * count and limit are forwarded without comparison, so a count above limit or below zero is not
 * corrected here. onIncrease and onDecrease receive an Int from TicketCountCounter.
 */
@Composable
internal fun TicketCountCounterContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    price: String,
    note: String,
    extra: String,
    count: Int,
    limit: Int,
    isEnabled: Boolean,
    onIncrease: (Int) -> Unit,
    onDecrease: (Int) -> Unit,
    isChecked: Boolean,
    isVisible: Boolean,
) = TicketCountCounter(
    modifier = modifier,
    title = title,
    subtitle = subtitle,
    price = price,
    note = note,
    extra = extra,
    count = count,
    limit = limit,
    isEnabled = isEnabled,
    onIncrease = onIncrease,
    onDecrease = onDecrease,
    isChecked = isChecked,
    isVisible = isVisible,
)

/**
 * price and note are plain Strings, so any formatting of the price must be done before this call.
 */
@Composable
internal fun TopTextAndPriceContent(
    modifier: Modifier,
    text: String,
    subText: String,
    price: String,
    note: String,
    isEnabled: Boolean,
) = TopTextAndPrice(
    modifier = modifier,
    text = text,
    subText = subText,
    price = price,
    note = note,
    isEnabled = isEnabled,
)
