/*
 * Exposes a place's title for display, along with a circle-crop image transformation and a
 * drawable used as the image error resource.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.EventPlace
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.glide.CircleTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.viewModel.BaseViewModel

open class SponsorViewModel(mPlace: EventPlace) : BaseViewModel() {

    val link = ""
    val name = mPlace.title
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
    val errorResource = getDrawable(R.drawable.ic_company_no_photo)

}
