/*
 * Base for filter parameter screens that show their items through a LastAdapter over an observable
 * list. The list starts with one loader item. Subclasses register layouts in buildAdapter, map
 * other items to types in getType, and supply the layout manager, drop-all visibility, apply and
 * dropAll. Recycling the model also recycles every list item.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.App
import com.brimerex.gbapp.adapterType.BaseType
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.viewModel.BaseViewModel

abstract class FilterParameterBaseViewModel : BaseViewModel() {
    /**
     * Resolved from the app component on first access.
     */
    protected val mNavigator: INavigator by lazy { App.appComponent.navigator() }

    /**
     * Seeded with a FullscreenViewModel, so the loader type is what renders until the list is
     * changed.
     */
    protected val mList = ObservableArrayList<BaseViewModel>().apply {
        add(FullscreenViewModel())
    }

    // BR.viewModel is the data binding variable id used for list items
    val adapter: LastAdapter = LastAdapter(mList, BR.viewModel).handler(object : TypeHandler {
        // FullscreenViewModel items always get the loader type. Every other item is passed to
        // getType, whose default returns null.
        override fun getItemType(item: Any, position: Int): AbsType<*>? {
            return if(item is FullscreenViewModel){
                FullscreenLoaderType(item)
            }else{
                getType(item)
            }
        }
    }).buildAdapter()

    /**
     * Runs inside the adapter initializer during base construction, before subclass properties are
     * initialized, so overrides must not read subclass state.
     */
    abstract fun LastAdapter.buildAdapter(): LastAdapter

    open fun getType(any: Any): BaseType<*>? = null

    override fun onRecycle() {
        super.onRecycle()
        // Runs after the base recycle and includes the loader item if it is still in the list.
        mList.forEach { it.onRecycle() }
    }

    abstract val isDropAllButtonVisible: Boolean

    abstract val layoutManager: LinearLayoutManager

    abstract fun apply()

    abstract fun dropAll()
}
