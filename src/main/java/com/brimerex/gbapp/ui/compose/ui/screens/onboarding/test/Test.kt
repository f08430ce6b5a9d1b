/*
 * Shows a scrollable column of test controls: a rating display driven by minus and plus buttons, a
 * row of prebuilt items, and buttons that open the photo picker, a person screen and the tab
 * navigation. Test plugs into the screen framework through DrawContent, which runs the base
 * implementation and then TestScreen. It is Parcelable so it can be saved and restored. The only
 * shared state is the rating float remembered in TestScreen: the buttons write it and the rating
 * builder reads it on each recomposition.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.test

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.review.rating.FullRatingClickableBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoMode
import com.brimerex.gbapp.util.extensions.showAddPhoto
import com.brimerex.gbapp.util.extensions.showPerson
import com.brimerex.gbapp.util.extensions.showTabNavigation
import kotlin.math.max
import kotlin.math.min

class Test: TransparentStatusBarScreen(), Parcelable {

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // Runs the base implementation first so its content is kept, then adds the test content
        // after it.
        super.DrawContent(colors)
        TestScreen(colors)
    }
    /**
     * Declared as Nothing?, so null is the only value it can ever hold.
     */
    override val screenName: Nothing? = null
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen has no state; only a marker value is written
        dest.writeInt(1)
    }

    class Creator: Parcelable.Creator<Test> {
        override fun createFromParcel(parcel: Parcel): Test {
            // Reads back the marker int so that reads stay in step with what writeToParcel wrote;
            // the value is discarded and a new Test is returned.
            parcel.readInt()
            return Test()
        }
        override fun newArray(size: Int): Array<Test?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name when unparceling, so it must stay a
         * JvmField with this exact name.
         */
        @JvmField val CREATOR: Parcelable.Creator<Test> = Creator()
    }
}

@Composable
fun TestScreen(
    colors: Colors.AppColors,
) {
    // currentOrThrow fails at composition if no Voyager navigator is provided above this
    // composable.
    val navigator = LocalNavigator.currentOrThrow
    val context = LocalContext.current

    // The rating starts at 0 and survives recomposition, but it is lost when this composable
    // leaves the composition.
    val state = remember { mutableFloatStateOf(0f) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item(content = ComposableSingletonsTest.spacerItem)

        item {
            // Reading floatValue here makes this item recompose whenever a minus or plus press
            // changes the rating.
            FullRatingClickableBuilder()
                .setModifier(Modifier.padding(start = 16.dp))
                .setAverageRating(state.floatValue)
                .build()
        }

        item {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Rating is kept within 0..5 in steps of 0.1
                Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 8.dp)
                    .toButtonSecondaryFillM("-") {
                        // Clamped at the bottom: at 0.05, a press gives max(0, -0.05) = 0.
                        state.floatValue = max(0f, state.floatValue - 0.1f)
                    }
                Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 16.dp)
                    .toButtonSecondaryFillM("+") {
                        // Clamped at the top: at 4.95, a press gives min(5, 5.05) = 5.
                        state.floatValue = min(5f, state.floatValue + 0.1f)
                    }
            }
        }
        item {
            ButtonPrimaryFillM()
                .setModifier(Modifier)
                .setText("Add photo")
                .let { builder ->
                    builder.build {
                        // Opens the photo picker as a full screen rather than a bottom sheet, in
                        // Multi mode with argument 10 and under the key "test".
                        navigator.showAddPhoto(
                            screenKey = "test",
                            mode = SelectPhotoMode.Multi(10),
                            isBottomSheet = false,
                        )
                    }
                }
        }
        // Each of these items takes fixed content from ComposableSingletonsTest, and they appear
        // in the list in the order written here.
        item(content = ComposableSingletonsTest.defaultButtonItem)
        item(content = ComposableSingletonsTest.happyNewYearItem)
        item(content = ComposableSingletonsTest.theatreItem)
        item(content = ComposableSingletonsTest.mayItem)
        item(content = ComposableSingletonsTest.beginningOfNavigationItem)
        item(content = ComposableSingletonsTest.restItem)
        item(content = ComposableSingletonsTest.autumnItem)
        item(content = ComposableSingletonsTest.happyBirthdayItem)
        item(content = ComposableSingletonsTest.blackFridayItem)
        item(content = ComposableSingletonsTest.wrongItem)
        item {
            ButtonPrimaryFillM()
                .setModifier(Modifier)
                .setText("Person #135")
                .let { builder ->
                    builder.build {
                        // Opens the person screen with the fixed id 135, the value shown in the
                        // button label.
                        navigator.showPerson(135, false, Tab.UNDEFINED)
                    }
                }
        }
        item {
            ButtonPrimaryFillM()
                .setModifier(Modifier)
                .setText("Основной экран")
                .let { builder ->
                    builder.build {
                        // Navigates to the tab navigation screen, passing false.
                        navigator.showTabNavigation(false)
                    }
                }
        }
    }
}
