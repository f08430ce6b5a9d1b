/*
 * Builds a chip that shows the current order setting and passes it to a listener on click. The
 * setters only store values, so prepare() must run after them. It copies the settings title, a
 * vertical-switch start icon and state 1 into the base builder. The companion Saver stores
 * OrderSettings in Compose saveable state as a moshi JSON string.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.SwitchVertical

class OrderTypeChipsBuilder(
  settings: OrderSettings
) : ChipsDefaultBuilderBase() {

  var settings: OrderSettings = settings

  private var mOnClick: ((OrderSettings) -> Unit) = { }

  fun setOrderSettings(newSettings: OrderSettings): OrderTypeChipsBuilder {
    settings = newSettings
    return this
  }
  
  override fun setModifier(modifier: Modifier): OrderTypeChipsBuilder {
    super.setModifier(modifier)
    return this
  }

  fun setOnClickListener(listener: (OrderSettings) -> Unit): OrderTypeChipsBuilder {
    mOnClick = listener
    return this
  }

  fun prepare(): OrderTypeChipsBuilder {
    // The wrapper reads settings at click time, so a later setOrderSettings changes what the
    // listener receives, while the title stays as it was when prepare() ran.
    super.setOnClickListener {
      mOnClick(settings)
    }
    super.setTitle(settings.title)
    super.setIconStart(Icon._20x20.SwitchVertical)
    super.setState(1)
    return this
  }

  companion object {

    val Saver = Saver<OrderSettings, String>(
      save = { moshi.adapter(OrderSettings::class.java).toJson(it) },
      restore = { moshi.adapter(OrderSettings::class.java).fromJson(it) },
    )
  }
}
