/*
 * Collects the app's Cicerone navigation destinations as nested classes of one object. Each class
 * describes how to build either a fragment (FragmentScreen) or an activity Intent (ActivityScreen)
 * from the argument it was constructed with. A caller builds a screen with its settings object and
 * passes it to a Cicerone router. The navigator later calls createFragment or createIntent, which
 * forwards the stored argument to the target's static newInstance or createIntent. Screens share
 * no state, since each instance holds only its own argument, while the few classes that implement
 * bare Screen carry no factory at all.
 */
package com.brimerex.gbapp.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.api.responses.EventSlideSponsor
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.ui.actions.ActionsFragment
import com.brimerex.gbapp.ui.actions.ActionsFragmentSettings
import com.brimerex.gbapp.ui.auth.AuthActivity
import com.brimerex.gbapp.ui.auth.RecoveryPasswordFirstStepFragmentSettings
import com.brimerex.gbapp.ui.auth.RecoveryPasswordSecondStepSettings
import com.brimerex.gbapp.ui.auth.SignUpFragmentSettings
import com.brimerex.gbapp.ui.auth.SmsCodeDialogSettings
import com.brimerex.gbapp.ui.auth.recoverPassword.RecoveryPasswordFirstStepFragment
import com.brimerex.gbapp.ui.auth.recoverPassword.RecoveryPasswordSecondStepFragment
import com.brimerex.gbapp.ui.auth.recoverPassword.RestorePasswordResultDialog
import com.brimerex.gbapp.ui.auth.signIn.SignInFragment
import com.brimerex.gbapp.ui.auth.signUp.SignUpFragment
import com.brimerex.gbapp.ui.auth.sms.SmsCodeDialog
import com.brimerex.gbapp.ui.book.BookEventActivity
import com.brimerex.gbapp.ui.book.BookFreeActivity
import com.brimerex.gbapp.ui.book.BookFreeSettings
import com.brimerex.gbapp.ui.book.BookSuccessfulDialog
import com.brimerex.gbapp.ui.book.BookSuccessfulSettings
import com.brimerex.gbapp.ui.book.BuyCertificateActivity
import com.brimerex.gbapp.ui.book.BuyTicketActivity
import com.brimerex.gbapp.ui.book.BuyTicketSettings
import com.brimerex.gbapp.ui.book.DatesDialog
import com.brimerex.gbapp.ui.book.DatesDialogSettings
import com.brimerex.gbapp.ui.book.TicketsDialog
import com.brimerex.gbapp.ui.book.TicketsDialogSettings
import com.brimerex.gbapp.ui.book.TimesDialog
import com.brimerex.gbapp.ui.book.TimesDialogSettings
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationActivity
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.calendar.CalendarActivity
import com.brimerex.gbapp.ui.captcha.CaptchaActivity
import com.brimerex.gbapp.ui.compilations.CompilationsFragment
import com.brimerex.gbapp.ui.compilations.DirectCompilationSettings
import com.brimerex.gbapp.ui.compilations.directCompilation.DirectCompilationFragment
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialog
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.eventsDetail.BookEventSettings
import com.brimerex.gbapp.ui.eventsDetail.BuyCertificateSettings
import com.brimerex.gbapp.ui.eventsDetail.EventsDetailActivity
import com.brimerex.gbapp.ui.eventsDetail.SendCommentDialogSettings
import com.brimerex.gbapp.ui.eventsDetail.SendCommentSuccessDialog
import com.brimerex.gbapp.ui.favorite.FavoriteFragment
import com.brimerex.gbapp.ui.fcm.NotificationsDisabledDialog
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.filter.FilterActivity
import com.brimerex.gbapp.ui.filter.FilterCategorySettings
import com.brimerex.gbapp.ui.filter.FilterParametersActivity
import com.brimerex.gbapp.ui.filter.FilterSubCategoryActivity
import com.brimerex.gbapp.ui.filter.FilterTopCategoryActivity
import com.brimerex.gbapp.ui.gallery.GalleryActivity
import com.brimerex.gbapp.ui.gallery.GallerySettings
import com.brimerex.gbapp.ui.main.AdsInfoFragment
import com.brimerex.gbapp.ui.main.MainFragment
import com.brimerex.gbapp.ui.main.events.EventsFragment
import com.brimerex.gbapp.ui.main.events.EventsFragmentSettings
import com.brimerex.gbapp.ui.map.MapActivity
import com.brimerex.gbapp.ui.menu.CellPhoneParameters
import com.brimerex.gbapp.ui.menu.InviteFriendResultDialog
import com.brimerex.gbapp.ui.menu.MenuFragment
import com.brimerex.gbapp.ui.menu.SendEmailParameters
import com.brimerex.gbapp.ui.menu.TelegramParameters
import com.brimerex.gbapp.ui.menu.VkParameters
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailActivity
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailSettings
import com.brimerex.gbapp.ui.profile.editProfile.UserProfileEditorFragment
import com.brimerex.gbapp.ui.profile.tabs.UserProfileTabsFragment
import com.brimerex.gbapp.ui.rate.feedback.FeedbackDialog
import com.brimerex.gbapp.ui.rate.firstStep.FirstStepDialog
import com.brimerex.gbapp.ui.rate.rateApp.RateAppDialog
import com.brimerex.gbapp.ui.selectCity.SelectCityActivity
import com.brimerex.gbapp.ui.test.TestActivity
import com.brimerex.gbapp.ui.tutorial.TutorialScreen
import com.brimerex.gbapp.ui.webView.WebViewActivity
import com.brimerex.gbapp.ui.webView.WebViewStartSettings
import com.brimerex.gbapp.utils.MapScreenSettings

/**
 * Serves purely as a namespace: it holds only compile-time constants and nested classes, no
 * mutable fields, so constructing a screen has no side effects beyond storing its argument.
 */
object Screens {

    /**
     * String keys of the form "Fragment.<Name>"; as const vals they are inlined at each use site,
     * so changing a value needs a rebuild of every module that reads it.
     */
    const val MAIN_FRAGMENT = "Fragment.Main"
    const val FAVORITES_FRAGMENT = "Fragment.Favorites"
    const val PROFILE_FRAGMENT = "Fragment.Profile"
    const val CATEGORY_FRAGMENT = "Fragment.Category"
    const val COMPILATION_FRAGMENT = "Fragment.Compilation"
    const val USER_PROFILE_TABS = "Fragment.UserProfileTabs"

    const val TYPE_REMOVE_GP_CREDITS = 1

    /**
     * Declares no parameters, target or retention, so it carries no data beyond its presence on
     * whatever element it annotates.
     */
    annotation class UseActivityType

    /**
     * None of these classes overrides screenKey, so Cicerone's default, the class name, applies.
     * Two Actions instances built with different settings therefore share one key.
     */
    class Actions(private val data: ActionsFragmentSettings) : FragmentScreen {
        /**
         * The FragmentFactory argument is not consulted here. The fragment always comes from the
         * companion newInstance, so a custom FragmentFactory installed on the host has no effect
         * on screens in this object.
         */
        override fun createFragment(factory: FragmentFactory): ActionsFragment {
            return ActionsFragment.newInstance(data)
        }
    }

    class Events(private val data: EventsFragmentSettings) : FragmentScreen {
        /**
         * The return type is narrowed to the concrete fragment class, which Kotlin permits for
         * overrides. Code holding the screen as a FragmentScreen still sees only Fragment.
         */
        override fun createFragment(factory: FragmentFactory): EventsFragment {
            return EventsFragment.newInstance(data)
        }
    }

    class Main : FragmentScreen {
        /**
         * Takes no arguments, yet each call still returns a new MainFragment instance rather than
         * a cached one.
         */
        override fun createFragment(factory: FragmentFactory): MainFragment {
            return MainFragment.newInstance()
        }
    }

    class Calendar(private val data: DateParam) : ActivityScreen {
        /**
         * The Context parameter is not passed on: CalendarActivity.createIntent builds the Intent
         * from the DateParam alone. The same holds for every ActivityScreen below.
         */
        override fun createIntent(context: Context): Intent =
            CalendarActivity.createIntent(data)
    }

    class DirectCompilation(private val data: DirectCompilationSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): DirectCompilationFragment {
            return DirectCompilationFragment.newInstance(data)
        }
    }

    class SendCommentSuccess(private val data: SendCommentDialogSettings) : FragmentScreen {
        /**
         * A dialog is exposed through FragmentScreen like any other fragment, so the navigator
         * decides how it is shown; nothing here marks it as a dialog.
         */
        override fun createFragment(factory: FragmentFactory): SendCommentSuccessDialog {
            return SendCommentSuccessDialog.newInstance(data)
        }
    }

    /**
     * The empty parentheses are equivalent to omitting the constructor, as FilterTop and Filter
     * take nothing and pass nothing to their activities.
     */
    class FilterTop() : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            FilterTopCategoryActivity.createIntent()
    }

    /**
     * Forwards an API response item directly, so the activity receives the same CategoryItem
     * reference the caller held.
     */
    class FilterSubCategory(private val data: CategoryItem) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            FilterSubCategoryActivity.createIntent(data)
    }

    class FilterParameters(private val data: FilterCategorySettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            FilterParametersActivity.createIntent(data)
    }

    class Filter() : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            FilterActivity.createIntent()
    }

    /**
     * When no settings are given, a fresh SignUpFragmentSettings() is built for each SignUp
     * instance, so separate screens never share one default object.
     */
    class SignUp(private val data: SignUpFragmentSettings = SignUpFragmentSettings()) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): SignUpFragment {
            return SignUpFragment.newInstance(data)
        }
    }

    class SmsCode(private val data: SmsCodeDialogSettings) : FragmentScreen {
        /**
         * The SMS dialog cannot be created without its settings, unlike SignIn below, which takes
         * none.
         */
        override fun createFragment(factory: FragmentFactory): SmsCodeDialog {
            return SmsCodeDialog.newInstance(data)
        }
    }

    class FirstStep : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): FirstStepDialog {
            return FirstStepDialog.newInstance()
        }
    }

    class DeleteAccount : FragmentScreen {
        /**
         * DeleteAccount, like FirstStep, NotificationsDisabled and UserProfileTabs, holds no
         * state, so any two instances produce equivalent fragments.
         */
        override fun createFragment(factory: FragmentFactory): DeleteAccountDialog {
            return DeleteAccountDialog.newInstance()
        }
    }

    class UserProfileTabs : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): UserProfileTabsFragment {
            return UserProfileTabsFragment.newInstance()
        }
    }

    class NotificationsDisabled : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): NotificationsDisabledDialog {
            return NotificationsDisabledDialog.newInstance()
        }
    }

    class SignIn : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): SignInFragment {
            return SignInFragment.newInstance()
        }
    }

    class AdsInfo(private val data: EventSlideSponsor) : FragmentScreen {
        /**
         * Declared to return DialogFragment rather than AdsInfoFragment, so this override exposes
         * only the supertype to callers that keep the concrete screen class.
         */
        override fun createFragment(factory: FragmentFactory): DialogFragment {
            return AdsInfoFragment.newInstance(data)
        }
    }

    class Auth : ActivityScreen {
        /**
         * Takes no data, so nothing from the current screen reaches AuthActivity through this
         * Intent.
         */
        override fun createIntent(context: Context): Intent =
            AuthActivity.createIntent()
    }

    /**
     * Dates, Times and Tickets each require their own settings type, so one dialog's settings
     * object cannot be handed to another by mistake.
     */
    class Dates(private val data: DatesDialogSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): DatesDialog {
            return DatesDialog.newInstance(data)
        }
    }

    class Times(private val data: TimesDialogSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): TimesDialog {
            return TimesDialog.newInstance(data)
        }
    }

    class Tickets(private val data: TicketsDialogSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): TicketsDialog {
            return TicketsDialog.newInstance(data)
        }
    }

    class BookSuccessful(private val data: BookSuccessfulSettings) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): BookSuccessfulDialog {
            return BookSuccessfulDialog.newInstance(data)
        }
    }

    class WebView(private val data: WebViewStartSettings) : ActivityScreen {
        /**
         * Everything the web view needs travels in WebViewStartSettings; the screen adds nothing
         * of its own to the Intent.
         */
        override fun createIntent(context: Context): Intent =
            WebViewActivity.createIntent(data)
    }

    class Favorite : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): FavoriteFragment {
            return FavoriteFragment.newInstance()
        }
    }

    class RateApp : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): RateAppDialog {
            return RateAppDialog.newInstance()
        }
    }

    class Feedback : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): FeedbackDialog {
            return FeedbackDialog.newInstance()
        }
    }

    class RecoveryPasswordFirstStep(private val data: RecoveryPasswordFirstStepFragmentSettings) :
        FragmentScreen {
        override fun createFragment(factory: FragmentFactory): RecoveryPasswordFirstStepFragment {
            return RecoveryPasswordFirstStepFragment.newInstance(data)
        }
    }

    class RecoveryPasswordSecondStep(private val data: RecoveryPasswordSecondStepSettings) :
        FragmentScreen {
        override fun createFragment(factory: FragmentFactory): RecoveryPasswordSecondStepFragment {
            return RecoveryPasswordSecondStepFragment.newInstance(data)
        }
    }

    /**
     * InviteFriendResult and RestorePasswordResult both take the same Popup type and declare
     * BaseDialogFragment as their return type, so either screen accepts any Popup value.
     */
    class InviteFriendResult(private val data: Popup) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): BaseDialogFragment {
            return InviteFriendResultDialog.newInstance(data)
        }
    }

    class RestorePasswordResult(private val data: Popup) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): BaseDialogFragment {
            return RestorePasswordResultDialog.newInstance(data)
        }
    }

    class Gallery(private val data: GallerySettings) : ActivityScreen {
        /**
         * GallerySettings is handed to GalleryActivity.createIntent unchanged, with no copying or
         * validation here.
         */
        override fun createIntent(context: Context): Intent =
            GalleryActivity.createIntent(data)
    }

    class Compilations : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): CompilationsFragment {
            return CompilationsFragment.newInstance()
        }
    }

    /**
     * Builds its Intent through TutorialScreen.createIntent. That type is an activity-side class,
     * not one of the Screen classes in this object.
     */
    class Tutorial : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            TutorialScreen.createIntent()
    }

    /**
     * Despite its name, this screen resolves to MenuFragment, so navigating to Profile shows
     * whatever MenuFragment renders.
     */
    class Profile : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): MenuFragment {
            return MenuFragment.newInstance()
        }
    }

    /**
     * Implements only Screen, so it offers neither createFragment nor createIntent. Whatever
     * navigator receives it must recognise the class and act on it itself.
     */
    class PushToken : Screen

    class BuyCertificate(private val data: BuyCertificateSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            BuyCertificateActivity.createIntent(data)
    }

    /**
     * The Int is forwarded to SelectCityActivity unchanged; this class places no range or meaning
     * on it.
     */
    class SelectCity(private val from: Int) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            SelectCityActivity.createIntent(from)
    }

    class EventsDetail(private val data: ActionDetailSettings) : ActivityScreen {
        /**
         * The class name refers to events, but it is built from ActionDetailSettings and opens
         * EventsDetailActivity with that data.
         */
        override fun createIntent(context: Context): Intent =
            EventsDetailActivity.createIntent(data)
    }

    class Test : ActivityScreen {
        /**
         * Like Captcha below, it starts its activity with an Intent that carries no caller data.
         */
        override fun createIntent(context: Context): Intent =
            TestActivity.createIntent()
    }

    class Captcha : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            CaptchaActivity.createIntent()
    }

    class BookEvent(private val data: BookEventSettings) : ActivityScreen {
        /**
         * BookEvent and BookFree take separate settings types and open separate activities, so the
         * caller chooses the booking path by choosing the screen class.
         */
        override fun createIntent(context: Context): Intent =
            BookEventActivity.createIntent(data)
    }

    class BookFree(private val data: BookFreeSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            BookFreeActivity.createIntent(data)
    }

    class BottomNavigation(private val data: ShowBottomNavigationScreenSettings) : ActivityScreen {
        /**
         * The whole start configuration for the bottom navigation activity is carried in one
         * ShowBottomNavigationScreenSettings object.
         */
        override fun createIntent(context: Context): Intent =
            BottomNavigationActivity.createIntent(data)
    }

    class PlaceDetail(private val data: PlaceDetailSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            PlaceDetailActivity.createIntent(data)
    }

    class BuyTicket(private val data: BuyTicketSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            BuyTicketActivity.createIntent(data)
    }

    /**
     * Inside Screens an unqualified Map names this class, not kotlin.collections.Map, so code
     * nested here that needs the collection type must qualify it.
     */
    class Map(private val data: MapScreenSettings) : ActivityScreen {
        override fun createIntent(context: Context): Intent =
            MapActivity.createIntent(data)
    }

    class UserProfileEditor : FragmentScreen {
        /**
         * Takes no arguments, so the editor fragment must obtain the profile it edits from
         * somewhere other than this screen.
         */
        override fun createFragment(factory: FragmentFactory): UserProfileEditorFragment {
            return UserProfileEditorFragment.newInstance()
        }
    }

    /**
     * These four expose settings as a public val, unlike the private data of the other screens,
     * because they build nothing themselves. The navigator that handles them must read settings to
     * act on the request.
     */
    class ExternalCallPhone(val settings: CellPhoneParameters) : Screen
    class ExternalSendEmail(val settings: SendEmailParameters) : Screen
    class ExternalTelegram(val settings: TelegramParameters) : Screen
    class ExternalVk(val settings: VkParameters) : Screen

}
