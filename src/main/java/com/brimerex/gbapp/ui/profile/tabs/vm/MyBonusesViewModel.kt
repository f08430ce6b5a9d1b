/*
 * Shows the current user's bonus balance as a one-item list. At construction it looks up the user
 * record in the local database and, if one exists, adds a single bonus item to an observable list
 * that the adapter watches. Recycling passes on to each item in the list.
 */
package com.brimerex.gbapp.ui.profile.tabs.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.viewModel.BaseViewModel

class MyBonusesViewModel(val layoutManager: RecyclerView.LayoutManager) : BaseViewModel() {

    private val mList = ObservableArrayList<BaseViewModel>()

    val adapter: LastAdapter =
            LastAdapter(mList, BR.viewModel)
                    .map<BonusItemViewModel, ViewDataBinding>(R.layout.bonus_item)

    init {
        // If currentUserId is null, the lookup uses UNREGISTER_USER_ID; if no record has the id,
        // the list stays empty.
        val userId = currentUserId ?: UNREGISTER_USER_ID
        db.boxFor(UserResponse::class.java)[userId]?.let {
            mList.add(BonusItemViewModel(it.bonus_balance))
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        mList.forEach { it.onRecycle() }
    }

}
