/*
 * Backs one compilation row. It exposes the compilation's title, description and a square-crop
 * transformation for binding. A click opens the compilation's detail screen through the navigator,
 * tagged with the origin string given at construction.
 */
package com.brimerex.gbapp.ui.compilations.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.Compilation
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.utils.glide.CropSquareTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.viewModel.BaseViewModel

class CompilationItemViewModel(private val mFrom: String, val compilation: Compilation): BaseViewModel() {

    val transformations: ArrayList<ITransformationType> = arrayListOf(CropSquareTransformation())

    private val mNavigator by lazy { App.appComponent.navigator() }
    /**
     * Null when the compilation's image list is empty.
     */
    val link = compilation.images.firstOrNull()?.image
    val title = compilation.title
    val description = compilation.description

    fun onClick(){
        mNavigator.showDirectCompilation(
                DirectCompilationSettings(from = mFrom, compilation = compilation)
        )
    }
}
