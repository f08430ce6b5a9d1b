/*
 * Builds the payment screen's scrollable body as LazyColumn items. First comes a promo section,
 * then a rounded card with contact inputs for name, phone and e-mail and a subscription switch,
 * with 16 dp spacers between and after them. The caller owns every piece of state and passes in
 * the holders, so the inputs read current values during composition while the remembered change
 * handlers receive the same holders. Phone text is formatted through the mask held in mask before
 * display. Because the class is a function from LazyListScope to Unit, an instance can be passed
 * directly as LazyColumn content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.headers.GroupHeaderBuilder
import com.brimerex.gbapp.ui.components.customText.formatByMask
import com.brimerex.gbapp.ui.components.forms.formsSwitch.FormSwitchBuilder
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoState
import com.brimerex.gbapp.ui.resource.colors.Colors

/**
 * Holds State holders rather than plain values, so one instance stays usable across
 * recompositions, and each .value or intValue read happens inside an item lambda, which makes a
 * change recompose the item that reads it. Each input's triple of value, style and error text is
 * shared between the field that displays it and the handler built for it.
 */
internal class PaymentScreenLazyContent(
    private val colors: Colors.AppColors,
    private val settings: PaymentScreenSettings,
    private val viewModel: PaymentScreenViewModel,
    private val promoCodeStatus: State<PromoState>,
    private val promoCodePrice: MutableState<Double?>,
    private val serviceFee: MutableState<Double?>,
    private val ticketsPrice: MutableState<Double?>,
    private val nameAndSurname: MutableState<String>,
    private val nameAndSurnameStyle: MutableIntState,
    private val nameAndSurnameErrorText: MutableState<String?>,
    private val phone: MutableState<String>,
    private val phoneStyle: MutableIntState,
    private val phoneErrorText: MutableState<String?>,
    private val email: MutableState<String>,
    private val emailStyle: MutableIntState,
    private val emailErrorText: MutableState<String?>,
    private val subscribeIsChecked: MutableState<Boolean>,
    private val contactDataTitle: MutableState<String>,
    private val isNameOnly: MutableState<Boolean>,
    private val mask: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    /**
     * Adds exactly four items in a fixed order and without keys, so their identity is by index.
     * Each call re-adds the same items in the same order.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The promo section receives the view model, the promo status and the three price
            // holders, so price changes are handled there rather than in the contact card below.
            PromoSection(
                colors = colors,
                settings = settings,
                viewModel = viewModel,
                promoCodeStatus = promoCodeStatus,
                promoCodePrice = promoCodePrice,
                serviceFee = serviceFee,
                ticketsPrice = ticketsPrice
            )
        }
        // Separates the promo section from the contact card.
        lazyColumn.item { Spacer(Modifier.height(16.dp)) }
        lazyColumn.item {
            // The card background is bg_level_2 drawn in a 16 dp rounded shape. Children stack
            // from the top and align to the start, in the order header, name, phone, e-mail,
            // switch.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.bg_level_2, RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // group header
                GroupHeaderBuilder()
                    .setModifier(Modifier.padding(top = 4.dp))
                    .setSize(2)
                    .setTitle(contactDataTitle.value)
                    .build()

                //  input name and surname
                CustomInputBuilder()
                    .setValue(nameAndSurname.value)
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 8.dp
                            )
                    )
                    .setOnValueChange(
                        remember(nameAndSurname, nameAndSurnameStyle, nameAndSurnameErrorText) {
                            // remember keyed on the three holders keeps one handler instance
                            // across recompositions and builds a new one only when a different
                            // holder object is passed in, so the input does not get a fresh
                            // callback on every recomposition. The hint set below reads isNameOnly
                            // and shows R.string.user_name when it is true, otherwise
                            // R.string.name_and_surname.
                            NameAndSurnameChangeHandler(
                                nameAndSurname,
                                nameAndSurnameStyle,
                                nameAndSurnameErrorText
                            )
                        }
                    )
                    .setSupportedTextStyle(nameAndSurnameStyle.intValue)
                    .setSupportingText(nameAndSurnameErrorText.value)
                    .setSingleLine(true)
                    .setContentPadding(
                        PaddingValues(
                            start = 12.dp,
                            end = 12.dp,
                            top = 15.dp,
                            bottom = 14.dp
                        )
                    )
                    .setCornerRadius(12.dp)
                    .setHint(
                        stringResource(
                            id =
                                if (isNameOnly.value)
                                    R.string.user_name
                                else
                                    R.string.name_and_surname
                        )
                    )
                    .setKeyboardOptions(
                        KeyboardOptions(
                            KeyboardCapitalization.Words,
                            true,
                            KeyboardType.Text
                        )
                    )
                    .build()

                //  input phone
                CustomInputBuilder()
                    .setTextFieldValue(
                        // masked phone without trailing non-digits, cursor at the end
                        phone.value.formatByMask(mask.value)
                            .replace(Regex("\\D+$"), "")
                            .let {
                                // The regex removes any run of non-digit characters at the end of
                                // the masked text, e.g. "123-45-" becomes "123-45" and a lone "("
                                // becomes an empty string. The selection is a collapsed range at
                                // the text length, so whenever the field is rebuilt from phone the
                                // caret sits after the last character.
                                TextFieldValue(
                                    text = it,
                                    selection = TextRange(it.length)
                                )
                            }
                    )
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 8.dp
                            )
                    )
                    .setOnValueChange(
                        remember(phone, phoneStyle, phoneErrorText) {
                            // Unlike the name and e-mail fields, the phone field is given a
                            // TextFieldValue rather than a plain string, which lets this code set
                            // the caret. The handler is remembered on its three holders in the
                            // same way, and whatever ends up in phone is passed through the mask
                            // and trimmed again on the next composition.
                            PhoneChangeHandler(phone, phoneStyle, phoneErrorText)
                        }
                    )
                    .setSupportedTextStyle(phoneStyle.intValue)
                    .setSupportingText(phoneErrorText.value)
                    .setSingleLine(true)
                    .setContentPadding(
                        PaddingValues(
                            start = 12.dp,
                            end = 12.dp,
                            top = 15.dp,
                            bottom = 14.dp
                        )
                    )
                    .setCornerRadius(12.dp)
                    .setHint(stringResource(id = R.string.telephone_number))
                    .setKeyboardOptions(
                        KeyboardOptions(
                            KeyboardCapitalization.None,
                            true,
                            KeyboardType.Phone
                        )
                    )
                    .build()

                //  input e-mail
                CustomInputBuilder()
                    .setValue(email.value)
                    .setSupportedTextStyle(emailStyle.intValue)
                    .setSupportingText(emailErrorText.value)
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp,
                                bottom = 8.dp
                            )
                    )
                    .setOnValueChange(
                        remember(email, emailStyle, emailErrorText) {
                            // Remembered on the e-mail triple only, so a change to the name or
                            // phone holders never replaces this handler. The keyboard type below
                            // is Email with no capitalization.
                            EmailChangeHandler(email, emailStyle, emailErrorText)
                        }
                    )
                    .setSingleLine(true)
                    .setContentPadding(
                        PaddingValues(
                            start = 12.dp,
                            end = 12.dp,
                            top = 15.dp,
                            bottom = 14.dp
                        )
                    )
                    .setCornerRadius(12.dp)
                    .setHint(stringResource(id = R.string.e_mail))
                    .setKeyboardOptions(
                        KeyboardOptions(
                            KeyboardCapitalization.None,
                            true,
                            KeyboardType.Email
                        )
                    )
                    .build()

                //  subscribe to sales mail
                FormSwitchBuilder()
                    .setModifier(Modifier.fillMaxWidth())
                    .setTitle(stringResource(id = R.string.subscribe))
                    .setIsChecked(subscribeIsChecked.value)
                    .setOnCheckedChange(
                        remember(subscribeIsChecked) {
                            // Keyed only on subscribeIsChecked because the switch has no style or
                            // error state. The checked state shown comes from the same holder the
                            // handler is built with.
                            SubscribeCheckedChangeHandler(subscribeIsChecked)
                        }
                    )
                    .build()
            }
        }
        // The trailing spacer leaves 16 dp below the contact card at the end of the list.
        lazyColumn.item { Spacer(Modifier.height(16.dp)) }
    }
}
