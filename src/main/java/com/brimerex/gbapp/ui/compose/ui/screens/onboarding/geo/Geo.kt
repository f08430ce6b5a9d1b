/*
 * Shows the onboarding step that asks for location access and then moves on to city selection. Geo
 * holds one flag, whether it is shown in a bottom sheet, writes it to a Parcel as an int and reads
 * it back in CREATOR. Its DrawContent hands the flag to GeoScreen. GeoScreen passes geoPermissions
 * a callback that opens city selection. When all permissions are already granted it opens city
 * selection once and draws nothing; otherwise it draws an illustration with an allow button, which
 * calls permissions.check(), and a later button, which opens city selection without asking.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.geo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.illustration.GeoPlaceholderIllustration
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.geoPermissions
import com.brimerex.gbapp.util.extensions.showCitySelect

class Geo(
    val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    companion object CREATOR : Parcelable.Creator<Geo> {
        override fun createFromParcel(parcel: Parcel): Geo {
            // Reads back the one int that writeToParcel writes. Any non-zero value counts as true,
            // so 1 gives true and 0 gives false.
            val isBottomSheet = parcel.readInt() != 0
            return Geo(isBottomSheet)
        }

        override fun newArray(size: Int): Array<Geo?> = arrayOfNulls(size)
    }
    override val screenName: String = "geo_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        // isBottomSheet is not declared in Geo; it comes from MainStatusBarScreen, which was given
        // mIsBottomSheet.
        GeoScreen(
            isBottomSheet = isBottomSheet,
            colors = colors,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (mIsBottomSheet) 1 else 0)
        }
    }
}

@Composable
fun GeoScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
) {
    val navigator = LocalNavigator.currentOrThrow
    // Keyed on navigator and isBottomSheet, so geoPermissions gets the same lambda across
    // recompositions and a new one only when either key changes.
    val showCitySelect = remember(navigator, isBottomSheet) {
        {
            navigator.showCitySelect(isBottomSheet)
        }
    }
    val permissions = geoPermissions(showCitySelect)

    if (permissions.isAllGranted) {
        // The effect runs once per key set rather than on every recomposition. The return after it
        // skips the layout, so the permission screen is never drawn when access is already
        // granted.
        LaunchedEffect(navigator, isBottomSheet) {
            navigator.showCitySelect(isBottomSheet)
        }
        return
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_2)
            .then(
                if (!isBottomSheet) Modifier.statusBarsPadding()
                else Modifier
            )
            .navigationBarsPadding()
    ) {
        val (geoIllustration, topButton, bottomButton) = createRefs()
        Modifier.fillMaxWidth().constrainAs(geoIllustration) {
                // With a bias of 0.5547, the illustration sits between the top and the allow
                // button with about 55% of the free height above it and 45% below.
                linkTo(top = parent.top, bottom = topButton.top, bias = 0.5547f)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                width = Dimension.fillToConstraints
            }.GeoPlaceholderIllustration()

        ButtonPrimaryFillM()
            .setModifier(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
                    .constrainAs(topButton) {
                        bottom.linkTo(bottomButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            .setText(text = stringResource(R.string.allow))
            .build {
                permissions.check()
            }
        // Later button: opens city selection straight away, without calling permissions.check().
        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
            .constrainAs(bottomButton) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .toButtonSecondaryFillM(stringResource(R.string.afterwards)) {
                navigator.showCitySelect(isBottomSheet)
            }
    }
}
