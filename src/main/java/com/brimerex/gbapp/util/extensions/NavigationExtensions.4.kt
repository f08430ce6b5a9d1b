package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Input
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type
import com.brimerex.gbapp.ui.compose.ui.screens.auth.otp.Otp
import com.brimerex.gbapp.ui.compose.ui.screens.fixList.FixList
import com.brimerex.gbapp.ui.compose.ui.screens.fixList.FixListData
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.video.Video
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.Payment
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success.SuccessPayment
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success.SuccessScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.stories.Stories

// Each screen gets a getter that builds it and a Navigator extension that opens it;
// most also get a composable that opens it on the current navigator.
fun Navigator.showPerson(personId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    // push keeps the previous screen on the stack, so back returns to it.
    push(getPersonScreen(personId, isBottomSheet, fromTab))
}

@Composable
fun showPerson(personId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    // currentOrThrow throws when no Navigator is provided in the composition, so this only works
    // inside a Voyager Navigator's content.
    LocalNavigator.currentOrThrow.showPerson(personId, isBottomSheet, fromTab)
}


/**
 * Getters only build the screen without navigating, so callers can hand the result to push,
 * replace or another Navigator themselves.
 */
fun getStoriesScreen(
    storyId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) = Stories(storyId, isBottomSheet, fromTab)


/**
 * fromTab is an Int limited by the Tab.Name annotation, not by a type check, so any other Int
 * still compiles.
 */
fun Navigator.showStories(
    storyId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    push(getStoriesScreen(storyId, isBottomSheet, fromTab))
}

@Composable
fun showStories(
    storyId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    LocalNavigator.currentOrThrow.showStories(storyId, isBottomSheet, fromTab)
}

fun getPaymentScreen(
    settings: PaymentScreenSettings,
    isBottomSheet: Boolean
) = Payment(settings, isBottomSheet)

fun Navigator.showPayment(
    settings: PaymentScreenSettings,
    isBottomSheet: Boolean
) {
    push(getPaymentScreen(settings, isBottomSheet))
}

@Composable
fun showPayment(
    settings: PaymentScreenSettings,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showPayment(settings, isBottomSheet)
}

fun getFixListScreen(
    settings: FixListData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) = FixList(settings, isBottomSheet, fromTab)

fun Navigator.showFixList(
    settings: FixListData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    push(getFixListScreen(settings, isBottomSheet, fromTab))
}

@Composable
fun showFixList(
    settings: FixListData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    LocalNavigator.currentOrThrow.showFixList(settings, isBottomSheet, fromTab)
}

fun getSuccessPaymentScreen(
    settings: SuccessScreenSettings,
    isBottomSheet: Boolean
) = SuccessPayment(settings, isBottomSheet)

fun Navigator.showSuccessPayment(
    settings: SuccessScreenSettings,
    isBottomSheet: Boolean
) {
    push(getSuccessPaymentScreen(settings, isBottomSheet))
}

@Composable
fun showSuccessPayment(
    settings: SuccessScreenSettings,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showSuccessPayment(settings, isBottomSheet)
}

fun getVideoScreen(
    isBottomSheet: Boolean,
) = Video(isBottomSheet)

fun Navigator.showVideoScreen(
    isBottomSheet: Boolean,
) {
    // Uses replace, not push: the current top screen is swapped for Video, so back does not return
    // to it and the stack depth stays the same.
    replace(getVideoScreen(isBottomSheet))
}

@Composable
fun showVideoScreen(
    isBottomSheet: Boolean,
) {
    LocalNavigator.currentOrThrow.showVideoScreen(isBottomSheet)
}

/**
 * type is limited by the Type.ScreenType annotation in the same way; onboardingResult is passed
 * through unchanged.
 */
fun getInputScreen(
    onboardingResult: OnboardingResult,
    @Type.ScreenType type: Int,
    isBottomSheet: Boolean,
) = Input(onboardingResult, type, isBottomSheet)

fun Navigator.showInputScreen(
    onboardingResult: OnboardingResult,
    @Type.ScreenType type: Int,
    isBottomSheet: Boolean,
) {
    push(getInputScreen(onboardingResult, type, isBottomSheet))
}

@Composable
fun showInputScreen(
    onboardingResult: OnboardingResult,
    @Type.ScreenType type: Int,
    isBottomSheet: Boolean,
) {
    LocalNavigator.currentOrThrow.showInputScreen(onboardingResult, type, isBottomSheet)
}

/**
 * The Otp screen gets both the onboarding result and the OtpResult.
 */
fun getOtpScreen(
    onboardingResult: OnboardingResult,
    data: OtpResult,
    isBottomSheet: Boolean,
) = Otp(onboardingResult, data, isBottomSheet)

fun Navigator.showOtpScreen(
    onboardingResult: OnboardingResult,
    data: OtpResult,
    isBottomSheet: Boolean,
) {
    push(getOtpScreen(onboardingResult, data, isBottomSheet))
}

@Composable
fun showOtpScreen(
    onboardingResult: OnboardingResult,
    data: OtpResult,
    isBottomSheet: Boolean,
) {
    LocalNavigator.currentOrThrow.showOtpScreen(onboardingResult, data, isBottomSheet)
}

fun getCaptchaScreen(
    text: String,
    isBottomSheet: Boolean,
) = Captcha(text, isBottomSheet)

/**
 * Captcha has only this Navigator form, with no composable counterpart, so callers need a
 * Navigator in hand.
 */
fun Navigator.showCaptchaScreen(
    text: String,
    isBottomSheet: Boolean,
) {
    push(getCaptchaScreen(text, isBottomSheet))
}
