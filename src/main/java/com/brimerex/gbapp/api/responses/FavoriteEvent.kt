/*
 * Event summary nested in a favorite that implements IAction by overriding its properties and adds
 * video_url and views of its own. Missing prices stay null, missing images become an empty list,
 * and type falls back to UNDEFINED.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.actions.IAction

import java.util.ArrayList

data class FavoriteEvent(
  override val title: String = "",
  override val id: Int = 0,
  override val filter_price: Int? = null,
  override val instead_price: Int? = null,
  override val service_fee: Int? = null,
  override val discount: Int? = null,
  override val images: ArrayList<Image> = arrayListOf(),
  val video_url: String? = null,
  override val dates_txt: String? = null,
  val views: Int = 0,
  override val type: String = "UNDEFINED",
  override val slug: String? = null,
  override val smartbilet_url: String? = null,
  override val place_title: String? = null
) : IAction
