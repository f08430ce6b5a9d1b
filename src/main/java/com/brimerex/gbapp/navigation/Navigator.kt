/*
 * Implements INavigator as a thin layer over one lazily created Cicerone instance whose router is
 * a PowerfulRouter. Each public method wraps its arguments in a Screens object and sends a single
 * router command: navigateTo pushes a screen, newRootScreen resets the chain, replaceScreen swaps
 * the top screen, and showDialog or showExternal go through the router's own commands. Commands
 * reach the UI only through the navigator attached by updateNavigationContext. The private
 * CiceroneNavigator, built by createInnerNavigator, turns external screens into Android intents.
 * showNextScreen reads the local database to pick a startup screen, and the result methods pass an
 * Int code straight to the router.
 */
package com.brimerex.gbapp.navigation

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Screen
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.api.responses.EventSlideSponsor
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.api.responses.TutorialSettings
import com.brimerex.gbapp.ui.actions.ActionsFragmentSettings
import com.brimerex.gbapp.ui.auth.RecoveryPasswordFirstStepFragmentSettings
import com.brimerex.gbapp.ui.auth.RecoveryPasswordSecondStepSettings
import com.brimerex.gbapp.ui.auth.SignUpFragmentSettings
import com.brimerex.gbapp.ui.auth.SmsCodeDialogSettings
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.book.BookFreeSettings
import com.brimerex.gbapp.ui.book.BookSuccessfulSettings
import com.brimerex.gbapp.ui.book.BuyTicketSettings
import com.brimerex.gbapp.ui.book.DatesDialogSettings
import com.brimerex.gbapp.ui.book.TicketsDialogSettings
import com.brimerex.gbapp.ui.book.TimesDialogSettings
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.BookEventSettings
import com.brimerex.gbapp.ui.eventsDetail.BuyCertificateSettings
import com.brimerex.gbapp.ui.eventsDetail.SendCommentDialogSettings
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.filter.FilterCategorySettings
import com.brimerex.gbapp.ui.gallery.GallerySettings
import com.brimerex.gbapp.ui.main.events.EventsFragmentSettings
import com.brimerex.gbapp.ui.menu.CellPhoneParameters
import com.brimerex.gbapp.ui.menu.SendEmailParameters
import com.brimerex.gbapp.ui.menu.TelegramParameters
import com.brimerex.gbapp.ui.menu.VkParameters
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailSettings
import com.brimerex.gbapp.ui.webView.WebViewStartSettings
import com.brimerex.gbapp.utils.MapScreenSettings
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb

class Navigator : INavigator {

    /**
     * Created on first access. The holder used by updateNavigationContext and the router used by
     * every show method come from this one instance, so attaching a navigator and sending commands
     * always meet in the same place. Cicerone queues router commands while no navigator is set and
     * applies them once one is attached.
     */
    private val mCicerone: Cicerone<PowerfulRouter> by lazy { Cicerone.create(PowerfulRouter()) }

    /**
     * The value of from is passed into the SelectCity screen unchanged. This call pushes the
     * screen, while showSelectCityRoot makes it the root and passes 0.
     */
    override fun showSelectCity(from: Int) {
        mCicerone.router.apply {
            navigateTo(Screens.SelectCity(from))
        }
    }

    /**
     * showNextScreen calls this at startup. newRootScreen clears the chain, so no earlier screen
     * stays under the city picker.
     */
    override fun showSelectCityRoot() {
        mCicerone.router.apply {
            newRootScreen(Screens.SelectCity(0))
        }
    }

    /**
     * Replaces the whole chain with the bottom-navigation screen, and the settings object is
     * handed to the screen as is.
     */
    override fun showBottomNavigation(settings: ShowBottomNavigationScreenSettings) {
        mCicerone.router.apply {
            newRootScreen(Screens.BottomNavigation(settings))
        }
    }

    override fun showFilter() {
        mCicerone.router.apply {
            navigateTo(Screens.Filter())
        }
    }

    override fun showTestScreen() {
        mCicerone.router.apply {
            navigateTo(Screens.Test())
        }
    }

    override fun showCalendar(dateParam: DateParam) {
        mCicerone.router.apply {
            navigateTo(Screens.Calendar(dateParam))
        }
    }

    override fun showWebView(settings: WebViewStartSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.WebView(settings))
        }
    }

    override fun showCaptcha() {
        mCicerone.router.apply {
            navigateTo(Screens.Captcha())
        }
    }

    override fun showMap(settings: MapScreenSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.Map(settings))
        }
    }

    override fun showActionDetail(settings: ActionDetailSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.EventsDetail(settings))
        }
    }

    override fun showPlaceDetail(settings: PlaceDetailSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.PlaceDetail(settings))
        }
    }

    override fun showBuyTicket(settings: BuyTicketSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.BuyTicket(settings))
        }
    }

    override fun showBookFree(settings: BookFreeSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.BookFree(settings))
        }
    }

    override fun showGallery(settings: GallerySettings) {
        mCicerone.router.apply {
            navigateTo(Screens.Gallery(settings))
        }
    }

    override fun showBookEventActivity(settings: BookEventSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.BookEvent(settings))
        }
    }

    override fun showBuyCertificateActivity(settings: BuyCertificateSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.BuyCertificate(settings))
        }
    }

    /**
     * Tutorial and authorization both reset the chain to a single root screen rather than pushing
     * onto it.
     */
    override fun showTutorialScreen() {
        mCicerone.router.apply {
            newRootScreen(Screens.Tutorial())
        }
    }

    override fun showAuthorization() {
        mCicerone.router.apply {
            newRootScreen(Screens.Auth())
        }
    }

    override fun showFilterParametersList(settings: FilterCategorySettings) {
        mCicerone.router.apply {
            navigateTo(Screens.FilterParameters(settings))
        }
    }

    override fun showFilterTopCategory() {
        mCicerone.router.apply {
            navigateTo(Screens.FilterTop())
        }
    }

    override fun showFilterSubCategory(category: CategoryItem) {
        mCicerone.router.apply {
            navigateTo(Screens.FilterSubCategory(category))
        }
    }

    /**
     * This dialog method and the ones below use showDialog, a PowerfulRouter command, instead of
     * navigateTo. The exceptions are showAdsInfo and the screen methods that follow.
     */
    override fun showTicketsDialog(settings: TicketsDialogSettings) {
        mCicerone.router.apply {
            showDialog(Screens.Tickets(settings))
        }
    }

    override fun showRestorePasswordResultDialog(popup: Popup) {
        mCicerone.router.apply {
            showDialog(Screens.RestorePasswordResult(popup))
        }
    }

    override fun showInviteFriendResultDialog(popup: Popup) {
        mCicerone.router.apply {
            showDialog(Screens.InviteFriendResult(popup))
        }
    }

    override fun showDeleteAccountDialog() {
        mCicerone.router.apply {
            showDialog(Screens.DeleteAccount())
        }
    }

    override fun showNotificationsDisabled() {
        mCicerone.router.apply {
            showDialog(Screens.NotificationsDisabled())
        }
    }

    override fun showDatesDialog(settings: DatesDialogSettings) {
        mCicerone.router.apply {
            showDialog(Screens.Dates(settings))
        }
    }

    override fun showTimesDialog(settings: TimesDialogSettings) {
        mCicerone.router.apply {
            showDialog(Screens.Times(settings))
        }
    }

    override fun showBookSuccessfulDialog(settings: BookSuccessfulSettings) {
        mCicerone.router.apply {
            showDialog(Screens.BookSuccessful(settings))
        }
    }

    /**
     * Sponsor data opens as a pushed screen, unlike the dialogs around it.
     */
    override fun showAdsInfo(settings: EventSlideSponsor) {
        mCicerone.router.apply {
            navigateTo(Screens.AdsInfo(settings))
        }
    }

    override fun showRateAppFirstStep() {
        mCicerone.router.apply {
            showDialog(Screens.FirstStep())
        }
    }

    override fun showRateApp() {
        mCicerone.router.apply {
            showDialog(Screens.RateApp())
        }
    }

    override fun showFeedbackDialog() {
        mCicerone.router.apply {
            showDialog(Screens.Feedback())
        }
    }

    override fun showCommentSentDialog(settings: SendCommentDialogSettings) {
        mCicerone.router.apply {
            showDialog(Screens.SendCommentSuccess(settings))
        }
    }

    override fun showSmsCodeDialog(settings: SmsCodeDialogSettings) {
        mCicerone.router.apply {
            showDialog(Screens.SmsCode(settings))
        }
    }

    override fun showDirectCompilation(settings: DirectCompilationSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.DirectCompilation(settings))
        }
    }

    override fun showEventsFragment(settings: EventsFragmentSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.Events(settings))
        }
    }

    /**
     * The tab-level screens (actions, main, compilations, favorites, profile) each call
     * newRootScreen. Switching to one therefore discards whatever chain was built on top of the
     * previous one.
     */
    override fun showCategory(settings: ActionsFragmentSettings) {
        mCicerone.router.apply {
            newRootScreen(Screens.Actions(settings))
        }
    }


    override fun showMain() {
        mCicerone.router.apply {
            newRootScreen(Screens.Main())
        }
    }


    override fun showCompilation() {
        mCicerone.router.apply {
            newRootScreen(Screens.Compilations())
        }
    }

    override fun showFavorites() {
        mCicerone.router.apply {
            newRootScreen(Screens.Favorite())
        }
    }

    override fun showProfile() {
        mCicerone.router.apply {
            newRootScreen(Screens.Profile())
        }
    }


    //Регистрация и авторизация
    override fun showSignInScreen() {
        // replaceScreen swaps the current top screen for SignIn without adding an entry, so going
        // back skips the screen it replaced.
        mCicerone.router.apply {
            replaceScreen(Screens.SignIn())
        }
    }

    override fun showSignUpScreen(settings: SignUpFragmentSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.SignUp(settings))
        }
    }

    /**
     * backTo returns to the nearest SignIn entry in the chain. Cicerone falls back to the root
     * screen when no entry matches.
     */
    override fun backToSignIn() {
        mCicerone.router.apply {
            backTo(Screens.SignIn())
        }
    }

    override fun showRecoveryPasswordFirstStep(settings: RecoveryPasswordFirstStepFragmentSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.RecoveryPasswordFirstStep(settings))
        }
    }

    override fun showRecoveryPasswordSecondStep(settings: RecoveryPasswordSecondStepSettings) {
        mCicerone.router.apply {
            navigateTo(Screens.RecoveryPasswordSecondStep(settings))
        }
    }

    /**
     * A SignUp screen is built without settings here only to serve as the target that backTo looks
     * for.
     */
    override fun backToSignUp() {
        mCicerone.router.apply {
            backTo(Screens.SignUp())
        }
    }

    override fun showUserProfileEditor() {
        mCicerone.router.apply {
            navigateTo(Screens.UserProfileEditor())
        }
    }

    override fun showUserProfileTabs() {
        mCicerone.router.apply {
            navigateTo(Screens.UserProfileTabs())
        }
    }

    /**
     * Picks a startup redirect from stored data, with the checks taken in order. If no
     * TutorialSettings exist, the tutorial is shown, even when no city is stored either. If a
     * tutorial record exists but no City is stored under the user id, the city picker becomes
     * root. true means a redirect was issued.
     */
    override fun showNextScreen(): Boolean {
        // Users who are not signed in fall back to UNREGISTER_USER_ID, so the city lookup always
        // has a key.
        val currentUserId = getCurrentUserId() ?: UNREGISTER_USER_ID
        // The City is looked up by the user id used as its object id, so a null result means no
        // city is stored for this user.
        val userCurrentCity = getDb().boxFor(City::class.java).get(currentUserId)
        val tutorialSettings = getDb().boxFor(TutorialSettings::class.java).all
        return when {
            // On an empty list lastIndex is -1 and getOrNull(-1) returns null. So with zero stored
            // TutorialSettings records this branch fires, and with one or more it falls through.
            tutorialSettings.getOrNull(tutorialSettings.lastIndex) == null -> {
                showTutorialScreen()
                true
            }
            userCurrentCity == null -> {
                showSelectCityRoot()
                true
            }
            else -> {
                // false means no navigation was issued, and the caller must choose the screen
                // itself.
                false
            }
        }
    }

    /**
     * The screens sent with showExternal are the ones that showExternalScreen below matches on.
     */
    override fun sendEmailExternal(settings: SendEmailParameters) {
        mCicerone.router.apply {
            showExternal(Screens.ExternalSendEmail(settings))
        }
    }

    /**
     * PushToken carries no data. The token request is made in showExternalScreen with the current
     * activity.
     */
    override fun askToken() {
        mCicerone.router.apply {
            showExternal(Screens.PushToken())
        }
    }

    override fun showCellPhoneExternal(settings: CellPhoneParameters) {
        mCicerone.router.apply {
            showExternal(Screens.ExternalCallPhone(settings))
        }
    }

    override fun showTelegramExternal(settings: TelegramParameters) {
        mCicerone.router.apply {
            showExternal(Screens.ExternalTelegram(settings))
        }
    }

    override fun showVkExternal(settings: VkParameters) {
        mCicerone.router.apply {
            showExternal(Screens.ExternalVk(settings))
        }
    }


    /**
     * Inside apply the router is the closest receiver, so this call resolves to the router's
     * backTo and not back to this method.
     */
    override fun backTo(to: Screen) {
        mCicerone.router.apply {
            backTo(to)
        }
    }

    /**
     * A null context detaches the navigator. After that, router commands wait in Cicerone until a
     * new one is set.
     */
    override fun updateNavigationContext(context: INavigationContext?) {
        mCicerone.getNavigatorHolder().apply {
            if (context == null) removeNavigator()
            else when(val innerNavigator = context.innerNavigator){
                is com.github.terrakok.cicerone.Navigator -> setNavigator(innerNavigator)
            }
        }
    }

    /**
     * The code is the key under which the router stores the listener. removeResultListener with
     * the same code drops it.
     */
    override fun setResultListener(resultCode: Int, listener: ResultListener) =
        mCicerone.router.setResultListener(resultCode, listener)

    override fun removeResultListener(resultCode: Int) = mCicerone.router.removeResultListener(resultCode)

    /**
     * The parameter is named requestCode here but is the same Int key used by setResultListener.
     * It is passed to the router's exitWithResult together with the data, which may be null.
     */
    override fun setResult(requestCode: Int, data: Any?) =  mCicerone.router.exitWithResult(requestCode, data)

    /**
     * Navigator with the activity and container id it is created with; on top of what
     * PowerfulAppNavigator provides, it launches intents for external screens. Being private, it
     * can be created from outside only through createInnerNavigator.
     */
    private class CiceroneNavigator(fragmentActivity: FragmentActivity, fragmentContainerResId: Int) :
        PowerfulAppNavigator(fragmentActivity, fragmentContainerResId), IInnerNavigator {

        // Each branch does nothing when the screen's settings are null, because of the ?.let. The
        // phone branch puts the number in a tel URI with Uri.fromParts and uses ACTION_DIAL, which
        // opens the dialer with the number filled in rather than placing a call. Screens not
        // listed fall to the empty else.
        override fun showExternalScreen(screen: Screen, fragmentActivity: FragmentActivity) {
            when (screen) {
                is Screens.ExternalSendEmail -> screen.settings?.let { parameters ->
                    val intent: Intent = Intent(Intent.ACTION_SENDTO).apply {
                        // Builds the mailto query by hand. For example, email E with subject "Hi
                        // there" and message "ok" gives mailto:E?subject=Hi%20there&body=ok. With
                        // no subject, body starts the query as ?body=ok. Subject and body are
                        // encoded with Uri.encode, but the address is not.
                        data = Uri.parse("mailto:" + parameters.email +
                                (parameters.subject?.let { "?subject=" + Uri.encode(it) } ?: "") +
                                (parameters.message?.let {
                                    (if (parameters.subject != null) "&body=" else "?body=") + Uri.encode(it)
                                } ?: ""))
                    }
                    // The chooser lets the user pick among mail apps under the title "Send email".
                    fragmentActivity.startActivity(Intent.createChooser(intent, "Send email"))
                }
                is Screens.ExternalCallPhone -> screen.settings?.let {parameters ->
                    fragmentActivity.startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", parameters.phone, null))
                    )
                }

                is Screens.ExternalTelegram -> screen.settings?.let {parameters ->
                    val facebookIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameters.link))


                    // Collects the package of every activity that can open the link. A null
                    // package name is skipped.
                    val facebookActivities = HashSet<String>()
                    val resInfo: List<ResolveInfo> = fragmentActivity.packageManager.queryIntentActivities(facebookIntent, 0)
                    for (info in resInfo) {
                        info.activityInfo.packageName?.let { facebookActivities.add(it) }
                    }



                    // A second intent for the same link is resolved. A package is counted below
                    // only if it appears in this list but not in the set collected above.
                    val shareIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameters.link))
                    val resolveInt: List<ResolveInfo> = fragmentActivity.packageManager.queryIntentActivities(shareIntent, 0)

                    // Target a package directly only when exactly one handler is left
                    if (resolveInt.isNotEmpty()) {
                        // count tracks the qualifying packages, and setPackage keeps the last one
                        // seen. The pin is therefore kept only when count ends at exactly 1.
                        var count = 0
                        for (packageName in resolveInt) {
                            if (packageName.activityInfo.packageName != null
                                && !facebookActivities.contains(packageName.activityInfo.packageName)) {
                                count++
                                shareIntent.setPackage(packageName.activityInfo.packageName)
                            }
                        }
                        // Zero or several matches clear the package, leaving an ordinary implicit
                        // intent for the system to resolve.
                        if (count != 1) {
                            shareIntent.setPackage(null)
                        }
                    }
                    else {
                        shareIntent.setPackage(null)
                    }

                    // A null resolveActivity means nothing can handle the intent. Starting it is
                    // then skipped instead of letting startActivity throw
                    // ActivityNotFoundException.
                    if (shareIntent.resolveActivity(fragmentActivity.packageManager) != null) {
                        fragmentActivity.startActivity(shareIntent)
                    }
                }

                is Screens.ExternalVk -> screen.settings?.let { parameters ->
                    val vkIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(parameters.link))
                    // When no activity resolves the link, nothing is started.
                    val resInfo: List<ResolveInfo> = fragmentActivity.packageManager.queryIntentActivities(vkIntent, 0)
                    if (resInfo.isNotEmpty()) {
                        for (packageName: ResolveInfo in resInfo) {
                            // If the package named here is among the resolvers, the intent is
                            // pinned to it and the loop stops. Otherwise the intent stays implicit
                            // and the system chooses the handler.
                            if (packageName.activityInfo != null && "com.vkontakte.android" == packageName.activityInfo.packageName) {
                                vkIntent.setPackage(packageName.activityInfo.packageName)
                                break
                            }
                        }
                        fragmentActivity.startActivity(vkIntent)
                    }
                }

                is Screens.PushToken -> {
                    // Delegates to the token listener kept by the app-wide component, passing the
                    // current activity.
                    App.appComponent.lifeLongInstance().tokenListener.baseTokenListener.askToken(
                        fragmentActivity
                    )
                }
                else -> {
                }
            }
        }


        override fun useActivity(type: Int, fragmentActivity: FragmentActivity) {

        }

    }

    companion object {
        /**
         * Returns the navigator as IInnerNavigator. updateNavigationContext attaches a context's
         * innerNavigator only if it is a Cicerone Navigator.
         */
        fun createInnerNavigator(context: INavigationContext): IInnerNavigator =
           CiceroneNavigator(context.fragmentActivity, context.fragmentContainerResId)
    }
}
