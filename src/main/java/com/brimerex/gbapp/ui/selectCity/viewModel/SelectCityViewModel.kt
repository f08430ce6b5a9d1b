/*
 * Loads the city list from the API and shows it as selectable items, with a fullscreen loader in
 * place until the response arrives. The item matching the city stored for the current user starts
 * out selected. Tapping an item selects only that item and saves the tapped city to the local
 * database under the user's id. It then either closes the screen or moves navigation on, depending
 * on mFrom. onRecycle releases the request subscription and recycles every listed item.
 */
package com.brimerex.gbapp.ui.selectCity.viewModel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.api.responses.CitiesResponse
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.databinding.FilterParameterItemBinding
import com.brimerex.gbapp.ui.activities.ICloser
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.filter.viewModel.FilterParameterItemViewModel
import com.brimerex.gbapp.utils.db.IDb
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.extensions.gson
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.disposables.Disposable

/**
 * When mFrom is 1 or 2, a tap closes the screen through mCloser; any other value hands control to
 * the navigator.
 */
class SelectCityViewModel(
    val layoutManager: LinearLayoutManager,
    private val mFrom: Int,
    private val mCloser: ICloser
) : BaseViewModel() {

    private val mApi by lazy { App.appComponent.api() }

    private val mNavigator by lazy { App.appComponent.navigator() }

    val titleVisibility = ObservableBoolean(false)

    /**
     * Starts with one FullscreenViewModel so the handler shows the loader; the response handler
     * clears it before adding the cities.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply {
        add(FullscreenViewModel())
    }

    private var mCitiesRequestDisposable: Disposable? = null

    // BR.viewModel is the data-binding variable id of the item view model
    val adapter: LastAdapter = LastAdapter(mList, BR.viewModel)
        .map<FilterParameterItemViewModel, FilterParameterItemBinding>(R.layout.filter_parameter_item) {
        onClick {
            // If the tapped binding has no view model, clickedPosition is null and every item is
            // deselected.
            val clickedPosition = it.binding.viewModel?.position

            mList.filterIsInstance<FilterParameterItemViewModel>()
                .forEach { viewModel -> viewModel.isSelected.set(clickedPosition != null && viewModel.position == clickedPosition) }

            it.binding.viewModel?.parameterData?.parameterTag?.let { tags ->
                val city: City? = gson.fromJson(tags, object : TypeToken<City>() {}.type)
                city?.also { c ->
                    // the selected city is stored under the current user's id
                    val userId = currentUserId ?: UNREGISTER_USER_ID
                    (c as? IDb)?.setNewId(userId)
                    db.boxFor(City::class.java).put(c)
                }
            }

            when (mFrom) {
                1, 2 -> {
                    mCloser.close()
                }
                else -> {
                    // If showNextScreen returns false, the bottom navigation is shown instead.
                    if (!mNavigator.showNextScreen()) {
                        mNavigator.showBottomNavigation()
                    }
                }
            }
        }
    }.handler(object : TypeHandler {
        // Only the loader gets a custom type here; every other item returns null from this
        // handler.
        override fun getItemType(item: Any, position: Int): AbsType<*>? =
            when (item) {
                is FullscreenViewModel -> FullscreenLoaderType(
                    item
                )
                else -> null
            }
    })

    init {
        mCitiesRequestDisposable = mApi
            .callCitiesRequest()
            .shortSubscription(
                { response: CitiesResponse ->
                    mList.clear()
                    titleVisibility.set(true)

                    mList.addAll(
                        response.results.mapIndexed { index, city ->
                            val userId = currentUserId ?: UNREGISTER_USER_ID
                            // Runs once per city. A city counts as selected when its remote_id
                            // equals the stored city's, e.g. a stored remote_id of 5 selects only
                            // cities with remote_id 5.
                            val selectedCity = db.boxFor(City::class.java).get(userId)
                            FilterParameterItemViewModel(
                                index,
                                NameWithTag(
                                    city.title,
                                    App.appComponent.gson().toJson(city)
                                ),
                                selectedCity?.let { c -> city.remote_id == c.remote_id }
                                    ?: false
                            )
                        }
                    )
                })
    }

    override fun onRecycle() {
        super.onRecycle()
        mCitiesRequestDisposable.safeDispose()
        // If the response never came, this also recycles the loader item.
        mList.forEach { it.onRecycle() }
    }
}
