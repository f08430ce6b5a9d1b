/*
 * Builds the checkout screen for booking or buying an event's tickets or certificates. It works
 * out the ticket sum, service fee and total once, keeps the contact fields and their error and
 * style states in saveable state, and fills empty fields from the user profile. The phone mask is
 * worked out again from the typed phone on every recomposition. These MutableStates are passed to
 * PaymentScreenLazyContent and to SubmitPaymentAction, so the list and the submit button share one
 * set of values. The one-shot result from the Web screen then sends analytics, opens the success
 * screen or shows an error banner, and each branch hides the loader.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator

import com.brimerex.gbapp.App
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.Footnote4Regular
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.getFee
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoState
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success.SuccessScreenSettings
import com.brimerex.gbapp.ui.compose.ui.web.Result
import com.brimerex.gbapp.ui.compose.ui.web.Web
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.calculateSum
import com.brimerex.gbapp.util.extensions.calculateTicketsCount
import com.brimerex.gbapp.util.extensions.countries
import com.brimerex.gbapp.util.extensions.getCountry
import com.brimerex.gbapp.util.extensions.getMask
import com.brimerex.gbapp.util.extensions.showSuccessPayment
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.promoCodeViewModel
import com.brimerex.gbapp.util.extensions.appMetrics as appMetricsManager
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Used as the starting mask, and again whenever getMask returns null for the country found from
 * the typed phone.
 */
const val DEFAULT_PHONE_MASK = "+0 000 000-00-00"

@Composable
fun PaymentScreen(
    isBottomSheet: Boolean,
    settings: PaymentScreenSettings,
    model: PaymentScreenViewModel,
    colors: Colors.AppColors
) {
    // Kotlin lazy holds off calling appMetricsManager() until a metrics call reads value; the Lazy
    // itself is also passed to SubmitPaymentAction.
    val appMetrics =
        lazy {
            appMetricsManager()
        }

    val context = LocalContext.current
    // The loader effect below reads this: while it is Init the button keeps its loader.
    val eventDatesResult: State<EventDatesResult> =
        model.eventDatesResponse.collectAsStateWithLifecycle()
    // Holds PromoState(null, false) until the promo code flow emits for the first time.
    val promoCodeStatus: State<PromoState> =
        promoCodeViewModel()
            .subscribeOnPromoCode()
            .collectAsStateWithLifecycle(initialValue = PromoState(null, false))
    // The fee is a percentage of the ticket sum, for example a sum of 2000.0 with getFee() of 5
    // gives 2000.0 * 5 / 100.0 = 100.0; it is null when calculateSum returns null.
    // rememberSaveable has no keys, so this is computed only once.
    val serviceFee =
        rememberSaveable {
            mutableStateOf(
                settings.tickets.calculateSum()?.let {
                    (it * settings.event.getFee() / 100.0)
                },
            )
        }
    val ticketsPrice =
        rememberSaveable {
            mutableStateOf(
                settings.tickets.calculateSum(),
            )
        }
    // Built from the two values above, with a missing fee counted as 0.0: 2000.0 + 100.0 = 2100.0.
    // It is null when the ticket sum is null; promoCodePrice is held apart and is not added here.
    val totalPrice =
        rememberSaveable {
            mutableStateOf(
                ticketsPrice.value?.plus((serviceFee.value ?: 0.0)),
            )
        }
    // Both this scope and coroutineScope below are handed to SubmitPaymentAction.
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    val nameAndSurname = rememberSaveable { mutableStateOf("") }
    val nameAndSurnameErrorText = rememberSaveable { mutableStateOf<String?>(null) }
    // Each field has an int style starting at 1 and a nullable error text. Both go to the lazy
    // content and to the submit action, so either can read or set them.
    val nameAndSurnameStyle = rememberSaveable { mutableIntStateOf(1) }
    val phone = rememberSaveable { mutableStateOf("") }
    val phoneErrorText = rememberSaveable { mutableStateOf<String?>(null) }
    val phoneStyle = rememberSaveable { mutableIntStateOf(1) }
    val promoCodePrice = rememberSaveable { mutableStateOf<Double?>(null) }
    // Starts as true, so the button shows its loader until the event dates leave Init or a web
    // result arrives.
    val isLoaderVisible = rememberSaveable { mutableStateOf(true) }
    val email = rememberSaveable { mutableStateOf("") }
    val emailErrorText = rememberSaveable { mutableStateOf<String?>(null) }
    val emailStyle = rememberSaveable { mutableIntStateOf(1) }
    // Saveable so the last computed mask survives configuration changes; the country block below
    // may overwrite it during composition.
    val mask = rememberSaveable { mutableStateOf(DEFAULT_PHONE_MASK) }
    val subscribeIsChecked = rememberSaveable { mutableStateOf(true) }
    // Created once per composition with remember rather than rememberSaveable; the countries list
    // is kept the same way.
    val phoneNumberUtil =
        remember {
            mutableStateOf(
                PhoneNumberUtil.createInstance(context),
            )
        }
    val countries =
        remember {
            mutableStateOf(
                countries(),
            )
        }
    val userId: State<Long?> =
        model.profile.instance
            .authUser
            .filterNotNull()
            .map { it.id }
            .collectAsStateWithLifecycle(initialValue = null)
    val profile: State<UserProfileResponse?> = model.profile.instance.subscribeOnProfile()
    // Certificate types read the certificate flag inverted, and every other type uses
    // reservation_by_name_only. Saveable state keeps the first value for the screen's lifetime.
    val isNameOnly =
        rememberSaveable {
            mutableStateOf(
                when (model.type) {
                    EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE ->
                        !settings.event.certificate_last_name_required

                    else ->
                        settings.event.reservation_by_name_only
                },
            )
        }
    val scroll = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Starts as null; revenue is reported on a successful web payment only once this holds a
    // value.
    val amountRubles = rememberSaveable { mutableStateOf<Double?>(null) }
    // Types other than the reservation and certificate types get an empty button title.
    val buttonTitle =
        rememberSaveable {
            mutableStateOf(
                when (model.type) {
                    EVENT_FULL_TYPE_RESERVATION ->
                        com.brimerex.gbapp.R.string.reservation.getString(context)

                    EVENT_FULL_TYPE_RESERVATION_SHORTENED ->
                        com.brimerex.gbapp.R.string.reservation_shortened_button.getString(context)

                    EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE ->
                        com.brimerex.gbapp.R.string.purchase.getString(context)

                    else ->
                        ""
                },
            )
        }
    // Reservation shows booking, shortened reservation shows application, and every other type,
    // certificates included, shows payment.
    val toolbarTitle =
        rememberSaveable {
            mutableStateOf(
                when (model.type) {
                    EVENT_FULL_TYPE_RESERVATION ->
                        com.brimerex.gbapp.R.string.booking.getString(context)

                    EVENT_FULL_TYPE_RESERVATION_SHORTENED ->
                        com.brimerex.gbapp.R.string.application.getString(context)

                    else ->
                        com.brimerex.gbapp.R.string.payment.getString(context)
                },
            )
        }
    // Only the shortened reservation type gets the application wording.
    val contactDataTitle =
        rememberSaveable {
            mutableStateOf(
                if (model.type == EVENT_FULL_TYPE_RESERVATION_SHORTENED) {
                    com.brimerex.gbapp.R.string.application_info.getString(context)
                } else {
                    com.brimerex.gbapp.R.string.payment_info.getString(context)
                },
            )
        }
    // Keyed by the key of a Web screen made with the same bottom-sheet flag, so a payment result
    // posted by that screen is delivered here once.
    val webPurchaseResult: State<Result?> =
        rememberNavigationResultExtension()
            .getOneShotResult(
                Web(mIsBottomSheet = isBottomSheet).key,
            )
    val keyboardController = LocalSoftwareKeyboardController.current

    // Restarts on each new dates result. Any state other than Init hides the loader, and this
    // effect never shows it again.
    LaunchedEffect(eventDatesResult.value) {
        if (eventDatesResult.value !is EventDatesResult.Init) {
            isLoaderVisible.value = false
        }
    }

    // Prefill empty contact fields from the user's profile
    LaunchedEffect(profile.value) {
        profile.value?.let { user ->
            if (nameAndSurname.value.isBlank()) {
                // The trim drops the joining space when one part is empty, for example "Anna" + "
                // " + "" becomes "Anna". Blank-only checks let a new profile emission leave the
                // user's edits alone.
                nameAndSurname.value = (user.first_name + " " + user.last_name).trim()
            }
        }
        profile.value?.let { user ->
            if (phone.value.isBlank()) {
                user.phone_number?.let {
                    phone.value = it
                }
            }
        }
        profile.value?.let { user ->
            if (email.value.isBlank()) {
                user.email?.let {
                    email.value = it
                }
            }
        }
    }

    // A null value means no result has arrived yet and does nothing. Success reports metrics and
    // opens the success screen, Fail shows the general error banner, and Close or any other result
    // just hides the loader.
    LaunchedEffect(webPurchaseResult.value) {
        val resultValue = webPurchaseResult.value
        if (resultValue != null) {
            if (resultValue is Result.Success) {
                // The buy action is reported only for the certificate types.
                if (listOf(EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE).contains(model.type)) {
                    appMetrics.value.sendActionDoneBuy(settings.event.id)
                }
                // Sends the stored amount with the event id as a string and the event's price
                // currency.
                amountRubles.value?.let {
                    appMetrics.value.sendRevenue(
                        it,
                        settings.event.id.toString(),
                        settings.event.price_currency,
                    )
                }
                // The success screen gets the purchase type and the email the user entered.
                navigator.showSuccessPayment(
                    SuccessScreenSettings(
                        model.type,
                        email.value,
                    ),
                    isBottomSheet,
                )
                isLoaderVisible.value = false
            } else if (resultValue is Result.Fail) {
                showGeneralError(
                    isLoaderVisibleState = isLoaderVisible,
                )
            } else if (resultValue is Result.Close) {
                isLoaderVisible.value = false
            } else {
                isLoaderVisible.value = false
            }
        }
    }

    // Runs in the composable body, so the country and the mask below are found again on every
    // recomposition while the user types.
    val country =
        phone.value.getCountry(
            countries.value,
        )
    if (country != null) {
        // The first match of the country's code digits is removed before the mask lookup, for
        // example code 44 with "+441234" gives "+1234". When digit is null, replacing "" with ""
        // leaves the phone unchanged.
        mask.value =
            country.getMask(
                phone.value.replaceFirst(country.phoneCode.digit?.toString() ?: "", ""),
                phoneNumberUtil.value,
                countries.value,
                true,
            ) ?: DEFAULT_PHONE_MASK
    }

    // fillMaxSizeSuitable gets the bottom-sheet flag. Status bar padding is added further down
    // only when the screen is not a bottom sheet.
    val screenModifier =
        Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .fillMaxSize()

    // The list is tied to the toolbar at the top and the bottom panel at the bottom, and
    // fillToConstraints makes its height the space between them. This keeps the panel in place
    // above the keyboard padding.
    ConstraintLayout(
        modifier =
        (if (!isBottomSheet) screenModifier.statusBarsPadding() else screenModifier)
            .navigationBarsPadding()
            .keyboardPadding(),
    ) {
        val (toolbar, list, bottomPanel) = createRefs()

        // PaymentPopAction gets the bottom-sheet flag and both navigators, so the back action can
        // close either a sheet or a pushed screen.
        BackAppBar(
            Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
            },
            toolbarTitle.value,
            PaymentPopAction(isBottomSheet, navigator, bottomSheetNavigator),
        )

        LazyColumn(
            modifier =
            Modifier.constrainAs(list) {
                top.linkTo(toolbar.bottom)
                bottom.linkTo(bottomPanel.top)
                height = Dimension.fillToConstraints
            },
            state = scroll,
        ) {
            // PaymentScreenLazyContent returns a function that takes the LazyListScope, and it is
            // run here with this. The same MutableState objects go to the submit action below, so
            // values typed in the list are seen at submit.
            PaymentScreenLazyContent(
                colors,
                settings,
                model,
                promoCodeStatus,
                promoCodePrice,
                serviceFee,
                ticketsPrice,
                nameAndSurname,
                nameAndSurnameStyle,
                nameAndSurnameErrorText,
                phone,
                phoneStyle,
                phoneErrorText,
                email,
                emailStyle,
                emailErrorText,
                subscribeIsChecked,
                contactDataTitle,
                isNameOnly,
                mask,
            ).invoke(this)
        }

        Column(
            modifier =
            Modifier
                .background(colors.bg_level_2)
                .constrainAs(bottomPanel) {
                    bottom.linkTo(parent.bottom)
                },
        ) {
            // The button title goes into the pay_description string; for types that get an empty
            // title, the format argument is "".
            Footnote4Regular(
                com.brimerex.gbapp.R.string.pay_description.getString(context).format(buttonTitle.value),
            )
                .setModifier(Modifier.padding(start = 41.dp, top = 12.dp, end = 41.dp, bottom = 4.dp))
                .setColor(colors.text_secondary)
                .setTextAlign(TextAlign.Center)
                .build()

            // The left text is the plural ticket count and is left out when the count is 0 or
            // less. The right text is the total formatted in the event's currency, or null when
            // there is no total.
            ButtonPrimaryFillM()
                .setText(buttonTitle.value)
                .setModifier(Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp))
                .setLeftText(
                    settings.tickets.calculateTicketsCount()
                        .takeIf { it > 0 }
                        ?.let {
                            // The count is passed both as the plural quantity and as the format
                            // argument, for example 3 picks the plural form and prints 3.
                            context.resources.getQuantityString(com.brimerex.gbapp.R.plurals.tickets_count, it, it)
                        },
                )
                .setRightText(totalPrice.value?.formatPrice(settings.event.price_currency))
                .setLoaderVisible(isLoaderVisible.value)
                .build {
                    // A new SubmitPaymentAction is made on each click and run right away with the
                    // screen's current states and navigators.
                    SubmitPaymentAction(
                        context,
                        settings,
                        model,
                        scope,
                        coroutineScope,
                        keyboardController,
                        nameAndSurname,
                        isNameOnly,
                        phone,
                        countries,
                        phoneNumberUtil,
                        email,
                        nameAndSurnameStyle,
                        nameAndSurnameErrorText,
                        phoneStyle,
                        phoneErrorText,
                        emailStyle,
                        emailErrorText,
                        eventDatesResult,
                        isLoaderVisible,
                        subscribeIsChecked,
                        navigator,
                        isBottomSheet,
                        amountRubles,
                        appMetrics,
                        scroll,
                    ).invoke()
                }
        }
    }
}

/**
 * Takes its string from App.context rather than a composition context, so it can be called from a
 * LaunchedEffect or from the submit action. It hides the loader after the banner.
 */
internal fun showGeneralError(isLoaderVisibleState: MutableState<Boolean>) {
    showBottomBanner(
        Icon._20x20.AlertCircle,
        description =
        com.brimerex.gbapp.R.string.general_error.getString(App.context),
    )
    isLoaderVisibleState.value = false
}

/**
 * Splits at the first space only: "Anna Maria Lee" gives name "Anna" and surname "Maria Lee",
 * "Anna" gives a null surname, and " Anna" gives name "" and surname "Anna".
 */
internal fun String.convertName(): NameAndSurname {
    val split = split(" ", limit = 2)

    return NameAndSurname(
        split.firstOrNull(),
        split.getOrNull(1),
    )
}

/**
 * A name is always required. The surname may be blank or null only when reservationByNameOnly is
 * true, so "Anna" fails with false and passes with true.
 */
internal fun NameAndSurname.isValid(
    reservationByNameOnly: Boolean,
) = !name.isNullOrBlank() &&
    (!surname.isNullOrBlank() || reservationByNameOnly)

/**
 * Splits a raw full-name string with convertName and then checks it with isValid in one call.
 */
private fun String.isValidName(reservationByNameOnly: Boolean) =
    convertName().isValid(
        reservationByNameOnly = reservationByNameOnly,
    )
