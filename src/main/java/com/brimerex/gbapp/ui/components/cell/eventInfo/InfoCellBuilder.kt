/*
 * Collects the settings of an information cell through chained setters and hands them all to
 * InfoCell when build is called inside a composition. Each setter stores one value in a private
 * field and returns the builder itself via apply, so calls can be chained in any order before
 * build. Values that are never set keep the defaults declared on the fields.
 */
package com.brimerex.gbapp.ui.components.cell.eventInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Информационная ячейка.
 *
 * Имеет настраиваемый левый значок, заголовок, опциональный подзаголовок и необязательный значок справа.
 */
class InfoCellBuilder {
    /**
     * These are plain properties, not Compose state, so changing one after build does not by
     * itself cause a recomposition.
     */
    private var mModifier: Modifier = Modifier
    private var mLeftIconImageVector: ImageVector? = null
    private var mLeftIconPainter: Painter? = null
    /**
     * Both tints default to Color.Unspecified, and that value is passed on unchanged when no tint
     * is set.
     */
    private var mLeftIconTintColor = Color.Unspecified
    private var mRightIconTintColor = Color.Unspecified
    /**
     * The left icon sits at the top unless setLeftIconAlignment is called.
     */
    private var mLeftIconAlignment = Alignment.Top
    private var mRightIcon: ImageVector? = null
    private var mTitle: String? = null
    private var mSubTitle: String? = null
    private var mIsSkeleton = false
    private var mOnClick: (() -> Unit)? = null

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

    fun setLeftIconAlignment(alignment: Alignment.Vertical) = apply { mLeftIconAlignment = alignment }

    fun setLeftIconImageVector(icon: ImageVector?) = apply { mLeftIconImageVector = icon }

    fun setLeftIconPainter(icon: Painter?) = apply { mLeftIconPainter = icon }

    fun setLeftIconTintColor(color: Color) = apply { mLeftIconTintColor = color }

    fun setRightIconTintColor(color: Color) = apply { mRightIconTintColor = color }

    fun setRightIcon(icon: ImageVector?) = apply { mRightIcon = icon }

    fun setTitle(text: String?) = apply { mTitle = text }

    fun setSubTitle(text: String?) = apply { mSubTitle = text }

    /**
     * Called with no argument, the default null clears any listener set earlier.
     */
    fun setOnClickListener(listener: (() -> Unit)? = null) = apply { mOnClick = listener }

    fun setIsSkeleton(isSkeleton: Boolean) = apply { mIsSkeleton = isSkeleton }

    /**
     * Must run from a composable context. Each call reads the fields as they are at that moment,
     * so setters called afterwards only matter for a later build.
     */
    @Composable
    fun build() {
        InfoCell(
            modifier = mModifier,
            leftIconImageVector = mLeftIconImageVector,
            leftIconPainter = mLeftIconPainter,
            leftIconTintColor = mLeftIconTintColor,
            rightIconTintColor = mRightIconTintColor,
            title = mTitle,
            subTitle = mSubTitle,
            rightIcon = mRightIcon,
            leftIconAlignment = mLeftIconAlignment,
            isSkeleton = mIsSkeleton,
            onClick = mOnClick,
        )
    }
}
