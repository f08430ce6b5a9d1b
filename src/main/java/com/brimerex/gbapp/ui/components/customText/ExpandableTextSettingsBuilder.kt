/*
 * Builds expandable-text options by changing one mutable settings object that starts from the
 * defaults. Each setter returns the builder for chaining. Every setter except setEnabled also
 * turns the feature on, so giving any option enables it.
 */
package com.brimerex.gbapp.ui.components.customText

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle

class ExpandableTextSettingsBuilder(val context: Context) {

    /**
     * Created once per builder. build returns this same instance, not a copy, so setter calls made
     * after build change settings that were already returned.
     */
    private var mSettings: ExpandableTextSettings = ExpandableTextSettings.default(context = context)


    fun setCollapsedMaxLine(collapsedMaxLine: Int): ExpandableTextSettingsBuilder{
        mSettings.collapsedMaxLine = collapsedMaxLine
        // Order matters: calling setEnabled(false) and then this setter leaves the feature
        // enabled.
        setEnabled(true)
        return this
    }

    fun setShowMoreText(showMoreText: String): ExpandableTextSettingsBuilder{
        mSettings.showMoreText = showMoreText
        setEnabled(true)
        return this
    }

    fun setShowLessText(showLessText: String): ExpandableTextSettingsBuilder{
        mSettings.showLessText = showLessText
        setEnabled(true)
        return this
    }

    fun setShowMoreStyle(showMoreStyle: SpanStyle): ExpandableTextSettingsBuilder{
        mSettings.showMoreStyle = showMoreStyle
        setEnabled(true)
        return this
    }

    fun setShowLessStyle(showLessStyle: SpanStyle): ExpandableTextSettingsBuilder{
        mSettings.showLessStyle = showLessStyle
        setEnabled(true)
        return this
    }

    fun setEnabled(isEnabled: Boolean): ExpandableTextSettingsBuilder{
        mSettings.enabled = isEnabled
        return this
    }

    /**
     * Marked composable, so it can only be called during composition. If no setter was called, it
     * returns the defaults with enabled still false.
     */
    @Composable
    fun build(): ExpandableTextSettings{
        return mSettings
    }
}
