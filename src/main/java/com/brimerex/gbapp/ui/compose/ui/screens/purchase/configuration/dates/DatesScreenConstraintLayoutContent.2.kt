/*
 * Fills a ConstraintLayout scope with the dates screen body in one of three states: a loading
 * placeholder while months are a skeleton, a message when the month list is empty, and otherwise a
 * scrollable month tab row plus a horizontal pager placed relative to it. One pager state drives
 * both, so the selected tab follows the current page and each page renders a month through
 * DatesScreenMonthPage. Refs are rebuilt on every run, and a change in helper references is
 * reported through onHelpersChanged after composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.tabs.CustomTabBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.rememberColors

import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope

import java.util.Calendar

@Composable
internal fun DatesScreen.DatesScreenConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    months: State<ResultList<EventMonthCalendar>>,
    coroutineScope: CoroutineScope,
    monthsIsSkeleton: State<Boolean>,
    viewModel: DatesScreenViewModel,
    configViewModel: PurchaseConfigurationViewModel,
    screen: DatesScreen
) {
    contentTracker.value = Unit
    // The helpers hash is read before reset, so the check at the end can tell whether this run
    // changed helper references; reset then clears earlier refs so createRefs starts afresh.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val refs = scope.createRefs()
    // The four refs are taken by position, and each is used by at most one branch below.
    val placeholderRef = refs.component1()
    val tabsRef = refs.component2()
    val pagerRef = refs.component3()
    val emptyTextRef = refs.component4()
    val isSkeleton = monthsIsSkeleton.value
    // The placeholder and the empty message share one constrain block, so both sit in the same
    // spot.
    if (isSkeleton) {
        PlaceholderLoader(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .constrainAs(placeholderRef, DatesScreenPlaceholderConstrain)
            },
            title = stringResource(R.string.load_tickets)
        )
    } else  {
        if (months.value.list.isEmpty()) {
            val text = stringResource(R.string.empty_tickets)
            val primary = rememberColors().value.text_primary
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(19.sp)
                .setModifier(
                    modifier = with(scope) {
                        Modifier.constrainAs(
                            ref = emptyTextRef,
                            constrainBlock = DatesScreenPlaceholderConstrain
                        )
                    }
                )
                .setTextAlign(TextAlign.Center)
                .build()
        } else {
            // The page count lambda is remembered against the months State object itself, not its
            // current value, so a new list in the same State keeps the same lambda.
            val pagerState = rememberPagerState(
                initialPage = 0,
                initialPageOffsetFraction = 0.0f,
                pageCount = remember(months) { DatesScreenPageCount(months) },
            )
            // Read once per composition and compared with every month's year below.
            val today = Calendar.getInstance()
            CustomTabBuilder()
                .setModifier(
                    modifier = with(scope) {
                        Modifier.constrainAs(
                            ref = tabsRef,
                            constrainBlock = remember { DatesScreenTopConstraints }
                        )
                    }
                ).setSelectedTabIndex(pagerState.currentPage)
                .setTabs(
                    tabs = months.value.list.map {
                        // Day 1 is set before the month, because a lenient Calendar on the 31st
                        // would turn month 4 (31 April) into 1 May. Months here are 1-based, so 3
                        // becomes Calendar month 2.
                        val monthCalendar = Calendar.getInstance().apply {
                            this.set(Calendar.DAY_OF_MONTH, 1)
                            this.set(Calendar.YEAR, it.year)
                            this.set(Calendar.MONTH, it.month - 1)
                        }

                        // The year is shown only for months outside the current year
                        val currentYear = today[Calendar.YEAR]
                        val monthYear = monthCalendar[Calendar.YEAR]
                        // "LLLL" gives the standalone month name, capitalized with the current
                        // locale because some locales return it in lowercase.
                        monthCalendar.format(
                            if (currentYear == monthYear) "LLLL" else "LLLL yyyy",
                            currentLocale(),
                        ).capitalize(currentLocale())
                    }
                )
                .setOnTabClick(remember(coroutineScope, pagerState) { DatesScreenPageScroller(coroutineScope, pagerState) })
                .setIsScrollable(true)
                .build()
            // Each page calls DatesScreenMonthPage with the pager scope and the page index.
            HorizontalPager(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = pagerRef,
                        constrainBlock = remember(tabsRef) { DatesScreenTabConstraints(tabsRef) }
                    )
                },
                state = pagerState,
                pageContent = {
                    DatesScreenMonthPage(
                        viewModel = viewModel,
                        configViewModel = configViewModel,
                        screen = screen,
                        months = months
                    )(this, it)
                },
            )
        }
    }
    // Helper references changed during this composition
    if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect runs only after this composition is applied successfully.
        SideEffect(effect = onHelpersChanged)
    }

}
