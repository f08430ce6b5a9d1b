/*
 * A parcelable screen without bottom navigation that edits one profile name field, chosen by
 * settings.type. Its screen name is picked from that type. When drawn, it builds a view model
 * through the assisted factory with the same type, then passes settings, the view model and colors
 * to EditProfileTextFieldScreen. The parcel holds the settings data first and then the
 * bottom-sheet flag as an int, and CREATOR reads them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class EditProfileTextField(
    val settings: EditProfileTextFieldScreenData,
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    /**
     * Any type other than the two known codes gives a null screen name.
     */
    override val screenName = when (settings.type) {
        EditProfileFields.TYPE_FIRST_NAME -> "edit_first_name_screen"
        EditProfileFields.TYPE_LAST_NAME -> "edit_last_name_screen"
        else -> null
    }

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val viewModel: EditProfileTextFieldScreenViewModel =
            getScreenModel<EditProfileTextFieldScreenViewModel, EditProfileTextFieldScreenViewModel.Factory> { factory ->
                factory.create(settings.type)
            }
        EditProfileTextFieldScreen(isBottomSheet, settings, viewModel, colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        settings.writeToParcel(dest, flags)
        // The flag must come after settings so that createFromParcel reads it second; 1 means
        // bottom sheet and 0 means not.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EditProfileTextField> {
        override fun createFromParcel(parcel: Parcel): EditProfileTextField {
            return EditProfileTextField(
                parcelableCreator<EditProfileTextFieldScreenData>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EditProfileTextField?> {
            return arrayOfNulls(size)
        }
    }
}
