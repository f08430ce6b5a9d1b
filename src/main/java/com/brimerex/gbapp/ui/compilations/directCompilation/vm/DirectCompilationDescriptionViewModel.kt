/*
 * Exposes a compilation's title, lead text and view count as bindable values, read once when the
 * view model is constructed.
 */
package com.brimerex.gbapp.ui.compilations.directCompilation.vm

import com.brimerex.gbapp.api.responses.Compilation
import com.brimerex.gbapp.viewModel.BaseViewModel

class DirectCompilationDescriptionViewModel(mCompilation: Compilation) : BaseViewModel() {
    val title = mCompilation.title
    val description = mCompilation.lead_text

    val viewsCount = mCompilation.views.toString()
}
