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
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Content of the person list as an object rather than a lambda, so the list's state, navigators
 * and view model come in as constructor values and are handed to each section.
 */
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
) : (LazyListScope) -> Unit {
    /**
     * Each item call adds one entry in the order written, so an entry's list index is its position
     * here, counting the empty items.
     */
    override fun invoke(lazyColumn: LazyListScope): Unit = lazyColumn.run {
        item {
            PersonHeader(
                colors = colors,
                navigator = navigator,
                person = person,
                isBottomSheet = isBottomSheet,
                scrollToPosition = scrollToPosition,
                isSkeleton = isSkeleton
            )
        }
        item {
            PersonInfo(
                colors = colors,
                isSkeleton = isSkeleton,
                person = person
            )
        }
        item {
            PersonTabs(
                colors = colors,
                coroutineScope = coroutineScope,
                scroll = scroll,
                isSkeleton = isSkeleton,
                person = person
            )
        }
        // The birth date entry is added only when the date exists and both parsing and formatting
        // give a value. When it is left out, every later entry's index drops by one, e.g. details
        // move from 6 to 5.
        person.value?.date_of_birth?.parseDate("yyyy-MM-dd", currentLocale)?.format("d MMMM yyyy", currentLocale)?.also {
            item { // date of birth
                PersonBirthDate(
                    colors = colors,
                    dateOfBirth = it,
                    isSkeleton = isSkeleton
                )
            }
        }
        item {
            PersonDivider(colors = colors)
        }
        // An empty item draws nothing but still takes an index in the list.
        item { }
        item {
            PersonDetails(
                colors = colors,
                isSkeleton = isSkeleton,
                person = person
            )
        }
        // Comments and photos share one section because both are lists of Comment.
        item { // comments
            PersonComments(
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
            )
        }
        item {
            PersonSpacer(colors = colors)
        }
        item { }
        item {
            PersonFooter(
                colors = colors,
                viewModel = viewModel,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab
            )
        }
        item { }
    }
}
