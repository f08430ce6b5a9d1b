/*
 * Holds the state of the profile editing screen: a list of EditableInputViewModel items shown
 * through a LastAdapter, plus underlined logout and delete-account labels. The list is filled once
 * at construction. Keyboard open/close events, root-view clicks and recycling are passed down to
 * the items. Logout goes to the lazily obtained Auth, and account deletion goes to the navigator's
 * dialog.
 */
package com.brimerex.gbapp.ui.profile.editProfile.vm

import android.text.SpannableString
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.longLife.Auth
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.dataBinding.IKeyboardState
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.underline
import com.brimerex.gbapp.viewModel.BaseViewModel

class UserProfileEditorViewModel(val layoutManager: LinearLayoutManager) : BaseViewModel(), IKeyboardState {

    private val mAuth: Auth by lazy {
        App.appComponent.lifeLongInstance().auth
    }

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    val logout: SpannableString = getString(R.string.logout).underline()
    val deleteAccount: SpannableString = getString(R.string.delete_account).underline()

    /**
     * Backing list for the adapter below; the RecyclerView shows exactly what is added here.
     */
    private val mList = ObservableArrayList<BaseViewModel>()

    // BR.viewModel is the binding variable id the items are bound to
    val adapter = LastAdapter(mList, BR.viewModel)
        .map<EditableInputViewModel, ViewDataBinding>(R.layout.editable_input)

    /**
     * Both dimension values are truncated to whole pixels by toInt before they are handed to the
     * decorator.
     */
    val decorator = EdgeDecorator(getDimen(R.dimen.profile_fields_list_margin_top).toInt(), getDimen(R.dimen.menu_fragment_margin_bottom).toInt())

    init {
        val arrayList = arrayListOf<BaseViewModel>()

        // With no current user the unregistered id is used, so the database lookup still runs with
        // a fixed key.
        val userId = currentUserId ?: UNREGISTER_USER_ID
        val user = db.boxFor(UserResponse::class.java).get(userId)

        // editable fields are only shown when the user is stored locally
        if (user != null) {
            arrayList.add(EditableInputViewModel(0))
            arrayList.add(EditableInputViewModel(1))
            arrayList.add(EditableInputViewModel(2))
            arrayList.add(EditableInputViewModel(3))
        }

        // Items are gathered first and added with one addAll, so the observable list reports a
        // single insertion instead of four.
        mList.addAll(arrayList)
    }


    fun logout() {
        mAuth.logout()
    }

    fun deleteAccount() {
        mNavigator.showDeleteAccountDialog()
    }

    override fun onRecycle() {
        // Recycles this view model, then each list item regardless of its type.
        super.onRecycle()
        mList.forEach {
            it.onRecycle()
        }
    }

    /**
     * Keyboard callbacks reach only EditableInputViewModel items; other item types are skipped.
     */
    override fun closed() {
        mList.forEach {
            if (it is EditableInputViewModel) it.closed()
        }
    }

    override fun opened() {
        mList.forEach {
            if (it is EditableInputViewModel) it.opened()
        }
    }

    /**
     * Clears focus from every input item when the root view is tapped.
     */
    fun onRootViewClicked() {
        mList.forEach {
            if (it is EditableInputViewModel) {
                it.clearFocus()
            }
        }
    }
}
