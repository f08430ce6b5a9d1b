/*
 * Shows a staff-facing dump of the current user's profile as a scrolling card of "field: value"
 * rows, with a pinned back bar and a button that asks the view model to drop the user's interests.
 * AdminProfileScreen reads one profile State and passes that same State, along with a display
 * string, to printItem for each row. printItem shows a shimmer placeholder while the profile is
 * still null. Once the profile is loaded, it shows the value, or "-" when the value is null, and a
 * tap on a present value copies it to the clipboard. The button's loader follows the view model's
 * in-progress flow, so only the view model decides when it spins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.showBottomBanner

@Composable
fun AdminProfileScreen(isBottomSheet: Boolean, colors: Colors.AppColors, viewModel: AdminScreenViewModel) {
    // currentOrThrow throws if no Voyager navigator is provided above this composable, so the
    // screen must be hosted inside a Navigator.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // The same State object is handed to every row, so all rows switch from shimmer to text
    // together when the profile first becomes non-null.
    val state = viewModel.profile.instance.subscribeOnProfile()
    val clipboard = LocalClipboardManager.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // loader flag only updates while the screen is visible.
    val isDropInterestsInProgress = viewModel.isDropInterestsInProgress.collectAsStateWithLifecycle()

    // The modifier order matters: padding is applied after the background, so the bars' insets are
    // filled with the level-1 background colour.
    LazyColumn(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // stickyHeader keeps the back bar pinned at the top while the profile card scrolls under
        // it.
        stickyHeader {
            BackAppBar(
                Modifier.fillMaxWidth(),
                stringResource(R.string.bottom_navigation_profile_title),
                onBackClick = {
                    pop(isBottomSheet, navigator, bottomSheetNavigator)
                }
            )
        }

        item {
            // The first padding acts as an 8dp outer margin, the rounded level-2 background is
            // drawn inside that margin, and the second padding is the 16dp inner spacing around
            // the rows.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(colors.bg_level_2, shape = RoundedCornerShape(8.dp))
                .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                printItem(state = state, colors = colors, clipboard = clipboard, name = "first_name", value = state.value?.first_name)
                printItem(state = state, colors = colors, clipboard = clipboard, name = "last_name", value = state.value?.last_name)
                // Numeric fields are turned into strings here because printItem only takes
                // String?, and the safe calls keep a missing profile or field as null so the row
                // shows "-".
                printItem(state = state, colors = colors, clipboard = clipboard, name = "id", value = state.value?.id?.toString())
                printItem(state = state, colors = colors, clipboard = clipboard, name = "bonus_balance", value = state.value?.bonus_balance?.toString())
                printItem(state = state, colors = colors, clipboard = clipboard, name = "email", value = state.value?.email)
                printItem(state = state, colors = colors, clipboard = clipboard, name = "phone_number", value = state.value?.phone_number)
                printItem(state = state, colors = colors, clipboard = clipboard, name = "date_of_birth", value = state.value?.date_of_birth)
                printItem(state = state, colors = colors, clipboard = clipboard, name = "referrer", value = state.value?.referrer)

                // takeIf turns an empty list into null, so an empty list shows "-" and cannot be
                // copied instead of showing "[]". For example, two organizers become "[A : 1; B :
                // 2]".
                val organizers = state.value?.organizers?.takeIf { it.isNotEmpty() }
                printItem(state = state, colors = colors, clipboard = clipboard, name = "organizers", value = organizers?.joinToString("; ", "[", "]") {
                    it.title + " : " + it.id
                })

                val roles = state.value?.roles?.takeIf { it.isNotEmpty() }
                printItem(state = state, colors = colors, clipboard = clipboard, name = "roles", value = roles?.joinToString("; ", "[", "]") {
                    it.title + " : " + it.id
                })

                // Each subscription is written as labelled source, city and status fields, and
                // entries are separated by "; ".
                val subscriptions = state.value?.subscriptions?.takeIf { it.isNotEmpty() }
                printItem(state = state, colors = colors, clipboard = clipboard, name = "subscriptions", value = subscriptions?.joinToString("; ", "[", "]") {
                    "source: " + it.source + " cityId: " + it.city + " unisender_status: " + it.unisender_status
                })

                printItem(state = state, colors = colors, clipboard = clipboard, name = "avatar", value = state.value?.avatar)
                printItem(state = state, colors = colors, clipboard = clipboard, name = "gender", value = state.value?.gender)

                // The same locale is used both to parse and to format visit dates, so month names
                // and digits stay consistent with the app locale.
                val locale = currentLocale()
                val visited_cities = state.value?.visited_cities?.takeIf { it.isNotEmpty() }
                printItem(state = state, colors = colors, clipboard = clipboard, name = "visited_cities", value = visited_cities?.joinToString(";\n", "[", "]") {
                    // The input pattern expects microsecond fractions and an ISO offset, for
                    // example a timestamp ending in ".123456+03:00". The formatted output is
                    // day.month.year hours:minutes.
                    val visitedAt = it.visited_at?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", locale)
                    // When parsing yields null, the raw visited_at string is shown, so an
                    // unexpected timestamp format still appears rather than going blank.
                    val date = visitedAt?.format("dd.MM.yyyy HH:mm", locale) ?: it.visited_at

                    "id: " + it.id + " visited_at: " + date + " city: " + it.city
                })

                // Unlike the other rows, this value is never null. It becomes "{support_id: null}"
                // when there is no profile, so once loaded the row is always copyable, even
                // without external ids.
                printItem(state = state, colors = colors, clipboard = clipboard, name = "external_ids", value = "{support_id: ${state.value?.external_ids?.support_id}}")

                val areas_of_interests = state.value?.areas_of_interests?.takeIf { it.isNotEmpty() }
                // Interest lists put each entry on its own line inside brackets, because they can
                // be long and a single line would be hard to scan.
                printItem(state = state, colors = colors, clipboard = clipboard, name = "areas_of_interests", value = areas_of_interests?.joinToString(";\n", "[\n", "\n]") {
                    it.title + " : " + it.id
                })

                val types_of_interests = state.value?.types_of_interests?.takeIf { it.isNotEmpty() }
                printItem(state = state, colors = colors, clipboard = clipboard, name = "types_of_interests", value = types_of_interests?.joinToString(";\n", "[\n", "\n]") {
                    it.title + " : " + it.id
                })

                // The loader shows while isDropInterestsInProgress is true. Preventing repeated
                // taps during a request is up to the button and dropInterests.
                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp))
                    .setLoaderVisible(isDropInterestsInProgress.value)
                    .setText("Сбросить интересы")
                    .build {
                        viewModel.dropInterests()
                    }
            }
        }
    }
}

@Composable
private fun printItem(state: State<UserProfileResponse?>, colors: Colors.AppColors, clipboard: ClipboardManager, name: String, value: String?, isSkeleton: Boolean = state.value == null) {
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 12dp shimmer bar stands in for the row height until data arrives. The actual value,
        // including a non-null one, is ignored while skeleton mode is on.
        if (isSkeleton) {
            Box(Modifier
                .fillMaxWidth()
                .height(12.dp)
                .padding(top = 2.dp, bottom = 2.dp)
                .GBshimmer())
        } else {
            // The field name is drawn bold at 16sp, and the value is drawn smaller at 12sp in the
            // secondary colour, so the label stands out from its data.
            CustomText()
                .newBuilder()
                .setText("$name: ")
                .setColor(rememberColors().value.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(19.sp)
                .setColor(colors.text_primary)
                .setModifier(Modifier.align(Alignment.CenterVertically))
                .build()

            CustomText()
                .newBuilder()
                .setText(value ?: "-")
                .setColor(rememberColors().value.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(14.sp)
                .setColor(colors.text_secondary)
                .setModifier(Modifier
                    .align(Alignment.CenterVertically)
                    // Tapping a present value copies it to the clipboard
                    .clickable(enabled = value != null && value != "-") {
                        // This null check lets value be smart-cast to String for AnnotatedString,
                        // even though clickable is already disabled for null and "-".
                        if (value != null) {
                            clipboard.setText(AnnotatedString(value))
                            // The bottom banner confirms the copy, because placing text on the
                            // clipboard gives no visible feedback of its own.
                            showBottomBanner(
                                icon = Icon._20x20.Info,
                                description = "Скопировано"
                            )
                        }
                    })
                .build()
        }
    }
}
