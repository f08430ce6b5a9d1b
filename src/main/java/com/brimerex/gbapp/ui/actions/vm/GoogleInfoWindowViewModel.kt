/*
 * Exposes a map marker's title, read once at construction, so later changes to the marker are not
 * reflected.
 */
package com.brimerex.gbapp.ui.actions.vm

import com.google.android.gms.maps.model.Marker
import com.brimerex.gbapp.viewModel.BaseViewModel

class GoogleInfoWindowViewModel(marker : Marker) : BaseViewModel() {

    val title = marker.title
}
