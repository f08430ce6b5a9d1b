/*
 * Supplies profile header data: a circle-cropped avatar with a fallback drawable for load errors,
 * and the user's full name. It owns the tabs adapter and destroys it on recycle.
 */
package com.brimerex.gbapp.ui.profile.tabs.vm

import android.graphics.drawable.Drawable
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.profile.tabs.UserProfileTabsAdapter
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.fullName
import com.brimerex.gbapp.utils.glide.CircleTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.viewModel.BaseViewModel

class UserProfileTabsViewModel(val adapter: UserProfileTabsAdapter) : BaseViewModel() {

    val link = ""

    val transformations = arrayListOf<ITransformationType>(CircleTransformation())

    val errorResource: Drawable? = getDrawable(R.drawable.ic_user_no_photo)

    /**
     * Read once at construction, with an empty string when fullName is null.
     */
    val name: String = fullName ?: ""

    override fun onRecycle() {
        super.onRecycle()
        adapter.destroy()
    }

}
