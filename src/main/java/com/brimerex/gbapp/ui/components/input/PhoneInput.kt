/*
 * A phone number field with a country picker. The entered digits live in two saveable strings,
 * code and phone. On every recomposition the selected country is worked out from the first digits
 * by longest-prefix match, the digits are split again at that country's code, and a mask is
 * picked. A LaunchedEffect keyed on code and phone formats and validates the number with
 * libphonenumber and reports it through onChanged. Tapping the country row opens a searchable
 * bottom sheet, and picking an item there sets code and the selected country directly.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.di.CountryInfo
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.formatByMask
import com.brimerex.gbapp.ui.components.customText.spanStyle
import com.brimerex.gbapp.ui.components.search.Search
import com.brimerex.gbapp.ui.resource.icons.icon._16x24
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronCompactRight
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcon
import com.brimerex.gbapp.util.extensions.countries
import com.brimerex.gbapp.util.extensions.getMask
import com.brimerex.gbapp.util.extensions.rememberColors
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.coroutines.launch

/**
 * Used when getMask gives null. Its ten '0' characters set how many national digits onValueChange
 * keeps, and they are also shown as the hint.
 */
const val DEFAULT_PHONE_MASK = "000 000-00-00"


@Composable
fun PhoneInput(
    modifier: Modifier = Modifier,
    phoneWithCode: String = "",
    supportedTextStyle: Int = 1,
    supportingText: String? = null,
    onChanged: (countryCode: String, phoneNumber: String, fullNumber: String, isValid: Boolean) -> Unit
) {
    val colors = rememberColors()

    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    var showBottomSheet by remember { mutableStateOf(false) }
    // Saveable, so a half-typed search survives recreation while the sheet is open. It is cleared
    // once the sheet closes.
    var searchQuery by rememberSaveable { mutableStateOf("") }

    // Label shown in the country row. The assignment after country detection overwrites it on
    // every recomposition.
    val selectedCountryText: MutableState<String> =
        rememberSaveable {
            mutableStateOf(App.context.getString(R.string.country))
        }

    // The mask assignment after country detection replaces this on every recomposition, before the
    // field or the hint reads it.
    val mask: MutableState<String> = rememberSaveable { mutableStateOf("DEFAULT_PHONE_MASK") }

    val phone: MutableState<String> = rememberSaveable { mutableStateOf("") }
    val code: MutableState<String> = rememberSaveable { mutableStateOf("") }

    // Held with plain remember, not rememberSaveable. After recreation it starts as the
    // placeholder, and the detection below rebuilds it from the saved code and phone.
    val selectedCountry: MutableState<CountryInfo> =
        remember { mutableStateOf(CountryInfo.placeholder(App.context.getString(R.string.country))) }

    val countries = remember { mutableStateOf(countries()) }

    val phoneUtil = remember { mutableStateOf(PhoneNumberUtil.createInstance(App.context)) }

    // Reassigned on every recomposition from countries and searchQuery, so its saved value is
    // never read before it is replaced.
    val filteredCountries = rememberSaveable { mutableStateOf(countries.value) }

    // Only a blank phoneWithCode is acted on, and it clears both parts. A non-blank value is not
    // copied into code or phone here.
    LaunchedEffect(phoneWithCode) {
        if (phoneWithCode.isBlank()) {
            phone.value = ""
            code.value = ""
        }
    }

    // Runs after every change to code or phone. Text that does not parse becomes 0, so an empty
    // field is formatted and validated as country code 0 with national number 0. Formatting and
    // validation each build their own PhoneNumber from the same values.
    LaunchedEffect(code.value, phone.value) {
        val formattedNumber = phoneUtil.value.format(
            Phonenumber.PhoneNumber().setCountryCode(
                code.value.toIntOrNull() ?: 0
            ).setNationalNumber(
                phone.value.toLongOrNull() ?: 0
            ), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )

        val isValid = phoneUtil.value.isValidNumber(
            Phonenumber.PhoneNumber().setCountryCode(
                code.value.toIntOrNull() ?: 0
            ).setNationalNumber(
                phone.value.toLongOrNull() ?: 0
            )
        )
        onChanged(code.value, phone.value, formattedNumber, isValid)
    }

    // Runs on every recomposition. It keeps countries whose name or full phone code contains the
    // query, ignoring case. An empty query keeps every country.
    filteredCountries.value = countries.value.filter {
        it.name.contains(searchQuery, true) || it.phoneCode.full.contains(searchQuery, true)
    }

    // Clears the query once the sheet is closed, so the next opening shows the whole list.
    if (!showBottomSheet) {
        if (searchQuery.isNotEmpty()) {
            searchQuery = ""
        }
    }

    val fullNumberRaw = code.value + phone.value
    // Country calling codes have at most three digits, so only the first three digits of code plus
    // phone are needed for detection.
    var firstPart = fullNumberRaw.substringSafe(0, 3)
    // Nothing typed, so the field falls back to the generic placeholder country.
    if (firstPart.isEmpty()) {
        selectedCountry.value = CountryInfo.placeholder(stringResource(R.string.country))
    } else if (firstPart != ((selectedCountry.value.phoneCode.digit
            ?.toString()
            ?: "") + phone.value)
            .substringSafe(0, 3)
    ) {
        // Detection runs only when the first three digits no longer match the selected country's
        // code followed by phone. For example, with no country selected, typing 4412345 gives code
        // 441 and phone 2345. Then "441" differs from "234", so the loop tries 441, then 44, and
        // stops at a country whose code is 44.
        var cc = firstPart
        // Stays the result if no prefix matches. Three unmatched digits show the wrong-code label,
        // while one or two show the generic one.
        var selectedCountryDraft = CountryInfo.placeholder(if (cc.length == 3) stringResource(R.string.wrong_country_code)
        else stringResource(R.string.country))

        // Shorten the typed prefix until it matches a known country code
        while (cc.isNotEmpty()) {
            // The Elvis operator binds tighter than ==, so a country with no digit code compares
            // as "" and never matches a non-empty cc.
            val match = countries.value.find { it.phoneCode.digit?.toString() ?: "" == cc }
            if (match != null) {
                cc = ""
                selectedCountryDraft = match
            } else {
                // Drops the last digit and tries a shorter code. Once cc is empty the loop ends
                // with the placeholder.
                cc = cc.substringSafe(0, cc.length - 1)
            }
        }
        // Assigned once after the search, so a failed search leaves the placeholder rather than
        // the previous country.
        selectedCountry.value = selectedCountryDraft
    }

    selectedCountryText.value = "${selectedCountry.value.flag.let { if (it.isNotBlank()) "$it " else "" }} " + selectedCountry.value.name

    // Splits the digits again at the detected code. In the example above, 4412345 starts with 44,
    // so phone becomes 12345 and code becomes 44. If the digits do not start with the code,
    // whatever remains of code after removing its first occurrence of the new code is moved in
    // front of phone.
    val newCc = selectedCountry.value.phoneCode.digit?.toString()
    if (newCc != null) {
        phone.value = if (fullNumberRaw.startsWith(newCc)) fullNumberRaw.removePrefix(newCc)
        else code.value.replaceFirst(
            newCc, ""
        ) + phone.value
        // Once code equals the selected country's code, the prefix comparison above matches on
        // later recompositions, so detection does not run again until the digits change.
        code.value = newCc
    }

    // getMask may call the lambda with a different country, which replaces selectedCountry. A null
    // mask falls back to DEFAULT_PHONE_MASK.
    mask.value = selectedCountry.value.getMask(phone.value, phoneUtil.value, countries.value) {
        selectedCountry.value = it
    } ?: DEFAULT_PHONE_MASK

    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .background(
                    colors.value.bg_secondary_subdued,
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .clickable {
                        // showBottomSheet becomes true only if the sheet reports visible after
                        // show() finishes, and the sheet content is composed only while that flag
                        // is true.
                        scope.launch { sheetState.show() }.invokeOnCompletion {
                            if (sheetState.isVisible) {
                                showBottomSheet = true
                            }
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Emoji compat is turned off for this text, so the flag prefix is drawn with the
                // platform font.
                CustomText().newBuilder()
                    .setText(selectedCountryText.value)
                    .setColor(colors.value.text_primary)
                    .setFontSize(16.sp).setFontWeight(FontWeight.W500)
                    .setLineHeight(19.sp)
                    .setModifier(Modifier.padding(start = 16.dp).align(Alignment.CenterVertically).weight(1F))
                    .setStyle(TextStyle(platformStyle = PlatformTextStyle(emojiSupportMatch = EmojiSupportMatch.None)))
                    .build()
                Icon(
                    AppIcon._16x24.ChevronCompactRight,
                    contentDescription = "ChevronCompactRight",
                    modifier = Modifier.padding(start = 20.dp, end = 24.dp).align(Alignment.CenterVertically),
                    tint = colors.value.icon_tertiary,
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .height(0.5.dp)
                    .background(colors.value.border_primary)
            )

            // Text is the raw digits with no '+' or mask. The selection is forced to the end on
            // every recomposition, so the caret cannot stay in the middle.
            val keyboardValue = TextFieldValue(
                code.value + phone.value,
                selection = TextRange(code.value.length + phone.value.length)
            )

            // The decoration box never places the inner text field, so what the user sees comes
            // from the code text and the mask row. onValueChange keeps only digits. It takes the
            // selected code's length, or 3 when no country is selected, as the code, and caps
            // phone at the number of '0' characters in the mask. For example, with code 7 and the
            // default mask, typing 791234567890 gives code 7 and phone 9123456789, and the final 0
            // is dropped.
            BasicTextField(
                value = keyboardValue,
                onValueChange = { newKV ->
                    val phoneNumber = newKV.text.replace("\\D".toRegex(), "")
                    var codeLength = selectedCountry.value.phoneCode.digit?.toString()?.length ?: 0
                    if (codeLength == 0) codeLength = 3

                    code.value = phoneNumber.substringSafe(0, codeLength)
                    val phoneLengthLimit = mask.value.count { it == '0' }
                    phone.value = phoneNumber.substringSafe(codeLength, phoneLengthLimit + codeLength)
                },
                modifier = Modifier
                    .fillMaxWidth().height(48.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                ),
                decorationBox = {
                    Row {
                        // Shows the code with a leading '+', right-aligned in at least 48dp, so
                        // short and long codes end at the same divider.
                        CustomText().newBuilder()
                            .setText("+" + code.value)
                            .setColor(colors.value.text_primary)
                            .setFontSize(16.sp).setFontWeight(FontWeight.W400)
                            .setLineHeight(19.sp)
                            .setModifier(
                                Modifier
                                    .sizeIn(minWidth = 48.dp)
                                    .padding(start = 19.dp, end = 8.dp)
                                    .align(Alignment.CenterVertically)
                            )
                            .setTextAlign(TextAlign.End)
                            .build()
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 8.dp, bottom = 8.dp)
                                .width(0.5.dp)
                                .background(colors.value.border_primary)
                        )
                        // Typed digits in the mask, then the rest of the mask as a hint
                        val formattedPhone = phone.value.formatByMask(mask.value)
                        // Two spans. The first shows the digits formatted by the mask in the
                        // primary colour. The second shows the rest of the mask, from the
                        // formatted length onward, in the secondary colour as a hint.
                        // substringSafe yields an empty hint once the formatted text reaches the
                        // mask's length.
                        Text(
                            text = listOf(
                                TextWithStyle(
                                    formattedPhone,
                                    CustomText().newBuilder()
                                        .setText("")
                                        .setColor(colors.value.text_primary)
                                        .setFontSize(16.sp).setFontWeight(FontWeight.W400)
                                        .setLineHeight(19.sp)
                                        .spanStyle
                                ),
                                TextWithStyle(
                                    mask.value.substringSafe(formattedPhone.length, mask.value.length),
                                    CustomText().newBuilder()
                                        .setText("")
                                        .setColor(colors.value.text_primary)
                                        .setFontSize(16.sp).setFontWeight(FontWeight.W400)
                                        .setLineHeight(19.sp)
                                        .setColor(colors.value.text_secondary)
                                        .spanStyle
                                )
                            ).annotatedString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, end = 8.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                }
            )
        }
        // Style 2 shows the text in the error colour, style 3 in the success colour, and any other
        // value, including the default 1, in the secondary colour.
        supportingText?.let {
            CustomText().newBuilder()
                .setText(it)
                .setColor(colors.value.text_primary)
                .setFontSize(14.sp).setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(Modifier.fillMaxWidth())
                .setColor(
                    when (supportedTextStyle) {
                        2 -> colors.value.text_error
                        3 -> colors.value.text_success
                        else -> colors.value.text_secondary
                    }
                )
                .build()
        }
    }

    // Composed only while showBottomSheet is true. Dismissing the sheet clears the flag, which
    // also clears the search query on the next recomposition.
    if (showBottomSheet) {
        BottomSheetWithStatistics(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            sheetState = sheetState,
            onDismissRequest = { showBottomSheet = false },
            containerColor = colors.value.bg_level_3,
            content = {
                Search(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
                        .fillMaxWidth(),
                    value = searchQuery,
                    onValueChange = { searchQuery = it },
                    hint = stringResource(R.string.search),
                    clearText = { searchQuery = "" }
                )
                LazyColumn(
                    content = {
                        item {
                            // An empty first item that sits above the country rows.
                            Text("")
                        }
                        items(filteredCountries.value.size) { index ->
                            val item = filteredCountries.value.sortedBy { it.name }[index]
                            // Rows index into filteredCountries sorted by name, and that sort is
                            // redone for each row. A tap sets code to the item's code, or to "" if
                            // it has none, and keeps phone. On recomposition the digits then start
                            // with that code, so detection keeps this country and the split leaves
                            // phone as it was.
                            Column(
                                modifier = Modifier
                                    .clickable {
                                        selectedCountryText.value = item.flag + " " + item.name
                                        code.value =
                                            item.phoneCode.digit?.toString() ?: ""
                                        selectedCountry.value = item
                                        scope
                                            .launch { sheetState.hide() }
                                        // Cleared right after hide() is launched, so the sheet
                                        // leaves composition without waiting for the hide
                                        // animation.
                                        showBottomSheet = false
                                    }
                                    .height(48.dp)
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1F),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    CustomText().newBuilder()
                                        .setText(item.flag)
                                        .setColor(colors.value.text_primary)
                                        .setFontSize(16.sp).setFontWeight(FontWeight.W500)
                                        .setLineHeight(19.sp)
                                        .setModifier(Modifier.align(Alignment.CenterVertically).width(24.dp))
                                        .setStyle(TextStyle(platformStyle = PlatformTextStyle(emojiSupportMatch = EmojiSupportMatch.None)))
                                        .build()

                                    CustomText().newBuilder()
                                        .setText(item.name)
                                        .setColor(colors.value.text_primary)
                                        .setFontSize(16.sp).setFontWeight(FontWeight.W500)
                                        .setLineHeight(19.sp)
                                        .setModifier(Modifier.align(Alignment.CenterVertically).weight(1F))
                                        .build()

                                    // The full code is shown in a fixed 64dp right-aligned column,
                                    // so the codes line up across rows.
                                    CustomText().newBuilder()
                                        .setText(item.phoneCode.full)
                                        .setColor(colors.value.text_primary)
                                        .setFontSize(16.sp).setFontWeight(FontWeight.W400)
                                        .setLineHeight(19.sp)
                                        .setModifier(
                                            Modifier
                                                .padding(end = 12.dp)
                                                .width(64.dp)
                                                .padding(end = 4.dp)
                                                .align(Alignment.CenterVertically)
                                        )
                                        .setTextAlign(TextAlign.End)
                                        .setColor(colors.value.text_secondary)
                                        .build()

                                }
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, end = 16.dp)
                                        .height(0.5.dp)
                                        .background(colors.value.border_primary)
                                )
                            }
                        }
                    }
                )
            }, tag = "select_country_code_bottom_sheet"
        )
    }
}

/**
 * Clamps both indices into 0..length before calling substring, so out-of-range ends give a shorter
 * or empty result instead of an exception. For example, "12345".substringSafe(3, 10) returns "45"
 * and "12345".substringSafe(-2, 2) returns "12".
 */
fun String.substringSafe(start: Int, end: Int): String {
    val from = start.coerceAtLeast(0).coerceAtMost(this.length)
    val to = end.coerceAtLeast(0).coerceAtMost(this.length)
    return this.substring(from, to)
}
