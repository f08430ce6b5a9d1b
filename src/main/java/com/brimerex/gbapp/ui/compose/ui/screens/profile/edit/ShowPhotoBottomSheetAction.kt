/*
 * Click callback that opens the photo bottom sheet by setting its shared flag to true.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

class ShowPhotoBottomSheetAction(
    private val showPhotoBottomSheet: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) : () -> kotlin.Unit {
    override fun invoke() {
        showPhotoBottomSheet.value = true
    }
}
