/*
 * Binding adapters that let layout XML set up a RecyclerView: its adapter, layout manager, item
 * decorations, scroll listeners and a jump back to the start. The preload adapter adds a scroll
 * listener that runs checkPreload on every scroll, and checkPreload asks the IPreload for more
 * items once the end of the list is on screen.
 */
package com.brimerex.gbapp.utils.dataBinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.ui.IPreload
import com.brimerex.gbapp.utils.listUtils.AfterLoadingLinearLayoutListener
import com.brimerex.gbapp.utils.listUtils.IAfterloading

@BindingAdapter(value = ["lastAdapter"])
fun setLastAdapter(
        rv: RecyclerView,
        adapter: LastAdapter
) {
    adapter.into(rv)
}

@BindingAdapter(value = ["layoutManager"])
fun setLayoutManager(
        rv: RecyclerView,
        layoutManager: RecyclerView.LayoutManager
) {
    // Only the first manager is kept, and later bindings leave a manager that is already assigned
    // in place.
    if (rv.layoutManager == null) rv.layoutManager = layoutManager
}


@BindingAdapter(value = ["onScrollListener"], requireAll = true)
fun setAfterloadingListener(
        rv: RecyclerView,
        afterLoadListener: IAfterloading
) {
    // Each call adds one more listener, and listeners added earlier stay registered.
    rv.addOnScrollListener(
            AfterLoadingLinearLayoutListener(
                    afterLoadListener
            )
    )
}


@BindingAdapter(value = ["addDecorator"], requireAll = true)
fun addDecorator(
        rv: RecyclerView,
        decorator: RecyclerView.ItemDecoration
) {
    // Each call adds the decorator again, so binding the same instance twice applies it twice.
    rv.addItemDecoration(decorator)
}


@BindingAdapter(value = ["setDecorator"], requireAll = true)
fun setDecorator(
        rv: RecyclerView,
        decorator: RecyclerView.ItemDecoration
) {
    // Removing it first means a decorator bound again is registered only once.
    rv.removeItemDecoration(decorator)
    rv.addItemDecoration(decorator)
}


@BindingAdapter(value = ["preload"], requireAll = true)
fun setDecorator(
        rv: RecyclerView,
        preloadInterface: IPreload
) {
    // Checking on scroll-state changes as well as on movement also covers a list that comes to
    // rest at its end.
    rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.checkPreload(preloadInterface)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            recyclerView.checkPreload(preloadInterface)
        }
    })
}

fun RecyclerView.checkPreload(preloadInterface: IPreload) {
    // With any manager that is not a LinearLayoutManager the check does nothing.
    val layoutManager = layoutManager as? LinearLayoutManager
    layoutManager?.apply {
        val visibleItemCount = childCount
        val totalItemCount = itemCount
        val pastVisiblesItems = findFirstVisibleItemPosition()

        // While a load is running, or after the last page, no new request is made.
        if (preloadInterface.isLoading || preloadInterface.isLastPage) {
            return@apply
        }
        // Attached children plus the first visible position reaching the item count means the end
        // is showing: 5 children from position 15 in 20 items gives 20 >= 20.
        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
            // A value of -1 (NO_POSITION) means nothing is laid out, and lists with fewer than 4
            // items never load more.
            if (pastVisiblesItems >= 0 && totalItemCount >= 4) {
                preloadInterface.loadMoreItems()
            }
        }
    }
}

@BindingAdapter(value = ["horizontalScrollToStart"], requireAll = true)
fun callHorizontalScrollToStart(rv: RecyclerView, isSmooth: Boolean?) {
    // Null leaves the position alone; true animates to position 0 and false jumps there.
    isSmooth?.let {
        if (it) rv.smoothScrollToPosition(0) else rv.scrollToPosition(0)
    }
}
