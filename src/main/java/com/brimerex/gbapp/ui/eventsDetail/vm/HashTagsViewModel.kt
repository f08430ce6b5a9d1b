/*
 * Exposes a single hashtag string, unchanged, for binding.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class HashTagsViewModel(val hashTags: String) : BaseViewModel()
