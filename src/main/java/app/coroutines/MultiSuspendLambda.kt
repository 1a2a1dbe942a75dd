/*
 * Runs one of many coroutine bodies, chosen by caseIndex at construction, against the object held
 * in receiver, with label recording where a suspended body resumes. invoke asks create for a fresh
 * instance and then runs its invokeSuspend, which either finishes or returns COROUTINE_SUSPENDED
 * after setting label; each later resume calls invokeSuspend again with the delivered result. Many
 * bodies read one preference value and return it as the coroutine result. Others restart a refresh
 * job, clear preferences and navigate, collect a flow, store an Int in MutablePreferences, or
 * build and send an authentication message over a socket.
 */
package app.coroutines

import app.account.AccountFragment
import app.collectors.EventsCollector
import app.data.PreferenceKeys
import app.eventlist.EventListFragment
import app.events.EventsFragment
import app.logout.LogoutFragment
import app.manager.SessionManager
import app.options.OptionsFragment
import app.profile.ProfileFragment
import app.repository.SessionRepository
import app.session.SessionViewModel
import app.settings.AppPreferencesHolder
import app.settings.SettingsAction
import app.settings.SettingsFlow
import app.settings.SettingsFlowMapper
import app.settings.SettingsViewModel
import app.sports.SportsFragmentHolder
import app.user.UserFragment
import androidx.datastore.preferences.core.MutablePreferences
import app.util.CommonUtils
import com.apps.project.ui.base.BaseActivity
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.fantasy.FantasyViewModel
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.main.race.RaceViewModel
import com.apps.project.ui.main.sports.SportsViewModel
import com.apps.project.ui.onboarding.SplashActivity
import com.apps.project.ui.onboarding.open.LandingActivity
import extensions.launchRepeating
import io.getstream.android.video.generated.infrastructure.Serializer
import io.getstream.android.video.generated.models.ConnectUserDetailsRequest
import io.getstream.android.video.generated.models.WSAuthMessageRequest
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import okio.ByteString.Companion.encodeUtf8

// Coroutine bodies selected by caseIndex; label holds the resume point
// (for case 17 it holds the Int that is written to the preferences).
class MultiSuspendLambda(
    var receiver: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : W8.j_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each body sets label before a call that may suspend, so the next invokeSuspend enters the
     * branch that follows that call; case 17 never changes it.
     */
    var label: Int = 0

    /**
     * Builds a case-17 instance with no receiver yet; create later fills in the receiver from
     * invoke's first argument and carries value over in label.
     */
    constructor(value: Int, completion: Continuation<Any?>?) : this(null, completion, 17) {
        label = value
    }

    /**
     * For case 17 the copy takes this instance's label, the Int to be written, and uses value as
     * its receiver; every other case ignores value and reuses this receiver, so the copy starts at
     * label 0 against the same object.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        if (caseIndex == 17) {
            val lambda = MultiSuspendLambda(label, completion)
            lambda.receiver = value
            return lambda
        }
        return MultiSuspendLambda(receiver, completion, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // each call gets a fresh instance from create, with label 0 or case 17's Int, so one invocation
        // never sees another's resume state.
        val lambda = create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda
        // case 17 always finishes without suspending, so its return value can be dropped and
        // Unit returned in its place.
        if (caseIndex == 17) {
            lambda.invokeSuspend(Unit)
            return Unit
        }
        // For every other case the body's own return is passed back: COROUTINE_SUSPENDED when it
        // suspended, otherwise its result.
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        // caseIndex only picks the body; inside a body, label alone decides where a resumed call
        // continues, and a label that no branch handles throws IllegalStateException.
        when (caseIndex) {
            0 -> {
                // The receiver must be a RaceFragment here; any other type fails the cast with
                // ClassCastException before any step runs.
                val fragment = receiver as RaceFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        // The running job is cancelled before the 400L call, and its replacement
                        // is assigned only after that call returns or the coroutine resumes at
                        // label 1.
                        fragment.refreshJob.cancel(null)
                        label = 1
                        if (ua.y_2.h(400L, this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The path straight from label 0 and the resume path at label 1 both reach this
                // line, so one new job with 5000L and RefreshTimerAction(0, fragment) is started
                // per run.
                fragment.refreshJob = launchRepeating(
                    fragment, 5000L,
                    RefreshTimerAction(0, fragment)
                )
                return Unit
            }
            1 -> {
                val vm = receiver as RaceViewModel
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = vm.appPreferences.authToken
                        label = 1
                        // label is set to 1 first so that, if this call suspends, the resume lands
                        // in the branch below; a value that comes back at once is returned
                        // directly, so both paths give the caller the same value.
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        // On resume the delivered result becomes the coroutine's value unchanged.
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                // The label check runs before the try block, so an unknown label throws
                // IllegalStateException outside the catches instead of being turned into an error
                // result.
                if (label == 0) {
                    com.squareup.wire.n_2.T(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val call = receiver as Z.r_2
                        label = 1
                        // call.invoke receives this coroutine as its continuation; label is
                        // already 1, so a suspended call later resumes into the else branch with
                        // its value in result.
                        value = call.invoke(this)
                        if (value == suspended) return suspended
                    } else {
                        com.squareup.wire.n_2.T(result)
                        value = result
                    }
                    // Whether the value arrived at once or through a resume, it is wrapped by
                    // r7.f_2; the catches below turn the three listed exception types into r7.e_2
                    // results, so those exceptions do not leave this coroutine.
                    return r7.f_2(value)
                } catch (e: retrofit2.HttpException) {
                    // HttpException gets a fixed message; the two catches after it use the
                    // exception's own message and fall back to a fixed text when that message is
                    // null.
                    return r7.e_2(r7.c_2("CallClientImpl error needs to be handled", e))
                } catch (e: M7.e_2) {
                    return r7.e_2(r7.c_2(e.message ?: "RtcException", e))
                } catch (e: IOException) {
                    return r7.e_2(r7.c_2(e.message ?: "IOException", e))
                }
            }
            3 -> {
                val fragment = receiver as SportsFragmentHolder
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        // Same cancel, 400L call and relaunch sequence as case 0, but on a
                        // SportsFragmentHolder and with RefreshTimerAction(1, fragment).
                        fragment.refreshJob.cancel(null)
                        label = 1
                        if (ua.y_2.h(400L, this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                fragment.refreshJob = launchRepeating(
                    fragment, 5000L,
                    RefreshTimerAction(1, fragment)
                )
                return Unit
            }
            4 -> {
                val vm = receiver as SportsViewModel
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = vm.appPreferences.authToken
                        label = 1
                        // Same read-and-return shape as case 1, using the authToken preference of
                        // a SportsViewModel.
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                val vm = receiver as SettingsViewModel
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = vm.appPreferences.settingsFlow
                        label = 1
                        // Same read-and-return shape as case 1, here on the settingsFlow
                        // preference of a SettingsViewModel.
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val holder = receiver as AppPreferencesHolder
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = holder.getAppPreferences().settingsFlow
                        // distinctUntilChanged drops consecutive equal values, so the action only
                        // sees values that differ from the one before; for example, emissions A,
                        // A, B reach it as A, B.
                        val flow = SettingsFlowMapper(0, SettingsFlow(key, 0)).distinctUntilChanged()
                        val action = SettingsAction(2, null, 0)
                        label = 1
                        // A direct finish and the resume at label 1 both end in Unit; nothing the
                        // flow emits is returned as this coroutine's value.
                        if (xa.o_2.h(flow, action, this) == suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                val activity = receiver as LandingActivity
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val viewModel = activity.authViewModel
                        label = 1
                        // startCoroutineUninterceptedOrReturn runs the lambda on the current
                        // thread with this as its completion, so if it suspends the resume enters
                        // label 1 and returns Unit.
                        if (suspend { viewModel.saveWelcomeRulesConfirmationVisibility(false) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                val holder = receiver as AccountFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = holder.getAppPreferences().accountFlow
                        label = 1
                        // Same read-and-return shape as case 1, on the accountFlow preference of
                        // an AccountFragment; cases 9, 10 and 12 repeat it with profileFlow and
                        // userFlow.
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val holder = receiver as ProfileFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = holder.getAppPreferences().profileFlow
                        label = 1
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                val vm = receiver as FantasyViewModel
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = vm.appPreferences.userFlow
                        label = 1
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val activity: BaseActivity = receiver as MainActivity
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val prefs = activity.getAppPreferences()
                        label = 1
                        // Preferences are cleared before navigation: the activity start below is
                        // reached only after clear() returns without suspending or after the
                        // resume at label 1.
                        if (suspend { prefs.clear() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs once per run, after the clear has finished, with the activity as the first
                // argument and SplashActivity as the target class.
                CommonUtils.startActivityClearTask(activity, SplashActivity::class.java)
                return Unit
            }
            12 -> {
                val holder = receiver as UserFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = holder.getAppPreferences().userFlow
                        label = 1
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                val fragment: BaseFragment = receiver as LogoutFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val prefs = fragment.getAppPreferences()
                        label = 1
                        // Same clear-then-navigate order as case 11, ending in
                        // CommonUtils.restartToSplash on the fragment instead of an activity
                        // start.
                        if (suspend { prefs.clear() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                CommonUtils.restartToSplash(fragment)
                return Unit
            }
            14 -> {
                val holder: BaseFragment = receiver as EventsFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val pref = holder.getAppPreferences().eventsFlow
                        label = 1
                        // The collector is EventsCollector(2, holder); case 16 makes the same call
                        // with 3, so apart from the receiver type that first argument is the only
                        // difference between the two bodies.
                        if (xa.o_2.h(pref, EventsCollector(2, holder), this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                // reads three preference flows one after another; label 1..3 resumes after each read
                val holder = receiver as BaseActivity
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val pref = holder.getAppPreferences().authToken
                        label = 1
                        // The value read here is not kept; only whether the call suspended
                        // matters.
                        if (xa.o_2.m(pref, this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    2 -> com.squareup.wire.n_2.T(result)
                    3 -> {
                        com.squareup.wire.n_2.T(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // this is reached when the authToken read finished at once (label already 1) or
                // on resume at label 1; a resume at label 2 skips straight to the configFlow read.
                if (label == 1) {
                    val statusFlow = holder.getAppPreferences().statusFlow
                    label = 2
                    if (xa.o_2.m(statusFlow, this) == suspended) return suspended
                }
                // Trace: if the authToken and statusFlow reads both return at once, label moves 0,
                // 1, 2, 3 within one call and Unit comes from the last line; a read that suspends
                // ends the call, and the resume picks up at the matching step.
                val configFlow = holder.getAppPreferences().configFlow
                label = 3
                if (xa.o_2.m(configFlow, this) == suspended) return suspended
                return Unit
            }
            16 -> {
                val holder: BaseFragment = receiver as EventListFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val pref = holder.getAppPreferences().eventsFlow
                        label = 1
                        if (xa.o_2.h(pref, EventsCollector(3, holder), this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                com.squareup.wire.n_2.T(result)
                val preferences = receiver as MutablePreferences
                // The Int comes from the secondary constructor through create; for example, an
                // instance built with 3 and invoked with a MutablePreferences stores 3 under
                // LOGIN_TYPE and returns Unit.
                preferences[PreferenceKeys.LOGIN_TYPE] = label
                return Unit
            }
            18 -> {
                val owner = receiver as SessionViewModel
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = owner.appPreferences.authToken
                        label = 1
                        // Same authToken read-and-return as case 1, on a SessionViewModel; cases
                        // 19 and 21 repeat it for SessionRepository and SessionManager.
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                val owner = receiver as SessionRepository
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = owner.appPreferences.authToken
                        label = 1
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                val connection = receiver as p8.k_2
                val stateMachine = connection.i
                // token and user come from the connection's b and a fields; the branch below
                // checks token for emptiness before anything else uses it.
                val token = connection.b
                val user = connection.a
                // Label 1 is reached only after the disconnect path suspended, so that resume just
                // ends with Unit; label 0 falls through to the steps below.
                when (label) {
                    0 -> com.squareup.wire.n_2.T(result)
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val debug = q7.d_2.DEBUG
                val logger = connection.h()
                // Each log message is built and written only when logger.c.d accepts the level
                // together with logger.a, so the string template is skipped when that check fails.
                if (logger.c.d(debug, logger.a)) {
                    logger.b.z(debug, logger.a, "[onConnected] Video socket created, user: $user", null)
                }
                if (token.isEmpty()) {
                    val errorLogger = connection.h()
                    val error = q7.d_2.ERROR
                    if (errorLogger.c.d(error, errorLogger.a)) {
                        errorLogger.b.z(error, errorLogger.a, "[onConnected] Token is empty. Disconnecting.", null)
                    }
                    // label becomes 1 before the disconnect steps so that, if listener.b().a
                    // suspends, the resume at label 1 returns Unit and none of these steps run
                    // again.
                    label = 1
                    val disconnectLogger = stateMachine.j()
                    if (disconnectLogger.c.d(debug, disconnectLogger.a)) {
                        disconnectLogger.b.z(debug, disconnectLogger.a, "[disconnect] no args", null)
                    }
                    stateMachine.n = null
                    // stateMachine.o must be a p8.q_2 here; otherwise the cast throws after
                    // stateMachine.n has already been set to null.
                    val listener = stateMachine.o as p8.q_2
                    val listenerLogger = listener.a()
                    val info = q7.d_2.INFO
                    if (listenerLogger.c.d(info, listenerLogger.a)) {
                        listenerLogger.b.z(info, listenerLogger.a, "[onRequiredDisconnect] no args", null)
                    }
                    if (listener.b().a(this, q8.s_2.a) == suspended) return suspended
                } else {
                    val id = user.id
                    val name = user.name
                    // A name or image for which com.bumptech.glide.e_2.m returns true is sent as
                    // null; id and custom are copied unchanged.
                    val userName = if (!com.bumptech.glide.e_2.m(name)) name else null
                    val image = user.image
                    val userImage = if (!com.bumptech.glide.e_2.m(image)) image else null
                    val custom = user.custom
                    val userDetails = ConnectUserDetailsRequest(
                        id = id,
                        image = userImage,
                        name = userName,
                        custom = custom
                    )
                    val authRequest = WSAuthMessageRequest(token, userDetails)
                    // The request is serialised with the Moshi adapter from Serializer.moshi; this
                    // unmasked JSON is what goes over the socket, while the masked copies below
                    // appear only in log text.
                    val data = Serializer.moshi.adapter(WSAuthMessageRequest::class.java).toJson(authRequest)
                    // the token is masked before anything is written to the log
                    val loggedRequest = authRequest.toString().replace(token, "***")
                    // replace swaps every occurrence of the token, so both the toString form and
                    // the JSON show *** wherever the token appeared, in any field.
                    val loggedData = data.replace(token, "***")
                    val requestLogger = connection.h()
                    if (requestLogger.c.d(debug, requestLogger.a)) {
                        requestLogger.b.z(debug, requestLogger.a, "[onConnected] Sending auth request: $loggedRequest", null)
                    }
                    val dataLogger = connection.h()
                    if (dataLogger.c.d(debug, dataLogger.a)) {
                        dataLogger.b.z(debug, dataLogger.a, "[onConnected#data] Data: $loggedData", null)
                    }
                    // If stateMachine.i is null, nothing is sent and the body still returns Unit,
                    // having written only the log lines.
                    val socket = stateMachine.i
                    if (socket != null) {
                        // socket.g must be a Lazy whose value is a q7.f_2; reading value here may
                        // run its initialiser on first access.
                        val socketLogger = (socket.g as Lazy<*>).value as q7.f_2
                        if (socketLogger.c.d(debug, socketLogger.a)) {
                            socketLogger.b.z(debug, socketLogger.a, "[send#raw] event: `$loggedData`", null)
                        }
                        val webSocket = socket.j as ib.g_2
                        // The unmasked JSON is turned into UTF-8 bytes with okio's encodeUtf8 and
                        // passed, along with 1, to the webSocket's g method.
                        webSocket.g(1, data.encodeUtf8())
                    }
                }
                return Unit
            }
            21 -> {
                val owner = receiver as SessionManager
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = owner.appPreferences.authToken
                        label = 1
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            22 -> {
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val callState = (receiver as e5.D_2).f as t7.n_2
                        label = 1
                        // label becomes 1 before callState.c(), and the body returns Unit once
                        // that call returns, so a resume at label 1 also ends with Unit.
                        callState.c()
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                val holder = receiver as OptionsFragment
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        val key = holder.getAppPreferences().settingsFlow
                        label = 1
                        val value = xa.o_2.m(key, this)
                        if (value != suspended) return value
                        return suspended
                    }
                    1 -> {
                        com.squareup.wire.n_2.T(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            24 -> {
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        label = 1
                        // label becomes 1 before the 500L call; whether that call suspends or not,
                        // execution then reaches the session call below.
                        if (ua.y_2.h(500L, this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    2 -> {
                        com.squareup.wire.n_2.T(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val session = receiver as x7.j_2
                label = 2
                // label is set to 2 so that a suspended session.v resumes in the label 2 branch,
                // which returns Unit; a direct return also yields Unit, so v's value is never
                // returned.
                return if (session.v(false, this) != suspended) Unit else suspended
            }
            else -> {
                when (label) {
                    0 -> {
                        com.squareup.wire.n_2.T(result)
                        // Any caseIndex not matched above, such as 25 or a negative number, ends
                        // here and needs an xa.u_2 receiver; the value from xa.o_2.g is dropped
                        // and Unit is returned.
                        val flow = receiver as xa.u_2
                        label = 1
                        if (xa.o_2.g(flow, this) == suspended) return suspended
                    }
                    1 -> com.squareup.wire.n_2.T(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
