/*
 * Compose list cells for the app. Private pieces draw a cell's left side (text, text with subhead,
 * date, avatar with text) or its right side (radio, checkbox, chevron, price, secondary text).
 * Public cells put one left piece with weight 1f and one right piece in a Row, then an optional
 * Separator below. Every piece takes an isSkeleton flag and swaps its content for GBshimmer boxes
 * sized close to the text they replace. TicketCountCounter keeps a saveable ticket count and
 * reports it through callbacks. Calculation turns a price, a service fee and an optional promo
 * price into breakdown rows.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextAlign
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.customText.Body3Regular
import com.brimerex.gbapp.ui.components.customText.Headline1Medium
import com.brimerex.gbapp.ui.components.customText.Title2Bold
import com.brimerex.gbapp.util.extensions.currentLocale
import java.util.Calendar
import androidx.compose.material3.IconToggleButton
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.components.customText.Body1Medium
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckBoxOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CheckBoxOn
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOff
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.RadioCircleOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.Body2Medium
import com.brimerex.gbapp.ui.components.customText.Caption1Medium
import com.brimerex.gbapp.ui.components.customText.Body2Regular
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcons
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronCompactRight
import com.brimerex.gbapp.ui.resource.icons.icon._16x24
import androidx.compose.foundation.clickable
import com.brimerex.gbapp.ui.components.cell.configurable.ConfigurableCellTypes.RightType
import com.brimerex.gbapp.util.extensions.debouncedClick
import androidx.compose.foundation.background
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Minus
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Plus
import androidx.compose.ui.res.stringResource
import com.brimerex.gbapp.R
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.parsePrice

/**
 * Single-line left title inside a fixed 48.dp row. A null title is drawn as an empty string, so
 * the row keeps its height and the right control keeps its place.
 */
@Composable
private fun RowScope.LeftTypeText(
    modifier: Modifier = Modifier,
    title: String?,
    color: Color = colors.text_primary,
    isSkeleton: Boolean
) {
    // The height and the vertical centering go on both the shimmer box and the text row, so
    // turning isSkeleton on or off does not change the cell height.
    val rowModifier = modifier
        .height(48.dp)
        .align(Alignment.CenterVertically)
    // The 19.dp placeholder height matches the 19.sp line height of the text it stands in for.
    if (isSkeleton) {
        Box(
            modifier = rowModifier
                .size(width = 120.dp, height = 19.dp)
                .GBshimmer()
        )
    } else {
        // The text gets a fresh Modifier, so the caller's modifier affects only the surrounding
        // Row and not the text itself.
        Row(modifier = rowModifier) {
            // Body 2 Medium base style, then the cell's own settings
            val textColors by rememberColors()
            // Only one line is allowed. A longer title is cut with an ellipsis instead of growing
            // the 48.dp row.
            CustomText().newBuilder()
                .setText(title ?: "")
                .setColor(textColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(19.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                )
                .setTextOverflow(TextOverflow.Ellipsis)
                .setMaxLines(1)
                .setColor(color)
                .build()
        }
    }

}

/**
 * Title of up to three lines with an optional subhead below, inside 12.dp top and bottom padding.
 * Unlike LeftTypeText, the height here grows with the text.
 */
@Composable
private fun RowScope.LeftTypeTextAndSubhead(
    modifier: Modifier = Modifier,
    title: String?,
    subhead: String?,
    isSkeleton: Boolean
) {
    // The final title and subhead colors come from this state. textColors below only supplies the
    // base color that is set first.
    val colors by rememberColors()
    Column(
        modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title placeholder is 120 by 21.dp, one 21.sp title line.
        if (isSkeleton) {
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 21.dp)
                    .GBshimmer()
            )
        } else {
            // Body 1 Medium base style, then the cell's own settings
            val textColors by rememberColors()
            // Up to three lines of 18.sp text before an ellipsis.
            CustomText().newBuilder()
                .setText(title ?: "")
                .setColor(textColors.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)
                .setColor(colors.text_primary)
                .setTextOverflow(TextOverflow.Ellipsis)
                .setMaxLines(3)
                .build()
        }
        // A null subhead draws nothing, not even a shimmer bar, so a skeleton cell shows a second
        // bar only when a subhead is given.
        if (subhead != null) {
            // This 1.dp gap below the title is shared by the subhead placeholder and the subhead
            // text.
            val modifier = Modifier.padding(top = 1.dp)
            if (isSkeleton) {
                Box(
                    modifier = modifier
                        .size(width = 80.dp, height = 18.dp)
                        .GBshimmer()
                )
            } else {
                // Footnote 4 Regular base style, then the cell's own settings
                val textColors by rememberColors()
                // The subhead is 14.sp in text_secondary, also capped at three lines.
                CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(textColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
                    .setModifier(modifier)
                    .setColor(colors.text_secondary)
                    .setTextOverflow(TextOverflow.Ellipsis)
                    .setMaxLines(3)
                    .build()
            }
        }
    }
}

// Lays out the date block of a configurable cell: the day number, the weekday
// and the month, or shimmer placeholders while skeleton content is shown.
// Nothing is drawn inside the row when there is no date.
@Composable
private fun RowScope.LeftTypeDate(
    modifier: Modifier = Modifier,
    date: Calendar?,
    isSkeleton: Boolean,
) {
    // Only the weekday uses text_secondary. The day number and the month use text_primary.
    val colors by rememberColors()
    Row(modifier = modifier) {
        // When the date is null the Row stays empty. The day, the weekday and the month all come
        // from the same Calendar and the same current locale.
        date?.let { calendar ->
            val dayModifier = Modifier.align(Alignment.CenterVertically)
            if (isSkeleton) {
                // The 48 by 49.dp box stands in for the day number, which is 52.dp wide when
                // drawn.
                Box(modifier = dayModifier.size(48.dp, 49.dp).GBshimmer())
            } else {
                // The day is formatted with the pattern d in the current locale and centered in a
                // fixed 52.dp width, so the weekday column starts at the same x for every day.
                Headline1Medium(calendar.format("d", currentLocale()))
                    .setModifier(dayModifier.width(52.dp))
                    .setColor(colors.text_primary)
                    .setTextAlign(TextAlign.Center)
                    .build()
            }
            // The 12.dp start padding separates the weekday and month column from the day number.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp)
            ) {
                if (isSkeleton) {
                    Box(modifier = Modifier.size(150.dp, 16.dp).GBshimmer())
                } else {
                    // Full weekday name with its first letter raised to upper case in the current
                    // locale. It is cut to one line with an ellipsis.
                    Body3Regular(
                        calendar.format("EEEE", currentLocale()).capitalize(currentLocale())
                    )
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setMaxLines(1)
                        .setColor(colors.text_secondary)
                        .build()
                }
                // The month placeholder is 80 by 21.dp. The weekday placeholder above it is 150 by
                // 16.dp.
                if (isSkeleton) {
                    Box(modifier = Modifier.size(80.dp, 21.dp).GBshimmer())
                } else {
                    // Month name with its first letter lowered in the current locale, drawn bold
                    // on one line.
                    Title2Bold(
                        calendar.format("MMMM", currentLocale()).decapitalize(currentLocale())
                    )
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setMaxLines(1)
                        .setColor(colors.text_primary)
                        .build()
                }
            }
        }
    }
}

/**
 * Avatar built from the caller's builder, followed by an optional one-line title, inside 8.dp top
 * and bottom padding.
 */
@Composable
private fun LeftTypePhotoAndText(
    modifier: Modifier = Modifier,
    builder: AvatarBuilder,
    title: String?,
    isSkeleton: Boolean
) {

    val colors by rememberColors()

    // The row aligns to the top, and the title centers itself vertically against the avatar.
    Row(
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start

    ) {
        // The skeleton flag is set on the caller's builder before build, so the avatar shows its
        // own loading state.
        builder
            .setIsSkeleton(isSkeleton)
            .build()

        // Without a title only the avatar is drawn.
        title?.let {
            val modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)

            // While loading, the title becomes a 120 by 21.dp shimmer box with the same 12.dp
            // start gap.
            when {
                isSkeleton -> Box(
                    modifier = modifier
                        .size(width = 120.dp, height = 21.dp)
                        .GBshimmer()
                )

                else -> {
                    // The title is kept to one ellipsized line in text_primary.
                    Body1Medium(text = it)
                        .setModifier(modifier = modifier)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setMaxLines(1)
                        .setColor(color = colors.text_primary)
                        .build()
                }
            }
        }
    }
}

/**
 * Radio-style right control. It picks the radio circle icons and hands the rest to
 * RightRadioButton. The nullable onClick is wrapped, so a missing handler becomes a no-op.
 */
@Composable
private fun RowScope.RightTypeRadio(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val buttonOn = Icon._24x24.RadioCircleOn
    val buttonOff = Icon._24x24.RadioCircleOff

    RightRadioButton(
        modifier = modifier,
        isSelected = isSelected,
        isSkeleton = isSkeleton,
        buttonOn = buttonOn,
        buttonOff = buttonOff,
        onClick = { onClick?.invoke() }
    )
}

/**
 * Checkbox-style right control. It works like RightTypeRadio but with checkbox icons, and shares
 * RightRadioButton for layout, tint and skeleton handling.
 */
@Composable
private fun RightTypeCheckbox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null,
) {

    val buttonOn = Icon._24x24.CheckBoxOn
    val buttonOff = Icon._24x24.CheckBoxOff

    RightRadioButton(
        modifier = modifier,
        isSelected = isSelected,
        isSkeleton = isSkeleton,
        buttonOn = buttonOn,
        buttonOff = buttonOff,
        onClick = { onClick?.invoke() }
    )
}


/**
 * Shared toggle for radio and checkbox cells. While loading it is a 48.dp shimmer box. Otherwise
 * it is an IconToggleButton whose icon and tint follow isSelected.
 */
@Composable
private fun RightRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    buttonOn: ImageVector,
    buttonOff: ImageVector,
    onClick: () -> Unit,
) {

    val colors by rememberColors()
    // onCheckedChange ignores the new checked value and only calls onClick. The drawn state
    // changes only when the caller passes a different isSelected.
    when {
        // The placeholder is built on a fresh Modifier, so the caller's padding and alignment
        // apply only to the real button.
        isSkeleton -> Box(
            modifier = Modifier
                .size(48.dp)
                .GBshimmer()
        )

        else -> IconToggleButton(
            checked = isSelected,
            onCheckedChange = { onClick() },
            modifier = modifier
                .padding(start = 8.dp)
        ) {
            // When selected, the on icon is tinted secondary_orange. When not selected, the off
            // icon is tinted button_icon_disabled. Both are 24.dp.
            androidx.compose.material3.Icon(
                imageVector = if (isSelected) buttonOn else buttonOff,
                contentDescription = "Example",
                tint = if (isSelected) colors.secondary_orange else colors.button_icon_disabled,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * RightTypeIcon passes this value as the size argument of ClickableIcon.
 */
private const val RIGHT_TYPE_AMOUNT = 1

/**
 * Draws one icon for a selection state. The selected icon gets Color.Unspecified, which makes
 * Compose draw the vector in its own colors without a tint. The unselected icon is tinted
 * icon_tertiary read from the given color state.
 */
@Composable
private fun RightRadioButtonIcon(
    isSelected: Boolean,
    selectedIcon: ImageVector,
    unselectedIcon: ImageVector,
    state: State<Colors.AppColors>
) {
    Icon(
        imageVector = if (isSelected) selectedIcon else unselectedIcon,
        contentDescription = "Radio button icon",
        tint = if (isSelected) {
            Color.Unspecified
        } else {
            state.value.icon_tertiary
        }
    )
}

/**
 * Right-hand chevron drawn through ClickableIcon with an icon_tertiary tint. The skeleton flag is
 * passed on to ClickableIcon.
 */
@Composable
private fun RightTypeIcon(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null
) {
    // remember(onClick) reuses the same wrapper lambda across recompositions until a different
    // onClick instance arrives. A null onClick gives a wrapper that does nothing.
    ClickableIcon(
        modifier = modifier,
        size = RIGHT_TYPE_AMOUNT,
        icon = AppIcons._16x24.ChevronCompactRight,
        tint = colors.icon_tertiary,
        onClick = remember(onClick) { { onClick?.invoke() } },
        contentDescription = "RightTypeIcon",
        isSkeleton = isSkeleton
    )
}

/**
 * Right-hand price text with 12.dp horizontal and 8.dp vertical padding. A null price is drawn as
 * an empty string.
 */
@Composable
private fun RightTypePrice(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    price: String?
) {
    val state = rememberColors()

    // with makes the padded modifier the receiver, so the shimmer box and the text get the same
    // padding and keep the same place.
    with(modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp, end = 12.dp)) {
        // The 43 by 19.dp box stands in for one line of price text.
        if (isSkeleton) {
            Box(
                modifier = this
                    .size(width = 43.dp, height = 19.dp)
                    .GBshimmer()
            )
        } else {
            // The price text is always text_primary.
            Body2Medium(price ?: "")
                .setModifier(this)
                .setColor(state.value.text_primary)
                .build()
        }
    }
}

/**
 * Secondary text on the right, with a 33.dp start gap and 14.5.dp top and bottom padding. A null
 * text becomes an empty string.
 */
@Composable
private fun RightTypeText(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    text: String?
) {
    val state = rememberColors()

    with(modifier.padding(start = 33.dp, top = 14.5.dp, bottom = 14.5.dp, end = 12.dp)) {
        // While loading, a 19.dp square shimmer box takes the place of the text, inside the same
        // padding.
        if (isSkeleton) {
            Box(
                modifier = this
                    .size(width = 19.dp, height = 19.dp)
                    .GBshimmer()
            )
        } else {
            // The text is drawn in text_secondary with no line limit set.
            Body2Regular(text ?: "")
                .setModifier(this)
                .setColor(state.value.text_secondary)
                .build()
        }
    }
}

@Composable
fun RightTypeSwitch(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null
) {

}

// The default cell composable, which lays out the left icon, title,
// right-side control and optional divider.
@Composable
fun CellDefault(
    modifier: Modifier = Modifier,
    @ConfigurableCellTypes.RightType rightType: Int,
    title: String?,
    titleColor: Color = colors.text_primary,
    isSkeleton: Boolean = false,
    leftIcon: ImageVector? = null,
    isSelected: Boolean = false,
    rightTypeText: String = "",
    isNeedDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // appColors is used only for the left icon tint. The title color comes from the titleColor
    // parameter.
    val appColors by rememberColors()
    // The whole cell is clickable only when onClick is non-null, and that path calls onClick
    // directly. The radio, checkbox, switch and icon controls get a debounced wrapper of the same
    // handler, so a tap on the control and a tap elsewhere take different paths.
    Column(
        modifier = modifier.clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top alignment is the default here, but each child sets CenterVertically on itself.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a left icon, the icon's 13.dp end padding comes before the title's own 16.dp
            // start padding.
            if (leftIcon != null) {
                Icon(
                    imageVector = leftIcon,
                    contentDescription = "LeftIcon",
                    tint = appColors.icon_primary,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = 13.dp)
                )
            }
            // weight(1f) gives the title all the width left over by the icon and the right
            // control. A long title is cut with an ellipsis instead of pushing the control out.
            LeftTypeText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
                title,
                color = titleColor,
                isSkeleton = isSkeleton,
            )

            // Every right control gets the same 4.dp end gap and is centered vertically.
            val endModifier = Modifier
                .padding(end = 4.dp)
                .align(Alignment.CenterVertically)

            // rightType is matched against the ConfigurableCellTypes constants. Any other value
            // leaves the right side empty.
            when (rightType) {
                ConfigurableCellTypes.RIGHT_TYPE_RADIO -> {
                    RightTypeRadio(
                        modifier = endModifier,
                        isSelected = isSelected,
                        isSkeleton = isSkeleton,
                        onClick = debouncedClick(onClick = { onClick?.invoke() })
                    )
                }

                ConfigurableCellTypes.RIGHT_TYPE_CHECKBOX -> {
                    RightTypeCheckbox(
                        modifier = endModifier,
                        isSelected = isSelected,
                        isSkeleton = isSkeleton,
                        onClick = debouncedClick(onClick = { onClick?.invoke() })
                    )
                }

                ConfigurableCellTypes.RIGHT_TYPE_SWITCH -> {
                    RightTypeSwitch(
                        modifier = endModifier,
                        isSelected = isSelected,
                        isSkeleton = isSkeleton,
                        onClick = debouncedClick(onClick = { onClick?.invoke() })
                    )
                }

                ConfigurableCellTypes.RIGHT_TYPE_ICON -> {
                    RightTypeIcon(
                        modifier = endModifier,
                        isSkeleton = isSkeleton,
                        onClick = debouncedClick(onClick = { onClick?.invoke() }),
                    )
                }

                // The price and text variants both show rightTypeText and take no click handler.
                // On these rows only the cell-level clickable reacts.
                ConfigurableCellTypes.RIGHT_TYPE_PRICE -> {
                    RightTypePrice(
                        modifier = endModifier,
                        isSkeleton = isSkeleton,
                        price = rightTypeText,
                    )
                }

                ConfigurableCellTypes.RIGHT_TYPE_TEXT -> {
                    RightTypeText(
                        modifier = endModifier,
                        isSkeleton = isSkeleton,
                        text = rightTypeText,
                    )
                }

                else -> {
                    // Do Nothing
                }
            }
        }

        // The divider sits below the row and inside the clickable Column, so it is part of the tap
        // area.
        if (isNeedDivider) {
            com.brimerex.gbapp.ui.components.cell.configurable.Separator(
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Date cell with a fixed 56.dp height: the date block on the left and a chevron on the right. Only
 * the chevron reacts to taps, through a debounced onClick.
 */
@Composable
fun CellDate(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    date: Calendar?,
    onClick: () -> Unit
) {
    // The fixed height includes the divider, so the row and the divider share the 56.dp.
    Column(modifier = modifier.height(56.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            LeftTypeDate(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                date = date,
                isSkeleton = isSkeleton
            )
            RightTypeIcon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                onClick = debouncedClick { onClick() },
                isSkeleton = isSkeleton
            )
        }

        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Title and price cell with no click handling. The title and the price share one skeleton flag.
 */
@Composable
fun CellTicketInfo(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    title: String,
    price: String,
    titleColor: Color = colors.text_primary,
) {
    // The caller's modifier goes on the outer Column, so the divider gets it as well.
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            LeftTypeText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title = title,
                color = titleColor,
                isSkeleton = isSkeleton
            )
            RightTypePrice(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                price = price,
                isSkeleton = isSkeleton
            )
        }

        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Cell with an avatar and title on the left and a chevron on the right. onClick is debounced and
 * attached only to the chevron.
 */
@Composable
fun CellPerson(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    title: String?,
    avatarBuilder: AvatarBuilder,
    onClick: () -> Unit
) {
    // The row has no clickable modifier, so taps on the avatar or the title do nothing.
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            LeftTypePhotoAndText(
                modifier = Modifier
                    .padding(
                        start = 16.dp
                    )
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                builder = avatarBuilder,
                title = title,
                isSkeleton = isSkeleton
            )

            // The third argument is positional and fills RightTypeIcon's onClick parameter.
            RightTypeIcon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton = isSkeleton,
                debouncedClick { onClick() }
            )
        }
        if (isNeedDivider) { Separator(modifier = Modifier.fillMaxWidth()) }
    }
}

// Editable cell: hint and value texts on the left, an icon on the right, and an optional separator below.
@Composable
fun CellEditData(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    hint: String,
    value: String?,
    onClick: () -> Unit,
) {
    val colors by rememberColors()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This text column takes the remaining width, and the chevron keeps its own size at
            // the end.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a hint and a non-blank value, the hint is a caption above the value. With a
                // blank hint and a value, only the value is drawn. With both blank, a single empty
                // line is drawn.
                when {
                    hint.isNotBlank() && !value.isNullOrBlank() -> {
                        // The hint caption is text_secondary and the value is text_primary, each
                        // kept to one line.
                        Caption1Medium(hint)
                            .setModifier(Modifier)
                            .setMaxLines(1)
                            .setColor(colors.text_secondary)
                            .setTextOverflow(TextOverflow.Ellipsis)
                            .build()

                        Body2Medium(value)
                            .setModifier(Modifier)
                            .setMaxLines(1)
                            .setColor(colors.text_primary)
                            .setTextOverflow(TextOverflow.Ellipsis)
                            .build()
                    }

                    // No value yet: the hint takes the value's place
                    value.isNullOrBlank() -> Body2Medium(hint)
                        .setModifier(Modifier)
                        .setMaxLines(1)
                        .setColor(colors.text_secondary)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .build()

                    else -> Body2Medium(value.orEmpty())
                        .setModifier(Modifier)
                        .setMaxLines(1)
                        .setColor(colors.text_primary)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .build()
                }
            }
            // isSkeleton reaches only the icon. The hint and value texts are drawn even in
            // skeleton mode.
            RightTypeIcon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton = isSkeleton,
                onClick = debouncedClick { onClick() }
            )
        }
        if (isNeedDivider) {
            // The Separator is called with a positional modifier, which gives the same result as
            // the named call in the other cells.
            Separator(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Cell with a title and secondary text on the right, without click handling.
 */
@Composable
fun CellNumberCode(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    title: String?,
    rightText: String?,
    titleColor: Color = colors.text_primary,
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The arguments are positional and follow LeftTypeText's order: modifier, title,
            // color, isSkeleton.
            LeftTypeText(
                Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title,
                titleColor,
                isSkeleton
            )
            // The arguments are positional and follow RightTypeText's order: modifier, isSkeleton,
            // text.
            RightTypeText(
                Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton,
                rightText
            )
        }
        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}

// Divider inset by 16.dp on both sides.
@Composable
fun Separator(modifier: Modifier) {
    SeparatorFull(modifier = modifier.padding(start = 16.dp, end = 16.dp))
}

// Full-width hairline divider in the primary border color.
@Composable
fun SeparatorFull(modifier: Modifier) {
    val colors by rememberColors()
    Box(
        modifier = modifier
            .height(0.5.dp)
            .background(colors.border_primary)
    )
}

/**
 * Ticket row with the title, description and prices on top and a counter below. Both parts get the
 * same 16.dp start and 4.dp end padding, so their edges line up. The count lives in
 * BottomInteractiveCounter, and the caller learns it only through onTicketsCountChanged.
 */
@Composable
fun TicketCountCounter(
    modifier: Modifier,
    title: String?,
    description: String?,
    oldPrice: String?,
    currentPrice: String?,
    text: String?,
    limit: Int,
    minimal: Int = 0,
    isNeedDivider: Boolean,
    onTicketsCountChanged: (Int) -> Unit,
    onLimitReached: (Int) -> Unit,
    isTicketIncreasePossible: Boolean,
    isSkeleton: Boolean,
) {
    Column(modifier = modifier) {
        TopTextAndPrice(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            title,
            description,
            oldPrice,
            currentPrice,
            isSkeleton
        )
        // The arguments are positional and follow BottomInteractiveCounter's parameter order, with
        // minimal passed explicitly.
        BottomInteractiveCounter(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            text,
            limit,
            minimal,
            onTicketsCountChanged,
            onLimitReached,
            isTicketIncreasePossible,
            isSkeleton
        )
        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Top half of the ticket row: a weighted text column on the left, then an optional struck-through
 * old price and the current price on the right.
 */
@Composable
private fun TopTextAndPrice(
    modifier: Modifier,
    title: String?,
    description: String?,
    oldPrice: String?,
    currentPrice: String?,
    isSkeleton: Boolean
) {
    // The color state is kept as a State and read through value on each use.
    val colors = rememberColors()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the text column take the width the prices do not need. The 17.dp end
        // padding keeps it away from them.
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 17.dp, bottom = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title or description draws nothing, not even during loading. Only a non-null
            // field gets a shimmer box.
            title?.let {
                if (isSkeleton) {
                    Box(
                        modifier = Modifier
                            .size(width = 150.dp, height = 21.dp)
                            .GBshimmer()
                    )
                } else {
                    CustomText().newBuilder()
                        .setText(title)
                        .setColor(colors.value.text_primary)
                        .setFontSize(18.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(21.sp)
                        .setMaxLines(3)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setColor(colors.value.text_primary)
                        .build()
                }
            }

            description?.let {
                if (isSkeleton) {
                    Box(
                        modifier = Modifier
                            .size(width = 90.dp, height = 18.dp)
                            .GBshimmer()
                    )
                } else {
                    // The description has no line limit, so a long description makes the row
                    // taller.
                    CustomText().newBuilder()
                        .setText(description)
                        .setColor(colors.value.text_primary)
                        .setFontSize(14.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(18.sp)
                        .setColor(colors.value.text_secondary)
                        .build()
                }
            }
        }

        // The old price is dropped when it is blank or while loading, so no placeholder stands in
        // for it.
        val ticketConstrainedPrice =
            if (oldPrice.isNullOrBlank() || isSkeleton) null else oldPrice
        ticketConstrainedPrice?.let {
            // Old price with a crossline icon drawn over the text
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = 0.dp, top = 14.dp, end = 8.dp, bottom = 0.dp)
            ) {
                val (text, crossline) = createRefs()

                // The text is tied to the parent's top, bottom and start, so the ConstraintLayout
                // wraps it exactly.
                CustomText().newBuilder()
                    .setText(ticketConstrainedPrice)
                    .setColor(colors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(19.sp)
                    .setModifier(
                        Modifier.constrainAs(text) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                    .setColor(colors.value.text_tertiary)
                    .build()

                Icon(
                    imageVector = AppIcon.Different.Crossline,
                    contentDescription = "CrossLineImage",
                    modifier = Modifier.constrainAs(crossline) {
                        // The crossline is linked to all four edges of the text, so it centers
                        // over the price text and spans it.
                        top.linkTo(text.top)
                        bottom.linkTo(text.bottom)
                        start.linkTo(text.start)
                        end.linkTo(text.end)
                    },
                    tint = colors.value.bg_accent
                )
            }
        }

        // The current price is drawn whether or not isSkeleton is set. It is hidden only when it
        // is null.
        currentPrice?.let {
            CustomText().newBuilder()
                .setText(currentPrice)
                .setColor(colors.value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)
                .setModifier(
                    Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
                )
                .setColor(colors.value.text_primary)
                .build()
        }
    }
}

// Draws an optional text label next to the minus and plus buttons and the tickets count.
@Composable
private fun BottomInteractiveCounter(
    modifier: Modifier,
    text: String?,
    limit: Int,
    minimal: Int = 0,
    onTicketsCountChanged: (Int) -> Unit,
    onLimitReached: (Int) -> Unit,
    isTicketIncreasePossible: Boolean,
    isSkeleton: Boolean,
) {
    val colors by rememberColors()

    // Minus starts disabled. Plus starts enabled only when limit is greater than minimal. These
    // starting values are used only at first composition, and rememberSaveable keeps all three
    // across configuration changes, so later changes to limit or minimal do not reset the count.
    var isMinusButtonAvailable by rememberSaveable { mutableStateOf(false) }
    val isPlusButtonAvailableState = rememberSaveable { mutableStateOf(limit > minimal) }
    var isPlusButtonAvailable by isPlusButtonAvailableState
    // The count starts at minimal. Its State object is handed to IncreaseTicketsAction together
    // with the plus flag's State, so the plus button works on the same state this function reads.
    val ticketsCountState = rememberSaveable { mutableIntStateOf(minimal) }
    var ticketsCount by ticketsCountState

    // call client callback
    LaunchedEffect(ticketsCount) {
        // The effect is keyed on ticketsCount. The callback runs once at first composition with
        // the starting value and again after each change. A tap that leaves the count unchanged
        // does not call it.
        onTicketsCountChanged.invoke(ticketsCount)
    }

    // set minus button active state
    isMinusButtonAvailable = ticketsCount > minimal

    // set plus button active state
    isPlusButtonAvailable = ticketsCount < limit

    // The two flags set just above are recomputed from ticketsCount on every recomposition. For
    // example, with minimal 0 and limit 2: at 0 minus is off and plus is on, at 1 both are on, at
    // 2 plus is off.
    ConstraintLayout(
        modifier = modifier.sizeIn(minHeight = 48.dp),
    ) {
        val (textRef, counterRef) = createRefs()

        // Without a text only the counter is drawn. The text spans from the parent start to the
        // counter's start with fillToConstraints, so it wraps to at most three lines and does not
        // overlap the counter.
        text?.let {
            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)
                .setModifier(
                    Modifier.constrainAs(textRef) {
                        start.linkTo(parent.start)
                        end.linkTo(counterRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                )
                .setMaxLines(3)
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }

        // The counter group is pinned to the end, centered vertically, and drawn on a rounded
        // bg_level_4 background.
        Row(
            modifier = Modifier
                .background(
                    color = colors.bg_level_4,
                    shape = RoundedCornerShape(8.dp),
                )
                .constrainAs(counterRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
        ) {
            // A disabled button is drawn with icon_primary at 40% alpha.
            val minusColor =
                if (isMinusButtonAvailable) {
                    colors.icon_primary
                } else {
                    colors.icon_primary.copy(alpha = 0.4f)
                }
            // The decrement is guarded by the same flag used for the tint, so this button cannot
            // take the count below minimal.
            ClickableIcon(
                size = 3,
                icon = Icon._20x20.Minus,
                tint = minusColor,
                onClick = {
                    if (isMinusButtonAvailable) {
                        ticketsCount--
                    }
                },
                contentDescription = "CounterMinus",
                isSkeleton = isSkeleton
            )

            val counterTextColors by rememberColors()
            // The fixed 40.dp width keeps the buttons from moving when the count gains a digit.
            CustomText()
                .newBuilder()
                .setText(ticketsCount.toString())
                .setColor(counterTextColors.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(16.sp)
                .setModifier(
                    Modifier
                        .width(40.dp)
                        .align(Alignment.CenterVertically)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(colors.text_primary)
                .setMaxLines(1)
                .build()

            // Plus looks enabled only when the count is below limit and the caller allows an
            // increase. If either condition is false, the button is dimmed.
            val plusColor =
                if (isPlusButtonAvailable && isTicketIncreasePossible) {
                    colors.icon_primary
                } else {
                    colors.icon_primary.copy(alpha = 0.4f)
                }
            ClickableIcon(
                size = 3,
                icon = Icon._20x20.Plus,
                tint = plusColor,
                // Counts up while both flags hold, otherwise reports the reason code of the limit.
                onClick = IncreaseTicketsAction(isTicketIncreasePossible, onLimitReached, isPlusButtonAvailableState, ticketsCountState),
                contentDescription = "CounterPlus",
                isSkeleton = isSkeleton
            )
        }
    }
}

// Price breakdown of the cell: optional promo code row, service fee row, total row and an optional
// divider. While loading, each row shows a shimmer placeholder instead of its texts.
@Composable
public fun Calculation(
  modifier: Modifier,
  isSkeleton: Boolean,
  isNeedDivider: Boolean,
  promo: String?,
  promoPrice: Double?,
  serviceFeePrice: Double,
  price: Double,
  currency: String,
) {
  val colors by rememberColors()
  Column(
    modifier = modifier.padding(start=16.dp, top=12.dp, end=16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    ) {
    // The promo row needs both a promo code and a promo price. If either is null the row is
    // hidden.
    if (promo != null) {
      promoPrice?.let { promoValue ->
        Row(
          modifier = Modifier.fillMaxWidth().padding(bottom=8.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
          ) {
          if(isSkeleton){
            Box(modifier = Modifier.height(16.dp).width(155.dp).GBshimmer())
          }else{
            // The promo code is inserted into the promocode string resource through format. The
            // label takes the free width, and the amount sits at the end.
            CustomText()
              .newBuilder()
              .setText(stringResource(id = R.string.promocode).format(promo))
              .setModifier(Modifier.weight(1f).align(Alignment.CenterVertically))
              .setColor(rememberColors().value.text_primary)
              .setFontSize(14.sp)
              .setFontWeight(FontWeight.W400)
              .setLineHeight(16.sp)
              .setColor(colors.text_secondary)
              .build()
            CustomText()
              .newBuilder()
              .setText(promoValue.formatPrice(currency))
              .setModifier(Modifier.align(Alignment.CenterVertically))
              .setColor(rememberColors().value.text_primary)
              .setFontSize(14.sp)
              .setFontWeight(FontWeight.W400)
              .setLineHeight(16.sp)
              .setColor(colors.text_secondary)
              .build()
          }


        }
      }
    }
    // The service fee row is always present. Its placeholder is 113.dp wide.
    Row(
      modifier = Modifier.fillMaxWidth().padding(bottom=8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      ) {
      if(isSkeleton){
        Box(modifier = Modifier.height(16.dp).width(113.dp).GBshimmer())
      }else{
        CustomText()
          .newBuilder()
          .setText(stringResource(id = R.string.service_fee))
          .setModifier(Modifier.weight(1f).align(Alignment.CenterVertically))
          .setColor(rememberColors().value.text_primary)
          .setFontSize(14.sp)
          .setFontWeight(FontWeight.W400)
          .setLineHeight(16.sp)
          .setColor(colors.text_secondary)
          .build()
        // The fee is shown as serviceFeePrice formatted with the same currency as the other
        // amounts.
        CustomText()
          .newBuilder()
          .setText(serviceFeePrice.formatPrice(currency))
          .setModifier(Modifier.align(Alignment.CenterVertically))
          .setColor(rememberColors().value.text_primary)
          .setFontSize(14.sp)
          .setFontWeight(FontWeight.W400)
          .setLineHeight(16.sp)
          .setColor(colors.text_secondary)
          .build()
      }

    }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      ) {
      if(isSkeleton){
        // While loading, the total row shows a single 54 by 21.dp bar in place of the label, the
        // old amount and the total.
        Box(modifier = Modifier.height(21.dp).width(54.dp).GBshimmer())
      }else{
        CustomText()
          .newBuilder()
          .setText(stringResource(id = R.string.summ))
          .setModifier(Modifier.weight(1f).align(Alignment.CenterVertically))
          .setColor(rememberColors().value.text_primary)
          .setFontSize(18.sp)
          .setFontWeight(FontWeight.W500)
          .setLineHeight(21.sp)
          .setColor(colors.text_primary)
          .build()

        // With a promo price, the amount before the promo is shown struck through by a cross line.
        promoPrice?.let { price - it }?.let { oldPrice ->
          ConstraintLayout(
            modifier = Modifier.padding(start = 0.dp, top = 14.dp, end = 8.dp, bottom = 0.dp),
          ) {
            val (priceRef, crosslineRef) = createRefs()

            // The old amount is price minus promoPrice, turned into a string and then passed
            // through parsePrice, unlike the other amounts, which use formatPrice. For example,
            // 1000.0 minus 150.0 gives the string 850.0. It is shown whenever promoPrice is
            // non-null, even without a promo code.
            CustomText()
              .newBuilder()
              .setText(oldPrice.toString().parsePrice(currency))
              .setModifier(
                Modifier.constrainAs(priceRef) {
                  top.linkTo(parent.top)
                  start.linkTo(parent.start)
                }
              )
              .setColor(rememberColors().value.text_primary)
              .setFontSize(16.sp)
              .setFontWeight(FontWeight.W400)
              .setLineHeight(19.sp)
              .setColor(colors.text_tertiary)
              .build()

            // The crossline is linked to all four edges of the old amount's text, so it centers
            // over that text.
            Icon(
              imageVector = Icon.Different.Crossline,
              contentDescription = "CrossLineImage",
              modifier = Modifier.constrainAs(crosslineRef) {
                start.linkTo(priceRef.start)
                end.linkTo(priceRef.end)
                top.linkTo(priceRef.top)
                bottom.linkTo(priceRef.bottom)
              },
              tint = colors.bg_accent
            )
          }
        }
        // The total is price plus serviceFeePrice, for example 1000.0 plus 50.0 gives 1050.0 for
        // formatPrice. promoPrice is not part of this sum.
        CustomText()
          .newBuilder()
          .setText((price + serviceFeePrice).formatPrice(currency))
          .setModifier(
            Modifier.padding(start = 8.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
          )
          .setColor(rememberColors().value.text_primary)
          .setFontSize(18.sp)
          .setFontWeight(FontWeight.W500)
          .setLineHeight(21.sp)
          .setColor(colors.text_primary)
          .build()

      }

    }
    // The divider follows the Column's 16.dp side padding and the Separator's own 16.dp inset.
    if (isNeedDivider ) {
      Separator(modifier = Modifier.fillMaxWidth())
    }
  }
}
