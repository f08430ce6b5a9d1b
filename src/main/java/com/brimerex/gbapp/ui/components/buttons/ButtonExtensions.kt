/*
 * Provides preset buttons, each of which sets fixed codes on a new CustomButtonBuilder (title
 * type, size, style and width type) and then adds the caller's modifier, title, optional icon and
 * enabled, loader and skeleton flags before calling build(onClick). Most presets come in two
 * forms: a composable that takes a modifier, and a Modifier extension that passes its receiver
 * into that composable. ButtonPrimaryFillM is the exception; it returns the partly configured
 * builder, so the caller finishes the chain. Short builder extensions give names to the numeric
 * codes, and two helpers turn the type code into a width modifier and the size code into a height.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Type 1 fills the available width, any other type wraps the content.
fun Modifier.setWidth(@CustomButtonBuilder.Companion.Type type: Int): Modifier =
    if (type == 1) {
        // Example: a builder set with FILL() (type 1) inside a 360dp-wide column is measured at
        // the full 360dp.
        this.fillMaxWidth()
    } else {
        // Type 2 lands here, and so does any unlisted value such as 0 or 5, so only the exact
        // value 1 gives a full-width button.
        this.wrapContentWidth()
    }

/**
 * Size codes 1 and 2 are the same values that height() turns into 40dp and 48dp.
 */
fun CustomButtonBuilder.S() = setSize(1)
fun CustomButtonBuilder.M() = setSize(2)

/**
 * Type codes match setWidth: 1 fills the available width, 2 wraps the content.
 */
fun CustomButtonBuilder.FILL() = setType(1)
fun CustomButtonBuilder.WRAP() = setType(2)

/**
 * Style codes run from 1 to 4; the presets below use these same literals instead of calling these
 * helpers.
 */
fun CustomButtonBuilder.PRIMARY() = setStyle(1)
fun CustomButtonBuilder.SECONDARY() = setStyle(2)
fun CustomButtonBuilder.TERTIARY() = setStyle(3)
fun CustomButtonBuilder.MUTED() = setStyle(4)


/**
 * Title type 10 appears in every S preset below and 9 in every M preset, so the title styling
 * changes with the size.
 */
fun CustomButtonBuilder.Body2Medium() = setTitleType(10)
fun CustomButtonBuilder.Body2Semibold() = setTitleType(9)


/**************************************************************************************************
 * Extensions
 *************************************************************************************************/

/** Primary, Wrap, S, TitleSM **/

@Composable
fun Modifier.toButtonPrimaryWrapS(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // The call passes its arguments by position. The three flags are all Boolean, so reordering
    // the target's parameters would compile but swap isEnabled, isLoaderVisible and isSkeleton
    // without any error.
    ButtonPrimaryWrapS(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Small primary button that wraps its content: title type 10, style 1, type 2, size 1 (40dp
 * according to height()). CustomButtonBuilder() runs on every recomposition, so each recomposition
 * sets up a new builder. build(onClick) ends the chain and is the only place onClick is passed in.
 */
@Composable
fun ButtonPrimaryWrapS(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // The first five setters are fixed for this preset. Only the calls from setModifier onward
    // carry caller input, and the default Modifier adds nothing.
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(10)
        .setStyle(1)
        .setType(2)
        .setSize(1)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Secondary, Wrap, S, TitleSM **/

@Composable
fun Modifier.toButtonSecondaryWrapS(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Same positional forwarding as the primary S extension; argument order must follow
    // ButtonSecondaryWrapS.
    ButtonSecondaryWrapS(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Small secondary button that wraps its content: the primary S chain with style 2 instead of 1.
 */
@Composable
fun ButtonSecondaryWrapS(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // setSize comes before setStyle here, unlike the primary chain. Each setter is called once, so
    // each code is set only once.
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(10)
        .setSize(1)
        .setStyle(2)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Tertiary, Wrap, S, TitleSM **/

@Composable
fun Modifier.toButtonTertiaryWrapS(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonTertiaryWrapS.
    ButtonTertiaryWrapS(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Small tertiary button that wraps its content: title type 10, size 1, style 3, type 2.
 */
@Composable
fun ButtonTertiaryWrapS(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(10)
        .setSize(1)
        .setStyle(3)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Muted, Wrap, S, TitleSM **/

@Composable
fun Modifier.toButtonMutedWrapS(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonMutedWrapS; argument order must match its
    // parameters.
    ButtonMutedWrapS(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Small muted button that wraps its content: style 4 with the same size 1, type 2 and title type
 * 10 as the other S presets.
 */
@Composable
fun ButtonMutedWrapS(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(10)
        .setSize(1)
        .setStyle(4)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Primary, Wrap, M, TitleSMSemibold **/

@Composable
fun Modifier.toButtonPrimaryWrapM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to the medium primary preset.
    ButtonPrimaryWrapM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium primary button that wraps its content: size 2 (48dp according to height()) and title type
 * 9, with style 1 and type 2 as in the S preset.
 */
@Composable
fun ButtonPrimaryWrapM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(1)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Secondary, Wrap, M, TitleSMSemibold **/

@Composable
fun Modifier.toButtonSecondaryWrapM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonSecondaryWrapM.
    ButtonSecondaryWrapM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium secondary button that wraps its content: title type 9, size 2, style 2, type 2.
 */
@Composable
fun ButtonSecondaryWrapM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(2)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Tertiary, Wrap, M, TitleSMSemibold **/

@Composable
fun Modifier.toButtonTertiaryWrapM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonTertiaryWrapM.
    ButtonTertiaryWrapM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium tertiary button that wraps its content: title type 9, size 2, style 3, type 2.
 */
@Composable
fun ButtonTertiaryWrapM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {

    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(3)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Muted, Wrap, M, TitleSMSemibold **/

@Composable
fun Modifier.toButtonMutedWrapM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonMutedWrapM.
    ButtonMutedWrapM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium muted button that wraps its content: title type 9, size 2, style 4, type 2.
 */
@Composable
fun ButtonMutedWrapM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(4)
        .setType(2)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Primary, Fill, M, TitleSMSemibold **/

fun ButtonPrimaryFillM(): CustomButtonBuilder = CustomButtonBuilder()
    .setTitleType(9)
    .setSize(2)
    .setStyle(1)
    .setType(1)


/**
 * Extension form of the medium secondary button with type 1. The "Fill" in its name matches
 * setWidth, where only type 1 gives full width.
 */
@Composable
fun Modifier.toButtonSecondaryFillM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Arguments go by position into ButtonSecondaryFillM, so the parameter order of both functions
    // must stay the same.
    ButtonSecondaryFillM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium secondary button with type 1: the same chain as ButtonSecondaryWrapM except setType(1)
 * replaces setType(2).
 */
@Composable
fun ButtonSecondaryFillM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(2)
        .setType(1)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Tertiary, Fill, M, TitleSMSemibold **/

@Composable
fun Modifier.toButtonTertiaryFillM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonTertiaryFillM.
    ButtonTertiaryFillM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium tertiary button with type 1: title type 9, size 2, style 3.
 */
@Composable
fun ButtonTertiaryFillM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(3)
        .setType(1)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

/** Muted, Fill, M, TitleSMSemibold **/

@Composable
fun Modifier.toButtonMutedFillM(
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {
    // Passes this receiver as the modifier to ButtonMutedFillM.
    ButtonMutedFillM(
        this,
        title,
        image,
        isEnabled,
        isLoaderVisible,
        isSkeleton,
        onClick
    )
}

/**
 * Medium muted button with type 1: title type 9, size 2, style 4.
 */
@Composable
fun ButtonMutedFillM(
    modifier: Modifier = Modifier,
    title: String,
    image: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoaderVisible: Boolean = false,
    isSkeleton: Boolean = false,
    onClick: () -> Unit
) {

    // The builder is configured in full before build(onClick), which is the last call in the
    // chain.
    CustomButtonBuilder()
        .setModifier(modifier)
        .setTitleType(9)
        .setSize(2)
        .setStyle(4)
        .setType(1)
        .setText(title)
        .setImageVector(image)
        .setIsEnabled(isEnabled)
        .setLoaderVisible(isLoaderVisible)
        .setIsSkeleton(isSkeleton)
        .build(onClick)
}

// Button height for a size value: 1 is S, 2 is M.
fun Int.height(): Dp =
    when (this) {
        // Size code 2, which M() sets, gives 48dp.
        2 -> 48.dp
        // Size code 1, which S() sets, gives 40dp. Any other code, such as 0 or 3, falls through
        // to the 10dp branch.
        1 -> 40.dp
        else -> 10.dp
    }
