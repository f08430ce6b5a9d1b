/*
 * Parcelable pair of a parent category and its child categories, passed to ChildCategories as its
 * settings.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.childCategories

import android.os.Parcelable
import com.brimerex.gbapp.models.data.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildCategoriesScreenData(
    val parentCategory: Category,
    val list: List<Category>
) : Parcelable
