/*
 * Collects DownloadAPKInformer settings through chained setters that each store one value and
 * return the same builder. Fields that are never set keep their defaults: a plain Modifier, zero
 * percent, hidden, and a callback that does nothing.
 */
package com.brimerex.gbapp.ui.components.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DownloadAPKInformerBuilder {

    internal var mModifier: Modifier = Modifier
    internal var mPercent: Float = 0f
    internal var mIsVisible: Boolean = false
    internal var mOnDownloaded: () -> Unit = { }

    fun setModifier(modifier: Modifier): DownloadAPKInformerBuilder {
        this.mModifier = modifier
        return this
    }

    fun setPercent(percent: Float): DownloadAPKInformerBuilder {
        this.mPercent = percent
        return this
    }

    fun setVisibility(isVisible: Boolean): DownloadAPKInformerBuilder {
        this.mIsVisible = isVisible
        return this
    }

    fun setOnDownloaded(onClick: () -> Unit): DownloadAPKInformerBuilder {
        this.mOnDownloaded = onClick
        return this
    }

    /**
     * Must run inside composition. It passes the field values held at that moment, so setter calls
     * made afterwards don't change this render.
     */
    @Composable
    fun build() = DownloadAPKInformer(
        modifier = mModifier,
        percent = mPercent,
        isVisible = mIsVisible,
        onDownloaded = mOnDownloaded
    )
}
