/*
 * Holds a filter section header's state: an observable title seeded from startTitle, a close icon,
 * a drop-visibility flag and a callback for dropping the category.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class FilterTitleViewModel (private val startTitle: String, val isDropVisible:Boolean = true,
                           val onDropCategoryClick: () -> Unit)
                            : BaseViewModel() {

    /**
     * Being observable, the title can change after construction and bound views follow.
     */
    val title: ObservableField<String> = ObservableField(startTitle)
    val iconClose: Drawable? = getDrawable(R.drawable.ic_close_gray)
}
