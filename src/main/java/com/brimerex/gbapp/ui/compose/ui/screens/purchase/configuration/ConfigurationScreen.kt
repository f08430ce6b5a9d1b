/*
 * Hosts the ticket-purchase flow for one event: an app bar with the event title and a subtitle
 * from the view model, above a nested Voyager navigator. getFirstScreen maps the event's full type
 * code to the starting screen, which is a dates, tickets, web view or TS Next screen, or to null,
 * in which case the flow is popped instead of shown. Both navigators are stored on the view model.
 * The up button and the null case share pop, which backs out of the nested stack before the outer
 * one.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.models.data.EventDateCalendar
import com.brimerex.gbapp.ui.components.appBar.ConfigurationScreenAppBarBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates.DatesScreen
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates.DatesScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreen
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.TsNextPurchaseScreen
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.TsNextPurchaseScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.WebViewPurchaseScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.getFullEventType
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.purchaseConfigurationScreenViewModel
import com.brimerex.gbapp.util.extensions.rememberDarkTheme

@Composable
fun ConfigurationScreen(settings: PurchaseConfiguration,
                        colors: Colors.AppColors,
                        isBottomSheet: Boolean) {
    val isDarkTheme = rememberDarkTheme()

    val viewModel = purchaseConfigurationScreenViewModel()
    // The subtitle is collected only while the lifecycle is at least started, so toolbar updates
    // from the view model pause while the screen is in the background.
    val subtitle by viewModel.toolbarSubhead.collectAsStateWithLifecycle()

    val navigator: Navigator = LocalNavigator.currentOrThrow

    // This is reassigned on every recomposition, so the view model holds the navigator from the
    // latest composition.
    viewModel.mainNavigator = navigator

    Column (modifier = Modifier
        .fillMaxSizeSuitable(isBottomSheet)
        .background(color = colors.bg_level_2)
        .let { if (isBottomSheet) it.fillMaxSize() else it.fillMaxSize().statusBarsPadding() }
        .navigationBarsPadding()
        .keyboardPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConfigurationScreenAppBarBuilder(
            Modifier.fillMaxWidth(),
            settings.event.title,
            subtitle
            ).setOnUpButtonClick {
            // Goes back inside the purchase flow first, and leaves the flow only when the nested
            // stack cannot pop.
            pop(navigator, viewModel.nestedNavigator);
        }
        .build()

        val firstScreen = getFirstScreen(settings, viewModel, isBottomSheet, isDarkTheme.value)
        if(firstScreen == null) {
            // A type with no start screen leaves the flow at once and never creates the nested
            // navigator below. This covers the shortened reservation, undefined and unknown codes.
            pop(navigator, viewModel.nestedNavigator);
            return@Column
        }

        Navigator(screen = firstScreen) { nestedNavigator ->
             viewModel.nestedNavigator = nestedNavigator
             CurrentScreen()
        }
    }
}

// Pops the nested navigator when it can, otherwise falls back to the main one
private fun pop(navigator: Navigator?, nestedNavigator: Navigator?) {
    if(nestedNavigator != null && nestedNavigator.canPop) {
        nestedNavigator.pop()
    } else {
        if(navigator != null && navigator.canPop) navigator.pop()
    }
}

/**
 * Returns null for EVENT_FULL_TYPE_RESERVATION_SHORTENED and for any code outside the listed
 * constants, including EVENT_FULL_TYPE_UNDEFINED. The reservation, free and certificate types all
 * start at DatesScreen.
 */
private fun getFirstScreen(settings: PurchaseConfiguration,
                           viewModel: PurchaseConfigurationViewModel,
                           isBottomSheet: Boolean,
                           isDarkTheme: Boolean): Screen? {
    when(settings.event.getFullEventType()) {
        /**
         * Покупка билетов на экране просмотра события
         */
        EVENT_FULL_TYPE_RESERVATION -> {
            return DatesScreen(
                settings = DatesScreenSettings(settings.event),
                isBottomSheet
            )
        }

        EVENT_FULL_TYPE_RESERVATION_SHORTENED -> {
            return null;
        }

        /**
         * Купить билеты на смартбилет через веб вью
         * url = smartbilet_url
         */
        EVENT_FULL_TYPE_PURCHASE -> {
            return WebViewPurchaseScreen(settings.event.smartbilet_url ?: "")
        }

        /**
         * Купить билеты через виджет партнёра в веб вью
         * url = partner_widget_url
         */
        EVENT_FULL_TYPE_PARTNER_WIDGET -> {
            // Because ?: binds looser than +, the fallback is the whole concatenation: the view
            // model's url with every "api." removed, plus /actions/<slug>?isWidget=true. A
            // non-null partner_widget_url is used as is.
            val url = settings.event.partner_widget_url ?: viewModel.url.replace("api.", "") + "/actions/${settings.event.slug}?isWidget=true"
            return WebViewPurchaseScreen(url)
        }

        EVENT_FULL_TYPE_FREE -> {
            return DatesScreen(
                 settings = DatesScreenSettings(settings.event),
                 isBottomSheet
            )
        }

        /**
         * Покупка билетов(покупка сертификата) на экране просмотра события(покупка билета на определенную дату)
         */
        EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE -> {
            // Open-date certificates skip date selection and go straight to tickets with a freshly
            // constructed EventDateCalendar.
            return TicketsScreen(
                settings = TicketsScreenSettings(settings.event, EventDateCalendar()),
                isBottomSheet
            )
        }

        /**
         * Покупка билетов на экране просмотра события
         */
        EVENT_FULL_TYPE_CERTIFICATE -> {
            return DatesScreen(
                settings = DatesScreenSettings(settings.event),
                isBottomSheet
            )
        }

        /**
         * Покупка билетов через тс некст
         */
        EVENT_FULL_TYPE_TSNEXT_WIDGET -> {
           // appendQueryParameter adds theme=dark or theme=light after any existing query, so a
           // URL ending ?id=5 ends ?id=5&theme=dark in dark mode. Without partner_widget_url the
           // screen gets an empty string.
           val urlWidget: String = settings.event.partner_widget_url?.let {
                Uri.parse(it)
                    .buildUpon()
                    .appendQueryParameter("theme", if (isDarkTheme) "dark" else "light")
                    .build()
                    .toString()
            } ?: ""

            return TsNextPurchaseScreen(
                settings = TsNextPurchaseScreenSettings(settings.event, urlWidget),
                isBottomSheet
            )
        }

        else -> return null
    }
}

/**
 * These codes are compared against getFullEventType() in getFirstScreen. A value of 0, or any
 * value above 8, has no branch there and yields null.
 */
const val EVENT_FULL_TYPE_UNDEFINED = 0
const val EVENT_FULL_TYPE_RESERVATION = 1
const val EVENT_FULL_TYPE_RESERVATION_SHORTENED = 2
const val EVENT_FULL_TYPE_PURCHASE = 3
const val EVENT_FULL_TYPE_PARTNER_WIDGET = 4
const val EVENT_FULL_TYPE_FREE = 5
const val EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE = 6
const val EVENT_FULL_TYPE_CERTIFICATE = 7
const val EVENT_FULL_TYPE_TSNEXT_WIDGET = 8
