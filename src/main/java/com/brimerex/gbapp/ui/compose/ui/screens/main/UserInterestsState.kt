/*
 * Models the stages of loading user interests as a sealed hierarchy, where only Completed carries
 * data: a ResultList of CardData.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.utils.dataHolder.ResultList

sealed class UserInterestsState {
    data object No : UserInterestsState()
    data object Init : UserInterestsState()
    data object InWork : UserInterestsState()
    data object Loading : UserInterestsState()
    data class Completed(val result: ResultList<CardData>) : UserInterestsState()
}
