/*
 * Validates the name, phone and email fields of the payment form held in Compose state, and writes
 * per-field error styles and texts back to that state. If all three are valid, it builds a
 * ReservationsRequestData and passes it to the view model's reservationsRequest. The resulting
 * flow goes to a success or result handler chosen by the event type. Each handler gets the same
 * loader flag that is switched on before the request. If any field is invalid, it scrolls the list
 * to its second item instead. In every case it hides the software keyboard at the end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.di.CountryInfo
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.managers.AppMetricaManager
import com.brimerex.gbapp.models.data.NestedCount
import com.brimerex.gbapp.models.data.ReservationsRequestData
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.util.extensions.getCountry
import com.brimerex.gbapp.utils.extensions.isValidEmail

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implementing () -> Unit lets an instance be passed wherever a no-argument callback is expected,
 * with all form state supplied through the constructor.
 */
internal class SubmitPaymentAction(
    private val context: Context,
    private val settings: PaymentScreenSettings,
    private val viewModel: PaymentScreenViewModel,
    private val scope: CoroutineScope,
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val nameAndSurname: MutableState<String>,
    private val isNameOnly: MutableState<Boolean>,
    private val phone: MutableState<String>,
    private val countries: MutableState<List<CountryInfo>>,
    private val phoneNumberUtil: MutableState<PhoneNumberUtil>,
    private val email: MutableState<String>,
    private val nameAndSurnameStyle: MutableIntState,
    private val nameAndSurnameErrorText: MutableState<String?>,
    private val phoneStyle: MutableIntState,
    private val phoneErrorText: MutableState<String?>,
    private val emailStyle: MutableIntState,
    private val emailErrorText: MutableState<String?>,
    private val eventDatesResult: State<EventDatesResult>,
    private val isLoaderVisible: MutableState<Boolean>,
    private val subscribeIsChecked: MutableState<Boolean>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val amountRubles: MutableState<Double?>,
    private val appMetrics: Lazy<AppMetricaManager>,
    private val scroll: LazyListState
) : () -> Unit {
    override fun invoke() {
        val fullName = nameAndSurname.value.convertName()
        // The name-only flag is passed on, so the same input can pass in one mode and fail in the
        // other.
        val validName = fullName.isValid(isNameOnly.value)
        val phoneNumberUtilInstance = phoneNumberUtil.value
        val country = phone.value.getCountry(countries.value)
        // With no matching country the code is 0, and the whole entered text is then parsed as the
        // national number.
        val code = country?.phoneCode?.digit ?: 0
        // The national number is the entered phone without its leading country code
        val phoneNumber = phoneNumberUtilInstance.isValidNumber(
            Phonenumber.PhoneNumber().setCountryCode(code).setNationalNumber(
                phone.value.replaceFirst(code.toString(), "").toLongOrNull() ?: 0L
            )
        )
        val validEmail = email.value.isValidEmail()
        if (!validName) {
            // The error style and text are only ever set here, never reset. A field that is now
            // valid keeps whatever error state it already had.
            nameAndSurnameStyle.intValue = 2
            nameAndSurnameErrorText.value =
                if (isNameOnly.value) R.string.enter_name.getString(context) else R.string.enter_name_and_surname.getString(
                    context
                )
        }
        if (!phoneNumber) {
            phoneStyle.intValue = 2
            phoneErrorText.value =
                if (phone.value.isBlank()) R.string.enter_phone.getString(context) else R.string.phone_error.getString(
                    context
                )
        }
        if (!validEmail) {
            emailStyle.intValue = 2
            emailErrorText.value =
                if (email.value.isBlank()) R.string.enter_e_mail.getString(context) else R.string.email_error.getString(
                    context
                )
        }
        // All three checks run before this branch, so every invalid field gets its error in the
        // same call.
        if (validName && phoneNumber && validEmail) {
            val phone = phone.value
            val dateT =
                if (settings.date?.isEmpty() == true) null else settings.date
            val fromTime = settings.time
            val email = email.value
            val name = fullName.name
            val surname = fullName.surname
            val eventId = settings.event.id
            // Only EVENT_FULL_TYPE_CERTIFICATE names a payment provider.
            val paymentProvider = when (viewModel.type) {
                EVENT_FULL_TYPE_CERTIFICATE -> "tinkoff"
                else -> null
            }
            // The shortened reservation type books one ticket in the category of the first quota of
            // the first date. It sends an empty list if dates are not loaded or have no category.
            val categories = when (viewModel.type) {
                EVENT_FULL_TYPE_RESERVATION_SHORTENED -> {
                    when (val result = eventDatesResult.value) {
                        is EventDatesResult.Response -> {
                            val firstDate = result.result?.results?.firstOrNull()
                            val quotasFirst = firstDate?.quotas?.firstOrNull()
                            val category = quotasFirst?.category?.id
                            if (category != null) {
                                listOf(
                                    NestedCount(
                                        category = category,
                                        count = 1
                                    )
                                )
                            } else {
                                emptyList()
                            }
                        }

                        else -> emptyList()
                    }
                }

                else -> settings.tickets.values.filterNotNull()
                    .map { NestedCount(it.category.id, it.count) }
                    .filter { it.count > 0 }
                    .ifEmpty {
                        null
                    }
            }
            // The success and fail return URLs come from string resources and go into every
            // request, whatever the type.
            val successUrl = R.string.t_bank_success_url.getString(context)
            val failUrl = R.string.t_bank_fail_url.getString(context)
            val data = ReservationsRequestData(
                phone_number = phone,
                date = dateT,
                time = fromTime,
                email = email,
                first_name = name,
                last_name = surname,
                event = eventId,
                payment_bank = paymentProvider,
                count_by_category = categories,
                success_url = successUrl,
                fail_url = failUrl
            )
            // Reservation types get PaymentSuccessHandler, and certificate types get
            // PaymentResultHandler. Any other type sends nothing and leaves the loader hidden.
            when (viewModel.type) {
                EVENT_FULL_TYPE_RESERVATION, EVENT_FULL_TYPE_RESERVATION_SHORTENED -> {
                    // The loader is shown before the request starts, and the handler receives the
                    // same state object.
                    isLoaderVisible.value = true
                    // The flow is collected in scope, and every emitted value goes to the
                    // handler's invoke.
                    viewModel.reservationsRequest(
                        data,
                        subscribeIsChecked.value
                    )
                        .onEach(
                            PaymentSuccessHandler(
                                isLoaderVisible,
                                viewModel,
                                settings,
                                navigator,
                                isBottomSheet,
                                appMetrics,
                                this.email
                            )::invoke
                        )
                        .launchIn(scope)
                }

                EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE -> {
                    isLoaderVisible.value = true
                    viewModel.reservationsRequest(
                        data,
                        subscribeIsChecked.value
                    )
                        .onEach(
                            PaymentResultHandler(
                                navigator,
                                context,
                                isBottomSheet,
                                amountRubles,
                                isLoaderVisible,
                            )::invoke
                        )
                        .launchIn(scope)
                }
            }
        } else {
            // The scroll runs in the separate coroutineScope, not in the scope used for requests.
            coroutineScope.launch {
                PaymentScrollToSecondItem(scroll).scrollToSecondItem()
            }
        }
        // This runs after both the submit and the error paths, so the keyboard is hidden even when
        // nothing is sent.
        keyboardController?.hide()
    }
}
