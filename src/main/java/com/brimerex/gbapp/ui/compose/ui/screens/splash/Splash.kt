/*
 * Shows the splash screen: it draws the base screen, takes the current navigator, builds the view
 * model around that navigator and hands both to SplashScreen. It also parcels itself as a single
 * int with no state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.splash

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Splash : TransparentStatusBarScreen(), Parcelable {
    override val screenName: String = "splash_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        // currentOrThrow throws if no navigator is provided higher in the composition.
        val parentNavigator = LocalNavigator.currentOrThrow

        // The view model and SplashScreen get the same navigator.
        val viewModel = getScreenModel<SplashScreenViewModel, SplashScreenViewModel.Factory> { factory ->
            factory.create(parentNavigator)
        }

        SplashScreen(viewModel, parentNavigator, colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Splash> {
        override fun createFromParcel(parcel: Parcel): Splash {
            // Marker written by writeToParcel; the screen has no state to restore
            parcel.readInt()
            return Splash()
        }

        override fun newArray(size: Int): Array<Splash?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int, so writes and reads must stay matched.
        dest.writeInt(1)
    }

}
