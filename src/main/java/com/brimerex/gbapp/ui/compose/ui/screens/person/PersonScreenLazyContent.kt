/*
 * Describes the rows of the person screen's lazy list as a function over LazyListScope, which
 * PersonConstraintContent passes as the LazyColumn content. Each row is one item whose object is
 * built from the shared state holders and rendered by its own entry method, and the order of item
 * calls fixes each row's index. The date-of-birth row is added only when that date can be parsed
 * and formatted, so the index of every row after it depends on the person data.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class PersonScreenLazyContent(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val person: State<PersonIdResponse?>,
    private val isBottomSheet: Boolean,
    private val scrollToPosition: MutableIntState,
    private val isSkeleton: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val comments: State<ResultList<Comment>>,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: PersonScreenViewModel,
    private val photos: State<ResultList<Comment>>,
    private val fromTab: Int,
    private val locale: Locale,
) : (LazyListScope) -> Unit {
    /**
     * Rows are emitted in order: photos at index 0, name at 1, comments at 2, then the optional
     * date row at 3.
     */
    override fun invoke(lazyColumn: LazyListScope): Unit = lazyColumn.run {
        item {
            PersonPhotosItem(colors, navigator, person, isBottomSheet, scrollToPosition, isSkeleton).run { Content() }
        }
        item { PersonNameItem(colors, isSkeleton, person).run { Content() } }
        item { PersonCommentsItem(colors, coroutineScope, scroll, isSkeleton, person).run { invoke() } }
        // Every step of the chain must succeed: with no person, no date_of_birth, or a parse or
        // format that yields null, the row is skipped and the divider sits at index 3 instead of
        // 4. The date is read while the list is built, not inside the item.
        person.value?.date_of_birth?.parseDate("yyyy-MM-dd", locale)?.format("d MMMM yyyy", locale)?.also {
            item { // date of birth
                PersonEventItem(colors, it, isSkeleton).run { invoke() }
            }
        }
        item { PersonDividerItem(colors).run { invoke() } }
        // Empty items still take an index while showing nothing.
        item { }
        // Invoked directly, with the item scope passed as its argument.
        item { PersonDescriptionItem(colors, isSkeleton, person)(this) }
        item { // comments
            PersonReviewsItem(
                colors = colors,
                comments = comments,
                person = person,
                navigator = navigator,
                isBottomSheet  = isBottomSheet,
                bottomSheetNavigator = bottomSheetNavigator,
                authUser = authUser,
                coroutineScope = coroutineScope,
                deleteJob = deleteJob,
                viewModel = viewModel,
                photos = photos
            ).run { show() }
        }
        item { PersonReviewsSpacer(colors).run { show() } }
        item { }
        item { PersonEventsItem(colors, viewModel, navigator, isBottomSheet, fromTab).run { show() } }
        item { }
    }
}
