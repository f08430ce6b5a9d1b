/*
 * Turns one EventSlide into the values a carousel page binds: the image link with transforms sized
 * to the shared slide size, the formatted price, dates, title, and the discount label with its
 * visibility flags. A tap on the slide opens the action's detail. A tap on the ad label opens the
 * sponsor's info through the navigator.
 */
package com.brimerex.gbapp.ui.main.vm

import android.view.View
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.EventSlide
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getPrice
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isDiscount
import com.brimerex.gbapp.utils.extensions.isFree
import com.brimerex.gbapp.utils.extensions.isPriceAvailable
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.utils.extensions.slidesSize
import com.brimerex.gbapp.utils.glide.CropTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.utils.glide.RoundedCornerTransformation
import com.brimerex.gbapp.viewModel.BaseViewModel

class EventSlideItemViewModel(
  private val mAction: EventSlide
) : BaseViewModel() {

  private val mNavigator by lazy { App.appComponent.navigator() }

  val transformations = arrayListOf<ITransformationType>(
    CropTransformation(slidesSize.width, slidesSize.height, jp.wasabeef.glide.transformations.CropTransformation.CropType.CENTER),
    RoundedCornerTransformation(R.dimen.event_slide_image_radius.getDimen().toInt())
  )

  /**
   * An empty string instead of null when there are no images.
   */
  val link = mAction.images.firstOrNull()?.image ?: ""

  val price = mAction.getPrice(R.color.white.getColor(), R.dimen.event_slide_old_price_text_size.getDimen().toInt())

  /**
   * INVISIBLE rather than GONE, so the price's space stays reserved.
   */
  val priceVisibility = if (mAction.isPriceAvailable()) View.VISIBLE else View.INVISIBLE

  val date = mAction.dates_txt

  val title = mAction.title

  val discount = String.format(R.string.discount.getString(), mAction.discount)

  /**
   * Shown only when isDiscount is true and isFree is false. A free slide hides the label even if
   * it has a discount.
   */
  val discountVisibility = if (mAction.isFree() || !mAction.isDiscount()) View.INVISIBLE else View.VISIBLE

  /**
   * The ad label shows whenever creative_ad_id is set, whatever its value.
   */
  val isAdTitleVisible = mAction.creative_ad_id != null

  fun showActionDetail() {
    mAction.showActionDetail("Fragment.Main")
  }

  fun onAdClicked() {
    mNavigator.showAdsInfo(mAction.sponsor)
  }
}
