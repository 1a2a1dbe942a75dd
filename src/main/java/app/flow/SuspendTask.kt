/*
 * Runs one of many unrelated suspend jobs, chosen by an integer case, behind a single suspend
 * function type. The jobs include DataStore preference writes, view-model requests that publish
 * Loading and then a safeApiCall result, routing of coordinator and SFU socket events, a wait for
 * a socket connection, draining an actor's queue, and long-running flow collections. The receiver
 * and argument fields hold the objects each case needs, and input is whatever the caller passes at
 * invocation: a coroutine scope, a socket event, a flow collector or an initializer scope,
 * depending on the case. Each case casts these values to its own types, so pairing a case with the
 * wrong objects throws ClassCastException only when the task is invoked.
 */
package app.flow

import actor.MessageActor
import android.app.Activity
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.core.edit
import app.util.openMainWithTransition
import app.util.restartToSplash
import app.util.runMigrations
import app.util.setVisible
import app.video.logging.LogPriority
import app.video.logging.LogRegistry
import auth.AuthCall
import call.CallSession
import client.ClientTask
import com.apps.project.data.responses.BaseResponse
import com.apps.project.data.responses.IPInfoResponse
import com.apps.project.data.responses.IPV4Response
import com.apps.project.data.responses.SocialInfoResponse
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.data.responses.UserResponse
import com.apps.project.data.responses.secure_auth.AuthResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.main.MainViewModel
import com.apps.project.ui.main.dialogs.market_analysis.MarketReportsViewModel
import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import com.apps.project.ui.onboarding.auth.AuthViewModel
import com.apps.project.ui.onboarding.theme.ThemeViewModel
import com.apps.project.ui.onboarding.verify.VerifyLoginActivity
import com.apps.project.ui.slot.SlotViewModel
import connection.ConnectedMessage
import connection.ConnectedState
import core.CallTask
import core.CollectorTask
import core.InitializerScope
import core.RequestTask
import core.ValueHolder
import errors.ErrorKind
import flows.TransformedFlow
import io.getstream.android.video.generated.models.ConnectedEvent
import io.getstream.android.video.generated.models.ConnectionErrorEvent
import io.getstream.android.video.generated.models.HealthCheckEvent
import io.getstream.android.video.generated.models.UserRequest
import io.getstream.video.android.core.lifecycle.StreamLifecycleObserver
import io.getstream.video.android.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import main.MainRequest
import monitor.StateMapper
import monitor.StateMonitor
import network.safeApiCall
import prefs.BooleanPreferenceEdit
import prefs.StringPreferenceEdit
import result.Failure
import result.NetworkError
import result.Success
import session.Session
import sfu.SfuErrorMessage
import sfu.SocketEventMessage
import socket.CoordinatorMessageEvent
import socket.ErrorDetail
import socket.ErrorEvent
import socket.SfuMessageEvent
import socket.SocketEvent
import sockets.CoordinatorConnection
import sockets.EventDispatch
import sockets.SocketConnector
import sockets.SocketTask
import sockets.WebSocketClient
import source.ForwardingCollector
import source.SourceFlow
import splash.SplashFragment
import network.Loading
import store.ResponsePreferenceEdit
import tasks.ContextTask
import video.ClientScope
import video.EventForwarder
import video.EventSource
import video.VideoCallController
import window.LayoutTracker
import window.MappedLayoutFlow

/**
 * Suspend block whose work is selected by [caseId]; [receiver] and [argument] are the captured values.
 */
class SuspendTask(
    private val receiver: Any?,
    private val argument: Any?,
    private val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, for cases that read only the argument and the invocation input.
     */
    constructor(argument: Any?, caseId: Int) : this(null, argument, caseId)

    /**
     * Fixes the case to 16, so invoking the task calls block with the holder's value as it is at
     * that moment.
     */
    constructor(block: suspend (Any?) -> Any?, holder: ValueHolder) : this(block, holder, 16)

    /**
     * Fixes the case to 20, so invoking the task waits for the connector's socket and then hands
     * its connection id to block.
     */
    constructor(connector: SocketConnector, block: suspend (String) -> Any?) : this(connector, block, 20)

    /**
     * Dispatches on caseId. Any id not listed, including negatives, falls to the last branch,
     * which reconnects the CallSession with the strategy from the ReconnectDetails argument, or
     * with null when that argument is null. Most branches return Unit. Cases 1 and 16 return
     * whatever the call they wrap returns.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = receiver as SecureAuthViewModel
                // DataStore's edit suspends until the write is committed, so the task finishes
                // only after the string is persisted through the string edit's variant 1.
                viewModel.repository.appPreferences.dataStore.edit(
                    StringPreferenceEdit(argument as String, null, 1)
                )
                Unit
            }

            1 -> {
                // Runs a ContextTask around the CallTask in the caller scope's own context, so it
                // keeps that scope's job and dispatcher; its value becomes this task's result.
                withContext(
                    (input as CoroutineScope).coroutineContext,
                    ContextTask(argument as CallTask, null, 2)
                )
            }

            2 -> {
                val screen = receiver as SplashFragment
                // Persists only the ip field of the IPv4 response, using the string edit's variant
                // 4.
                screen.appPreferences.dataStore.edit(
                    StringPreferenceEdit((argument as IPV4Response).ip, null, 4)
                )
                Unit
            }

            3 -> {
                val viewModel = argument as AuthViewModel
                // Publishing Loading before the call lets observers show progress while
                // safeApiCall suspends; the second assignment then replaces it with the call's
                // outcome, success or error.
                viewModel._loginResponse.value = Loading
                // The login request body is a single entry, isdemo=true, copied into a fresh
                // HashMap.
                viewModel._loginResponse.value = safeApiCall(
                    AuthCall(
                        viewModel.repository,
                        "login",
                        HashMap<String, Any>(buildMap<String, Any> { put("isdemo", true) }),
                        null,
                        1
                    )
                )
                Unit
            }

            4 -> {
                // The argument holds the lookup result and the receiver holds the splash screen;
                // see onSubmitValidIP.
                onSubmitValidIP(argument as IPInfoResponse, receiver as SplashFragment)
            }

            5 -> {
                val viewModel = receiver as ThemeViewModel
                // Writes the whole theme response through the response edit's variant 2.
                viewModel.repository.appPreferences.dataStore.edit(
                    ResponsePreferenceEdit(argument as ThemeResponse, null, 2)
                )
                Unit
            }

            6 -> {
                saveTokenAndOpenMain(receiver as VerifyLoginActivity, argument as AuthResponse)
            }

            7 -> {
                val viewModel = argument as SlotViewModel
                viewModel._crashListResponse.value = Loading
                // The same Loading-then-result pattern as case 3, here for the crash list with
                // CallTask variant 4.
                viewModel._crashListResponse.value = safeApiCall(CallTask(viewModel.repository, null, 4))
                Unit
            }

            8 -> {
                // Calls onEvent on each handler in list order; if the list is empty, the case does
                // nothing.
                for (handler in (argument as StreamLifecycleObserver).j) {
                    handler.onEvent()
                }
                Unit
            }

            9 -> {
                val activity = argument as MainActivity
                // first() suspends until the preference flow emits, takes that single value and
                // stops collecting, so later changes do not update the header here.
                val showBalance = activity.appPreferences.showBalance.first()
                val balanceView = activity.binding.header.headerLlBalance
                setVisible(balanceView, showBalance)
                val showExposure = activity.appPreferences.showExposure.first()
                val exposureView = activity.binding.header.headerLlExposure
                setVisible(exposureView, showExposure)
                // Rules take precedence. When showRules is true the banner is not requested even
                // for a logged-in user, and when neither condition holds nothing is fetched.
                if (activity.appPreferences.showRules.first()) {
                    activity.mainViewModel.getWelcomeRules()
                } else if (Session.isLoggedIn) {
                    activity.mainViewModel.getWelcomeBanner(activity.applicationContext)
                }
                Unit
            }

            10 -> {
                val activity = receiver as MainActivity
                activity.appPreferences.dataStore.edit(
                    ResponsePreferenceEdit(argument as UserResponse, null, 3)
                )
                Unit
            }

            11 -> {
                // The support URL is saved only when the social info carries non-null data;
                // otherwise the case just returns Unit.
                val data = (receiver as SocialInfoResponse).data
                if (data != null) {
                    (argument as MainActivity).mainViewModel.saveSupportUrl(data)
                }
                Unit
            }

            12 -> {
                val viewModel = argument as MainViewModel
                viewModel._midResponse.value = Loading
                // Sends an empty request body through MainRequest variant 4; variant 5 in case 14
                // follows the same pattern for another state holder.
                viewModel._midResponse.value = safeApiCall(
                    MainRequest(viewModel.repository, HashMap<String, Any>(), null, 4)
                )
                Unit
            }

            13 -> {
                val viewModel = receiver as MainViewModel
                viewModel.repository.appPreferences.dataStore.edit(
                    StringPreferenceEdit(argument as String, null, 7)
                )
                Unit
            }

            14 -> {
                val viewModel = argument as MarketReportsViewModel
                viewModel._jaldeRiaResponse.value = Loading
                viewModel._jaldeRiaResponse.value = safeApiCall(
                    MainRequest(viewModel.repository, HashMap<String, Any>(), null, 5)
                )
                Unit
            }

            15 -> {
                // The invocation input must be the InitializerScope that the migration list runs
                // against.
                runMigrations(argument as List<*>, input as InitializerScope)
                Unit
            }

            16 -> {
                // The receiver is itself a suspend block; it is called with the holder's value,
                // and its result is returned unchanged.
                @Suppress("UNCHECKED_CAST")
                (receiver as suspend (Any?) -> Any?)((argument as ValueHolder).value)
            }

            17 -> {
                val actor = argument as MessageActor
                // Throws IllegalStateException unless at least one message has already been
                // counted, so the drain must be started only after a send has incremented the
                // counter.
                check(actor.remainingMessages.counter.get() > 0)
                // Hands queued messages to the consumer until none are left.
                do {
                    // Throws CancellationException once the actor's scope is cancelled, so a
                    // cancelled actor stops before receiving another message.
                    actor.scope.ensureActive()
                    actor.consumeMessage(actor.messageQueue.receive())
                } while (actor.remainingMessages.counter.decrementAndGet() != 0)
                Unit
            }

            18 -> {
                val module = (receiver as VideoCallController).coordinatorModule
                // Merging lets state and event emissions interleave in arrival order before
                // StateMapper transforms them; collect suspends for as long as the merged flow
                // stays open.
                TransformedFlow(merge(module.stateFlow, module.eventFlow), StateMapper)
                    .collect(CollectorTask(1, argument as StateMonitor))
                Unit
            }

            19 -> {
                val socket = argument as WebSocketClient
                // Routes coordinator socket events. Errors go straight to the error handler, while
                // message events are split by their video event type. Any other event kind is
                // ignored.
                when (val event = input as SocketEvent) {
                    is ErrorEvent -> socket.handleCoordinatorError(event)

                    is CoordinatorMessageEvent -> {
                        val videoEvent = event.event
                        if (videoEvent is ConnectionErrorEvent) {
                            val error = videoEvent.error
                            val networkError = if (error != null) {
                                val moreInfo = error.moreInfo
                                // A blank moreInfo adds nothing. Otherwise a new line with the
                                // link text is appended to the error message.
                                val moreInfoText =
                                    if (!moreInfo.isBlank()) "\nMore information available at $moreInfo" else ""
                                // Each detail code becomes an ErrorDetail paired with a list
                                // holding one empty string; the details line is appended only when
                                // at least one code exists.
                                val details = error.details.map { ErrorDetail(it.toInt(), listOf("")) }
                                NetworkError(
                                    error.code,
                                    error.statusCode,
                                    error.message + moreInfoText +
                                        (if (details.isNotEmpty()) "\nError details: $details" else "")
                                )
                            } else {
                                com.bumptech.glide.f_2.l(ErrorKind.NO_ERROR_BODY, null, 2)
                            }
                            socket.handleCoordinatorError(ErrorEvent(networkError))
                        } else if (videoEvent is ConnectedEvent) {
                            val connection = socket.connection as CoordinatorConnection
                            val logger = connection.logger
                            // Checking loggability first avoids building the message string when
                            // INFO is filtered out for this tag.
                            if (logger.validator.isLoggable(LogPriority.INFO, logger.tag)) {
                                logger.delegate.log(
                                    LogPriority.INFO,
                                    logger.tag,
                                    "[onConnected] user.id: '${videoEvent.me.id}', connectionId: ${videoEvent.connectionId}",
                                    null
                                )
                            }
                            // Moving the state machine into its connected state is what case 20
                            // later depends on when it reads connectionId from that state.
                            connection.stateMachine.sendEvent(ConnectedMessage(videoEvent))
                        } else if (videoEvent is HealthCheckEvent) {
                            // Health checks are acknowledged to the monitor and are not dispatched
                            // to event listeners.
                            socket.healthMonitor.ack()
                        } else {
                            // Every other coordinator event is dispatched to listeners as it is.
                            socket.dispatch(EventDispatch(videoEvent, 0))
                        }
                    }

                    is SfuMessageEvent -> {
                        val logger = socket.logger
                        // SFU messages that arrive on the coordinator socket are only logged at
                        // verbose level and then dropped.
                        if (logger.validator.isLoggable(LogPriority.VERBOSE, logger.tag)) {
                            logger.delegate.log(
                                LogPriority.VERBOSE,
                                logger.tag,
                                "Received [SFUMessage] in coordinator socket. Ignoring",
                                null
                            )
                        }
                    }

                    else -> {}
                }
                Unit
            }

            20 -> {
                val socket = (receiver as SocketConnector).socket
                // withTimeout throws TimeoutCancellationException if the SocketTask wait takes
                // longer than 10000 ms, which is 10 seconds.
                withTimeout(10000L, SocketTask(socket, null, 0))
                // The state is read once after the wait. Any state other than ConnectedState makes
                // the task fail with IllegalStateException instead of calling the block.
                val state = (socket.connection as CoordinatorConnection).stateMachine.state.value
                if (state !is ConnectedState) {
                    throw IllegalStateException("This state doesn't contain connectionId")
                }
                val connectionId = state.event.connectionId
                @Suppress("UNCHECKED_CAST")
                (argument as suspend (String) -> Any?)(connectionId)
                Unit
            }

            21 -> {
                val socket = argument as WebSocketClient
                // Routes SFU socket events. Errors go to the SFU error handler, SFU error messages
                // are turned into an ErrorEvent that keeps their reconnect strategy, other
                // messages are handled directly, and any remaining event kind is wrapped in a
                // SocketEventMessage.
                when (val event = input as SocketEvent) {
                    is ErrorEvent -> socket.handleSfuError(event)

                    is SfuMessageEvent -> {
                        val message = event.message
                        if (message is SfuErrorMessage) {
                            val sfuError = message.error
                            val networkError = if (sfuError != null) {
                                // The SFU error's code value is used as both the error code and
                                // the status code.
                                NetworkError(sfuError.code.value, sfuError.code.value, sfuError.message)
                            } else {
                                com.bumptech.glide.f_2.l(ErrorKind.NO_ERROR_BODY, null, 2)
                            }
                            socket.handleSfuError(ErrorEvent(networkError, message.reconnectStrategy))
                        } else {
                            socket.handleSfuMessage(message)
                        }
                    }

                    else -> socket.handleSfuMessage(SocketEventMessage(event))
                }
                Unit
            }

            22 -> {
                val job = (argument as ClientScope).job
                // Joins each child in turn, so cancel runs only after every child has finished. A
                // child that never completes keeps this task suspended.
                for (child in job.children) {
                    child.join()
                }
                job.cancel()
                Unit
            }

            23 -> {
                val source = receiver as EventSource
                @Suppress("UNCHECKED_CAST")
                source.events.collect(EventForwarder(source, 0, argument as ProducerScope<Any?>))
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                (argument as SourceFlow).collect(ForwardingCollector(input as FlowCollector<Any?>, 23))
                Unit
            }

            25 -> {
                val scope = input as CoroutineScope
                val client = argument as VideoCallController
                // The location job is created lazily and stored on the client, so later
                // invocations await the same deferred instead of starting another lookup.
                var deferred = client.locationDeferred
                if (deferred == null) {
                    deferred = client.scope.async(block = ClientTask(client, null, 5))
                    client.locationDeferred = deferred
                }
                val result = deferred.await()
                val tag = com.bumptech.glide.c_2.G(scope)
                if (LogRegistry.validator.isLoggable(LogPriority.DEBUG, tag)) {
                    // A Failure logs "location initialized: null", while a Success logs its value.
                    val value = when (result) {
                        is Success -> result.value
                        is Failure -> null
                    }
                    LogRegistry.logger.log(LogPriority.DEBUG, tag, "location initialized: $value", null)
                }
                Unit
            }

            26 -> {
                val client = receiver as VideoCallController
                val tokenModule = client.tokenModule
                val user = argument as User
                // Copies only the id, image, name and custom fields of the user into the request.
                val request = UserRequest(
                    id = user.id,
                    image = user.image,
                    name = user.name,
                    custom = user.custom
                )
                // A failed request makes the task throw IllegalStateException. On success, the
                // auth type is set to "jwt" before the new access token is stored.
                when (val result = client.apiCall(RequestTask(client, request, null, 3))) {
                    is Failure -> throw IllegalStateException("Failed to create guest user")
                    is Success -> {
                        tokenModule.authTypeHolder.authType = "jwt"
                        tokenModule.updateToken(result.value.accessToken)
                    }
                }
                Unit
            }

            // Collects layout changes for the receiver's tracker until cancelled; see
            // observeWindowLayout.
            27 -> observeWindowLayout()

            // Shows the response message, then logs out; see showMessageAndLogout.
            28 -> showMessageAndLogout()

            else -> {
                (receiver as CallSession).reconnect((argument as ReconnectDetails?)?.strategy)
                Unit
            }
        }
    }

    /**
     * Stores whether the IP lookup passed, then the looked-up IP, the country code and the timezone.
     */
    private suspend fun onSubmitValidIP(
        ipResult: IPInfoResponse,
        screen: SplashFragment
    ): Any {
        // Location is allowed only when the status is not "fail" and the address is neither
        // hosting nor a proxy. For example, status "success" with proxy true gives false.
        screen.isAllowedLocation = ipResult.status != "fail" && !ipResult.hosting && !ipResult.proxy
        // The flag is written first, then the queried IP, then the country code is saved and the
        // session timezone is set; each DataStore edit is committed before the next step starts.
        screen.appPreferences.dataStore.edit(
            BooleanPreferenceEdit(screen.isAllowedLocation, null, 1)
        )
        screen.appPreferences.dataStore.edit(
            StringPreferenceEdit(ipResult.query, null, 4)
        )
        screen.themeViewModel.saveCountryCode(ipResult.countryCode)
        Session.timezone = ipResult.timezone
        return Unit
    }

    /**
     * Saves the token from the response data and then opens the main screen with a shared-element
     * transition.
     */
    private suspend fun saveTokenAndOpenMain(
        activity: VerifyLoginActivity,
        authResponse: AuthResponse
    ): Any? {
        activity.secureAuthViewModel.saveAuthToken(authResponse.data)

        activity.binding.confirmCodeIvSubmit.let { inputView ->
            openMainWithTransition(
                activity,
                inputView,
                ViewCompat.getTransitionName(inputView)!!
            )
        }
        return Unit
    }

    /**
     * Collects window layout changes for the receiver's tracker from the Activity argument; this
     * suspends until the collecting coroutine is cancelled.
     */
    private suspend fun observeWindowLayout(): Any? {
        val tracker = receiver as LayoutTracker
        // The callbackFlow producer registers with the tracker's layout source for the given
        // Activity; flowOn makes that producer run on the main dispatcher while downstream
        // operators stay in the collector's context.
        val layoutFlow = callbackFlow(SuspendTaskLambda(tracker.layoutSource, argument as Activity, 4) as suspend ProducerScope<Any?>.() -> Unit)
            .flowOn(Dispatchers.Main)
        MappedLayoutFlow(layoutFlow, 0, tracker)
            .distinctUntilChanged()
            .collect(CollectorTask(4, tracker))
        return Unit
    }

    private suspend fun showMessageAndLogout(): Any? {
        val fragment = receiver as BaseFragment
        // The response's msg text is shown in a short toast using the fragment's context;
        // requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), (argument as BaseResponse).msg, Toast.LENGTH_SHORT).show()
        // Preferences are cleared before the restart is called, so the splash flow is not started
        // with the logged-out user's stored values still present.
        fragment.appPreferences.clear()
        fragment.restartToSplash()
        return Unit
    }
}
