/*
 * Returns the ScreenModelStore object itself for any key, ignoring the key.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import cafe.adriel.voyager.core.model.ScreenModelStore

object DatesScreenGetScreenModel : (String) -> ScreenModelStore {
  override fun invoke(key: String): ScreenModelStore {
      return ScreenModelStore
  }
}
