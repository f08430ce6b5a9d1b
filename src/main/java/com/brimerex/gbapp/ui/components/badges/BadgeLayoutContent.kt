/*
 * Emits the badge's content inside a ConstraintLayout scope and records the resulting constraints
 * after each composition. Invoking the object writes the shared content tracker, resets the scope,
 * creates six references, and then lays out several pieces. These are a background box, an
 * optional left icon, the left text and an optional right icon. When the right text is non-empty,
 * a right text and a cross-line icon are added. The box is stretched to cover either the left part
 * or the whole row. A SideEffect then hands a snapshot of the container's constraints to the
 * shared start and end states or to the channel, so invoke must run inside composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import kotlinx.coroutines.channels.Channel

internal class BadgeLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val rightText: String,
    private val isSkeleton: Boolean,
    private val size: Int,
    private val type: Int,
    private val radius: Dp,
    private val leftImageVector: ImageVector?,
    private val leftText: String,
    private val padding: PaddingValues,
    private val rightImageVector: ImageVector?,
    private val leftImageColor: Color,
    private val rightImageColor: Color,
    private val paddingBetweenText: PaddingValues,
    private val colors: State<BadgeColors>
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source already set to something else is left
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the references and constraints of the previous run, so the createRefs call below
        // starts from an empty scope on every recomposition.
        scope.reset()
        with(scope) {
            val (
                leftImageRef,
                leftTextRef,
                badgeRef,
                rightImageRef,
                rightTextRef,
                rightCrossLineRef,
            ) = scope.createRefs()

            // The barrier sits at whichever ends further right: the left text or the right image.
            // This lets the background stop after the left part of the badge.
            val badgeEndBarrier = scope.createEndBarrier(leftTextRef, rightImageRef)
            Box(
                modifier = Modifier.constrainAs(badgeRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // With no right text the background spans to the parent end. Otherwise it ends
                    // at the barrier, leaving the right text and cross-line outside it.
                    end.linkTo(if (rightText.isEmpty()) parent.end else badgeEndBarrier)
                    bottom.linkTo(parent.bottom)
                    // The box has no children, so fillToConstraints makes its size come only from
                    // the links above.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.background(
                    if (isSkeleton) Color.Transparent
                    else getBackgroundColor(true, size, type, isSkeleton = isSkeleton),
                    AbsoluteRoundedCornerShape(radius)
                )
            )

            if (leftImageVector != null) Icon(
                imageVector = leftImageVector,
                "LeftImageVector",
                Modifier.constrainAs(leftImageRef) {
                    // Padding is resolved with a fixed Ltr direction, so start and end always mean
                    // left and right here, whatever the locale.
                    start.linkTo(parent.start, padding.calculateStartPadding(LayoutDirection.Ltr))
                    top.linkTo(parent.top)
                    end.linkTo(leftTextRef.start)
                    bottom.linkTo(parent.bottom)
                },
                tint = if (isSkeleton) Color.Transparent else leftImageColor
            )

            // The text's padding depends on the icons. The start padding is the badge start
            // padding when there is no left icon, else 4.dp. The end padding is the badge end
            // padding when there is no right icon, else 2.dp. For example, with 8.dp horizontal
            // padding and no icons, both sides get 8.dp.
            getText(
                true, leftText, size, type, isSkeleton = isSkeleton
            ).setModifier(
                modifier = Modifier.constrainAs(leftTextRef) {
                    start.linkTo(leftImageRef.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }.padding(
                    start = if (leftImageVector == null) padding.calculateStartPadding(LayoutDirection.Ltr)
                    else 4.dp,
                    end = if (rightImageVector == null) padding.calculateEndPadding(LayoutDirection.Ltr)
                    else 2.dp
                )
            ).build()

            // The icon's constraints come from rightImageConstraint, built relative to the left
            // text reference.
            if (rightImageVector != null) Icon(
                imageVector = rightImageVector,
                "RightImageVector",
                Modifier.constrainAs(rightImageRef, rightImageConstraint(leftTextRef))
                    .padding(end = padding.calculateEndPadding(LayoutDirection.Ltr)),
                tint = if (isSkeleton) Color.Transparent else rightImageColor
            )

            // The right text and its cross-line icon are composed together and only when rightText
            // is non-empty.
            rightText.takeIf { rightText.isNotEmpty() }?.let {
                getText(
                    false, rightText, size, type, isSkeleton = isSkeleton
                ).setModifier(
                    modifier = Modifier.constrainAs(
                        rightTextRef,
                        rightTextConstraint(
                            badgeRef,
                            paddingBetweenText
                        )
                    ).padding(
                        end = padding.calculateEndPadding(
                            LayoutDirection.Ltr
                        )
                    )
                ).build()
                // The tint reads colors.value during composition, unless the badge is a skeleton.
                Icon(
                    imageVector = Icon.Different.Crossline,
                    "CrossLineImage",
                    Modifier.constrainAs(rightCrossLineRef, closeIconConstraint(rightTextRef))
                        .padding(end = padding.calculateEndPadding(LayoutDirection.Ltr)),
                    tint = if (isSkeleton) Color.Transparent else colors.value.bg_accent
                )
            }
        }

        // The first composition stores the constraint set, later ones send it for animation.
        SideEffect {
            // Wraps a clone of the scope's container object rather than the object itself.
            val constraintSet: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend does not suspend. If the channel cannot accept the set right now, the
                // set is not delivered and the result is ignored.
                channel.trySend(constraintSet)
            } else {
                start.value = constraintSet
                // Both states then hold the same set, so the non-null check above routes every
                // later run to the channel.
                end.value = start.value
            }
        }
    }

}
