/*
 * Supplies a custom info window for map markers, built from a data-bound layout whose view model
 * wraps the tapped marker.
 */
package com.brimerex.gbapp.ui.actions

import android.app.Activity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.GoogleInfoWindowBinding
import com.brimerex.gbapp.ui.actions.vm.GoogleInfoWindowViewModel

class MyCustomAdapterForClusters(private val mActivity : Activity) : GoogleMap.InfoWindowAdapter {
    /**
     * The map asks for contents only when getInfoWindow returns null, which never happens here.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    /**
     * A fresh binding is inflated on every call, so no view is reused between markers.
     */
    override fun getInfoWindow(marker: Marker): View {

        // Inflated detached so the activity's own content view is left untouched
        val bind: GoogleInfoWindowBinding =
            DataBindingUtil.inflate(
                mActivity.layoutInflater,
                R.layout.google_info_window,
                null,
                false
            )

        bind.viewModel =
            GoogleInfoWindowViewModel(
                marker
            )
        return bind.root
    }
}
