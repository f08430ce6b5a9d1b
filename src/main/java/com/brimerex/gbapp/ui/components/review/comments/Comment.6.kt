package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.brimerex.gbapp.ui.resource.colors.Colors

// Small state readers and a setter that the comment composables use to pull
// colors out of their state and to store integer values.
private fun commentColors(state: State<Colors.AppColors>) = state.value

/**
 * When called during composition, reading value makes the caller recompose after the colors
 * change.
 */
private fun rateCommentButtonColors(state: State<Colors.AppColors>) = state.value

private fun commentBottomColors(state: State<Colors.AppColors>) = state.value
/**
 * Writing intValue stores the Int unboxed and notifies any composable that reads this state.
 */
private fun setCommentBottomValue(state: MutableIntState, value: Int) { state.intValue = value }

private fun commentMiddleColors(state: State<Colors.AppColors>) = state.value

private fun childCommentTopColors(state: State<Colors.AppColors>) = state.value

private fun commentTopColors(state: State<Colors.AppColors>) = state.value
