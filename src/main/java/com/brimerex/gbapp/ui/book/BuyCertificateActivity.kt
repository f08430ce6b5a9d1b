/*
 * Runs the purchase screen for a certificate, using a BuyCertificateSettings read back from the
 * launching intent. When the settings are present, onCreate builds a BuyCertificateViewModel whose
 * callback starts the Tinkoff acquiring main payment form with the payment options it receives.
 * That form reports back through mByMainFormPayment: cancel and error show a toast, and success
 * opens the booking-success dialog through the navigator. The toolbar cross and the back button
 * both close the screen with an empty DateParam, and onDestroy recycles both view models.
 */
package com.brimerex.gbapp.ui.book

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Description
import com.brimerex.gbapp.api.responses.ReservationsResponse
import com.brimerex.gbapp.databinding.BookActivityBinding
import com.brimerex.gbapp.longLife.TinkoffPaymentsManager
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.IView
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.book.vm.BuyCertificateViewModel
import com.brimerex.gbapp.ui.eventsDetail.BuyCertificateSettings
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.showShortToast

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import ru.tinkoff.acquiring.sdk.payment.RecurrentPaymentProcess
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher
import ru.tinkoff.acquiring.sdk.threeds.ThreeDsHelper

class BuyCertificateActivity : BaseActivity(), IView {

    companion object {

        /**
         * Extra key used both by createIntent to store the settings and by mSettings to read them,
         * so the two must stay identical.
         */
        const val SETTINGS = "BuyCertificateActivity.Extra.Settings"

        const val PAYMENT_REQUEST_CODE = 1099

        /**
         * Builds the intent from the application context and stores the settings under SETTINGS,
         * so the settings must be Parcelable.
         */
        fun createIntent(settings: BuyCertificateSettings): Intent =
            Intent(
                App.appComponent.appContext(),
                BuyCertificateActivity::class.java
            )
                .apply {
                    putExtra(SETTINGS, settings)
                }
    }

    private val mFinisher: IActivityFinisher by lazy {
        createFinisher()
    }

    /**
     * The cross handler takes the same exit as the back button, so closing never reports a
     * purchase.
     */
    private val mToolbarViewModel: ToolbarWithCrossViewModel by lazy {
        ToolbarWithCrossViewModel(
            R.string.purchase.getString()
        ) {
            finishWithEmptyResult()
        }
    }

    private var mViewModel: BuyCertificateViewModel? = null

    private val mTinkoffPaymentsManager: TinkoffPaymentsManager by lazy {
        App.appComponent.lifeLongInstance().tinkoffPaymentsManager
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val mByMainFormPayment =
        registerForActivityResult(MainFormLauncher.Contract) {
            when (it) {
                is MainFormLauncher.Canceled -> showShortToast(R.string.cancel) // пользователь отменил оплату
                is MainFormLauncher.Error -> showShortToast(R.string.general_error) // обработка ошибок платежа
                is MainFormLauncher.Success -> showSuccessDialog()
            }
        }

    /**
     * Lazy, so setContentView runs on first access; when settings are missing no layout is ever
     * inflated.
     */
    private val mBinding: BookActivityBinding by lazy {
        DataBindingUtil.setContentView<BookActivityBinding>(
            this,
            R.layout.book_activity
        )
    }

    /**
     * Null when the intent carries no SETTINGS extra, and onCreate then finishes at once.
     */
    private val mSettings: BuyCertificateSettings? by lazy {
        intent.getParcelableExtra<BuyCertificateSettings>(
            SETTINGS
        )
    }

    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }

    private var mPurchaseDisposable: Disposable? = null
    private var mGooglePayEmitter: ObservableEmitter<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (mSettings != null) {

            mViewModel = BuyCertificateViewModel(
                mSettings!!,
                this
            ) {

                // The payment process is initialised with the acquiring SDK before the form is
                // launched, on every callback from the view model.
                RecurrentPaymentProcess.init(mTinkoffPaymentsManager.acquiring.sdk, application, ThreeDsHelper.CollectData)
                val paymentOptions = it
                mByMainFormPayment.launch(MainFormLauncher.StartData(paymentOptions))

            }
            mBinding.viewModel = mViewModel

            mBinding.toolbarViewModel = mToolbarViewModel

        } else {
            // Without settings there is nothing to buy, so the screen closes before the layout is
            // set.
            finishWithEmptyResult()
        }
    }

    /**
     * The dialog reuses the booking-success screen, passing the originating `from` and a response
     * with the purchase title and an empty first description field.
     */
    private fun showSuccessDialog() {

        if (mSettings != null) {
            val receivedSettings = mSettings!!

            mNavigator.showBookSuccessfulDialog(
                BookSuccessfulSettings(
                    receivedSettings.from,
                    ReservationsResponse(
                        R.string.purchase_successful_title.getString(),
                        Description(
                            "",
                            R.string.purchase_successful_description.getString()
                        )
                    )
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // mViewModel stays null when onCreate finished early, hence the safe call.
        mViewModel?.onRecycle()
        mToolbarViewModel.onRecycle()

        mPurchaseDisposable.safeDispose()
    }

    /**
     * Both exits report an empty DateParam with result code 4 through the finisher.
     */
    private fun finishWithEmptyResult() {
        mFinisher.finishWithResult(
            DateParam(),
            4
        )
    }

    override fun onBackPressed() {
        finishWithEmptyResult()
    }

    override fun getScreenName(): String = "certificatePurchase"

    /**
     * Touching mBinding here inflates the layout if it has not been set yet.
     */
    override fun getView(id: Int): View? = mBinding.root.findViewById(id)
}
