/*
 * Back action for the screen: it first clears the comment field to an empty TextFieldValue, then
 * calls the pop helper with the bottom-sheet flag and both navigators.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class ResetCommentAndPop(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val commentText: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        commentText.value = TextFieldValue("")
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
