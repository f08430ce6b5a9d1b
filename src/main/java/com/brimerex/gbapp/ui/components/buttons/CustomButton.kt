/*
 * Draws a configurable Compose button in one of two forms: a shimmering skeleton placeholder, or a
 * Material3 Button whose content is laid out by a ConstraintLayout as left text, optional icon,
 * title or loader, and right text. CustomButton takes every setting as a State and mirrors each
 * into local state. From that state it picks the height and padding from size, the width behaviour
 * from type, and the container colors from style; content colors come from contentColor. The
 * previews render prebuilt button variants in skeleton, loading, normal and disabled states, and
 * noRippleClickable is a separate modifier helper for taps with no visual feedback.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.CustomTextType
import com.brimerex.gbapp.ui.components.customText.setVisibility
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.TicketFill
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Makes a modifier clickable with no indication, so taps show no ripple. composed gives each use
 * site its own remembered interaction source, and enabled = false turns click handling off.
 */
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    clickable(
        indication = null,
        interactionSource =  remember { MutableInteractionSource() },
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Renders the button from State inputs. For example, size 1 gives a 40dp height with 12dp side
 * padding, size 2 gives 48dp with 16dp, and type 1 fills the available width while any other type
 * wraps its content. onClick runs only while the loader is hidden and the button is enabled.
 */
@Composable
fun CustomButton(
    mModifier: State<Modifier>,
    @CustomTextType mTitleType: State<Int>,
    mText: State<String>,
    @CustomTextType mLeftTextType: State<Int>,
    mLeftText: State<String?>,
    @CustomTextType mRightTextType: State<Int>,
    mRightText: State<String?>,
    @CustomButtonBuilder.Companion.Size mSize: State<Int>,
    @CustomButtonBuilder.Companion.Style mStyle: State<Int>,
    @CustomButtonBuilder.Companion.Type mType: State<Int>,
    mImageVector: State<ImageVector?> = mutableStateOf(null),
    mIsEnabled: State<Boolean> = mutableStateOf(true),
    mIsLoaderVisible: State<Boolean> = mutableStateOf(false),
    mIsSkeleton: State<Boolean> = mutableStateOf(false),
    onClick: () -> Unit
) {
    // Each parameter is copied into local state keyed on the State instance it arrived in. The copy
    // is refreshed from the source value on every composition, and the same pattern repeats for
    // every parameter below.
    val modifier = remember(mModifier) { mutableStateOf(mModifier.value) }.apply { value = mModifier.value }

    val titleType = remember(mTitleType) { mutableIntStateOf(mTitleType.value) }.apply { intValue = mTitleType.value }
    val text = remember(mText) { mutableStateOf(mText.value) }.apply { value = mText.value }

    val leftTextType = remember(mLeftTextType) { mutableStateOf(mLeftTextType.value) }.apply { value = mLeftTextType.value }
    // orEmpty turns a null side text into "", so the isNotBlank checks in the layout treat null
    // and blank text alike and hide that slot.
    val leftText = remember(mLeftText) { mutableStateOf(mLeftText.value.orEmpty()) }.apply { value = mLeftText.value.orEmpty() }

    val rightTextType = remember(mRightTextType) { mutableStateOf(mRightTextType.value) }.apply { value = mRightTextType.value }
    val rightText = remember(mRightText) { mutableStateOf(mRightText.value.orEmpty()) }.apply { value = mRightText.value.orEmpty() }

    val size = remember(mSize) { mutableIntStateOf(mSize.value) }.apply { intValue = mSize.value }
    val style = remember(mStyle) { mutableIntStateOf(mStyle.value) }.apply { intValue = mStyle.value }
    val type = remember(mType) { mutableIntStateOf(mType.value) }.apply { intValue = mType.value }

    val imageVector = remember(mImageVector) { mutableStateOf(mImageVector.value) }.apply { value = mImageVector.value }

    val isEnabled = remember(mIsEnabled) { mutableStateOf(mIsEnabled.value) }.apply { value = mIsEnabled.value }
    val isLoaderVisible = remember(mIsLoaderVisible) { mutableStateOf(mIsLoaderVisible.value) }.apply { value = mIsLoaderVisible.value }
    val isSkeleton = remember(mIsSkeleton) { mutableStateOf(mIsSkeleton.value) }.apply { value = mIsSkeleton.value }

    val colors = rememberColors()
    // This interaction source is handed to the Button through colorState, so isPressed follows
    // real presses. A press recomposes this function, and colorState is rebuilt with the pressed
    // alpha.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    // Container colors by style: 1 - accent, 2 - secondary, others transparent
    val colorState = when (style.intValue) {
        // Pressed containers use alpha 0.8, otherwise 1, and disabled containers use 0.4. For
        // example, a pressed style 1 button is bg_accent at 0.8, and a disabled one is bg_accent
        // at 0.4, whatever the press state.
        1 -> StateColor(
            selectorColor = colors.value.bg_accent.setAlpha(if (isPressed.value) 0.8f else 1f),
            disableColor = colors.value.bg_accent.setAlpha(0.4f),
            interactionSource = interactionSource
        )

        2 -> StateColor(
            selectorColor = colors.value.button_secondary.setAlpha(if (isPressed.value) 0.8f else 1f),
            disableColor = colors.value.button_secondary.setAlpha(0.4f),
            interactionSource = interactionSource
        )

        else -> StateColor(
            selectorColor = Color.Transparent,
            disableColor = Color.Transparent,
            interactionSource = interactionSource
        )
    }

    // contentColor keeps its own interaction source, separate from the one passed to the Button
    // below.
    val contentColorState = contentColor(style = style.intValue)

    val buttonShape = RoundedCornerShape(12.dp)
    // Any size other than 1 or 2 falls through to the 10dp branch.
    val buttonHeight = when (size.intValue) {
        1 -> 40.dp
        2 -> 48.dp
        else -> 10.dp
    }

    //Layout
    Box(
        modifier = modifier.value,
        contentAlignment = Alignment.Center
    ) {
        run {
            // The skeleton replaces the Button entirely, so nothing in this branch handles clicks.
            // The shimmer box takes the same height, shape and width rule as the real button.
            if (isSkeleton.value) {
                Box(
                    modifier = (if (type.intValue == 1) Modifier.fillMaxWidth() else Modifier.wrapContentWidth())
                        .height(buttonHeight)
                        .GBshimmer(shape = buttonShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The title is drawn in a transparent color with the same side padding the
                    // Button would use, so the placeholder is as wide as the real button's title
                    // would make it.
                    CustomText(
                        modifier = Modifier.padding(horizontal = if (size.intValue == 1) 12.dp else 16.dp),
                        mTextType = titleType,
                        mColor = Color.Transparent,
                        mText = text,
                    ).build()
                }
            } else {
                // Both the Button's own onClick and the clickable modifier lead to onClick, each
                // gated on the loader being hidden and isEnabled being true. The Button's enabled
                // flag follows only isEnabled, so while loading it keeps its enabled colors but
                // ignores taps.
                Button(
                    onClick = { if (!isLoaderVisible.value && isEnabled.value) onClick() },
                    modifier = Modifier
                        .clickable(
                            enabled = !isLoaderVisible.value && isEnabled.value,
                            role = Role.Button,
                            onClick = { onClick() }
                        )
                        .let { if (type.intValue == 1) it.fillMaxWidth() else it.wrapContentWidth() }
                        .height(buttonHeight),
                    enabled = isEnabled.value,
                    shape = buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorState.selectorColor,
                        contentColor = contentColorState.selectorColor,
                        disabledContainerColor = colorState.disableColor,
                        disabledContentColor = contentColorState.disableColor
                    ),
                    contentPadding =
                        if (size.intValue == 1) PaddingValues(start = 12.dp, end = 12.dp)
                        else PaddingValues(start = 16.dp, end = 16.dp),
                    interactionSource = colorState.interactionSource
                ) {
                    // When either side text is present, the layout fills the width so the left and
                    // right texts can pin to the button's edges. Otherwise it only fills the
                    // height and takes its content's width.
                    ConstraintLayout(
                        modifier = (if (!leftText.value.isNullOrBlank() || !rightText.value.isNullOrBlank()) Modifier
                            .fillMaxHeight()
                            .fillMaxWidth() else Modifier.fillMaxHeight())
                    ) {

                        // All five references are created on every composition, but mLoaderRef and
                        // mImageRef are bound to a composable only when the loader or the image is
                        // drawn.
                        val (
                            mLeftTextRef,
                            mTitleRef,
                            mLoaderRef,
                            mImageRef,
                            mRightTextRef
                        ) = createRefs()

                        // The left text is pinned to the start edge and centered vertically, and
                        // its visibility flag is true only when the text is not blank.
                        CustomText(
                            modifier = Modifier.constrainAs(mLeftTextRef) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            mTextType = leftTextType,
                            mColor = contentColorState.selectorColor,
                            mText = leftText,
                        ).setVisibility(leftText.value.isNotBlank())

                        // The title is linked to the left text's end (or the parent start) and to
                        // the right text's start (or the parent end). With both sides linked, it
                        // centers in the space between those anchors. Its visibility flag is false
                        // while the loader shows.
                        CustomText(
                            modifier = Modifier.constrainAs(mTitleRef) {
                                start.linkTo(
                                    if (leftText.value.isNotBlank()) mLeftTextRef.end
                                    else parent.start
                                )
                                end.linkTo(
                                    if (rightText.value.isNotBlank()) mRightTextRef.start
                                    else parent.end
                                )
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            mTextType = titleType,
                            mColor = contentColorState.selectorColor,
                            mText = text,
                        ).setVisibility(!isLoaderVisible.value)

                        // The loader is composed only while it is visible and is centered in the
                        // whole layout at 21dp. That is why the image links to mLoaderRef only in
                        // this case.
                        if (isLoaderVisible.value) {
                            CircularProgressIndicator(
                                strokeWidth = 2.dp,
                                modifier = Modifier
                                    .constrainAs(mLoaderRef) {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }
                                    .size(21.dp),
                                color = contentColorState.selectorColor
                            )
                        }

                        // The image sits between the left text end (when left text is present) or
                        // the parent start, and the title start (the loader's while it replaces the
                        // title). It is tinted with the content color so it follows style and
                        // disabled state.
                        imageVector.value?.let {
                            // Because both of its horizontal ends are linked, the 24dp icon is
                            // centered in the gap between its start anchor and the title or
                            // loader, rather than sitting flush against the title.
                            Image(
                                imageVector = it,
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(contentColorState.selectorColor),
                                modifier = Modifier
                                    .constrainAs(mImageRef) {
                                        start.linkTo(
                                            if (leftText.value.isNotBlank()) mLeftTextRef.end
                                            else parent.start
                                        )
                                        end.linkTo(if (isLoaderVisible.value) mLoaderRef.start else mTitleRef.start)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }
                                    .width(24.dp)
                            )
                        }

                        // The right text is pinned to the end edge and centered vertically. The
                        // title links to it only when the text is not blank, which is also when
                        // its visibility flag is true.
                        CustomText(
                            modifier = Modifier.constrainAs(mRightTextRef) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            mTextType = rightTextType,
                            mColor = contentColorState.selectorColor,
                            mText = rightText,
                        ).setVisibility(rightText.value.isNotBlank())
                    }
                }
            }
        }
    }

}

/**
 * Returns the content colors for a style. selectorColor tints the texts, the loader and the icon
 * and becomes the Button's contentColor, while disableColor becomes its disabledContentColor. For
 * example, an unpressed style 3 gives text_accent at alpha 1, and the disabled color is
 * text_accent at 0.4.
 */
@Composable
fun contentColor(
    style: Int
): StateColor {
    val colors = rememberColors()
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // The pressed alpha is read from this function's own interaction source, which is returned
    // inside the StateColor.
    val pressedAlpha = if (isPressed.value) 0.8f else 1f

    // Content colors by style: 2 and 4 - primary text, 3 - accent text, others light
    return when(style) {
        2,
        4 -> {
            StateColor(
                selectorColor = colors.value.text_primary.setAlpha(pressedAlpha),
                disableColor = colors.value.text_primary.setAlpha(0.4f),
                interactionSource = interactionSource
            )
        }

        3 -> {
            StateColor(
                selectorColor = colors.value.text_accent.setAlpha(pressedAlpha),
                disableColor = colors.value.text_accent.setAlpha(0.4f),
                interactionSource = interactionSource
            )
        }

        else -> {
            StateColor(
                selectorColor = colors.value.global_light_primary.setAlpha(pressedAlpha),
                disableColor = colors.value.global_light_primary.setAlpha(0.4f),
                interactionSource = interactionSource
            )
        }
    }
}

/**
 * Previews ButtonPrimaryWrapS as a skeleton, with the loader, in its normal state and disabled,
 * each in its own row, on a white 375 by 812 canvas.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 812)
@Composable
fun ButtonWrapSPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RowWithSpace {
            ButtonPrimaryWrapS(title = "Кнопка", isSkeleton = true) {}
        }

        RowWithSpace {
            ButtonPrimaryWrapS(title = "Кнопка", isLoaderVisible = true) {}
        }

        RowWithSpace {
            ButtonPrimaryWrapS(title = "Кнопка") {}
        }

        RowWithSpace {
            ButtonPrimaryWrapS(title = "Кнопка", isEnabled = false) {}
        }
    }
}

/**
 * Previews the same four states for ButtonPrimaryWrapM, using the same layout as the small-size
 * preview.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 812)
@Composable
fun ButtonWrapMPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RowWithSpace {
            ButtonPrimaryWrapM(title = "Кнопка", isSkeleton = true) {}
        }

        RowWithSpace {
            ButtonPrimaryWrapM(title = "Кнопка", isLoaderVisible = true) {}
        }

        RowWithSpace {
            ButtonPrimaryWrapM(title = "Кнопка") {}
        }

        RowWithSpace {
            ButtonPrimaryWrapM(title = "Кнопка", isEnabled = false) {}
        }
    }
}

/**
 * Previews fill-width variants: the primary variant is configured through a builder chain, and the
 * secondary, tertiary and muted variants through function parameters, each shown plain, with the
 * ticket icon and with the loader.
 */
@Preview(showBackground = true, widthDp = 375, heightDp = 812)
@Composable
fun ButtonFillMPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The builder chain sets the text, and build receives an empty lambda.
        ButtonPrimaryFillM()
            .setText("Кнопка")
            .build({})
        ButtonPrimaryFillM()
            .setText("Кнопка")
            .setImageVector(Icon._24x24.TicketFill)
            .build({})
        ButtonPrimaryFillM()
            .setText("Кнопка")
            .setLoaderVisible(true)
            .build({})

        // The Spacer sets only a width, so in this Column it adds no height. The gap around it
        // comes from spacedBy.
        Spacer(Modifier.width(32.dp))

        ButtonSecondaryFillM(
            title = "Кнопка") {}
        ButtonSecondaryFillM(
            title = "Кнопка",
            image = Icon._24x24.TicketFill) {}
        ButtonSecondaryFillM(
            title = "Кнопка",
            isLoaderVisible = true) {}

        Spacer(Modifier.width(32.dp))

        ButtonTertiaryFillM(
            title = "Кнопка") {}
        ButtonTertiaryFillM(
            title = "Кнопка",
            image = Icon._24x24.TicketFill) {}
        ButtonTertiaryFillM(
            title = "Кнопка",
            isLoaderVisible = true) {}

        Spacer(Modifier.width(32.dp))

        ButtonMutedFillM(
            title = "Кнопка") {}
        ButtonMutedFillM(
            title = "Кнопка",
            image = Icon._24x24.TicketFill) {}
        ButtonMutedFillM(
            title = "Кнопка",
            isLoaderVisible = true) {}
    }
}

/**
 * Lays out its content in a Row with 8dp gaps between children and top alignment, passing the
 * caller's modifier through unchanged.
 */
@Composable
fun RowWithSpace(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        content = content
    )
}
