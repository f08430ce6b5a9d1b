/*
 * Decides at composition time whether and how to update the app through the RuStore update SDK,
 * and renders the caller's content, error or download-progress slots accordingly. NoUi reads
 * update info once, then routes to an immediate or flexible update flow, or to the subclass's
 * MarketBaseUpdate fallback. Each step is a composable that starts its SDK call inside
 * produceState and exposes the outcome as one of the sealed state classes below. The SDK listeners
 * write those states, and recomposition moves the UI to the next step. All steps share the one
 * lazily created manager, so install-state listeners from different flows register on the same
 * instance.
 */
package com.brimerex.gbapp.inAppUpdate

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.core.app.ActivityCompat
import com.brimerex.gbapp.util.extensions.isNeedForceUpdate
import com.brimerex.gbapp.util.extensions.logger
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.AppUpdateType
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.appupdate.model.InstallStatus
import ru.rustore.sdk.appupdate.model.UpdateAvailability
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException

/**
 * The constructor context is captured only by the lazy manager initializer and is not otherwise
 * stored.
 */
abstract class InAppUpdateBase(context: Context) {

    /**
     * Entry point for callers: content is shown only once the update decision allows it,
     * errorContent on unrecoverable failures, and downloading with a 0..100 percentage while a
     * package downloads.
     */
    @Composable
    fun NoUi(
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (percent : Float) -> Unit
    ) {

        logger().debug("IN_APP_UPDATE:: NoUi")

        // The returned State is remembered for this call site, so the update info is requested
        // once per entry into composition rather than on every recomposition.
        val state = getAppUpdateState()
        logger().debug("IN_APP_UPDATE:: getAppUpdateState = ${state.value}")

        val appUpdateState = state.value
        // While the state is still Init nothing is emitted, so neither content nor errorContent
        // appears until the SDK answers.
        when (appUpdateState) {
            is AppUpdateState.Error -> {
                // The three RuStore availability exceptions (store not installed, store outdated,
                // user not signed in) all hand over to MarketBaseUpdate; any other failure goes to
                // errorContent.
                when (appUpdateState.throwable) {
                    is RuStoreNotInstalledException -> {
                        logger().debug("IN_APP_UPDATE:: call marketBaseUpdate")
                        MarketBaseUpdate(
                            errorContent,
                            content,
                            downloading
                        )
                    }

                    is RuStoreOutdatedException -> {
                        logger().debug("IN_APP_UPDATE:: call marketBaseUpdate")
                        MarketBaseUpdate(
                            errorContent,
                            content,
                            downloading
                        )
                    }

                    is RuStoreUserUnauthorizedException -> {
                        logger().debug("IN_APP_UPDATE:: call marketBaseUpdate")
                        MarketBaseUpdate(
                            errorContent,
                            content,
                            downloading
                        )
                    }

                    else -> {
                        logger().debug("IN_APP_UPDATE:: call errorContent")
                        errorContent()
                    }
                }


            }

            is AppUpdateState.Success -> {
                val info = appUpdateState.info

                when (info.updateAvailability) {
                    UpdateAvailability.UPDATE_AVAILABLE -> {
                        logger().debug("IN_APP_UPDATE:: isNeedForceUpdate=${isNeedForceUpdate()} isAllowed(IMMEDIATE)=${info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")
                        // The immediate flow is used only when isNeedForceUpdate() is true and the
                        // SDK reports IMMEDIATE as allowed for this update; otherwise an available
                        // update goes through the flexible flow.
                        if (isNeedForceUpdate() && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            logger().debug("IN_APP_UPDATE:: call immediateUpdate")
                            immediateUpdate(
                                info,
                                errorContent,
                                content,
                                downloading
                            )
                        } else {
                            logger().debug("IN_APP_UPDATE:: call flexibleUpdate")
                            flexibleUpdate(
                                info,
                                errorContent,
                                content,
                                downloading
                            )
                        }
                    }

                    // UPDATE_NOT_AVAILABLE is not treated as "up to date" here but is also routed
                    // to the subclass fallback.
                    UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                        logger().debug("IN_APP_UPDATE:: call marketBaseUpdate")
                        MarketBaseUpdate(
                            errorContent,
                            content,
                            downloading
                        )
                    }

                    else -> {
                        // Any other availability value lets the app show its normal content
                        // without updating.
                        logger().debug("IN_APP_UPDATE:: call content")
                        content()
                    }
                }

            }

            else -> Unit
        }

    }

    /**
     * Wraps the SDK task in Compose state: Init first, then Success with the info or Error with
     * the failure, whichever listener fires.
     */
    @Composable
    fun getAppUpdateState(): State<AppUpdateState> {
        // No keys are passed, so the producer runs once while this call site stays composed. With
        // no awaitDispose the coroutine returns right after attaching the listeners, and the
        // listeners still write to the state later.
        return produceState<AppUpdateState>(initialValue = AppUpdateState.Init) {

            manager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    value = AppUpdateState.Success(appUpdateInfo)
                }
                .addOnFailureListener { exception ->
                    value = AppUpdateState.Error(exception)
                }
        }
    }

    /**
     * Drives a forced update: it starts the IMMEDIATE flow, reports progress through downloading,
     * and closes the app's task if the user cancels.
     */
    @Composable
    fun immediateUpdate(
        info: AppUpdateInfo,
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading : @Composable (percent : Float) -> Unit
    ) {
        logger().debug("IN_APP_UPDATE:: immediateUpdate")
        // The activity is read here, during composition, because finishing it later happens from
        // inside a when branch that needs a non-null Activity.
        val activity = (LocalActivity.current!!)
        val state = getImmediateUpdateState(info)
        logger().debug("IN_APP_UPDATE:: getImmediateUpdateState ${state.value}")


        when (val appUpdateState = state.value) {

            is ImmediateAppUpdateState.Error -> {
                val exception = appUpdateState.throwable
                // Only an install exception with code 4012 falls back to MarketBaseUpdate; any
                // other install code, or any other exception type, shows errorContent.
                if (exception is RuStoreInstallException) {
                    when (exception.code) {
                        4012 -> {
                            MarketBaseUpdate(
                                errorContent,
                                content,
                                downloading
                            )
                        }

                        else -> {
                            logger().debug("IN_APP_UPDATE:: call errorContent")
                            errorContent()
                        }
                    }
                } else {
                    logger().debug("IN_APP_UPDATE:: call errorContent")
                    errorContent()
                }
            }

            is ImmediateAppUpdateState.Success -> {
                when (appUpdateState.resultCode) {
                    // Cancelling a forced update closes this activity and the activities beneath
                    // it in the task, so the app cannot be used without updating.
                    Activity.RESULT_CANCELED -> {
                        logger().debug("IN_APP_UPDATE:: finish activity")
                        // From API 36 the platform method is called directly; below that the
                        // AndroidX compat helper is used.
                        if (Build.VERSION.SDK_INT >= 36) {
                            activity.finishAffinity();
                        } else {
                            ActivityCompat.finishAffinity(activity)
                        }
                    }

                    // Result code 2 switches to the flexible flow with the same info, which starts
                    // a second startUpdateFlow call at that call site. Any other result code
                    // renders nothing.
                    2 -> {
                        logger().debug("IN_APP_UPDATE:: call flexibleUpdate")
                        flexibleUpdate(
                            info,
                            errorContent,
                            content,
                            downloading
                        )
                    }
                }
            }

            is ImmediateAppUpdateState.Install -> {
                // Install events arrive through the listener registered in
                // getImmediateUpdateState; statuses other than downloading and downloaded render
                // nothing.
                when (appUpdateState.state.installStatus) {
                    InstallStatus.DOWNLOADING -> {
                        // Percentage is bytesDownloaded / totalBytesToDownload * 100 in Float,
                        // e.g. 2,500,000 of 10,000,000 bytes gives 25.0.
                        val bytes = appUpdateState.state.bytesDownloaded.toFloat()
                        val totalBytes =
                            appUpdateState.state.totalBytesToDownload.toFloat()
                        // отобразить процесс скачивания
                        downloading(bytes / totalBytes * 100)
                    }

                    // Reports a fixed 100 once the package is downloaded, whatever the last byte
                    // counts were.
                    InstallStatus.DOWNLOADED -> {
                        // уведомить об окончании загрузки
                        downloading(100f)
                    }

                    else -> Unit
                }
            }

            else -> {
                Unit
            }
        }

    }

    /**
     * Starts the IMMEDIATE update flow and turns its task result and install-state events into one
     * ImmediateAppUpdateState value.
     */
    @Composable
    fun getImmediateUpdateState(info: AppUpdateInfo): State<ImmediateAppUpdateState> {
        return produceState<ImmediateAppUpdateState>(
            initialValue = ImmediateAppUpdateState.Init
        ) {
            val listener = InstallStateUpdateListener { installState ->
                // отобразить процесс загрузки
                value = ImmediateAppUpdateState.Install(installState)
            }
            // The listener is registered before the flow starts, so install states produced by
            // this flow reach the state from the start.
            manager.registerListener(listener)

            // начать обновление
            manager.startUpdateFlow(
                info,
                AppUpdateOptions.Builder()
                    .appUpdateType(AppUpdateType.IMMEDIATE)
                    .build()
            ).addOnSuccessListener { result ->
                logger().debug("IN_APP_UPDATE:: getImmediateUpdateState listener ${ImmediateAppUpdateState.Success(result)}")
                // Success keeps only the raw result code; immediateUpdate decides what each code
                // means.
                value = ImmediateAppUpdateState.Success(result)
            }
                .addOnFailureListener { throwable ->
                    logger().debug("IN_APP_UPDATE:: getImmediateUpdateState listener ${ImmediateAppUpdateState.Error(throwable)}")
                    value = ImmediateAppUpdateState.Error(throwable)
                }
            // awaitDispose keeps the producer suspended until this call site leaves composition,
            // then unregisters the listener so it stops writing state. Re-entering composition
            // starts a new flow.
            awaitDispose { manager.unregisterListener(listener) }
        }
    }

    /**
     * Drives an optional update: it starts the FLEXIBLE flow, shows download progress, and calls
     * completeUpdate when the flow reports a result that leads to installation.
     */
    @Composable
    fun flexibleUpdate(
        info: AppUpdateInfo,
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading : @Composable (percent : Float) -> Unit
    ) {
        logger().debug("IN_APP_UPDATE:: flexibleUpdate")
        val flexibleUpdateState = getFlexibleUpdateState(info)
        logger().debug("IN_APP_UPDATE:: getFlexibleUpdateState = ${flexibleUpdateState.value}")

        when (val state = flexibleUpdateState.value) {

            is FlexibleAppUpdateState.Error -> {
                val exception = state.throwable
                // Same error routing as the immediate path: code 4012 falls back to
                // MarketBaseUpdate; every other failure shows errorContent.
                if (exception is RuStoreInstallException) {
                    when (exception.code) {
                        4012 -> {
                            MarketBaseUpdate(
                                errorContent,
                                content,
                                downloading
                            )
                        }

                        else -> {
                            logger().debug("IN_APP_UPDATE:: call errorContent")
                            errorContent()
                        }
                    }
                } else {
                    logger().debug("IN_APP_UPDATE:: call errorContent")
                    errorContent()
                }
            }

            is FlexibleAppUpdateState.Install -> {
                // Progress is computed exactly as in immediateUpdate, e.g. 5,000,000 of 20,000,000
                // bytes gives 25.0.
                when (state.state.installStatus) {
                    InstallStatus.DOWNLOADING -> {
                        val bytes = state.state.bytesDownloaded.toFloat()
                        val totalBytes =
                            state.state.totalBytesToDownload.toFloat()
                        // отобразить процесс скачивания
                        downloading(bytes / totalBytes * 100)
                    }

                    InstallStatus.DOWNLOADED -> {
                        // уведомить об окончании загрузки
                        downloading(100f)
                    }

                    else -> Unit
                }
            }

            is FlexibleAppUpdateState.Success -> {

                when (state.resultCode) {
                    // RESULT_OK composes completeUpdate, which asks the SDK to install the
                    // downloaded package; content is then shown only after that call succeeds.
                    Activity.RESULT_OK -> {
                        logger().debug("IN_APP_UPDATE:: call completeUpdate")
                        completeUpdate(errorContent = errorContent, content = content)

                    }

                    // A cancelled flexible update does not block the app; the normal content is
                    // shown.
                    Activity.RESULT_CANCELED -> {
                        logger().debug("IN_APP_UPDATE:: call content")
                        content()
                    }

                    // Result code 1 is handled the same way as RESULT_OK; any other code renders
                    // nothing.
                    1 -> {
                        logger().debug("IN_APP_UPDATE:: call completeUpdate")
                        completeUpdate(errorContent = errorContent, content = content)
                    }
                }

            }

            else -> {


            }
        }


    }

    /**
     * Same structure as getImmediateUpdateState, but the flow is requested with
     * AppUpdateType.FLEXIBLE and results map to FlexibleAppUpdateState.
     */
    @Composable
    fun getFlexibleUpdateState(info: AppUpdateInfo): State<FlexibleAppUpdateState> {
        return produceState<FlexibleAppUpdateState>(
            initialValue = FlexibleAppUpdateState.Init
        ) {
            val listener = InstallStateUpdateListener { installState ->
                // отобразить процесс загрузки
                value = FlexibleAppUpdateState.Install(installState)
            }
            manager.registerListener(listener)

// начать обновление
            manager.startUpdateFlow(
                info,
                AppUpdateOptions.Builder()
                    .appUpdateType(AppUpdateType.FLEXIBLE)
                    .build()
            ).addOnSuccessListener { result ->
                value = FlexibleAppUpdateState.Success(result)
            }
                .addOnFailureListener { throwable ->
                    value = FlexibleAppUpdateState.Error(throwable)
                }
            // Unregisters the install listener when this call site leaves composition, for example
            // when the branch switches to completeUpdate.
            awaitDispose { manager.unregisterListener(listener) }

        }
    }

    /**
     * Both slots default to empty, so a caller that passes neither gets no visible output for any
     * outcome.
     */
    @Composable
    fun completeUpdate(
        errorContent: @Composable () -> Unit = {},
        content: @Composable () -> Unit = {},
    ) {
        logger().debug("IN_APP_UPDATE:: completeUpdate")
        val completeUpdateState = getCompleteUpdateState()
        logger().debug("IN_APP_UPDATE:: getCompleteUpdateState = ${completeUpdateState.value}")

        // Completion and Init render nothing.
        when (completeUpdateState.value) {
            is CompleteAppUpdateState.Completion -> {
                logger().debug("IN_APP_UPDATE:: Completion")
            }

            is CompleteAppUpdateState.Error -> {
                logger().debug("IN_APP_UPDATE:: call errorContent")
                // A failed completeUpdate call shows the caller's error slot.
                errorContent()
            }

            is CompleteAppUpdateState.Success -> {
                logger().debug("IN_APP_UPDATE:: call content")
                // Content appears only after the SDK reports that completing the update succeeded.
                content()
            }

            else -> {

            }
        }
    }

    /**
     * Runs the completion request once when completeUpdate enters composition; the returned state
     * starts as Init.
     */
    @Composable
    fun getCompleteUpdateState(): State<CompleteAppUpdateState> {
        return produceState<CompleteAppUpdateState>(initialValue = CompleteAppUpdateState.Init) {

            // completeUpdate is always requested with the FLEXIBLE type, even when reached from
            // the immediate path's fallback. Success and failure listeners write the value; the
            // completion listener writes it only if neither of them has.
            manager.completeUpdate(
                AppUpdateOptions.Builder()
                    .appUpdateType(AppUpdateType.FLEXIBLE)
                    .build()
            ).addOnSuccessListener { result ->
                value = CompleteAppUpdateState.Success
            }
                .addOnFailureListener { throwable ->
                    value = CompleteAppUpdateState.Error(throwable)
                }
                .addOnCompletionListener { exception ->
                    if (value is CompleteAppUpdateState.Init) {
                        // Completion is written only while the value is still Init, so a result
                        // already set by the success or failure listener is not overwritten.
                        value = CompleteAppUpdateState.Completion(exception)
                    }
                }
        }
    }


    /**
     * Created on first access from the constructor context and then reused by every flow in this
     * class.
     */
    val manager: RuStoreAppUpdateManager by lazy { RuStoreAppUpdateManagerFactory.create(context) }

    /**
     * Subclasses supply the fallback UI used when the RuStore flow cannot be used or reports no
     * update. It receives the same three slots so it can render the same outcomes.
     */
    @Composable
    abstract fun MarketBaseUpdate(
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (percent : Float) -> Unit
    )

    /**
     * Outcome of the initial update-info request read by NoUi. Completion is declared here but
     * never assigned in this class.
     */
    sealed class AppUpdateState {
        data object Init : AppUpdateState() {
            override fun toString() = "Init"
        }

        // toString lists the update info fields so the debug log in NoUi shows what the store
        // returned.
        data class Success(val info: AppUpdateInfo) : AppUpdateState() {
            override fun toString() = "AppUpdateState.Success(" +
                    "updatedAt:${info.updatedAt} updateAvailability:${info.updateAvailability} " +
                    "updatePriority:${info.updatePriority} availableVersionCode:${info.availableVersionCode} " +
                    "availableVersionName:${info.availableVersionName} fileSize:${info.fileSize} " +
                    "installStatus:${info.installStatus} packageName:${info.packageName} " +
                    "whatsNew:${info.whatsNew})"
        }

        // The log text appends the install error code only when the throwable is a
        // RuStoreInstallException.
        data class Error(val throwable: Throwable) : AppUpdateState() {
            override fun toString() = "AppUpdateState.Error(" +
                    "message:${throwable.message} cause:${throwable.cause} " +
                    "type:${throwable.javaClass}" +
                    (if (throwable is RuStoreInstallException) " RuStoreInstallException code:${throwable.code}" else "") +
                            ")"

        }

        // Both fields are read with safe calls because the throwable may be null.
        data class Completion(val throwable: Throwable?) : AppUpdateState() {
            override fun toString() = "AppUpdateState.Completion(" +
                    "message:${throwable?.message} cause:${throwable?.cause})"
        }
    }

    /**
     * Lifecycle of the immediate flow: Init until the SDK reports, then any mix of Install events
     * and a final Success or Error.
     */
    sealed class ImmediateAppUpdateState {
        data object Init : ImmediateAppUpdateState() {
            override fun toString() = "Init"
        }

        /**
         * Uses the default data class toString, so the log shows the bare result code.
         */
        data class Success(val resultCode: Int) : ImmediateAppUpdateState()

        data class Error(val throwable: Throwable) : ImmediateAppUpdateState() {
            override fun toString() = "ImmediateAppUpdateState.Error(" +
                    "message:${throwable.message} cause:${throwable.cause} " +
                    "type:${throwable.javaClass}" +
                    (if (throwable is RuStoreInstallException) " RuStoreInstallException code:${throwable.code}" else "") +
                            ")"
        }

        /**
         * Wraps each install-state event; only installStatus and the byte counts drive the UI, and
         * the other fields appear only in logs.
         */
        data class Install(val state: InstallState) : ImmediateAppUpdateState() {
            override fun toString() = "ImmediateAppUpdateState.Install(" +
                    "installStatus:${state.installStatus} installErrorCode:${state.installErrorCode} " +
                    "packageName:${state.packageName} bytesDownloaded:${state.bytesDownloaded} " +
                    "totalBytesToDownload:${state.totalBytesToDownload})"
        }

        data class Completion(val throwable: Throwable?) : ImmediateAppUpdateState() {
            override fun toString() = "ImmediateAppUpdateState.Completion(" +
                    "message:${throwable?.message} cause:${throwable?.cause})"
        }
    }

    /**
     * Same lifecycle as the immediate states, but for the FLEXIBLE flow, and read by
     * flexibleUpdate.
     */
    sealed class FlexibleAppUpdateState {
        data object Init : FlexibleAppUpdateState() {
            override fun toString() = "Init"
        }

        data class Error(val throwable: Throwable) : FlexibleAppUpdateState() {
            override fun toString() = "FlexibleAppUpdateState.Error(" +
                    "message:${throwable.message} cause:${throwable.cause} " +
                    "type:${throwable.javaClass}" +
                    (if (throwable is RuStoreInstallException) " RuStoreInstallException code:${throwable.code}" else "") +
                            ")"
        }

        data class Install(val state: InstallState) : FlexibleAppUpdateState() {
            override fun toString() = "FlexibleAppUpdateState.Install(" +
                    "installStatus:${state.installStatus} installErrorCode:${state.installErrorCode} " +
                    "packageName:${state.packageName} bytesDownloaded:${state.bytesDownloaded} " +
                    "totalBytesToDownload:${state.totalBytesToDownload})"
        }

        data class Completion(val throwable: Throwable?) : FlexibleAppUpdateState() {
            override fun toString() = "FlexibleAppUpdateState.Completion(" +
                    "message:${throwable?.message} cause:${throwable?.cause})"
        }

        data class Success(val resultCode: Int) : FlexibleAppUpdateState()
    }

    /**
     * Outcome of the completeUpdate call. Success is an object because the success listener keeps
     * nothing from the result.
     */
    sealed class CompleteAppUpdateState {

        data object Init : CompleteAppUpdateState() {
            override fun toString() = "Init"
        }

        /**
         * Error keeps the throwable only for logging; completeUpdate shows errorContent regardless
         * of its type or code.
         */
        data class Error(val throwable: Throwable) : CompleteAppUpdateState() {
            override fun toString() = "CompleteAppUpdateState.Error(" +
                    "message:${throwable.message} cause:${throwable.cause} " +
                    "type:${throwable.javaClass}" +
                    (if (throwable is RuStoreInstallException) " RuStoreInstallException code:${throwable.code}" else "") +
                            ")"
        }

        data class Completion(val throwable: Throwable?) : CompleteAppUpdateState() {
            override fun toString() = "CompleteAppUpdateState.Completion(" +
                    "message:${throwable?.message} cause:${throwable?.cause})"
        }

        /**
         * Success carries no data, so its fixed toString is the whole log text.
         */
        data object Success : CompleteAppUpdateState() {
            override fun toString() = "Success"
        }
    }
}
