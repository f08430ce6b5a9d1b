/*
 * Holds the server dialog's display values, all computed once at construction from an optional
 * Popup: the title as given, the description parsed from HTML, a fixed button label from
 * resources, and a minimum width derived from the screen.
 */
package com.brimerex.gbapp.ui.dialog.server

import android.text.Spanned

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getScreenWidth
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.viewModel.BaseViewModel

class ServerBaseDialogViewModel(
    popup: Popup?,
    val onButtonClicked: () -> Unit
) : BaseViewModel() {

    val minWidth = getScreenWidth() - R.dimen.book_successful_side_margin.getDimen().toInt() * 2
    val title: String? = popup?.title
    /**
     * A null popup or a null description leaves this null.
     */
    val description: Spanned? = popup?.description?.fromHtml()
    val buttonText: String = R.string.good.getString()
}
