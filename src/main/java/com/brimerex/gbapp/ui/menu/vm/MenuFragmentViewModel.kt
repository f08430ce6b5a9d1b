/*
 * Builds the menu screen's row list: section headings, the current city, links that open pages in
 * a web view, and an ask-question block. A LastAdapter binds each row type to its layout through
 * BR.viewModel. It also runs an invite-by-email form: each change to the email field revalidates
 * it and sets the send button's state, and sending posts the address to the API, then shows a
 * result dialog or an error toast. The navigator and API come lazily from the app component.
 * onRecycle recycles every row model and releases both subscriptions.
 */
package com.brimerex.gbapp.ui.menu.vm

import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import androidx.databinding.ObservableArrayList
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import androidx.databinding.ObservableField
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import androidx.databinding.ViewDataBinding
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.github.nitrico.lastadapter.LastAdapter
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.App
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.api.Api
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.api.responses.Popup
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.longLife.AnonUniqueId
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.ui.menu.InviteFriendRequestData
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.ui.webView.WebViewStartSettings
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.decorators.EdgeDecorator
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.isAuthorized as isUserAuthorized
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.isValidEmail
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.likeRx
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.utils.extensions.showShortToast
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.util.extensions.version as appVersion
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import com.brimerex.gbapp.viewModel.BaseViewModel
import com.brimerex.gbapp.ui.selectCity.FROM_MENU
import io.reactivex.disposables.Disposable

/**
 * The layout manager is only stored as a public property; nothing in this class configures it.
 */
class MenuFragmentViewModel(val layoutManager: LinearLayoutManager) : BaseViewModel() {

    /**
     * Lazy, so the app component is first queried when a row click or a send needs it.
     */
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mApi: Api by lazy { App.appComponent.api() }

    val email: ObservableField<String> = ObservableField()
    val callKeyboard = ObservableBoolean()
    val adapter: LastAdapter
    /**
     * Insertion order here is the on-screen row order; the adapter observes this list directly.
     */
    private val mList: ObservableArrayList<BaseViewModel> = ObservableArrayList()
    val decorator: EdgeDecorator
    val isSendButtonEnabled = ObservableBoolean(false)
    val version: String = appVersion

    // Authorized user with no stored anonymous id
    val isAuthorized: Boolean = isUserAuthorized() && db.boxFor(AnonUniqueId::class.java).all.let { it.getOrNull(it.lastIndex) == null }

    /**
     * Kept so onRecycle and repeated sends can dispose them.
     */
    var mEmailDisposable: Disposable? = null
    var mInviteFriendDisposable: Disposable? = null

    init {
        // Row order: city heading, city row, company heading, four company links, help heading,
        // two help links, then the ask-question block.
        mList.addAll(arrayListOf<BaseViewModel>().apply {
            add(MenuItemTitleViewModel(getString(R.string.menu_select_city)))
            // Falls back to UNREGISTER_USER_ID when there is no current user, so the city lookup
            // always has a key.
            val id = currentUserId ?: UNREGISTER_USER_ID
            // With no stored City for that id, the row shows the empty_city string instead.
            val cityName = (db.boxFor(City::class.java).get(id)?.title ?: getString(R.string.empty_city))
            add(CityNameViewModel(cityName) { mNavigator.showSelectCity(FROM_MENU) })
            add(MenuItemTitleViewModel(getString(R.string.title_menu_company)))
            add(MenuItemViewModel(getString(R.string.menu_about_us)) {
                // Each link row opens its page in the web view and uses its own label as the
                // screen title.
                mNavigator.showWebView(WebViewStartSettings(
                        "https://tickets.example/pages/o-nas?header=false&footer=false",
                        getString(R.string.menu_about_us)
                ))
            })
            add(MenuItemViewModel(getString(R.string.menu_bonus_system)) {
                mNavigator.showWebView(WebViewStartSettings(
                        "https://tickets.example/pages/bonusnaya-sistema?header=false&footer=false",
                        getString(R.string.menu_bonus_system)
                ))
            })
            add(MenuItemViewModel(getString(R.string.menu_reviews)) {
                mNavigator.showWebView(WebViewStartSettings(
                        "https://vk.com/topic-97173519_32535952",
                        getString(R.string.menu_reviews)
                ))
            })
            add(MenuItemViewModel(getString(R.string.menu_contacts)) {
                mNavigator.showWebView(WebViewStartSettings(
                        "https://tickets.example/pages/obratnaya-svyaz?header=false&footer=false",
                        getString(R.string.menu_contacts)
                ))
            })
            add(MenuItemTitleViewModel(getString(R.string.title_menu_help)))
            add(MenuItemViewModel(getString(R.string.menu_faq)) {
                mNavigator.showWebView(WebViewStartSettings(
                        "https://tickets.example/faq?header=false&footer=false",
                        getString(R.string.menu_faq)
                ))
            })
            add(MenuItemViewModel(getString(R.string.menu_terms_of_use)) {
                mNavigator.showWebView(WebViewStartSettings(
                        "https://tickets.example/pages/pravila-polzovaniya?header=false&footer=false",
                        getString(R.string.menu_terms_of_use)
                ))
            })
            add(AskQuestionViewModel())
        })

        // Each class added to mList needs a map entry here. CityNameViewModel reuses the menu_item
        // layout of the link rows.
        adapter = LastAdapter(mList, BR.viewModel)
                .map<MenuItemTitleViewModel>(Type<ViewDataBinding>(R.layout.menu_title_item))
                .map<MenuItemViewModel>(Type<ViewDataBinding>(R.layout.menu_item))
                .map<CityNameViewModel>(Type<ViewDataBinding>(R.layout.menu_item))
                .map<AskQuestionViewModel>(Type<ViewDataBinding>(R.layout.ask_question))
        // Dimensions are truncated by toInt, so 12.6 becomes 12 pixels.
        decorator = EdgeDecorator(getDimen(R.dimen.menu_fragment_margin_top).toInt(),
                getDimen(R.dimen.menu_fragment_margin_bottom).toInt());

        // Runs on every email change, so the send button is enabled only while the current text
        // passes isValidEmail.
        mEmailDisposable = email.likeRx().shortSubscription({
            isSendButtonEnabled.set(it.isValidEmail())
        })
    }

    fun onSendEmailClick() {
        // A null email makes the click do nothing.
        email.get()?.let {
            callKeyboard.set(false)
            // notifyChange makes observers react even when callKeyboard was already false.
            callKeyboard.notifyChange()
            // Disabled for the duration of the request so repeated taps cannot send twice.
            isSendButtonEnabled.set(false)
            // Drops any earlier request still in flight before starting a new one.
            safeDispose(mInviteFriendDisposable)
            mInviteFriendDisposable = mApi.sendInviteFriend(InviteFriendRequestData(it)).shortSubscription({
                mNavigator.showInviteFriendResultDialog(Popup(it.title, it.description))
                // Clearing the field emits through the email subscription, so the button state is
                // then set by isValidEmail on the empty string.
                email.set("")
            }, {
                // On failure the typed email is kept and the button is re-enabled so the user can
                // retry.
                isSendButtonEnabled.set(true)
                showShortToast(R.string.general_error)
            })
        }

    }

    /**
     * Recycles each row model first, then disposes both the email and the invite subscriptions.
     */
    override fun onRecycle() {
        super.onRecycle()
        mList.forEach { it.onRecycle() }
        safeDispose(listOf(mEmailDisposable, mInviteFriendDisposable))
    }
}
