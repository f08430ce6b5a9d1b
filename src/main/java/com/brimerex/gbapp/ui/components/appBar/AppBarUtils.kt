/*
 * These composables fill in a shared CustomAppBar.Builder for specific screens, taking theme
 * colours from rememberColors. Each builder is created with a title and then configured through
 * chained setters. EventScreenAppBarBuilder and ConfigurationScreenAppBarBuilder return the
 * builder without calling build, so the caller can add settings and must call build itself. The
 * other four call build themselves and emit the bar directly.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.buttons.favoriteButtonView
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.SwitchVertical
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun EventScreenAppBarBuilder(
    modifier: Modifier = Modifier,
    cardData: CardData?,
    title: String,
    isSkeleton: Boolean = false,
    ): CustomAppBar.Builder {
    val colors = rememberColors()

    // The builder starts with an empty title, and setTitle supplies the real one. The favourite
    // slot lambda uses cardData?.run, so with null card data favoriteButtonView is not called and
    // the slot draws nothing.
    return CustomAppBar.Builder(title = "")
        .setStyle(2)
        .setModifier(modifier)
        .setTitle(title)
        .setTitleTextAlign(TextAlign.Center)
        .setIsSkeleton(isSkeleton)
        .setBackground(colors.value.bg_level_2)
        .setSecondRightButtonView { cardData?.run { favoriteButtonView(2) } }
}

/**
 * No background or title colour is set here, unlike the other bars, so callers that need them must
 * add them before calling build.
 */
@Composable
fun ConfigurationScreenAppBarBuilder(
    modifier: Modifier = Modifier,
    title: String,
    subhead: String
): CustomAppBar.Builder = CustomAppBar.Builder(
    title = title
)
    .setStyle(7)
    .setModifier(modifier)
    .setSubhead(subhead)

@Composable
fun NewFeedbackAppBar(
    modifier: Modifier = Modifier,
    title: String,
    onUpClick: () -> Unit
) {
    val colors = rememberColors().value

    // The up button gets an explicit icon and colour, and onUpClick is wired to it.
    CustomAppBar.Builder(
        title = title
    ).setUpButtonIcon(icon = Icon._28x28.ArrowLeft)
        .setUpButtonColor(colors.icon_primary)
        .setBackground(colors.bg_level_2)
        .setOnUpButtonClick(onClick = onUpClick)
        .setTitleColor(colors.text_primary)
        .setModifier(modifier = modifier)
        .build()
}

@Composable
fun FeedbackAppBar(
    modifier: Modifier = Modifier,
    onUpClick: () -> Unit,
    onSortTypeClick: () -> Unit
) {
    val colors = rememberColors().value

    // Because the title comes from a string resource, it follows the app's current locale. The
    // sort action occupies the second right button slot.
    CustomAppBar.Builder(
        title = stringResource(id = R.string.reviews)
    ).setUpButtonIcon(icon = Icon._28x28.ArrowLeft)
        .setUpButtonColor(colors.icon_primary)
        .setBackground(colors.bg_level_2)
        .setOnUpButtonClick(onClick = onUpClick)
        .setTitleColor(colors.text_primary)
        .setSecondRightButtonIcon(icon = Icon._24x24.SwitchVertical)
        .setSecondRightButtonColor(colors.icon_primary)
        .setOnSecondRightButtonClick(onSortTypeClick)
        .setModifier(modifier = modifier)
        .build()
}

@Composable
fun TitleOnlyAppBar(modifier: Modifier, title: String) {
    val colors = rememberColors().value
    CustomAppBar.Builder(
        title = title
    )
        .setBackground(colors.bg_level_2)
        .setTitleColor(colors.text_primary)
        .setModifier(modifier)
        .build()
}

@Composable
fun BackAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    onBackClick: () -> Unit
) {
    val colors = rememberColors().value
    // The back handler is attached through the up-button click, but no up-button icon or colour is
    // set here.
    CustomAppBar.Builder(
        title = title
    )
        .setModifier(modifier)
        .setOnUpButtonClick(onBackClick)
        .setStyle(1)
        .setBackground(colors.bg_level_2)
        .build()
}
