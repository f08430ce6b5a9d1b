/*
 * Shows one Action as a tile in the recommendations grid. The tile's edge is computed from the
 * screen width and margins, and the crop and rounded-corner transforms use that edge. The tile
 * binds to the first image and the title, and a click opens the action's detail.
 */
package com.brimerex.gbapp.ui.main.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Action
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.showActionDetail
import com.brimerex.gbapp.utils.glide.CropTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.utils.glide.RoundedCornerTransformation
import com.brimerex.gbapp.viewModel.BaseViewModel

class BrimerexRecommendsItemViewModel(
  private val mAction: Action
) : BaseViewModel(){

  /**
   * Screen width minus four end margins and one first-item start margin, split across ROW_COUNT;
   * e.g. 1080 px with margins 16 and 24 gives (1080 − 64 − 24) / 2 = 496.
   */
  val imageSize = (App.appComponent.utils().screenSize.x - R.dimen.best_compilation_margin_end.getDimen() * 4 - R.dimen.best_compilation_first_item_margin_start.getDimen()) / BrimerexRecommendsViewModel.ROW_COUNT

  val transformations = arrayListOf<ITransformationType>(
    CropTransformation(imageSize.toInt(), imageSize.toInt(), jp.wasabeef.glide.transformations.CropTransformation.CropType.CENTER),
    RoundedCornerTransformation(R.dimen.best_compilation_image_radius.getDimen().toInt())
  )

  /**
   * Null when the action has no images.
   */
  val link = mAction.images.firstOrNull()?.image

  val title = mAction.title

  fun onClick() {
    mAction.showActionDetail("Fragment.Main")
  }
}
