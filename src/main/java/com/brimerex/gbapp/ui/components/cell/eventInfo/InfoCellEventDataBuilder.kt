/*
 * Gathers the display values and click callbacks of an event data cell through chained setters and
 * forwards them to InfoCellEventData when build runs in a composition. Each setter returns the
 * builder through apply, and build passes the fields as they stand at call time.
 */
package com.brimerex.gbapp.ui.components.cell.eventInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.models.data.NestedPlace

class InfoCellEventDataBuilder {
    private var mModifier: Modifier = Modifier
    /**
     * The Type annotation limits this to the Settings constants. It stays EVENT unless setType is
     * called.
     */
    @Settings.Type private var mType: Int = Settings.EVENT
    private var mTime: String? = null
    private var mDuration: String? = null
    private var mIsSkeleton = false
    /**
     * Stays null until onShowMapClicked is called. mShowPlace, in contrast, starts as a no-op
     * lambda and so is never null.
     */
    private var mShowMap: ((List<NestedPlace>, Int) -> Unit)? = null
    private var mPlaces : List<NestedPlace> = emptyList()
    private var mShowPlace: (Int) -> Unit = {}
    /**
     * Defaults to true, so the place flag is passed as enabled unless it is switched off.
     */
    private var mIsNeedShowPlace = true

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

    fun setType(@Settings.Type type: Int) = apply { mType = type }

    fun setTime(text: String?) = apply { mTime = text }

    fun setDuration(text: String?) = apply { mDuration = text }

    fun setPlaces(places: List<NestedPlace>) = apply { mPlaces = places }

    fun setIsNeedShowPlace(isNeedShowPlace: Boolean) = apply { mIsNeedShowPlace = isNeedShowPlace }

    fun setIsSkeleton(isSkeleton: Boolean) = apply { mIsSkeleton = isSkeleton }

    fun onShowMapClicked(showMap: (List<NestedPlace>, Int) -> Unit) = apply { mShowMap = showMap }

    fun onShowPlaceClicked(showPlace: (Int) -> Unit) = apply { mShowPlace = showPlace }

    @Composable
    fun build() {
        InfoCellEventData(
            modifier = mModifier,
            time = mTime,
            duration = mDuration,
            type = mType,
            places = mPlaces,
            isNeedShowPlace = mIsNeedShowPlace,
            isSkeleton = mIsSkeleton,
            showPlace = mShowPlace,
            showMap = mShowMap,
        )
    }
}
