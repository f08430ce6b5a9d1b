/*
 * Supplies the body of a ConstraintLayout for the event screen, as a composable function object
 * that takes a Composer and change flags. Each run updates the content tracker, claims the
 * composition source if it is still unknown, and resets the scope. It then declares three
 * constrained children: an app bar at the top, a lazy list in the middle, and a purchase tab bar
 * at the bottom. Every displayed value is read from the State holders passed in, so a
 * recomposition shows the current event, skeleton and active values. After composition, a side
 * effect sends the scope's last known constraints through the channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.appBar.EventScreenAppBarBuilder
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.components.tabBar.PurchaseTabBarBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.extractPriceAndAddCurrency
import com.brimerex.gbapp.util.extensions.getFullEventType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class EventScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Constraints?>,
    private val start: MutableState<Int?>,
    private val end: MutableState<Int?>,
    private val colors: Colors.AppColors,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator?,
    private val event: State<EventFull?>,
    private val context: Context,
    private val scroll: LazyListState,
    private val isSkeleton: State<Boolean>,
    private val isActive: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val fromTab: Int,
    private val viewModel: EventScreenViewModel,
    private val authUser: State<*>,
    private val comments: State<*>,
    private val photos: State<*>,
    private val appBarTitle: MutableState<String?>,
    private val scrollToPosition: MutableIntState,
    private val deleteJob: MutableState<Job?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // The body runs unless the low two change bits equal 0b0010 and the composer is skipping.
        // In that case the else branch reuses the previous group instead.
        if (changed and 0b0011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Tracing is started and ended under matching isTraceInProgress checks, so a trace
                // records the span of this body only when tracing is active.
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }

            contentTracker.value = Unit // Update content tracker

            // Mark the content as the composition source if none is known yet

            if (compositionSource.value === CompositionSource.Unknown) {
                // This is set at most once. Later runs find the value is no longer Unknown and
                // leave it as it is.
                compositionSource.value = CompositionSource.Content
            }

            // Reset ConstraintLayout to make sure all previous state is cleared

            scope.reset()

            with(scope) {
                // Retrieve the references for all composables within the scope of the constraint block

                val (appBarRef, listRef, purchaseTabBarRef) = createRefs()
                // The app bar is constrained only at its top edge. Its content comes from the
                // event's card data, the current title and the skeleton flag, and it stays
                // null-tolerant while no event is loaded.
                EventScreenAppBarBuilder(
                    Modifier
                        .constrainAs(appBarRef) {
                            top.linkTo(parent.top)
                        }
                        .background(colors.bg_level_2),
                    event.value?.toCardData(),
                    appBarTitle.value,
                    isSkeleton.value
                )
                    .setOnUpButtonClick {
                        // Inside a bottom sheet, the up button hides the sheet, and the safe call
                        // does nothing if no bottom sheet navigator was given. Otherwise it pops
                        // the screen navigator.
                        if (isBottomSheet) {
                            bottomSheetNavigator?.hide()
                        } else {
                            navigator.pop()
                        }
                    }
                    .setOnFirstRightButtonClick { event.value?.getDirections(context = context) }
                    .build()
                LazyColumn(
                    modifier = Modifier
                        .background(colors.bg_level_1)
                        .constrainAs(listRef) {
                            top.linkTo(appBarRef.bottom)
                            bottom.linkTo(purchaseTabBarRef.top)
                            // fillToConstraints makes the list height equal the gap between the
                            // two links above. For example, an 800 px parent with a 56 px app bar
                            // and a 72 px tab bar leaves 672 px. User scrolling is turned off
                            // while the skeleton is shown.
                            height = Dimension.fillToConstraints
                        },
                    state = scroll,
                    userScrollEnabled = !isSkeleton.value
                ) {
                    // All list rows come from eventScreenItems, which gets the same state holders
                    // as the bars, so the rows and the bars read the same values.
                    eventScreenItems(
                        colors,
                        navigator,
                        event,
                        isBottomSheet,
                        scrollToPosition,
                        isSkeleton,
                        isActive,
                        coroutineScope,
                        scroll,
                        fromTab,
                        context,
                        viewModel,
                        bottomSheetNavigator,
                        authUser,
                        comments,
                        deleteJob,
                        photos
                    )
                }
                // The purchase button text depends on the full event type
                val buyButtonText = when (event.value?.getFullEventType()) {
                    // A type of 5 gives the free label, and 3, 4, 6, 7 or 8 give the certificate
                    // label. A null event or any type not listed falls through to the buy tickets
                    // label.
                    1 -> stringResource(R.string.reservation_button)
                    2 -> stringResource(R.string.reservation_shortened_button)
                    5 -> stringResource(R.string.free_button)
                    6, 8, 4, 3, 7 -> stringResource(R.string.certificate_button)
                    else -> stringResource(R.string.buy_tickets)
                }
                // The tab bar is pinned only to the parent's bottom. The start price is set only
                // when display_price is non-null, and is then formatted with the event's currency.
                // The old price is instead_price converted to Double.
                PurchaseTabBarBuilder(buyButtonText)
                    .setModifier(
                        Modifier
                            .constrainAs(purchaseTabBarRef) {
                                bottom.linkTo(parent.bottom)
                            }
                            .background(colors.bg_level_2)
                    )
                    .setIsActive(isActive.value)
                    .setIsSkeleton(isSkeleton.value)
                    .setStartPrice(event.value?.display_price?.let { it.extractPriceAndAddCurrency(event.value?.price_currency) })
                    .setDiscount(event.value?.discount)
                    .setOldPrice(oldPrice = event.value?.instead_price?.toDouble())
                    .setClickListener(clickListener = { event.value?.openPurchase(navigator = navigator, isBottomSheet = isBottomSheet) })
                    .setCurrency(currency = event.value?.price_currency)
                    .build()
            }
            // SideEffect runs after each successful composition of this body, so the sent
            // constraints follow the children declared above. trySend does not suspend, and its
            // result is ignored.
            SideEffect {
                val lastKnownConstraints: Constraints? = scope.getLastKnownConstraints()
                channel.trySend(lastKnownConstraints)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch is reached when nothing relevant changed and the composer can skip,
            // which leaves the children emitted earlier in place.
            composer.skipToGroupEnd()
        }
    }
}
