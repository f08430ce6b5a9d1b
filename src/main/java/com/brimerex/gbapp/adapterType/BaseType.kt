/*
 * Item type base that binds one shared view model into each holder it creates and notifies that
 * model on recycle.
 */
package com.brimerex.gbapp.adapterType

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.viewModel.BaseViewModel

/**
 * Базовый type для универсальной работы
 */
open class BaseType<T : ViewDataBinding>(layout : Int, private val vm : BaseViewModel)
    : ItemType<T>(layout) {

    override fun onCreate(holder: Holder<T>) {
        super.onCreate(holder)
        // binding variable id of the view model
        holder.binding.setVariable(BR.viewModel, vm)
    }

    /**
     * Every holder of this type shares vm, so it hears each holder's recycle.
     */
    override fun onRecycle(holder: Holder<T>) {
        super.onRecycle(holder)
        vm.onRecycle()
    }
}
