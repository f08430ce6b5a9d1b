/*
 * Collects the texts, icon and two callbacks for a permission rationale screen through chained
 * setters, then hands them all to ShowRationale when build() runs inside composition. Each setter
 * overwrites one field and returns the same instance, so later calls win. build() reads the fields
 * as they are at that moment.
 */
package com.brimerex.gbapp.ui.components.dialogs.permissions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R

class ShowRationaleBuilder {
    /**
     * Stays null unless setImage is called, and build() passes it on unchanged.
     */
    private var mImage: ImageVector? = null
    private var mTitle: String = ""
    private var mDescription: String = ""
    /**
     * The default button labels are read through App.context once, when the builder is
     * constructed, outside composition.
     */
    private var mAllowButtonTitle: String = App.context.getString(R.string.allow)
    private var mLaterButtonTitle: String = App.context.getString(R.string.later)
    /**
     * Both callbacks default to empty lambdas, so an unset handler runs nothing when invoked.
     */
    private var mOnAskPermissionsClicked : () -> Unit = {}
    private var mOnBackClicked           : () -> Unit = {}


    fun setTitle(title: String): ShowRationaleBuilder {
        mTitle = title
        return this
    }

    fun setDescription(description: String): ShowRationaleBuilder {
        mDescription = description
        return this
    }

    fun setImage(image: ImageVector): ShowRationaleBuilder {
        mImage = image
        return this
    }

    fun setAllowButtonTitle(allowButtonTitle: String): ShowRationaleBuilder {
        mAllowButtonTitle = allowButtonTitle
        return this
    }

    fun setLaterButtonTitle(laterButtonTitle: String): ShowRationaleBuilder {
        mLaterButtonTitle = laterButtonTitle
        return this
    }

    fun onAskPermissionsClicked(onAskPermissionsClicked: () -> Unit): ShowRationaleBuilder {
        mOnAskPermissionsClicked = onAskPermissionsClicked
        return this
    }

    fun onBackClicked(onBackClicked: () -> Unit): ShowRationaleBuilder {
        mOnBackClicked = onBackClicked
        return this
    }

    /**
     * The fields are passed by position, so their order must match ShowRationale's parameter
     * order.
     */
    @Composable
    fun build() {
        ShowRationale(
            mTitle,
            mDescription,
            mImage,
            mAllowButtonTitle,
            mLaterButtonTitle,
            mOnAskPermissionsClicked,
            mOnBackClicked)
    }
}
