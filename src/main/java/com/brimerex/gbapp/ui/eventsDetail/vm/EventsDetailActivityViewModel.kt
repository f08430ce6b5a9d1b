/*
 * View model for an event detail screen. At construction it requests the event, then a first page
 * of comments. On success it rebuilds mList, the backing list of a LastAdapter, as a sequence of
 * row view models, and sets the purchase button text and favorite state. User actions then act on
 * this loaded state: book() routes to a purchase screen, the favorite toggle calls the API
 * optimistically, and onClick pages in more comments before the preload row. mOffset, mFavoriteId
 * and mResult are shared between the initial load and these handlers. onRecycle unregisters the
 * navigator listener and disposes every subscription.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.adapterType.FullscreenLoaderType
import com.brimerex.gbapp.adapterType.RetryType
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel
import com.brimerex.gbapp.adapterType.vm.RetryViewModel
import com.brimerex.gbapp.adapterType.vm.TinyRetryViewModel
import com.brimerex.gbapp.api.IErrorRetry
import com.brimerex.gbapp.api.responses.ActionDetailResponse
import com.brimerex.gbapp.api.responses.CommentsResponse
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.navigation.ResultListener
import com.brimerex.gbapp.processor.GeneratedPressButtonStat
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.book.BookFreeSettings
import com.brimerex.gbapp.ui.eventsDetail.BookEventSettings
import com.brimerex.gbapp.ui.eventsDetail.BuyCertificateSettings
import com.brimerex.gbapp.ui.eventsDetail.EventDeletedFromFavorites
import com.brimerex.gbapp.ui.eventsDetail.FavoriteAddData
import com.brimerex.gbapp.ui.eventsDetail.IClickableText
import com.brimerex.gbapp.ui.gallery.AlbumSelected
import com.brimerex.gbapp.ui.gallery.GallerySettings
import com.brimerex.gbapp.ui.main.vm.BrowsingHistoryViewModel
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.getBuyTicketSettings
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getOffsetFromUrl
import com.brimerex.gbapp.utils.extensions.getStatisticsCategory
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.combineRequestAndResponse
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.utils.extensions.isCertificate
import com.brimerex.gbapp.utils.extensions.isDiscount
import com.brimerex.gbapp.utils.extensions.isFree
import com.brimerex.gbapp.utils.extensions.isPartnerWidget
import com.brimerex.gbapp.utils.extensions.isSmartBilet
import com.brimerex.gbapp.utils.extensions.parseDatesText
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Each implemented interface backs one interaction: album results from the navigator, the retry
 * row after a failed load, gallery slider taps and the "load more comments" text.
 */
class EventsDetailActivityViewModel(
		val layoutManager: LinearLayoutManager,
		private val mIntent: Intent,
		private val mFinisher: IActivityFinisher) : BaseViewModel(),
		ResultListener,
		IErrorRetry,
		BaseSliderView.OnSliderClickListener,
		IClickableText {

	/**
	 * Offset for the next comments page, parsed from the `next` URL of the last comments response;
	 * 0 means the server reported no further page.
	 */
	private var mOffset = 0
	/**
	 * Id of this event's favorite record, where 0 means not a favorite. It comes from is_favorite,
	 * is replaced by the add response, and is not cleared on delete so onUpBtnClick can still
	 * report the removed record.
	 */
	private var mFavoriteId = 0
	/**
	 * Set only by a successful load; book() returns early and the favorite add sends an empty
	 * remote id until then.
	 */
	private var mResult: Pair<CommentsResponse, ActionDetailResponse>? = null

	/**
	 * Intent extras are read lazily; a missing id becomes 0 and a missing origin becomes an empty
	 * string.
	 */
	private val mId by lazy { mIntent.getIntExtra("EventsDetailActivity.Extra.Id", 0) }
	private val mFrom by lazy { mIntent.getStringExtra("EventsDetailActivity.Extra.From") ?: "" }
	private val mGallery by lazy { mIntent.getParcelableArrayListExtra<Image>("EventsDetailActivity.Extra.Gallery") }
	private val mTitle by lazy { mIntent.getStringExtra("EventsDetailActivity.Extra.Title") }

	private val mCache by lazy { App.appComponent.browsingHistoryCache() }
	/**
	 * The gallery row is built from the images passed in the intent, not from the response, and
	 * gets an empty list when that extra is absent.
	 */
	private val mGalleryViewModel = GalleryViewModel(mGallery ?: arrayListOf(), 0, 0, this, null)
	/**
	 * Starts with only the fullscreen loader so the screen shows progress until the first response
	 * clears the list.
	 */
	private val mList = ObservableArrayList<BaseViewModel>().apply {
		add(FullscreenViewModel())
	}
	private val mPreloadCommentsViewModel = PreloadCommentsViewModel(this)
	private val mAddCommentViewModel = AddCommentViewModel("event", mId) {}

	/**
	 * Page size used for both the initial comments request and every later page.
	 */
	private val mLimit = 3

	val buttonFontStyle: Int = FontManager.Constants.BOLD
	val buttonText = ObservableField<String>()

	val isFavoriteButtonSelected = ObservableBoolean(false)
	val isFavoriteButtonClickable = ObservableBoolean(true)

	// BR.viewModel is the data binding variable id of the items
	val adapter = LastAdapter(mList, BR.viewModel)
			.map<HashTagsViewModel>(R.layout.hash_tags)
			.map<TitleViewModel>(R.layout.action_detail_title)
			.map<RedTitleViewModel>(R.layout.red_title)
			.map<MarkViewModel>(R.layout.views_and_rating)
			.map<LocationViewModel>(R.layout.text_with_icon)
			.map<PriceDatesAndTimesViewModel>(R.layout.text_with_icon)
			.map<DatesViewModel>(R.layout.text_with_icon)
			.map<DescriptionViewModel>(R.layout.description)
			.map<HowBookViewModel>(R.layout.how_book_item)
			.map<CommentViewModel>(R.layout.comment)
			.map<SponsorViewModel>(R.layout.sponsor)
			.map<CommentsTitleViewModel>(R.layout.comments_title)
			.map<GalleryViewModel>(R.layout.album)
			.map<EventDetailDiscountViewModel>(R.layout.event_detail_discount_view)
			.map<AuthBeforeCommentViewModel>(R.layout.auth_before_comment)
			.map<PreloadCommentsViewModel>(R.layout.preload_comments)
			.map<AddCommentViewModel>(R.layout.add_comment)
			.map<TinyRetryViewModel>(R.layout.retry_layout)
			.map<AgeRestrictionsViewModel>(R.layout.age_restrictions)
			.map<BrowsingHistoryViewModel>(R.layout.browsing_history)
			.handler(object : TypeHandler {
				// Returns an explicit type only for the loader and retry items; every other item
				// gets null here.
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

	private val mNavigator by lazy { App.appComponent.navigator() }
	private val mApi by lazy { App.appComponent.api() }
	private val mAppMetricaManager by lazy { App.appComponent.lifeLongInstance().appMetricaManager }

	private val mCommentsRequestDisposable = CompositeDisposable()
	private val mFavoriteRequestDisposable = CompositeDisposable()
	private val mRequestDisposable: Disposable

	init {
		//region navigator
		// 3 is the request code of the album preview result
		mNavigator.setResultListener(3, this)
		//endregion

		//region request
		val request =
				mApi
						.callActionsIdRequest(mId, this)
						.doOnNext { response ->
							val cache = App.appComponent.browsingHistoryCache()
							cache.add(response!!)
						}
						.combineRequestAndResponse {
							Observable.just(CommentsResponse())
							mApi.callCommentsRequest("event", mId, mOffset, mLimit)
									.doOnNext { comments ->
										mOffset = comments.next?.getOffsetFromUrl() ?: 0
									}
						}
		// Each emission clears the list and rebuilds it top to bottom with the gallery first, so a
		// repeated emission never duplicates rows.
		mRequestDisposable = request.shortSubscription(
				onNext = { result ->
					mResult = result

					mFavoriteId = result.second.is_favorite ?: 0
					isFavoriteButtonSelected.set(mFavoriteId != 0)

					mList.clear()
					mList.add(mGalleryViewModel)

					val data = result.second
					buttonText.set(
							if ((data.isSmartBilet() || data.isCertificate()) && data.isDiscount()) {
								// The order of the checks decides the label. A discounted smart
								// ticket or certificate gets buy_with_discount, and one without a
								// discount gets buy. A free event gets free_visit, a partner
								// widget shows the server's purchase_button text, and anything
								// else gets book_with_discount.
								R.string.buy_with_discount.getString()
							} else if (data.isSmartBilet() || data.isCertificate()) {
								R.string.buy.getString()
							} else if (data.isFree()) {
								R.string.free_visit.getString()
							} else if (data.isPartnerWidget()) {
								data.purchase_button
							} else {
								R.string.book_with_discount.getString()
							}
					)
					data.age_category?.let { mList.add(AgeRestrictionsViewModel(it)) }
					mList.add(TitleViewModel(data.title.fromHtml(), data.age_category == null))
					if (data.isSmartBilet()) {
						mList.add(EventDetailDiscountViewModel(
								data.discount ?: 0,
								data.service_fee ?: 0
						))
					}
					if (data.isFree() || !data.price.isNullOrBlank()) {
						// The price row appears for free events, showing the free_price string, or
						// when a non-blank price is present.
						mList.add(PriceDatesAndTimesViewModel(
								if (data.isFree()) R.string.free_price.getString() else data.price?.fromHtml() ?: "",
								R.drawable.ic_ruble.getDrawable()
						))
					}
					(data.dates_txt_detailed.parseDatesText().takeIf { it.isNotBlank() } ?: data.dates_txt)?.let {
						// The parsed detailed dates are used unless they come out blank, then
						// dates_txt is used; if that is null too, no dates row is added.
						mList.add(DatesViewModel(
								it,
								false,
								400
						))
					}
					data.duration?.let {
						if (!it.isBlank()) {
							// A duration row is added only when the text is non-null and
							// non-blank.
							mList.add(PriceDatesAndTimesViewModel(
									data.duration.fromHtml(),
									R.drawable.ic_clock.getDrawable()
							))
						}
					}
					mList.add(LocationViewModel(mFrom, data.places))
					mList.add(
							DescriptionViewModel(
									data.description.fromHtml(),
									R.dimen.description_margin_top.getDimen().toInt(),
									800
							)
					)
					if (!data.block_1_title.isNullOrBlank() && !data.block_1_description.isNullOrBlank()) {
						// Each extra block needs both a title and a description; a block with only
						// one of them is dropped entirely.
						mList.add(RedTitleViewModel(data.block_1_title))
						mList.add(DescriptionViewModel(data.block_1_description.fromHtml()))
					}
					if (!data.block_2_title.isNullOrBlank() && !data.block_2_description.isNullOrBlank()) {
						mList.add(RedTitleViewModel(data.block_2_title))
						mList.add(DescriptionViewModel(data.block_2_description.fromHtml()))
					}
					if (!data.isFree() && !data.condition.isNullOrBlank()) {
						// The how-to-book row is shown only for paid events with a non-blank
						// condition.
						mList.add(HowBookViewModel(data))
					}
					result.first.results?.takeIf { mList.size > 0 }?.let { comments ->
						val commentsVms = comments.map { CommentViewModel(it) }
						mList.addAll(commentsVms)
						// A non-zero offset means the first page had a `next` link, so the preload
						// row is added after the comments to fetch more.
						if (mOffset != 0) {
							mList.add(mPreloadCommentsViewModel)
						}
					}
					mList.add(mAddCommentViewModel)
					if (mCache.isAvailable(listOf(mId))) {
						// The add-comment row is always present; browsing history is appended only
						// when the cache can provide entries for this id.
						mList.add(BrowsingHistoryViewModel(listOf(mId)))
					}
				},
				onError = {
					Logger.error("EventsDetailActivityViewModel: error ${it.message}")
				}
		)
		//endregion
	}

	/**
	 * Only AlbumSelected is handled; it moves the gallery row to the chosen position. Other
	 * results are ignored.
	 */
	override fun onResult(resultData: Any?) {
		when (resultData) {
			is AlbumSelected -> {
				mList.find { it is GalleryViewModel }
						?.let {
							(it as GalleryViewModel).setSelected(resultData.position)
						}
			}
		}
	}

	/**
	 * Does nothing until the event has loaded.
	 */
	fun book() {
		val response = mResult?.second ?: return
		GeneratedPressButtonStat.sendBooking(eventItem = response.id.toString())

		when {
			// The smart ticket and partner widget check comes first, so such an event goes to
			// ticket purchase even when it is also free or a certificate.
			response.isSmartBilet() || response.isPartnerWidget() -> {
				mAppMetricaManager.sendClick(response.getStatisticsCategory())
				mNavigator.showBuyTicket(response.getBuyTicketSettings(mFrom))
			}
			response.isFree() -> mNavigator.showBookFree(BookFreeSettings(mFrom, response))
			response.isCertificate() -> mNavigator.showBuyCertificateActivity(BuyCertificateSettings(mFrom, response))
			else -> {
				mAppMetricaManager.sendBookClick()
				mNavigator.showBookEventActivity(BookEventSettings(mFrom, response))
			}
		}
	}

	/**
	 * Replaces every row with a single retry item. Tapping it restores the loader and completes
	 * the emitter with true.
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
		mGallery?.let {
			// The start index is the position of the tapped slider's URL among the intent's
			// gallery image URLs, or -1 when no image matches.
			mNavigator.showGallery(GallerySettings(mTitle, it, it.map { it.image }.indexOf(slider?.url)))
		}
	}

	fun onUpBtnClick() {
		// A removal is reported only when the event was a favorite on load or after an add, and
		// the star is now off. For example, with mFavoriteId 42 and the star cleared, the activity
		// finishes with EventDeletedFromFavorites(mId, 42) and code 6.
		if (mFavoriteId != 0 && !isFavoriteButtonSelected.get()) {
			// 6 is the result code for an event removed from favorites
			mFinisher.finishWithResult(EventDeletedFromFavorites(mId, mFavoriteId), 6)
		} else {
			mFinisher.finish()
		}
	}

	fun onFavoriteBtnClick() {
		// The button stays unclickable until the current request ends, so toggles cannot overlap.
		// The star is flipped before each request and flipped back in onError.
		isFavoriteButtonClickable.set(false)
		mFavoriteRequestDisposable.add(
				if (isFavoriteButtonSelected.get()) {
					isFavoriteButtonSelected.set(false)
					// mFavoriteId is kept after a delete so that onUpBtnClick can report the
					// removed record.
					mApi.callFavoriteDelete(mFavoriteId)
							.shortSubscription(
									onNext = {
										isFavoriteButtonClickable.set(true)
									},
									onError = {
										isFavoriteButtonSelected.set(true)
										isFavoriteButtonClickable.set(true)
									}
							)
				} else {
					GeneratedPressButtonStat.sendAddFavourite(eventItem = mId.toString())

					isFavoriteButtonSelected.set(true)
					// The add request is keyed by the event's remote_id. On success, the returned
					// record id replaces mFavoriteId for later deletes.
					mApi.callFavoriteAdd(FavoriteAddData(mResult?.second?.remote_id ?: ""))
							.shortSubscription(
									onNext = {
										mFavoriteId = it.id
										isFavoriteButtonClickable.set(true)
									},
									onError = {
										isFavoriteButtonSelected.set(false)
										isFavoriteButtonClickable.set(true)
									}
							)
				}
		)
	}

	//region IClickableText interface
	override fun onClick() {
		// Disabling the preload row blocks repeated taps while a page is loading; onError enables
		// it again so the user can retry.
		mPreloadCommentsViewModel.isEnabled.set(false)
		// New comments are inserted at the preload row's index, so they land after the ones
		// already shown and the row stays last. The row is removed once a page arrives with no
		// `next` link.
		mCommentsRequestDisposable.add(
				mApi.callCommentsRequest("event", mId, mOffset, mLimit)
						.shortSubscription(
								onNext = { comments ->
									mOffset = comments.next?.getOffsetFromUrl() ?: 0

									val position = mList.indexOf(mPreloadCommentsViewModel)
									mList.addAll(
											position,
											comments.results.map { CommentViewModel(it) }
									)
									if (comments.next != null) {
										mPreloadCommentsViewModel.isEnabled.set(true)
									} else {
										mList.remove(mPreloadCommentsViewModel)
									}
								},
								onError = {
									Logger.error("EventsDetailActivityViewModel: comments error ${it.message}")
									showShortToast(R.string.general_error)
									mPreloadCommentsViewModel.isEnabled.set(true)
								}
						)
		)
	}
	//endregion

	//region BaseViewModel
	override fun onRecycle() {
		// Each row is recycled first, then the listener for request code 3 is removed and the
		// load, favorite and comments subscriptions are disposed together.
		super.onRecycle()

		mList.forEach { it.onRecycle() }

		mNavigator.removeResultListener(3)

		listOf(
				mRequestDisposable,
				mFavoriteRequestDisposable,
				mCommentsRequestDisposable
		).safeDispose()
	}
	//endregion
}
