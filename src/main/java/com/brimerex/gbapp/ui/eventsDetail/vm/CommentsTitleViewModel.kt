/*
 * Declares an open view model with no state of its own beyond BaseViewModel.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

open class CommentsTitleViewModel : BaseViewModel()
