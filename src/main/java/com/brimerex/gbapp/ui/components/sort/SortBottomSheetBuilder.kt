/*
 * Collects the settings of a sort bottom sheet through chained setters and hands them to
 * SortBottomSheet when build is called inside a composition. Each setter stores one value and
 * returns the same builder. Setters may be called in any order or more than once, and the last
 * value wins. Anything never set keeps the default declared with its field.
 */
package com.brimerex.gbapp.ui.components.sort

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

class SortBottomSheetBuilder {

    private var mTitle: String = ""
    private var mBsName: String? = null
    private var mSheetState: SheetState? = null
    private var mList: List<SortData> = listOf()
    /**
     * The Type annotation lets lint accept only RADIO_BUTTON_TYPE or CHECK_BOX_TYPE as the
     * argument to setType, and the default here is radio buttons.
     */
    @SortSettings.Type
    private var mType = SortSettings.RADIO_BUTTON_TYPE
    private var mIsNeedUnderlineLast = false
    private var mButtonTitle: String? = null
    private var mSelectedOnStart = ""
    /**
     * Both callbacks stay null unless they are set, and build passes them on as null.
     */
    private var mShow: ((Boolean) -> Unit)? = null
    private var mOnSelected: ((List<String>) -> Unit)? = null

    fun setTitle(title: String): SortBottomSheetBuilder {
        this.mTitle = title
        return this
    }

    fun setBsName(bsName: String?): SortBottomSheetBuilder {
        this.mBsName = bsName
        return this
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun setSheetState(state: SheetState): SortBottomSheetBuilder {
        this.mSheetState = state
        return this
    }

    fun setType(@SortSettings.Type type: Int): SortBottomSheetBuilder {
        this.mType = type
        return this
    }

    fun setList(list: List<SortData>): SortBottomSheetBuilder {
        this.mList = list
        return this
    }


    fun setIsNeedUnderlineLast(value: Boolean): SortBottomSheetBuilder {
        this.mIsNeedUnderlineLast = value
        return this
    }

    fun setButtonTitle(title: String?): SortBottomSheetBuilder {
        this.mButtonTitle = title
        return this
    }

    fun setSelectedOnStart(selected: String): SortBottomSheetBuilder {
        this.mSelectedOnStart = selected
        return this
    }

    fun setShow(listener: ((Boolean) -> Unit)?): SortBottomSheetBuilder {
        this.mShow = listener
        return this
    }

    fun setOnSelected(listener: ((List<String>) -> Unit)?): SortBottomSheetBuilder {
        this.mOnSelected = listener
        return this
    }

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun build() {
        // Arguments are passed by position, so their order here must match the parameter order of
        // SortBottomSheet; mIsNeedUnderlineLast comes before mType.
        SortBottomSheet(
            mTitle,
            mSheetState,
            mList,
            mIsNeedUnderlineLast,
            mType,
            mButtonTitle,
            mBsName,
            mSelectedOnStart,
            mShow,
            mOnSelected
        )
    }
}
