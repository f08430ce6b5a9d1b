/*
 * Runs a RuStore in-app update from Compose. NoUi queries update info and, based on availability,
 * the force-update flag and the allowed update type, composes one of four things: an immediate
 * flow, a flexible flow, the subclass's MarketBaseUpdate fallback or one of the caller's lambdas.
 * Each SDK call is wrapped in produceState, so task callbacks and install-progress listeners write
 * a sealed state value that recomposes the caller. That value picks which nested flow stays in
 * composition. Leaving composition cancels a producer, and the listener-based producers unregister
 * their listener at that point. All flows share one lazily created update manager.
 */
package com.brimerex.gbapp.inApp.update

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
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException

/**
 * Subclasses supply only MarketBaseUpdate, which the error and no-update branches fall back to.
 * The context is used only by the manager's lazy initializer.
 */
abstract class InAppUpdateBase(context: Context) {

    /**
     * Created on first access from the constructor's context. Every query, update flow, listener
     * registration and completion below goes through this one instance, so a listener is
     * unregistered from the same manager it was registered on.
     */
    val manager by lazy { RuStoreAppUpdateManagerFactory.create(context) }

    /**
     * The subclass fallback. It is composed when availability is 1, when the info query fails with
     * one of the three listed RuStore exceptions, or when a flow fails with install code 4012. It
     * gets the same three lambdas so it can reuse them.
     */
    @Composable
    abstract fun MarketBaseUpdate(
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (progress: Float) -> Unit,
    )

    /**
     * Entry point. While the info query is pending (Init) it composes nothing; once a result
     * arrives, recomposition picks exactly one branch. Example: availability 2 with
     * isNeedForceUpdate() false goes to flexibleUpdate even if type 1 is allowed.
     */
    @Composable
    fun NoUi(
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (progress: Float) -> Unit,
    ) {
        logger().debug("IN_APP_UPDATE:: NoUi")
        // Runs one info query for as long as NoUi stays in composition. Reading .value below
        // subscribes NoUi to the query's later result.
        val appUpdateState = getAppUpdateState()
        logger().debug("IN_APP_UPDATE:: getAppUpdateState = ${appUpdateState.value}")
        when (appUpdateState.value) {
            is AppUpdateState.Error -> {
                val errorState = (appUpdateState.value as? AppUpdateState.Error)?.throwable
                // True for any error other than the three listed RuStore exceptions, and such
                // errors show errorContent. Only the three listed types are routed to
                // MarketBaseUpdate.
                val isNeedMarketBase =
                    errorState !is RuStoreNotInstalledException &&
                            errorState !is RuStoreOutdatedException &&
                            errorState !is RuStoreUserUnauthorizedException
                if (isNeedMarketBase) {
                    logger().debug("IN_APP_UPDATE:: call errorContent")
                    errorContent()
                } else {
                    logger().debug("IN_APP_UPDATE:: call marketBaseUpdate")
                    MarketBaseUpdate(errorContent, content, downloading)
                }
            }
            is AppUpdateState.Success -> {
                // Update availability: 2 - update available, 1 - no update available
                when ((appUpdateState.value as AppUpdateState.Success).info.updateAvailability) {
                    2 -> {
                        logger().debug(
                            "IN_APP_UPDATE:: isNeedForceUpdate=${isNeedForceUpdate()} " +
                                    "isAllowed(IMMEDIATE)=${(appUpdateState.value as AppUpdateState.Success).info.isUpdateTypeAllowed(
                                        1
                                    )}"
                        )
                        // Both conditions are needed for the immediate flow: the app-level force
                        // flag and the info's permission for update type 1, the type the log
                        // labels IMMEDIATE. If either is false, the flexible flow runs instead.
                        if (
                            isNeedForceUpdate() &&
                            (appUpdateState.value as AppUpdateState.Success).info.isUpdateTypeAllowed(
                                1
                            )
                        ) {
                            logger().debug("IN_APP_UPDATE:: call immediateUpdate")
                            immediateUpdate(
                                info = (appUpdateState.value as AppUpdateState.Success).info,
                                errorContent = errorContent,
                                content = content,
                                downloading = downloading
                            )
                        } else {
                            logger().debug("IN_APP_UPDATE:: call flexibleUpdate")
                            flexibleUpdate(
                                info = (appUpdateState.value as AppUpdateState.Success).info,
                                errorContent = errorContent,
                                content = content,
                                downloading = downloading
                            )
                        }
                    }

                    // Availability 1 does not fall through to content; it hands off to the
                    // subclass fallback.
                    1 -> {
                        logger().debug("IN_APP_UPDATE:: call marketBaseUpdate")
                        MarketBaseUpdate(errorContent, content, downloading)
                    }

                    else -> {
                        // Any availability other than 1 or 2 renders the normal content and starts
                        // no update flow.
                        logger().debug("IN_APP_UPDATE:: call content")
                        content()
                    }
                }
            }

            else -> Unit
        }
    }

    @Composable
    fun getAppUpdateState(): State<AppUpdateState> {
        // No keys are given, so the query starts once when this call enters composition and is not
        // repeated on recomposition. Init stays until one of the task callbacks fires.
        return produceState<AppUpdateState>(AppUpdateState.Init) {
            manager.getAppUpdateInfo()
                .addOnSuccessListener { value = AppUpdateState.Success(it) }
                .addOnFailureListener { value = AppUpdateState.Error(it) }
        }
    }

    /**
     * Starts the flow with update type 1 and maps its state. A cancelled result closes the app's
     * task, result 2 falls back to the flexible flow, progress goes to downloading, and errors go
     * to the fallback or errorContent. Other result codes, and Init, compose nothing.
     */
    @Composable
    fun immediateUpdate(
        info: AppUpdateInfo,
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (progress: Float) -> Unit,
    ) {
        logger().debug("IN_APP_UPDATE:: immediateUpdate")
        // Requires a composition hosted in an Activity; a null LocalActivity makes this cast
        // throw.
        val activity = LocalActivity.current as Activity
        val upState = getImmediateUpdateState(info)
        logger().debug("IN_APP_UPDATE:: getImmediateUpdateState ${upState.value}")
        // The state holds whichever callback wrote last. A Success or Error replaces the progress
        // UI, and a later Install event from the listener would bring it back.
        when (val state = upState.value) {
            is ImmediateAppUpdateState.Success -> {
                when (state.resultCode) {
                    Activity.RESULT_CANCELED -> {
                        logger().debug("IN_APP_UPDATE:: finish activity")
                        // Both branches finish this activity and those below it in the task with
                        // the same affinity. The platform method is called directly only from the
                        // BAKLAVA level up.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
                            activity.finishAffinity()
                        } else {
                            ActivityCompat.finishAffinity(activity)
                        }
                    }

                    // Result 2 composes flexibleUpdate, which starts a second flow with type 0 for
                    // the same info while this immediate producer stays active.
                    2 -> {
                        logger().debug("IN_APP_UPDATE:: call flexibleUpdate")
                        flexibleUpdate(
                            info = info,
                            errorContent = errorContent,
                            content = content,
                            downloading = downloading
                        )
                    }

                    else -> Unit
                }
            }

            is ImmediateAppUpdateState.Install -> {
                // Install status: 1 - downloaded, 2 - downloading
                when (state.state.installStatus) {
                    // Status 1 reports a full bar regardless of the byte counters.
                    1 -> {
                        downloading(100f)
                    }

                    2 -> {
                        // Percentage from the listener's counters. The numerator is converted to
                        // Float first so the division is not integer division. Example: 5,000,000
                        // of 20,000,000 bytes gives 0.25 * 100 = 25f.
                        val progress = (state.state.bytesDownloaded.toFloat() /
                                state.state.totalBytesToDownload) * 100f
                        downloading(progress)
                    }

                    else -> Unit
                }
            }

            is ImmediateAppUpdateState.Error -> {
                val error = upState.value as ImmediateAppUpdateState.Error
                // Only RuStoreInstallException carries a code. Code 4012 switches to the subclass
                // fallback; any other code, or any other exception type, shows errorContent.
                if (error.throwable is RuStoreInstallException) {
                    when ((error.throwable as RuStoreInstallException).code) {
                        4012 -> {
                            MarketBaseUpdate(errorContent, content, downloading)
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

            else -> Unit
        }
    }

    /**
     * Registers an install listener, then starts the type-1 flow. The listener writes Install for
     * each progress event, and the task writes Success with the flow's Int result or Error with
     * its throwable.
     */
    @Composable
    fun getImmediateUpdateState(
        info: AppUpdateInfo
    ): State<ImmediateAppUpdateState> {
        return produceState<ImmediateAppUpdateState>(ImmediateAppUpdateState.Init) {
            val listener = InstallStateUpdateListener { state -> value = ImmediateAppUpdateState.Install(state) }
            try {
                // Registering before startUpdateFlow means events emitted from the flow's start
                // already reach this state.
                manager.registerListener(listener)
                manager.startUpdateFlow(
                    info,
                    AppUpdateOptions.Builder().appUpdateType(1).build()
                )
                    .addOnSuccessListener {
                        val state = ImmediateAppUpdateState.Success(it)
                        logger().debug("IN_APP_UPDATE:: getImmediateUpdateState listener $state")
                        value = state
                    }
                    .addOnFailureListener {
                        val state =  ImmediateAppUpdateState.Error(it)
                        logger().debug("IN_APP_UPDATE:: getImmediateUpdateState listener $state")
                        value = state
                    }
            } catch (o_O: Throwable) {

            }
            // Keeps the producer suspended until the composable leaves composition. It then
            // removes the listener from the shared manager, so the listener stops writing to a
            // state nothing reads.
            awaitDispose { manager.unregisterListener(listener) }
        }
    }

    /**
     * Same shape as immediateUpdate but with update type 0 and different outcomes. RESULT_CANCELED
     * shows content; RESULT_OK and result 1 install via completeUpdate and also compose content;
     * any other result code composes nothing.
     */
    @Composable
    fun flexibleUpdate(
        info: AppUpdateInfo,
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (progress: Float) -> Unit
    ) {
        logger().debug("IN_APP_UPDATE:: flexibleUpdate")
        val upState = getFlexibleUpdateState(info)
        logger().debug("IN_APP_UPDATE:: getFlexibleUpdateState = ${upState.value}")
        when (val state = upState.value) {
            is FlexibleAppUpdateState.Success -> {
                when (state.resultCode) {
                    Activity.RESULT_CANCELED -> {
                        logger().debug("IN_APP_UPDATE:: call content")
                        content()
                    }

                    Activity.RESULT_OK -> {
                        logger().debug("IN_APP_UPDATE:: call completeUpdate")
                        // completeUpdate enters composition here and issues its own completion
                        // request while this branch stays selected.
                        completeUpdate(errorContent = errorContent, content = content)
                        content()
                    }

                    // Result 1 is handled exactly like RESULT_OK.
                    1 -> {
                        logger().debug("IN_APP_UPDATE:: call completeUpdate")
                        completeUpdate(errorContent = errorContent, content = content)
                        content()
                    }
                }
            }

            is FlexibleAppUpdateState.Install -> {
                // Install status: 1 - downloaded, 2 - downloading
                when (state.state.installStatus) {
                    1 -> {
                        downloading(100f)
                    }

                    2 -> {
                        // Same percentage formula as the immediate flow; for example, 1 of 4 bytes
                        // gives 25f.
                        val progress = (state.state.bytesDownloaded.toFloat() /
                                state.state.totalBytesToDownload) * 100f
                        downloading(progress)
                    }

                    else -> Unit
                }
            }

            is FlexibleAppUpdateState.Error -> {
                val error = upState.value as FlexibleAppUpdateState.Error
                // Same error routing as the immediate flow: install code 4012 goes to the
                // fallback, everything else to errorContent.
                if (error.throwable is RuStoreInstallException) {
                    when ((error.throwable as RuStoreInstallException).code) {
                        4012 -> {
                            MarketBaseUpdate(errorContent, content, downloading)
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

            else -> Unit
        }
    }

    /**
     * Same listener and task wiring as getImmediateUpdateState, but the flow starts with update
     * type 0 and results are wrapped in FlexibleAppUpdateState.
     */
    @Composable
    fun getFlexibleUpdateState(
        info: AppUpdateInfo
    ): State<FlexibleAppUpdateState> {
        return produceState<FlexibleAppUpdateState>(FlexibleAppUpdateState.Init) {
            val listener = InstallStateUpdateListener { state -> value = FlexibleAppUpdateState.Install(state) }
            try {
                manager.registerListener(listener)
                manager.startUpdateFlow(
                    info,
                    AppUpdateOptions.Builder().appUpdateType(0).build()
                )
                    .addOnSuccessListener { value = FlexibleAppUpdateState.Success(it) }
                    .addOnFailureListener { value = FlexibleAppUpdateState.Error(it) }
            } catch (o_O: Throwable) {

            }
            awaitDispose { manager.unregisterListener(listener) }
        }
    }

    /**
     * Finishes a downloaded flexible update. Success composes content, Error composes
     * errorContent, and Init or Completion compose nothing. Both lambdas default to empty, so a
     * caller can use it only for the completion request.
     */
    @Composable
    fun completeUpdate(
        errorContent: @Composable () -> Unit = {},
        content: @Composable () -> Unit = {},
    ) {
        logger().debug("IN_APP_UPDATE:: completeUpdate")
        val upState = getCompleteUpdateState()
        logger().debug("IN_APP_UPDATE:: getCompleteUpdateState = ${upState.value}")
        when (upState.value) {
            is CompleteAppUpdateState.Success -> {
                logger().debug("IN_APP_UPDATE:: call content")
                content()
            }
            is CompleteAppUpdateState.Error -> {
                logger().debug("IN_APP_UPDATE:: call errorContent")
                errorContent()
            }
            is CompleteAppUpdateState.Completion -> {
                logger().debug("IN_APP_UPDATE:: Completion")
            }

            else -> Unit
        }
    }

    /**
     * Issues one completeUpdate request with type 0, the same type the flexible flow starts with.
     * No listener is registered, so there is no awaitDispose: the producer returns once the
     * callbacks are attached, and the callbacks still write to the returned state afterwards.
     */
    @Composable
    fun getCompleteUpdateState(): State<CompleteAppUpdateState> {
        // All three callbacks write the same value. Completion writes it only while no Success or
        // Error has arrived, and then only a log line is produced.
        return produceState<CompleteAppUpdateState>(CompleteAppUpdateState.Init) {
            try {
                manager.completeUpdate(
                    AppUpdateOptions.Builder().appUpdateType(0).build()
                )
                    .addOnSuccessListener { value = CompleteAppUpdateState.Success }
                    .addOnFailureListener { value = CompleteAppUpdateState.Error(it) }
                    .addOnCompletionListener { if (value is CompleteAppUpdateState.Init) value = CompleteAppUpdateState.Completion(it) }
            } catch (o_O: Throwable) {

            }
        }
    }

    /**
     * Result of the update-info query. Init means no callback has fired yet; Success carries the
     * info that NoUi branches on.
     */
    sealed class AppUpdateState {
        data object Init: AppUpdateState() {
            override fun toString(): String {
                return "Init"
            }
        }
        data class Success(val info: AppUpdateInfo): AppUpdateState() {
            override fun toString(): String {
                // Spells out the info fields one by one for NoUi's debug log line.
                return "AppUpdateState.Success(updatedAt:${info.updatedAt} " +
                    "updateAvailability:${info.updateAvailability} " +
                    "updatePriority:${info.updatePriority} " +
                    "availableVersionCode:${info.availableVersionCode} " +
                    "availableVersionName:${info.availableVersionName} " +
                    "fileSize:${info.fileSize} " +
                    "installStatus:${info.installStatus} " +
                    "packageName:${info.packageName} " +
                    "whatsNew:${info.whatsNew})"
            }
        }
        data class Error(val throwable: Throwable): AppUpdateState() {
            override fun toString(): String {
                // The install code is appended only for RuStoreInstallException, the one exception
                // type whose code the flows branch on.
                val isInstallException = throwable is RuStoreInstallException
                return "AppUpdateState.Error(message:${throwable.message} " +
                        "cause:${throwable.cause} " +
                        "type:${throwable.javaClass}" +
                        "${if (isInstallException) " RuStoreInstallException code:${(throwable as RuStoreInstallException).code}" else ""}" +
                        ")"
            }
        }
        data class Completion(val throwable: Throwable?): AppUpdateState() {
            override fun toString(): String {
                return "AppUpdateState.Completion(message:${throwable?.message} " +
                        "cause:${throwable?.cause})"
            }
        }
    }

    /**
     * States of the type-0 flow. Install holds the latest progress event; Success holds the flow's
     * Int result code.
     */
    sealed class FlexibleAppUpdateState {
        data object Init: FlexibleAppUpdateState()
        data class Install(val state: InstallState): FlexibleAppUpdateState() {
            override fun toString(): String {
                return "FlexibleAppUpdateState.Install(installStatus:${state.installStatus} " +
                        "installErrorCode:${state.installErrorCode} " +
                        "packageName:${state.packageName} " +
                        "bytesDownloaded:${state.bytesDownloaded} " +
                        "totalBytesToDownload:${state.totalBytesToDownload})"
            }
        }
        /**
         * flexibleUpdate acts on RESULT_CANCELED, RESULT_OK and 1 only.
         */
        data class Success(val resultCode: Int): FlexibleAppUpdateState()
        data class Error(val throwable: Throwable): FlexibleAppUpdateState() {
            override fun toString(): String {
                // As in the other Error states, the code suffix appears only for install
                // exceptions.
                val isInstallException = throwable is RuStoreInstallException
                return "FlexibleAppUpdateState.Error(message:${throwable.message} " +
                        "cause:${throwable.cause} " +
                        "type:${throwable.javaClass}" +
                        "${if (isInstallException) " RuStoreInstallException code:${(throwable as RuStoreInstallException).code}" else ""}" +
                        ")"
            }
        }
        data class Completion(val throwable: Throwable?): FlexibleAppUpdateState() {
            override fun toString(): String {
                return "FlexibleAppUpdateState.Completion(message:${throwable?.message} " +
                        "cause:${throwable?.cause})"
            }
        }
    }

    /**
     * States of the completion request. Success carries no data, and Completion is written only
     * while the state is still Init.
     */
    sealed class CompleteAppUpdateState {
        data object Init: CompleteAppUpdateState()
        data object Success: CompleteAppUpdateState()
        data class Error(val throwable: Throwable): CompleteAppUpdateState() {
            override fun toString(): String {
                // Same log format as the other Error states, prefixed with this class's name.
                val isInstallException = throwable is RuStoreInstallException
                return "CompleteAppUpdateState.Error(message:${throwable.message} " +
                        "cause:${throwable.cause} " +
                        "type:${throwable.javaClass}" +
                        "${if (isInstallException) " RuStoreInstallException code:${(throwable as RuStoreInstallException).code}" else ""}" +
                        ")"
            }
        }
        data class Completion(val throwable: Throwable?): CompleteAppUpdateState() {
            override fun toString(): String {
                return "CompleteAppUpdateState.Completion(message:${throwable?.message} " +
                        "cause:${throwable?.cause})"
            }
        }
    }

    /**
     * States of the type-1 flow, parallel to FlexibleAppUpdateState.
     */
    sealed class ImmediateAppUpdateState {
        data object Init: ImmediateAppUpdateState() {
            override fun toString(): String {
                return "Init"
            }
        }
        data class Install(val state: InstallState): ImmediateAppUpdateState() {
            override fun toString(): String {
                return "ImmediateAppUpdateState.Install(installStatus:${state.installStatus} " +
                        "installErrorCode:${state.installErrorCode} " +
                        "packageName:${state.packageName} " +
                        "bytesDownloaded:${state.bytesDownloaded} " +
                        "totalBytesToDownload:${state.totalBytesToDownload})"
            }
        }
        /**
         * The Int from startUpdateFlow; immediateUpdate acts only on RESULT_CANCELED and 2.
         */
        data class Success(val resultCode: Int): ImmediateAppUpdateState()
        data class Error(val throwable: Throwable): ImmediateAppUpdateState() {
            override fun toString(): String {
                // Same code suffix rule as the other Error states.
                val isInstallException = throwable is RuStoreInstallException
                return "ImmediateAppUpdateState.Error(message:${throwable.message} " +
                        "cause:${throwable.cause} " +
                        "type:${throwable.javaClass}" +
                        "${if (isInstallException) " RuStoreInstallException code:${(throwable as RuStoreInstallException).code}" else ""}" +
                        ")"
            }
        }
        data class Completion(val throwable: Throwable?): ImmediateAppUpdateState() {
            override fun toString(): String {
                return "ImmediateAppUpdateState.Completion(message:${throwable?.message} " +
                        "cause:${throwable?.cause})"
            }
        }
    }
}
