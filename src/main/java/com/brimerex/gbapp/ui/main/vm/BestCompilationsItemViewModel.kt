/*
 * View model for one compilation card in a horizontal list. It exposes the first image link, the
 * title, image transformations that crop to the card size and round the corners, and min and max
 * line limits for the title. A click opens that compilation through the navigator.
 */
package com.brimerex.gbapp.ui.main.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Compilation
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.glide.CropTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.utils.glide.RoundedCornerTransformation
import com.brimerex.gbapp.viewModel.BaseViewModel

class BestCompilationsItemViewModel(private val mCompilation: Compilation, mLinesCount: Int = -1) : BaseViewModel() {

    /**
     * Crops the image to the card's width and height around its center, then rounds its corners by
     * the radius dimen.
     */
    val transformations: ArrayList<ITransformationType> = arrayListOf(
            CropTransformation(R.dimen.best_compilation_image_width.getDimen().toInt(),
            R.dimen.best_compilation_image_height.getDimen().toInt(),
            jp.wasabeef.glide.transformations.CropTransformation.CropType.CENTER),
            RoundedCornerTransformation(R.dimen.best_compilation_image_radius.getDimen().toInt())
    )

    /**
     * A value of -1 leaves the title free, with max Int.MAX_VALUE and min 0. Any other value pins
     * both limits, so passing 3 makes the title exactly 3 lines tall.
     */
    val titleMaxLinesCount = if (mLinesCount == -1) Int.MAX_VALUE else mLinesCount
    val titleMinLinesCount = if (mLinesCount == -1) 0 else mLinesCount
    /**
     * Null when the compilation has no images.
     */
    val link: String? = mCompilation.images.firstOrNull()?.image
    val title: String = mCompilation.title

    /**
     * Opening the compilation passes "Fragment.Main" as the source screen.
     */
    fun onClick() {
        App.appComponent.navigator()
                .showDirectCompilation(DirectCompilationSettings(from = "Fragment.Main", compilation = mCompilation))
    }
}
