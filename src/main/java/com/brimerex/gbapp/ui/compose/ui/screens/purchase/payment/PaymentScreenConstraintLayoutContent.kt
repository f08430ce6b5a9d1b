/*
 * Builds the payment screen body inside a given ConstraintLayout scope: an app bar at the top, a
 * scrolling list of order and contact fields, and a bottom panel with a description text and the
 * pay button. Almost all screen state comes from the caller as State holders. Reading their values
 * here ties recomposition to them, and the holders themselves are passed on to the list content
 * and the pay action. Each pass first marks the content as composed and resets the scope's
 * constraints, then places the three children. After composition, a SideEffect hands the scope,
 * the start and end states and the channel to PaymentScreenConstraintLayoutSideEffect.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.calculateTicketsCount
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The caller owns every parameter, so this function never creates state of its own. Its remember
 * calls only cache the constraint blocks and action objects between recompositions.
 */
@Composable
fun PaymentScreenConstraintLayoutContent(

    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    layoutScope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,

    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    scroll: LazyListState,
    colors: Colors.AppColors,
    settings: PaymentScreenSettings,
    viewModel: PaymentScreenViewModel,
    promoCodeStatus: State<Any?>,
    promoCodePrice: MutableState<Any?>,
    serviceFee: MutableState<Any?>,
    ticketsPrice: MutableState<Any?>,
    contactDataTitle: MutableState<Any?>,
    nameAndSurname: MutableState<Any?>,
    nameAndSurnameStyle: MutableIntState,
    nameAndSurnameErrorText: MutableState<Any?>,
    isNameOnly: MutableState<Any?>,
    phone: MutableState<Any?>,
    mask: MutableState<Any?>,
    phoneStyle: MutableIntState,
    phoneErrorText: MutableState<Any?>,
    email: MutableState<Any?>,
    emailStyle: MutableIntState,
    emailErrorText: MutableState<Any?>,
    subscribeIsChecked: MutableState<Any?>,
    toolbarTitle: MutableState<String>,
    context: Context,
    eventDatesResult: State<Any?>,
    isLoaderVisible: MutableState<Boolean>,
    amountRubles: MutableState<Any?>,
    uiScope: CoroutineScope,
    appMetrics: Lazy<*>,
    coroutineScope: CoroutineScope,
    keyboardController: SoftwareKeyboardController,
    buttonTitle: MutableState<String>,
    totalPrice: MutableState<Double?>,
    countries: MutableState<Any?>,
    phoneNumberUtil: MutableState<Any?>,
) {
    // Marks the content as composed and starts a fresh constraint pass
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content, so a source that was already set to another
    // value keeps that value.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resetting the scope makes the createRefs call below hand out references from the start
    // again. Otherwise each recomposition would register new references on top of the old ones.
    layoutScope.reset()

    with(layoutScope) {
        // The three references are created in a fixed order, and the list is constrained between
        // appBar and button.
        val (appBar, items, button) = createRefs()
        BackAppBar(
            modifier = Modifier.constrainAs(
                ref = appBar,
                constrainBlock = PaymentScreenToolbarConstraints,
            ),
            title = toolbarTitle.value,
            backAction = remember(isBottomSheet, navigator, bottomSheetNavigator) {
                PaymentScreenBackAction(
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator,
                )
            },
        )

        // The list uses the caller's scroll state, and the same LazyListState is also passed to
        // the pay action below.
        LazyColumn(
            modifier = Modifier.constrainAs(
                ref = items,
                constrainBlock = remember(appBar, button) {
                    // These constraints depend only on the appBar and button references, so they
                    // are keyed on those two references.
                    PaymentScreenListConstraints(
                        appBar = appBar,
                        button = button
                    )
                }
            ),
            state = scroll,
            content = remember(
                colors, settings, viewModel, promoCodeStatus, promoCodePrice, serviceFee, ticketsPrice,
                contactDataTitle, nameAndSurname, nameAndSurnameStyle, nameAndSurnameErrorText, isNameOnly,
                phone, mask, phoneStyle, phoneErrorText, email, emailStyle, emailErrorText, subscribeIsChecked,
            ) {
                PaymentScreenListContent(
                    colors = colors,
                    settings = settings,
                    viewModel = viewModel,
                    promoCodeStatus = promoCodeStatus,
                    promoCodePrice = promoCodePrice,
                    serviceFee = serviceFee,
                    ticketsPrice = ticketsPrice,
                    nameAndSurname = nameAndSurname,
                    nameAndSurnameStyle = nameAndSurnameStyle,
                    nameAndSurnameErrorText = nameAndSurnameErrorText,
                    phone = phone,
                    phoneStyle = phoneStyle,
                    phoneErrorText = phoneErrorText,
                    email = email,
                    emailStyle = emailStyle,
                    emailErrorText = emailErrorText,
                    subscribeIsChecked = subscribeIsChecked,
                    contactDataTitle = contactDataTitle,
                    isNameOnly = isNameOnly,
                    mask = mask,
                )
            },
        )

        // The bottom panel groups the description and the pay button on the bg_level_2 background,
        // and its position comes from PaymentScreenBackgroundConstraints.
        Column(
            modifier = Modifier
                .background(colors.bg_level_2)
                .constrainAs(
                    ref = button,
                    constrainBlock = PaymentScreenBackgroundConstraints
                )
        ) {

            // Тексст описание с использованием custom text
            CustomText().newBuilder()
                .setText(
                    String.format(
                        R.string.pay_description.getString(context),
                        buttonTitle.value,
                    ),
                )
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    modifier = Modifier.padding(
                        start = 41.dp,
                        top = 12.dp,
                        end = 41.dp,
                        bottom = 4.dp,
                    )
                )
                .setColor(colors.text_secondary)
                .setTextAlign(TextAlign.Center)
                .build()

            // The button shows buttonTitle in the middle, a ticket count on the left, and the
            // formatted total price on the right in the event's currency. While totalPrice is
            // null, rightText is null. The loader flag is read on every recomposition.
            ButtonPrimaryFillM().setText(
                text = buttonTitle.value,
            ).setModifier(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
            ).setLeftText(
                leftText = calculateTicketsCount(tickets = settings.tickets).let {
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument. For example, a count of 3 gives the tickets_count plural
                    // formatted with 3.
                    if (it > 0) {
                        context.resources.getQuantityString(
                            R.plurals.tickets_count,
                            it,
                            it,
                        )
                    } else {
                        // A count of zero or less gives null, so no ticket text is passed to
                        // setLeftText.
                        null
                    }
                },
            ).setRightText(
                rightText = totalPrice.value?.formatPrice(
                    currency = settings.event.price_currency,
                ),
            ).setLoaderVisible(
                isLoaderVisible = isLoaderVisible.value,
            ).build(
                remember(
                    nameAndSurname, isNameOnly, phone, email, nameAndSurnameStyle, nameAndSurnameErrorText,
                    context, phoneStyle, phoneErrorText, emailStyle, emailErrorText, settings, viewModel,
                    eventDatesResult, isLoaderVisible, subscribeIsChecked, amountRubles, navigator,
                    isBottomSheet, uiScope, appMetrics, coroutineScope, scroll, keyboardController,
                ) {
                    // The pay action is rebuilt only when a key changes. It gets the field, style
                    // and error-text holders themselves, so new input does not rebuild it.
                    PaymentScreenPayAction(
                        context = context,
                        settings = settings,
                        viewModel = viewModel,
                        scope = uiScope,
                        coroutineScope = coroutineScope,
                        keyboardController = keyboardController,
                        nameAndSurname = nameAndSurname,
                        isNameOnly = isNameOnly,
                        phone = phone,
                        countries = countries,
                        phoneNumberUtil = phoneNumberUtil,
                        email = email,
                        nameAndSurnameStyle = nameAndSurnameStyle,
                        nameAndSurnameErrorText = nameAndSurnameErrorText,
                        phoneStyle = phoneStyle,
                        phoneErrorText = phoneErrorText,
                        emailStyle = emailStyle,
                        emailErrorText = emailErrorText,
                        eventDatesResult = eventDatesResult,
                        isLoaderVisible = isLoaderVisible,
                        subscribeIsChecked = subscribeIsChecked,
                        navigator = navigator,
                        isBottomSheet = isBottomSheet,
                        amountRubles = amountRubles,
                        appMetrics = appMetrics,
                        scroll = scroll,
                    )
                },
            )
        }
    }

    // SideEffect runs after each successful composition of this function. The wrapped
    // PaymentScreenConstraintLayoutSideEffect is remembered and reused as long as layoutScope and
    // channel stay the same.
    SideEffect(
        remember(layoutScope, channel) {
            PaymentScreenConstraintLayoutSideEffect(
                layoutScope = layoutScope,
                start = start,
                end = end,
                channel = channel,
            )
        },
    )
}
