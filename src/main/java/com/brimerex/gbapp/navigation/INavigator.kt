/*
 * Declares the navigation actions the app's screens can request, from sign-in and city selection
 * through event booking, filters, profile and external apps, plus a result channel keyed by Int
 * codes. The host activity is attached and detached through updateNavigationContext, so an
 * implementation must cope with times when no context is set. Most show methods take a settings or
 * parameter object that describes the target, and several of these have defaults so callers can
 * open the screen with no arguments. Dialogs, activities and external links sit beside ordinary
 * screens, matching the Dialog, Activity and External commands that PowerfulAppNavigator handles.
 */
package com.brimerex.gbapp.navigation

import com.github.terrakok.cicerone.Screen
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.api.responses.EventSlideSponsor
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.ui.actions.ActionsFragmentSettings
import com.brimerex.gbapp.ui.auth.RecoveryPasswordFirstStepFragmentSettings
import com.brimerex.gbapp.ui.auth.RecoveryPasswordSecondStepSettings
import com.brimerex.gbapp.ui.auth.SignUpFragmentSettings
import com.brimerex.gbapp.ui.auth.SmsCodeDialogSettings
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

/**
 * Класс реализующий логику работы с фрагментами и диалоговыми окнами приложения
 */

interface INavigator {

  /**
   * NavigationContextActivity passes itself here in onResumeFragments and null in onPause, so null
   * means no activity is currently hosting screens.
   */
  fun updateNavigationContext(context: INavigationContext?)
  /**
   * Listeners are keyed by an Int code, and removeResultListener takes the same code to unregister
   * one.
   */
  fun setResultListener(resultCode: Int, listener: ResultListener)
  fun removeResultListener(resultCode: Int)
  /**
   * The payload is nullable, so a result can be delivered without data.
   */
  fun setResult(requestCode: Int, data: Any?)

  fun showTestScreen()

  /**
   * If settings is omitted, the screen opens with a default-constructed
   * ShowBottomNavigationScreenSettings.
   */
  fun showBottomNavigation(
    settings: ShowBottomNavigationScreenSettings = ShowBottomNavigationScreenSettings()
  )

  fun showSignInScreen()
  fun backToSignIn()
  fun backToSignUp()
  /**
   * Defaults to a fresh SignUpFragmentSettings when the caller passes nothing.
   */
  fun showSignUpScreen(settings: SignUpFragmentSettings = SignUpFragmentSettings())
  fun showRecoveryPasswordFirstStep(
    settings: RecoveryPasswordFirstStepFragmentSettings = RecoveryPasswordFirstStepFragmentSettings()
  )

  /**
   * Unlike the first step, this one has no default, so the caller must always supply the settings.
   */
  fun showRecoveryPasswordSecondStep(settings: RecoveryPasswordSecondStepSettings)
  fun askToken()

  fun showSelectCityRoot()
  /**
   * from defaults to 0 when omitted, while showSelectCityRoot takes no argument at all.
   */
  fun showSelectCity(from: Int = 0)

  fun showEventsFragment(settings: EventsFragmentSettings)
  fun showPlaceDetail(settings: PlaceDetailSettings)
  fun showGallery(settings: GallerySettings)

  /**
   * Показать страницу действия
   *
   */
  fun showActionDetail(settings: ActionDetailSettings)

  /**
   * Показать подробности о зворе/покупке сертификата на действия
   *
   */
  fun showBookEventActivity(settings: BookEventSettings)

  fun showBookFree(settings: BookFreeSettings)

  fun showBuyTicket(settings: BuyTicketSettings)

  /**
   * Показать диалог с сообщением о том что заявка отправлена
   *
   */
  fun showCommentSentDialog(settings: SendCommentDialogSettings = SendCommentDialogSettings())

  /**
   * Показать экран "Покупка сертификата"
   *
   */
  fun showBuyCertificateActivity(settings: BuyCertificateSettings)

  fun showBookSuccessfulDialog(settings: BookSuccessfulSettings)
  fun showProfile()

  fun showFavorites()

  /**
   * Показать список категорий
   *
   */
  fun showCategory(settings: ActionsFragmentSettings = ActionsFragmentSettings())

  /**
   * Показать диалог для ввода кода
   */
  fun showSmsCodeDialog(settings: SmsCodeDialogSettings)

  fun showDirectCompilation(settings: DirectCompilationSettings)
  fun showCompilation()

  /**
   * Диалог выбора даты
   *
   */
  fun showDatesDialog(settings: DatesDialogSettings)

  /**
   * Диалог выбора даты
   *
   */
  fun showCalendar(dateParam: DateParam)

  /**
   * Диалог выбора сеансов
   *
   */
  fun showTimesDialog(settings: TimesDialogSettings)

  /**
   * Диалог выбора билетов
   *
   */
  fun showTicketsDialog(settings: TicketsDialogSettings)

  fun showFilter()
  fun showFilterParametersList(settings: FilterCategorySettings)
  /**
   * Takes an API CategoryItem directly rather than a settings wrapper.
   */
  fun showFilterSubCategory(category: CategoryItem)
  //TODO переименовать в showFilterCategory
  fun showFilterTopCategory()

  /**
   * Показать диалог отклонения успешной отправки токена на email
   *
   */
  fun showRestorePasswordResultDialog(popup: Popup)

  fun showRateApp()

  /**
   * This is the only navigation call here that returns a value, a Boolean the caller can branch
   * on.
   */
  fun showNextScreen(): Boolean

  /**
   * Запуск диалога с информацией о спонсоре
   */
  fun showAdsInfo(settings: EventSlideSponsor)
  fun showFeedbackDialog()

  /**
   * Переход на экран с сообщением что уведомления отключены
   */
  fun showNotificationsDisabled()

  /**
   * Диалог с сообщением отклика на отправку письма с приглашением
   */
  fun showInviteFriendResultDialog(popup: Popup)

  /**
   * Показать окно запроса на удаление аккаунта
   */
  fun showDeleteAccountDialog()
  fun showCaptcha()

  /**
   * Показать окно редактирования данных профиля
   */
  fun showUserProfileEditor()

  fun showAuthorization()
  fun showUserProfileTabs()
  /**
   * Takes a Cicerone Screen, so the caller names the target itself instead of passing settings.
   */
  fun backTo(to: Screen)
  fun showRateAppFirstStep()

  fun showMap(settings: MapScreenSettings)

  /**
   * These four External-suffixed actions each take a parameter object from the menu package rather
   * than a Screen.
   */
  fun showVkExternal(settings: VkParameters)
  fun showTelegramExternal(settings: TelegramParameters)
  fun showCellPhoneExternal(settings: CellPhoneParameters)
  fun sendEmailExternal(settings: SendEmailParameters)

  fun showMain()

  fun showTutorialScreen()
  fun showWebView(settings: WebViewStartSettings)
}
