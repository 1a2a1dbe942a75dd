/*
 * Runs one of many suspend bodies held in a single function object, chosen by the case index fixed
 * at construction. Most cases follow one pattern: mark a view model's state holder as loading,
 * build a small request map from the string or context argument, pass it through safeApiCall, and
 * store the result in the same holder. The other cases connect flows and channels: reading and
 * queueing updates for a store, sharing a flow as a state flow, watching call and track-mute
 * updates, and forwarding values to producers. The three stored arguments hold different types in
 * each case and are cast inside the branch, so an index paired with the wrong arguments fails with
 * ClassCastException when invoked.
 */
package app.flow

import B9.c_2
import K0.b_2
import K0.i_2
import L0.a_2
import N7.q_2
import U7.x_2
import Z.E_2
import Z.F_2
import Z.G_2
import Z.H_2
import Z.M
import Z.O_2
import Z0.c_2 as AtomicCounter
import a8.f_2
import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LifecycleOwner
import app.casino.CasinoCall
import app.databinding.OptionsBinding
import app.fantasy.FantasyCall
import app.matchdetail.MatchDetailCall
import app.preferences.PreferenceEditCall
import app.reports.ReportsCall
import app.repository.CaptchaCall
import app.repository.ThemeCall
import network.safeApiCall
import app.secureauth.SecureAuthCall
import app.settings.OptionsScreen
import app.slot.SlotCall
import network.Loading as ResourceLoading
import com.apps.project.ui.casino.CasinoViewModel
import com.apps.project.ui.fantasy.FantasyViewModel
import com.apps.project.ui.main.MainViewModel
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import com.apps.project.ui.match_detail.MatchDetailViewModel
import com.apps.project.ui.onboarding.auth.AuthViewModel
import com.apps.project.ui.slot.SlotViewModel
import io.getstream.android.video.generated.models.VideoEvent
import io.getstream.video.android.core.lifecycle.StreamLifecycleObserver
import io.getstream.video.android.core.model.IceCandidate
import io.getstream.video.android.core.notifications.internal.service.CallService
import io.getstream.video.android.model.StreamCallId
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import stream.video.sfu.models.TrackType
import stream.video.sfu.signal.TrackMuteState
import stream.video.sfu.signal.UpdateMuteStatesRequest
import t7.A_2
import t7.U0_2
import t7.Z0_2
import t7.m0_2
import com.apps.project.R
import w7.J_2
import xa.f0_2

/**
 * Suspend task bodies; [_caseIndex] selects which one runs. The invocation
 * parameter is the coroutine scope, flow collector or producer scope of the task.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda private constructor(
    private val _caseIndex: Int,
    private val _arg2: Any?,
    private val _receiver: Any?,
    private val _arg1: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes case 12 and puts the store in _arg1, the slot that case 12 reads; the receiver stays
     * null.
     */
    constructor(store: E_2) : this(12, null, null, store)

    /**
     * Fixes case 13 with the store as the receiver and the transform in _arg1, which case 13 wraps
     * into the queued update.
     */
    constructor(store: E_2, transform: Function2<*, *, *>) : this(13, null, store, transform)

    /**
     * General form for cases that need only a receiver and one argument; _arg2 stays null.
     */
    constructor(receiver: Any?, arg1: Any?, caseIndex: Int) : this(caseIndex, null, receiver, arg1)

    /**
     * General form for cases that also read _arg2, such as 14, 20 and 21.
     */
    constructor(arg2: Any?, receiver: Any?, arg1: Any?, caseIndex: Int) : this(caseIndex, arg2, receiver, arg1)

    /**
     * Fixes case 19 and stores the call in _arg2, the event in _receiver and the payload in _arg1;
     * case 19 reads each from that slot.
     */
    constructor(call: A_2, payload: String, event: VideoEvent) : this(19, call, event, payload)

    /**
     * p1 is a CoroutineScope for cases 13, 17, 18, 23, 25, 26 and the else branch, a FlowCollector
     * for 12 and 22, and a ProducerScope for 4; the other cases ignore it. Most branches return
     * Unit, but 13, 17, 18 and 23 return whatever their last call yields.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (_caseIndex) {
            0 -> {
                val theViewModel = _receiver as SecureAuthViewModel
                // Loading is set before the request is built and sent, so observers see the
                // loading state for as long as safeApiCall suspends.
                theViewModel._authResponse.value = ResourceLoading
                val liveData = theViewModel._authResponse
                val repo = theViewModel.repository
                // buildMap gives a read-only map, and copying it into a HashMap gives the mutable
                // HashMap type the call object takes; the only key is "upass".
                val request = HashMap(buildMap<String, Any> { put("upass", _arg1 as String) })
                // The result from safeApiCall replaces the Loading value in the same holder, so
                // observers see exactly two updates per run.
                liveData.value = safeApiCall(SecureAuthCall(repo, request, null, 6))
                Unit
            }
            1 -> {
                val theViewModel = _receiver as MatchDetailViewModel
                theViewModel._animationTokenResponse.value = ResourceLoading
                val liveData = theViewModel._animationTokenResponse
                val repo = theViewModel.repository
                val request = HashMap(buildMap<String, Any> { put("gtype", _arg1 as String) })
                // Cases 1 and 2 send the same "gtype" request and differ only in the holder they
                // update and the last argument given to MatchDetailCall (0 here, 3 there).
                liveData.value = safeApiCall(MatchDetailCall(repo, request, null, 0))
                Unit
            }
            2 -> {
                val theViewModel = _receiver as MatchDetailViewModel
                theViewModel._casinoRulesResponse.value = ResourceLoading
                val liveData = theViewModel._casinoRulesResponse
                val repo = theViewModel.repository
                val request = HashMap(buildMap<String, Any> { put("gtype", _arg1 as String) })
                liveData.value = safeApiCall(MatchDetailCall(repo, request, null, 3))
                Unit
            }
            3 -> {
                val theBooks = _arg1 as String
                val theViewModel = _receiver as MatchDetailViewModel
                // The cache is filled from the first stored value only on first use, so later runs
                // skip the preference read.
                if (theViewModel.cachedBooks == null) {
                    theViewModel.cachedBooks = theViewModel.appPreferences.books.first()
                }
                // Writes are skipped when nothing changed: with "A" cached, an argument of "A"
                // returns at once, while "B" updates the cache and runs one edit.
                if (theViewModel.cachedBooks == theBooks) {
                    return Unit
                }
                theViewModel.cachedBooks = theBooks
                val repo = theViewModel.repository
                // The edit goes through the repository's preference store and not the view
                // model's, but the read above used the view model's appPreferences.
                repo.appPreferences.dataStore.edit(PreferenceEditCall(theBooks, null, 9))
                Unit
            }
            4 -> {
                val tracker = _receiver as b_2
                val producer = p1 as ProducerScope<Any?>
                val consumer = i_2(producer)
                (tracker.c as a_2).b(_arg1 as Activity, m.a_2(1), consumer)
                // awaitClose keeps the producer active until its channel is closed or cancelled,
                // then runs the block built from the tracker and the same consumer; without it the
                // producer would finish right after registering.
                producer.awaitClose(c_2(tracker, 6, consumer))
                Unit
            }
            5 -> {
                val theViewModel = _receiver as AuthViewModel
                theViewModel._captchaResponse.value = ResourceLoading
                val liveData = theViewModel._captchaResponse
                val repo = theViewModel.repository
                // Only the user's answer is sent: the site checks it with its own secret.
                val captchaResponse = _arg1 as String
                liveData.value = safeApiCall(CaptchaCall(repo, captchaResponse, null, 2))
                Unit
            }
            6 -> {
                val theViewModel = _receiver as SlotViewModel
                theViewModel._slotTabResponse.value = ResourceLoading
                val liveData = theViewModel._slotTabResponse
                val repo = theViewModel.repository
                val theContext = _arg1 as Context
                val request = HashMap(buildMap<String, Any> {
                    // The "istest" value comes from a string resource, so it depends on the
                    // resources of the running build, not on anything the caller passes.
                    put("istest", theContext.resources.getString(R.string.isLiveTest))
                })
                liveData.value = safeApiCall(SlotCall(repo, request, null, 2))
                Unit
            }
            7 -> {
                val observer = _receiver as StreamLifecycleObserver
                val logger = observer.g.value
                val owner = _arg1 as LifecycleOwner
                val validator = logger.c
                val tag = logger.a
                val priority = q7.d_2.DEBUG
                // The log line and its interpolated string are built only when the priority check
                // passes for this tag.
                if (validator.d(priority, tag)) {
                    logger.b.z(priority, tag, "[onStop] owner: $owner", null)
                }
                // Every entry in j gets a() called in iteration order, after the log line, whether
                // or not the log line was written.
                for (listener in observer.j) {
                    listener.a()
                }
                Unit
            }
            8 -> {
                val theViewModel = _receiver as FantasyViewModel
                theViewModel._fantasyListResponse.value = ResourceLoading
                val liveData = theViewModel._fantasyListResponse
                val repo = theViewModel.repository
                val theContext = _arg1 as Context
                val request = HashMap(buildMap<String, Any> {
                    // Unlike the slot and casino tab requests, this one adds two fixed keys,
                    // mobile=true and ctype="OC", next to "istest".
                    put("mobile", true)
                    put("ctype", "OC")
                    put("istest", theContext.resources.getString(R.string.isLiveTest))
                })
                liveData.value = safeApiCall(FantasyCall(repo, request, null, 1))
                Unit
            }
            9 -> {
                val theViewModel = _receiver as FantasyViewModel
                theViewModel._fantasyRulesResponse.value = ResourceLoading
                val liveData = theViewModel._fantasyRulesResponse
                val repo = theViewModel.repository
                val request = HashMap(buildMap<String, Any> { put("type", _arg1 as String) })
                liveData.value = safeApiCall(FantasyCall(repo, request, null, 2))
                Unit
            }
            10 -> {
                val theViewModel = _receiver as MainViewModel
                theViewModel._tabResponse.value = ResourceLoading
                val liveData = theViewModel._tabResponse
                val repo = theViewModel.themeRepository
                val theContext = _arg1 as Context
                val request = HashMap(buildMap<String, Any> {
                    // The "domain" value comes from a string resource and is sent to the theme
                    // repository, not to the main repository.
                    put("domain", theContext.resources.getString(R.string.app_domain))
                })
                liveData.value = safeApiCall(ThemeCall(repo, request, null, 2))
                Unit
            }
            11 -> {
                val screen = _arg1 as OptionsScreen
                val binding = _receiver as OptionsBinding
                // first() suspends until each flow yields one value, so the checkboxes show the
                // stored flags at this moment and do not follow later changes.
                binding.primaryCheckBox.isChecked = screen.appPreferences.primaryFlow.first()
                binding.secondaryCheckBox.isChecked = screen.appPreferences.secondaryFlow.first()
                Unit
            }
            12 -> {
                val store = _arg1 as E_2
                val collector = p1 as FlowCollector<Any?>
                // The state is read inside withContext on the store's own coroutine context, then
                // cast to M to choose the branch below.
                val state = withContext(store.c.coroutineContext, Z.p_2(store, null, 1)) as M
                // A Z.c_2 state emits its b value and then goes on to watch updates; O_2 throws,
                // H_2 rethrows its stored throwable, F_2 ends the flow with nothing emitted, and
                // any other type goes on to the update step without emitting.
                if (state is Z.c_2) {
                    collector.emit(state.b)
                } else {
                    if (state is O_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is H_2) {
                        throw state.b
                    }
                    if (state is F_2) {
                        return Unit
                    }
                }
                val updates = store.g.f as MutableStateFlow<Any?>
                val changes = w0.b_2(updates, 4, Z.t_2(2, null, 0))
                val transform = D4.g_2(state, null, 1)
                // A collector of type f0_2 is not collected into; its stored throwable is thrown
                // before the update flow starts.
                if (collector is f0_2) {
                    throw collector.b
                }
                val downstream = G4.u_2(collector, 2)
                // A new BooleanRef is made on every invocation, so that flag never carries over
                // between collections.
                changes.collect(xa.f_2(Ref.BooleanRef(), downstream, transform))
                Unit
            }
            13 -> {
                val store = _receiver as E_2
                val scope = p1 as CoroutineScope
                // The caller suspends on this deferred until the queued update completes it, and
                // its value becomes the result of this branch.
                val ack = CompletableDeferred<Any?>()
                // The state read now travels inside the update, together with the transform, the
                // ack and the caller's coroutine context.
                val currentState = store.g.u()
                val update = G_2(_arg1 as Function2<*, *, *>, ack, currentState, scope.coroutineContext)
                val actor = store.k
                val sendResult = (actor.i as wa.h).h(update)
                // A send result of type wa.m_2 rethrows its cause, or a ClosedSendChannelException
                // when the cause is null; wa.n_2 fails with IllegalStateException; any other
                // result counts as queued.
                if (sendResult is wa.m_2) {
                    throw sendResult.a ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (sendResult is wa.n_2) {
                    throw IllegalStateException("Check failed.")
                }
                // Starts the consumer only when the queue was empty
                if ((actor.j as AtomicCounter).b.getAndIncrement() == 0) {
                    (actor.f as CoroutineScope).launch(block = SuspendTask(actor, 17) as suspend CoroutineScope.() -> Unit)
                }
                // A failure inside the consumer reaches this caller only if it completes ack
                // exceptionally; otherwise this line waits for ack's value.
                ack.await()
            }
            14 -> {
                val service = _arg1 as CallService
                val callId = _receiver as StreamCallId
                val client = _arg2 as Z0_2
                // The call object is looked up on the client by the type and id carried in the
                // StreamCallId.
                val call = client.r(callId.type, callId.id)
                val logger = service.a()
                val validator = logger.c
                val tag = logger.a
                val priority = q7.d_2.DEBUG
                if (validator.d(priority, tag)) {
                    logger.b.z(priority, tag, "Observing notification updates for call: ${call.t}", null)
                }
                // A flow supplied by the client for this call is used first; only when it is null
                // is one built from the call's own state.
                var updates = client.m.b.i.invoke(call) as Flow<Any?>?
                if (updates == null) {
                    val state = call.n
                    val flows = arrayOf<Flow<*>>(state.C, state.w, state.n, state.L)
                    // Four state flows of call.n are merged into one flow, and
                    // distinctUntilChanged stops repeated equal values from triggering the handler
                    // again.
                    updates = w0.b_2(flows, 6, f_2(5, null)).distinctUntilChanged()
                }
                // collectLatest cancels the handler still running for an older value when a new
                // one arrives, so only the latest update is fully handled.
                updates.collectLatest(K7.b_2(call, service, client, callId, null, 2) as suspend (Any?) -> Unit)
                Unit
            }
            15 -> {
                val theViewModel = _receiver as ReportsViewModel
                theViewModel._casinoLastResultDetailResponse.value = ResourceLoading
                val liveData = theViewModel._casinoLastResultDetailResponse
                val repo = theViewModel.repository
                // The request carries only "mid", the argument passed in for this report.
                val request = HashMap(buildMap<String, Any> { put("mid", _arg1 as String) })
                liveData.value = safeApiCall(ReportsCall(repo, request, null, 18))
                Unit
            }
            16 -> {
                val theViewModel = _receiver as ReportsViewModel
                theViewModel._s_ocrdepositScreenshotResponse.value = ResourceLoading
                val liveData = theViewModel._s_ocrdepositScreenshotResponse
                val repo = theViewModel.repository
                val image = _arg1 as MultipartBody.Part
                // The image part is passed straight to the call object; no request map is built
                // for this upload.
                liveData.value = safeApiCall(Z.x_2(repo, image, null, 1))
                Unit
            }
            17 -> {
                val scope = p1 as CoroutineScope
                val socket = _receiver as p8.j_2
                val state = socket.o as p8.q_2
                // Cases 17 and 18 differ only in the socket field used (o or p), the method called
                // on it (c or d) and the last argument of a8.b_2 (3 or 4); both pass the same
                // caller-supplied ObjectRef.
                val onSnapshot = a8.b_2(socket, scope, _arg1 as Ref.ObjectRef<*>, null, 3)
                state.c(onSnapshot)
            }
            18 -> {
                val scope = p1 as CoroutineScope
                val socket = _receiver as p8.j_2
                val state = socket.p as p8.q_2
                val onSnapshot = a8.b_2(socket, scope, _arg1 as Ref.ObjectRef<*>, null, 4)
                state.d(onSnapshot)
            }
            19 -> {
                val call = (_arg2 as A_2).b
                val payload = _arg1 as String
                val userId = (_receiver as q_2).a.user_id
                val client = call.g
                // The request is built from the call's b and c fields, the payload and the
                // sender's user_id, then passed to the client's q.
                client.q(U0_2(client, call.b, call.c, payload, userId, null))
                Unit
            }
            20 -> {
                val producer = _receiver as ProducerScope<m0_2?>
                // While K is true, null is sent in place of the item, so collectors get null
                // rather than the value; send suspends while the channel has no room.
                if ((_arg2 as A_2).K.value) {
                    producer.send(null)
                } else {
                    producer.send(_arg1 as m0_2)
                }
                Unit
            }
            21 -> {
                val connection = _arg2 as J_2
                val block = a8.b_2(connection, _receiver as x_2, _arg1 as IceCandidate, null, 6)
                val sourceFlow = G4.x_2(block)
                val handler = xa.x_2(G4.s_2(2, null, 2), null)
                val firstStage = xa.u_2(sourceFlow, handler)
                val completion = Z.m_2(connection, null, 1)
                val finalStage = xa.u_2(firstStage, completion)
                // collect() with no action runs the chained stages only for their side effects and
                // returns once the final stage completes.
                finalStage.collect()
                Unit
            }
            22 -> {
                val session = _receiver as J_2
                val collector = p1 as FlowCollector<Any?>
                val sessionId = session.c
                val entries = _arg1 as LinkedHashMap<TrackType, Boolean>
                // Capacity is set to the number of entries, since exactly one mute state is added
                // per entry.
                val muteStates = ArrayList<TrackMuteState>(entries.size)
                for ((trackType, enabled) in entries) {
                    // The map holds enabled flags but the request needs muted flags, so each value
                    // is negated: AUDIO=true becomes muted=false.
                    muteStates.add(TrackMuteState(trackType, !enabled))
                }
                val request = UpdateMuteStatesRequest(sessionId, muteStates)
                val call = Z.x_2(session, request, null, 5)
                // The request runs on the session's h_2 context, and the result is cast to r7.g_2
                // for the match below.
                val result = withContext(
                    session.h_2.coroutineContext,
                    w7.m_2(call, session, null)
                ) as r7.g_2
                // An r7.f_2 result emits its b() value; an r7.e_2 result emits nothing, and the
                // flow ends without a value.
                when (result) {
                    is r7.f_2 -> collector.emit(result.b())
                    is r7.e_2 -> Unit
                }
                Unit
            }
            23 -> {
                val scope = p1 as CoroutineScope
                val upstream = (_receiver as w8.f_2).f.distinctUntilChanged()
                val sharing = xa.o_2.i(upstream, 1)
                val deferred = CompletableDeferred<Any?>()
                // The child coroutine runs case 25 with sharing.b as upstream and the deferred as
                // its target, in the context taken from sharing.d.
                scope.launch(
                    sharing.d as CoroutineContext,
                    block = SuspendTaskLambda(sharing.b, deferred, 25) as suspend CoroutineScope.() -> Unit
                )
                // Suspends until case 25 completes the deferred; a StateFlow's collect never
                // completes normally, so this branch runs until cancelled.
                val state = deferred.await() as StateFlow<Any?>
                state.collect(_arg1 as FlowCollector<Any?>)
            }
            24 -> {
                val theViewModel = _receiver as CasinoViewModel
                theViewModel._casinoTabResponse.value = ResourceLoading
                val liveData = theViewModel._casinoTabResponse
                val repo = theViewModel.repository
                val theContext = _arg1 as Context
                val request = HashMap(buildMap<String, Any> {
                    put("istest", theContext.resources.getString(R.string.isLiveTest))
                })
                liveData.value = safeApiCall(CasinoCall(repo, request, null, 9))
                Unit
            }
            25 -> {
                val deferred = _arg1 as CompletableDeferred<Any?>
                val scope = p1 as CoroutineScope
                try {
                    val ref = Ref.ObjectRef<Any?>()
                    val upstream = _receiver as Flow<Any?>
                    // A fresh ObjectRef is made on each run and passed with the scope and deferred
                    // into the collector that handles upstream values.
                    upstream.collect(xa.f_2(ref, scope, deferred))
                } catch (e: Throwable) {
                    // The deferred is failed before rethrowing, so case 23 gets the error from
                    // await instead of waiting forever.
                    deferred.completeExceptionally(e)
                    throw e
                }
                Unit
            }
            26 -> {
                val scope = p1 as CoroutineScope
                val collector = _receiver as FlowCollector<Any?>
                // The channel comes from the ya.e_2 argument for this scope, and emitAll forwards
                // each element to the collector until the channel closes.
                val channel = (_arg1 as ya.e_2).h(scope)
                collector.emitAll(channel)
                Unit
            }
            else -> {
                // Any index outside 0..26 ends up here and calls the xa.n_2 receiver with the
                // scope and the collector in _arg1.
                val scope = p1 as CoroutineScope
                val block = _receiver as xa.n_2
                block.invoke(scope, _arg1 as FlowCollector<Any?>)
                Unit
            }
        }
    }
}
