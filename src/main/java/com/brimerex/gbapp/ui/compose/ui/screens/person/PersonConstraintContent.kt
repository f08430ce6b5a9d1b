/*
 * Supplies the composable body of a constraint layout for the person screen: an app bar placed by
 * appBarConstraints and a lazy list placed under it by listConstraints. PersonConstraintContent
 * holds the state, navigation and context objects the body needs and passes most of them on to
 * PersonScreenLazyContent, which fills the list. Each composition rebuilds the layout refs from a
 * reset scope. A side effect then snapshots the resulting constraints: the first snapshot seeds
 * both start and end, and each later one is offered to the channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.appBar.EventScreenAppBarBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.toCardData
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * The state holders (person, isSkeleton, comments, photos, authUser, appBarTitle) are read when
 * invoke runs, while values such as isBottomSheet and fromTab are fixed at construction, so only
 * the holders change what a later composition shows.
 */
class PersonConstraintContent(
    private val contentTracker : MutableState<Unit>,
    private val compositionSource : Ref<CompositionSource>,
    private val scope : ConstraintLayoutScope,
    private val channel : Channel<RawConstraintSet>,
    private val start : MutableState<RawConstraintSet?>,
    private val end : MutableState<RawConstraintSet?>,
    private val colors: Colors.AppColors,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val person: State<PersonIdResponse?>,
    private val context : Context,
    private val scroll: LazyListState,
    private val isSkeleton: State<Boolean>,
    private val appBarTitle: MutableState<String>,
    private val scrollToPosition: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val comments: State<ResultList<Comment>>,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val deleteJob: kotlin.jvm.internal.Ref.ObjectRef<Job?>,
    private val viewModel: PersonScreenViewModel,
    private val photos: State<ResultList<Comment>>,
    private val fromTab: Int,
) {
    @Composable
    operator fun invoke() {
        // Written on every composition; whether readers of the tracker are notified depends on the
        // equality policy the state was created with.
        contentTracker.value = Unit
        // Only the first composition moves the source out of Unknown; later ones keep whatever
        // value it already holds.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs from the previous pass so createRefs below hands out a fresh pair and
        // earlier constraints do not linger in the scope.
        scope.reset()
        with(scope) {
            // Refs come back in order, so the first is the app bar and the second is the list.
            val (appBar, list) = createRefs()
            EventScreenAppBarBuilder(
                mod = Modifier
                    .constrainAs(appBar) {
                        appBarConstraints()
                    }
                    .background(color = colors.bg_level_2),
                event = person.value?.toCardData(),
                appBarTitle = appBarTitle.value,
                isSkeleton = isSkeleton.value
            )
                .setOnUpButtonClick { onUpClick(isBottomSheet, navigator, bottomSheetNavigator) }
                .setOnFirstRightButtonClick { onShareClick(context, person) }
                .build()
            // Scrolling is turned off while the skeleton shows, and the same scroll state is
            // handed to the lazy content so its rows can move the list.
            LazyColumn(
                modifier = Modifier.background(colors.bg_level_1).constrainAs(list) {
                    // The list is anchored to the app bar ref, so appBar must be created and
                    // constrained in the same pass before this runs.
                    listConstraints(appBar)
                },
                state = scroll,
                userScrollEnabled = !isSkeleton.value,
                content = PersonScreenLazyContent(
                    colors = colors,
                    navigator = navigator,
                    person = person,
                    isBottomSheet = isBottomSheet,
                    scrollToPosition = scrollToPosition,
                    isSkeleton = isSkeleton,
                    coroutineScope = coroutineScope,
                    scroll = scroll,
                    comments = comments,
                    bottomSheetNavigator = bottomSheetNavigator,
                    authUser = authUser,
                    deleteJob = deleteJob,
                    viewModel = viewModel,
                    photos = photos,
                    fromTab = fromTab
                )
            )
        }
        // Runs after the composition is applied, so the container object already holds the
        // constraints declared above.
        SideEffect {
            // The clone keeps the snapshot fixed when the scope is reset on the next composition.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // If either side is still null, both become the same set; on the first pass start and
            // end end up equal and nothing is sent.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = start.value
            } else {
                // trySend does not suspend, and its result is not checked, so a set the channel
                // refuses is dropped.
                channel.trySend(constraintSet)
            }
        }
    }
}
