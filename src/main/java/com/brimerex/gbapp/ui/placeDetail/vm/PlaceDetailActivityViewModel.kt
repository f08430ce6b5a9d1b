/*
 * Drives a place detail screen whose rows live in one observable list that LastAdapter renders.
 * Construction registers for navigator results and starts a place request combined with the first
 * page of comments; the result replaces the starting loader with gallery, title, address, views,
 * events, description, comment and add-comment rows. The favorite button flips its observable
 * flags before the server answers and restores them on failure. Extra comment pages are loaded
 * through the preload row using mOffset, and onRecycle disposes every subscription this class
 * keeps.
 */
package com.brimerex.gbapp.ui.placeDetail.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager

import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.BaseSliderView.OnSliderClickListener
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.RetryType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.navigation.ResultListener
import com.brimerex.gbapp.processor.GeneratedPressButtonStat
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.eventsDetail.FavoriteAddData
import com.brimerex.gbapp.ui.eventsDetail.IClickableText
import com.brimerex.gbapp.ui.eventsDetail.vm.AddCommentViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.CommentViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.DescriptionViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.LocationViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.PreloadCommentsViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.PriceDatesAndTimesViewModel
import com.brimerex.gbapp.ui.eventsDetail.vm.TitleViewModel
import com.brimerex.gbapp.ui.filter.FilterCategoryResult
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.ui.gallery.AlbumSelected
import com.brimerex.gbapp.ui.gallery.GallerySettings
import com.brimerex.gbapp.ui.placeDetail.PlaceDeletedFromFavorites
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getOffsetFromUrl
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.joinToString
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.viewModel.BaseViewModel

import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Serves as the result listener for gallery selections, the retry handler, the slider click
 * listener and the click target of the preload-comments row.
 */
class PlaceDetailActivityViewModel(val layoutManager: LinearLayoutManager, private val mId: Int,
                                   private val mTitle: String, private val mFinisher: IActivityFinisher) :

        BaseViewModel(), ResultListener, IErrorRetry, OnSliderClickListener, IClickableText {

    /**
     * Zero means no known favorite record; it is set from the detail response's is_favorite or
     * from the add response, and it is not reset when the favorite is deleted.
     */
    private var mFavoriteId: Int = 0

    /**
     * Offset of the next comments page, parsed from the response's next URL, and 0 when there is
     * no next page; both comment requests read it.
     */
    internal var mOffset = 0

    /**
     * Starts with a fullscreen loader row so the screen shows progress until the first response
     * clears the list.
     */
    private val mList = ObservableArrayList<BaseViewModel>().apply { add(FullscreenViewModel()) }
    /**
     * Sent as the place in FavoriteAddData; it is filled from the detail response.
     */
    private var mRemoteId: String? = ""
    val isFavoriteButtonSelected = ObservableBoolean(false)
    val isFavoriteButtonClickable = ObservableBoolean(true)
    private val mGallery = ArrayList<Image>()
    /**
     * Page size shared by the first comments request and every later preload request.
     */
    private val mLimit = 3

    /**
     * Maps each row view-model class to its layout; LocationViewModel and
     * PriceDatesAndTimesViewModel share the text_with_icon layout.
     */
    val adapter = LastAdapter(mList, BR.viewModel)
            .map<PreloadCommentsViewModel>(Type<Any?>(R.layout.preload_comments))
            .map<AddCommentViewModel>(Type<Any?>(R.layout.add_comment))
            .map<GalleryViewModel>(Type<Any?>(R.layout.album))
            .map<CommentViewModel>(Type<Any?>(R.layout.comment))
            .map<TitleViewModel>(Type<Any?>(R.layout.action_detail_title))
            .map<LocationViewModel>(Type<Any?>(R.layout.text_with_icon))
            .map<PriceDatesAndTimesViewModel>(Type<Any?>(R.layout.text_with_icon))
            .map<ActionsWithPaginationViewModels>(Type<Any?>(R.layout.actions_horizontal_list))
            .map<DescriptionViewModel>(Type<Any?>(R.layout.description))
            .map<CommentViewModel>(Type<Any?>(R.layout.comment))
            .map<PreloadCommentsViewModel>(Type<Any?>(R.layout.preload_comments))
            .map<AddCommentViewModel>(Type<Any?>(R.layout.add_comment))
            .handler(object : TypeHandler {
                // Gives the loader and retry rows their own types, which wrap the item, and
                // returns null for any other item so the class mappings above decide its layout.
                override fun getItemType(item: Any, position: Int): AbsType<*>? {
                    return if (item is FullscreenViewModel) {
                        FullscreenLoaderType(item)
                    } else if (item is RetryViewModel) {
                        RetryType(item)
                    } else {
                        null
                    }
                }
            })

    /**
     * Only AlbumSelected is handled; if the gallery row is not in the list yet, for example while
     * loading, the selection is dropped.
     */
    override fun onResult(resultData: Any?) {
        if (resultData is AlbumSelected) {
            val model = mList.find { it is GalleryViewModel } as? GalleryViewModel
            model?.setSelected(resultData.position)
        }
    }

    /**
     * Replaces all content with a single retry row; tapping it brings the loader back and
     * completes the emitter with true.
     */
    override fun showRetry(emitter: SingleEmitter<Boolean>) {
        mList.clear()
        mList.add(RetryViewModel {
            mList.clear()
            mList.add(FullscreenViewModel())
            emitter?.onSuccess(true)
        })
    }

    override fun onSliderClick(slider: BaseSliderView?) {
        // Opens the gallery at the index of the clicked slider's URL among the image URLs; a null
        // slider or an unknown URL gives index -1.
        mNavigator.showGallery(GallerySettings(mTitle, mGallery, mGallery.map { it.image }.indexOf(slider?.url)))
    }

    /**
     * The comments and favorite calls each collect their disposables here so that onRecycle can
     * dispose all of them together.
     */
    private val mCommentsRequestDisposable = CompositeDisposable()
    private val mFavoriteRequestDisposable = CompositeDisposable()

    private val mApi by lazy { App.appComponent.api() }
    private val mNavigator by lazy { App.appComponent.navigator() }
    /**
     * Receives this view model as its click handler, so a tap on the row reaches onClick below.
     */
    private val mPreloadCommentsViewModel = PreloadCommentsViewModel(this)
    private val mAddCommentViewModel = AddCommentViewModel("place", mId)
    private var mRequestDisposable: Disposable? = null

    init {
        // Registers under request code 3 before any request starts, so gallery selections come
        // back through onResult.
        mNavigator.setResultListener(3, this)

        val requestObservable = mApi.callPlaceIdRequest(mId)
                .doOnNext {
                    mRemoteId = it.remote_id
                    it.is_favorite?.let {
                        mFavoriteId = it
                        isFavoriteButtonSelected.set(true)
                    }
                }

        // The combined emission is destructured below as a (comments, detail) pair; the comments
        // request runs with the current mOffset, which is 0 at first.
        mRequestDisposable = requestObservable
                .combineRequestAndResponse { response ->
                    mApi.callCommentsRequest("place", mId, mOffset, mLimit)
                            .doOnNext { mOffset = it.next?.getOffsetFromUrl() ?: 0 }
                }
                .applySchedulers()
                .shortSubscription ({
                    val (commentsResponse, detailResponse) = it
                    // Clearing removes the loader row before the content rows are added.
                    mList.clear()
                    mGallery.clear()
                    val gallery = detailResponse.images
                    mGallery.addAll(gallery)
                    // The gallery row is given the same mGallery list that onSliderClick searches.
                    mList.add(GalleryViewModel(mGallery, 0, 0, this, null))
                    mList.add(TitleViewModel(mTitle.fromHtml(), true))
                    mList.add(PriceDatesAndTimesViewModel(detailResponse.addresses.joinToString(", "),
                            mIcon = getDrawable(R.drawable.ic_location_red)))
                    mList.add(PriceDatesAndTimesViewModel(detailResponse.views.toString(),
                            mIcon = getDrawable(R.drawable.ic_views)))
                    // The events carousel is filtered by category 7, with this place's id used as
                    // both the name and the tag.
                    mList.add(ActionsWithPaginationViewModels(getString(R.string.events), "",
                            arrayListOf(FilterCategoryResult(7, arrayListOf(NameWithTag(mId.toString(), mId.toString())))), false))
                    mList.add(DescriptionViewModel(detailResponse.description.fromHtml()))
                    commentsResponse.results?.apply {
                        mList.addAll(map { CommentViewModel(it) })
                        // mOffset is nonzero only when the first page reported a next page. For
                        // example, with 5 comments and a limit of 3, the next offset is 3, so the
                        // preload row is added.
                        if (mOffset != 0) {
                            mList.add(mPreloadCommentsViewModel)
                        }
                    }
                    // The add-comment row always stays last; paged comments are inserted above the
                    // preload row and never after this row.
                    mList.add(mAddCommentViewModel)
                })
    }

    //region actions
    fun onUpBtnClick() {
        // Returns result code 7 with the place and favorite ids only when a favorite existed and
        // is now unselected; any other case finishes without a result.
        if (mFavoriteId != 0 && isFavoriteButtonSelected.get().not()) {
            mFinisher.finishWithResult(PlaceDeletedFromFavorites(mId, mFavoriteId), 7)
        } else {
            mFinisher.finish()
        }
    }

    fun onFavoriteBtnClick() {
        // The button stays unclickable until the request settles, which stops overlapping add and
        // delete calls.
        isFavoriteButtonClickable.set(false)
        val disposable = if (isFavoriteButtonSelected.get()) {
            isFavoriteButtonSelected.set(false)
            mApi
                    .callFavoriteDelete(mFavoriteId)
                    .shortSubscription ({
                        isFavoriteButtonClickable.set(true)
                    }, {
                        isFavoriteButtonSelected.set(true)
                        isFavoriteButtonClickable.set(true)
                    })
        } else {

            // Sends a statistics event for the add action only, before the request is made.
            GeneratedPressButtonStat.sendAddFavourite(eventItem = mId.toString())

            isFavoriteButtonSelected.set(true)

            mApi
                    .callFavoriteAdd( FavoriteAddData( place = mRemoteId))
                    .shortSubscription({
                        // Keeps the new record id so that a later delete can target it.
                        mFavoriteId = it.id
                        isFavoriteButtonClickable.set(true)
                    }, {
                        isFavoriteButtonSelected.set(false)
                        isFavoriteButtonClickable.set(true)
                    })
        }
        mFavoriteRequestDisposable.add(disposable)
    }

    override fun onClick() {
        // Disabling the row blocks repeat taps while a page is loading.
        mPreloadCommentsViewModel.isEnabled.set(false)

        mCommentsRequestDisposable.add(
                mApi.callCommentsRequest("place", mId, mOffset, mLimit)
                        .shortSubscription ({
                            mOffset = it.next?.getOffsetFromUrl() ?: 0

                            // New comments go in just above the preload row. Continuing the
                            // example, offset 3 returns 2 comments with no next page, so mOffset
                            // becomes 0 and the row is removed.
                            val insert = mList.indexOf(mPreloadCommentsViewModel)
                            mList.addAll(insert, it.results.map { CommentViewModel(it) })

                            if (it.next != null) {
                                mPreloadCommentsViewModel.isEnabled.set(true)
                            } else {
                                mList.remove(mPreloadCommentsViewModel)
                            }
                        }, {
                            // On failure the offset is left unchanged and the row is re-enabled,
                            // so the next tap requests the same page again.
                            showShortToast(R.string.general_error)
                            mPreloadCommentsViewModel.isEnabled.set(true)
                        })
        )
    }

    /**
     * Disposes the first request and both composite disposables after the base class has done its
     * own recycling.
     */
    override fun onRecycle() {
        super.onRecycle()
        listOf(
                mRequestDisposable,
                mCommentsRequestDisposable,
                mFavoriteRequestDisposable
        ).safeDispose()
    }

}
