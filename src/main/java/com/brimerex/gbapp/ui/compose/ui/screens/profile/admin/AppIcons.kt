/*
 * Defines a parcelable screen that offers the launcher icon variants for selection. DrawContent
 * draws the base content, gets the admin view model and passes AppIconsScreen a fixed list of nine
 * entries. Each entry pairs an icon type with a title and a mipmap drawable resolved through the
 * current context. Only the bottom-sheet flag is written to the parcel, so the Creator rebuilds an
 * equivalent screen from that one value.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getDrawable
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.AppIcons as AppIconTypes

/**
 * mIsBottomSheet goes to the base screen as its last argument and is also kept here so
 * writeToParcel can store it.
 */
class AppIcons(
    val mIsBottomSheet: Boolean
) : FullCustomizeScreen(
    true,
    false,
    null,
    mIsBottomSheet
), Parcelable {

    override val screenName: String = "app_icons_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val context = LocalContext.current
        // The view model comes from the Voyager Hilt integration rather than being built here.
        val model = getScreenModel<AdminScreenViewModel>()

        AppIconsScreen(
            isBottomSheet = isBottomSheet,
            colors = colors,
            viewModel = model,
            icons = listOf(
                AppIconInfo(
                    type = AppIconTypes.DEFAULT,
                    title = "Default",
                    icon = R.mipmap.ic_launcher.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.BLACK_FRIDAY,
                    title = "Black Friday",
                    icon = R.mipmap.ic_launcher_black_friday.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.HAPPY_BIRTHDAY,
                    title = "Happy Birthday",
                    icon = R.mipmap.ic_launcher_happy_birthday.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.AUTUMN,
                    title = "Autumn",
                    icon = R.mipmap.ic_launcher_autumn.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.BEGINNING_OF_NAVIGATION,
                    title = "Beginning Of Navigation",
                    icon = R.mipmap.ic_launcher_beginning_of_navigation.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.HAPPY_NEW_YEAR,
                    title = "Happy NewYear",
                    icon = R.mipmap.ic_launcher_happy_new_year.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.MAY,
                    title = "May",
                    icon = R.mipmap.ic_launcher_may.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.REST,
                    title = "Rest",
                    icon = R.mipmap.ic_launcher_rest.getDrawable(context)
                ),
                AppIconInfo(
                    type = AppIconTypes.THEATRE,
                    title = "Theatre",
                    icon = R.mipmap.ic_launcher_theatre.getDrawable(context)
                )
            )
        )
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false, and it is the only value
        // written.
        parcel.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    class Creator : Parcelable.Creator<AppIcons> {
        override fun createFromParcel(parcel: Parcel): AppIcons {
            // Reads back the single int written above, and any nonzero value restores true. The
            // read must stay in step with writeToParcel.
            return AppIcons(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppIcons?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel code looks up by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppIcons> = Creator()
    }
}
