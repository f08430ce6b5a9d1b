/*
 * Builds a chip titled with the Pushkin card string resource; prepare() sets only that title.
 */
package com.brimerex.gbapp.ui.components.chips.def

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString

class PushkinCardChipsBuilder : ChipsDefaultBuilderBase() {

  fun prepare(): PushkinCardChipsBuilder {
    super.setTitle(R.string.pushkin_card.getString(App.context))
    return this
  }
}
