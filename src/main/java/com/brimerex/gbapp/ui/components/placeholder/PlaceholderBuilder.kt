/*
 * Gathers Placeholder's arguments through chained setters, each of which stores one value and
 * returns this same builder. build() then emits Placeholder with the stored values, so it must run
 * inside composition.
 */
package com.brimerex.gbapp.ui.components.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder

class PlaceholderBuilder {
    /**
     * Title, description and painter start with the same values as Placeholder's own defaults, so
     * an unset field acts like an omitted argument; the modifier starts as the empty Modifier.
     */
    private var modifier: Modifier = Modifier
    private var title: String = ""
    private var description: String = ""
    private var painterBuilder: BigImageBuilder = BigImageBuilder()

    fun setModifier(modifier: Modifier): PlaceholderBuilder {
        this.modifier = modifier
        return this
    }

    fun setTitle(title: String): PlaceholderBuilder {
        this.title = title
        return this
    }

    fun setDescription(description: String): PlaceholderBuilder {
        this.description = description
        return this
    }

    fun setPainterBuilder(painterBuilder: BigImageBuilder): PlaceholderBuilder {
        this.painterBuilder = painterBuilder
        return this
    }

    @Composable
    fun build() {
        Placeholder(
            modifier = modifier,
            title = title,
            description = description,
            painterBuilder = painterBuilder
        )
    }
}
