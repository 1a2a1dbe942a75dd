/*
 * Holds suspend routines that run inside coroutines: caption deduplication for a video holder,
 * chained DataStore migration, putting a call service in the foreground based on ringing state,
 * report fetches that publish to view-model LiveData, waiting for a socket connection id, and
 * building a new video client to join an audio room from a casino fragment. The class keeps no
 * state of its own, so each method works only on the objects it is given and on shared singletons.
 * The three report loaders follow one pattern: publish Loading, build a parameter map, then
 * publish the safeApiCall result to the same LiveData. startAudioRoom tears down any current
 * StreamVideoInstance before it builds, registers and joins with the new client.
 */
package app.casino.audio

import android.app.Application
import android.util.Log
import androidx.datastore.core.DataMigration
import androidx.lifecycle.ProcessLifecycleOwner
import app.casino.CasinoFragment
import app.datastore.DataStoreDefaults
import app.datastore.DataStoreDelegate
import app.datastore.FileStorage
import app.datastore.PreferenceSerializer
import app.datastore.PreferenceStore
import app.flow.SuspendTask
import app.utils.DateUtils
import network.safeApiCall
import app.notifications.DispatchLambda
import app.notifications.NotificationManagerImpl
import app.push.PushDevices
import network.Loading as ResourceLoading
import app.support.DefaultHandler
import app.timezone.AssetZoneRulesLoader
import app.timezone.TimeZoneInit
import app.util.CommonUtils
import app.video.calls.CallConfigRegistry
import app.video.calls.UserSetupTask
import app.video.connection.ConnectTask
import app.video.connection.ConnectionWaiter
import app.video.coordinator.CoordinatorSocket
import app.video.coordinator.SocketClient
import app.video.core.ActiveCallState
import app.video.core.AudioRouter
import app.video.core.CallStateHolder
import app.video.core.IncomingCallState
import app.video.core.OutgoingCallState
import app.video.core.StreamVideoInstance
import app.video.core.VideoClientBuilder
import app.video.core.VideoSession
import app.video.http.ApiHttpLogger
import app.video.logging.ConsoleLogger
import app.video.logging.LogPriority
import app.video.logging.LogRegistry
import app.video.logvalidation.LogLevelValidator
import app.video.result.ApiResult
import app.video.result.SuccessResult
import app.video.service.ServiceForeground
import app.video.state.ConnectedState
import app.video.storage.UserDataStore
import app.video.stream.ApiKeyInterceptor
import app.video.stream.HeadersInterceptor
import app.video.stream.*
import app.zonerules.ZoneRulesSetup
import com.apps.project.ui.casino.CasinoViewModel
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import io.getstream.android.video.generated.models.ClosedCaptionEvent
import io.getstream.video.android.core.notifications.internal.service.CallService
import io.getstream.video.android.model.StreamCallId
import io.getstream.video.android.model.User
import io.getstream.video.android.model.UserType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem

/**
 * Has no fields, so any instance works for any method, and subclasses can reuse the routines as
 * they are.
 */
open class AudioRoomCoroutine {

    /**
     * Deduplicates and stores the caption under the holder's mutex, then restarts the hide timer
     * on every event and starts the cleanup job only when none is running. Both jobs run in the
     * holder's own scope.
     */
    suspend fun forwardClosedCaption(event: ClosedCaptionEvent, holder: StreamVideoHolder) {
        val scope = holder.scope
        // The lock makes the contains check and the add one atomic step, so two concurrent events
        // with the same key cannot both be stored.
        holder.mutex.withLock {
            // The key is the speaker id plus the start time in whole epoch seconds. For example,
            // speaker "s1" starting at epoch second 1000 gives "s1/1000". Two captions from the
            // same speaker that start within the same second therefore count as duplicates.
            val key = event.closedCaption.speakerId + "/" + event.closedCaption.startTime.toEpochSecond()
            if (!holder.seen.contains(key)) {
                // Keeps only the two most recent captions
                holder.items.value = (holder.items.value + event.closedCaption).takeLast(2)
                // Keys are only added and never removed here, so a caption key seen once is
                // ignored on every later event.
                holder.seen.add(key)
            }
        }
        // Cancelling before relaunching means only the newest hide job is pending. Each new
        // caption pushes the hide back instead of stacking timers.
        holder.hideJob?.cancel()
        holder.hideJob = scope.launch(block = CaptionTask(holder, null, 0))
        val cleanupJob = holder.cleanupJob
        // A finished or never-started cleanup job is replaced. An active one is left alone, so
        // repeated captions do not launch parallel cleanups.
        if (cleanupJob == null || !cleanupJob.isActive) {
            holder.cleanupJob = scope.launch(block = CaptionTask(holder, null, 1))
        }
    }

    /**
     * Applies the migrations in list order, with each one seeing the output of the previous one.
     * An empty list returns startingData unchanged.
     */
    suspend fun <T> migrateData(migrations: List<DataMigration<T>>, cleanUps: ArrayList<suspend () -> Unit>, startingData: T): T {
        var data = startingData
        for (migration in migrations) {
            // shouldMigrate is checked against the current data, not the original, so an earlier
            // migration can make a later one unnecessary.
            if (migration.shouldMigrate(data)) {
                // The cleanup is queued in the caller's list before migrate runs. If migrate
                // throws, the cleanup for that migration is already recorded.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }

    /**
     * Builds a notification from the call state and, if one is produced, starts the service in the
     * foreground with an id and label chosen by the ringing state. Each log call checks the
     * validator first, so messages are built only when that priority and tag are loggable.
     */
    suspend fun observeNotificationUpdates(callStateHolder: CallStateHolder,
                                       service: CallService,
                                       callController: VideoSession,
                                       callId: StreamCallId) {
        // The ringing state is read once up front. A change while the notification is being built
        // does not alter which branch runs.
        val ringingState = callStateHolder.state.ringingState.value
        var logger = service.logger
        if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) {
            logger.delegate.log(LogPriority.DEBUG, logger.tag, "[observeNotificationUpdates] ringingState: $ringingState", null)
        }
        val notificationResult = callController.createCallNotification(callStateHolder)
        // The logger is read again from the service rather than reused, so a logger replaced
        // during notification creation is picked up.
        logger = service.logger
        if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) {
            logger.delegate.log(LogPriority.DEBUG, logger.tag, "[observeNotificationUpdates] notification: ${notificationResult != null}", null)
        }
        // A null notification leads only to a warning, and the service is not moved to the
        // foreground.
        if (notificationResult != null) {
            when (ringingState) {
                is ActiveCallState -> {
                    val activeLogger = service.logger
                    if (activeLogger.validator.isLoggable(LogPriority.DEBUG, activeLogger.tag)) {
                        activeLogger.delegate.log(LogPriority.DEBUG, activeLogger.tag, "[observeNotificationUpdates] Showing active call notification", null)
                    }
                    // An active call uses the call id's hash code as its id, so different calls
                    // get different ids. Outgoing and incoming calls below use the same fixed id.
                    ServiceForeground.start(service, callId.hashCode(), notificationResult, "ongoing_call", service.serviceType)
                }
                is OutgoingCallState -> {
                    val outgoingLogger = service.logger
                    if (outgoingLogger.validator.isLoggable(LogPriority.DEBUG, outgoingLogger.tag)) {
                        outgoingLogger.delegate.log(LogPriority.DEBUG, outgoingLogger.tag, "[observeNotificationUpdates] Showing outgoing call notification", null)
                    }
                    ServiceForeground.start(service, 24756, notificationResult, "outgoing_call", service.serviceType)
                }
                is IncomingCallState -> {
                    val incomingLogger = service.logger
                    if (incomingLogger.validator.isLoggable(LogPriority.DEBUG, incomingLogger.tag)) {
                        incomingLogger.delegate.log(LogPriority.DEBUG, incomingLogger.tag, "[observeNotificationUpdates] Showing incoming call notification", null)
                    }
                    ServiceForeground.start(service, 24756, notificationResult, "incoming_call", service.serviceType)
                }
                else -> {
                    val otherLogger = service.logger
                    if (otherLogger.validator.isLoggable(LogPriority.DEBUG, otherLogger.tag)) {
                        otherLogger.delegate.log(LogPriority.DEBUG, otherLogger.tag, "[observeNotificationUpdates] Unhandled ringing state: $ringingState", null)
                    }
                }
            }
        } else {
            val warnLogger = service.logger
            if (warnLogger.validator.isLoggable(LogPriority.WARN, warnLogger.tag)) {
                warnLogger.delegate.log(LogPriority.WARN, warnLogger.tag, "[observeNotificationUpdates] No notification generated for updating.", null)
            }
        }
    }

    /**
     * Publishes Loading first so observers can show progress, then replaces it with the wrapped
     * API result.
     */
    suspend fun loadActivityLogs(vm: ReportsViewModel, fromDate: String, todate: String, reportType: String) {
        vm._activityLogsResponse.setValue(ResourceLoading)
        val liveData = vm._activityLogsResponse
        val repository = vm.repository
        val params = hashMapOf(
            Pair("fdt", DateUtils.convertFormat(fromDate, "dd/MM/yyyy", "yyyy-MM-dd")),
            Pair("tdt", DateUtils.convertFormat(todate, "dd/MM/yyyy", "yyyy-MM-dd")),
            Pair("type", reportType),
        )
        // safeApiCall wraps the repository call, so a failed request ends up in the LiveData as
        // the wrapped result.
        liveData.setValue(safeApiCall { repository.fetchActivityLogs(params) })
    }

    /**
     * Uses the same Loading, params and result pattern as loadActivityLogs, with the TP detail
     * LiveData.
     */
    suspend fun loadStatementTpDetail(vm: ReportsViewModel, ctype: String, gmId: Long?, mid: String) {
        vm._statementTPDetailResponse.setValue(ResourceLoading)
        val liveData = vm._statementTPDetailResponse
        val repository = vm.repository
        val params = hashMapOf(
            Pair("ctype", ctype),
            Pair("gmid", gmId),
            Pair("mid", mid)
        )
        liveData.setValue(safeApiCall { repository.fetchStatementTpDetail(params) })
    }

    /**
     * Waits at most 10 seconds for the connect task, then requires a connected socket and a
     * successful connection id before calling onConnected after a further half-second pause.
     */
    suspend fun awaitConnectionId(waiter: ConnectionWaiter, onConnected: suspend (String) -> Unit) {
        val connection = waiter.connection
        // withTimeout throws TimeoutCancellationException if ConnectTask does not finish within
        // 10000 ms, and nothing after it runs.
        withTimeout(10000L, ConnectTask(connection, null, 0))
        // Finishing within the time limit is not enough on its own. The socket's state machine
        // must also report ConnectedState, otherwise this throws.
        if ((connection.socket as SocketClient).stateMachine().state.value !is ConnectedState) {
            throw IllegalStateException("This state doesn't contain connectionId")
        }
        // getOrThrow rethrows a failed result, and a success is cast to String to give the id
        // passed to the callback.
        val connectionId = (connection.connectionIdResult as ApiResult<*>).getOrThrow() as String
        delay(500L)
        onConnected(connectionId)
    }

    /**
     * Removes any existing client, validates the builder, installs process-wide logging and
     * zone-rule singletons, wires HTTP, socket, storage and notification services into a new
     * VideoSession, registers it as the current instance, then joins the audio room and updates
     * the fragment's flags and mic view.
     */
    suspend fun startAudioRoom(owner: CasinoFragment, apiKey: String, token: String) {
        val userId = owner.appPreferences.userName.first()
        val userName = owner.appPreferences.userName.first()
        val user = User(id = userId, name = userName)
        // joining is set before any suspension or teardown and is cleared in both outcomes of the
        // join below.
        owner.joining = true

        // Clean up existing instance before creating new one
        val currentInstance = StreamVideoInstance.current
        if (currentInstance != null) {
            // The previous client is shut down in a fixed order. Its calls are cleared, the
            // counter is set to -1 and its scope is cancelled before the service is stopped and
            // the active call is disposed.
            val previousClient = currentInstance as VideoSession
            previousClient.calls.clear()
            previousClient.connectionCounter.set(-1)
            previousClient.scope.cancel()
            val activeCall = previousClient.state.activeCall.value
            // With no active call, the config is looked up under "ALL_CALL_TYPES".
            val type = activeCall?.type ?: "ALL_CALL_TYPES"
            val audioState = previousClient.callConfigRegistry.get(type)
            // Stop the call service if this call type runs it
            if (audioState.enabled) {
                try {
                    val stopIntent = DefaultHandler.buildStopIntent(previousClient.context, audioState)
                    previousClient.context.stopService(stopIntent)
                } catch (e: Exception) {
                    if (LogRegistry.validator.isLoggable(LogPriority.ERROR, "SafeCall")) {
                        LogRegistry.logger.log(LogPriority.ERROR, "SafeCall", "Exception occurred: " + e.message, e)
                    }
                }
            }

            // Release call state resources
            activeCall?.dispose()
        }
        // Publishes null so flow collectors see that no client exists before the new one is
        // registered.
        StreamVideoInstance.current = null
        StreamVideoInstance.flow.value = StreamVideoInstance.current

        val builder = VideoClientBuilder(owner.requireContext(), apiKey, user, token)
        val lifecycle = ProcessLifecycleOwner.get().lifecycle

        if (StreamVideoInstance.current
            != null && builder.initialized
        ) {
            throw RuntimeException("Creating 2 instance of the video client will cause bugs with call.state. Before creating a new client, please remove the old one. You can remove the old client using StreamVideo.removeClient()")
        }
        // Each require throws IllegalArgumentException with the given message when its check
        // fails.
        require(!builder.apiKey.isBlank()) { "The API key cannot be blank" }
        require(!builder.token.isBlank()) { "The token cannot be blank" }
        // Only authenticated users need a non-blank id. Guest and anonymous users pass with a
        // blank id.
        require(builder.user.type != UserType.Authenticated || builder.user.id.isNotBlank()) {
            "The user ID cannot be empty for authenticated users"
        }

        // A null or blank role is replaced with "user" on a copy of the user.
        if (builder.user.role.isNullOrBlank()) builder.user = builder.user.copy(role = "user")

        val loggerInstalled = LogRegistry.isInstalled
        // The console logger and validator are installed only on the first call. Later calls keep
        // whatever is already registered.
        if (!loggerInstalled) {
            val newLogger = ConsoleLogger(1)
            if (loggerInstalled) {
                if (LogRegistry.validator.isLoggable(LogPriority.ERROR, "StreamLog")) {
                    LogRegistry.logger.log(
                        LogPriority.ERROR,
                        "StreamLog",
                        "The logger " + LogRegistry.logger + " is already installed but you've tried to install a new logger: " + newLogger,
                        null
                    )
                }
            }
            LogRegistry.isInstalled = true
            LogRegistry.logger = newLogger
            LogRegistry.validator = LogLevelValidator(6, builder)
        }

        val context = builder.context
        // Installs the zone rules loader only once
        if (!TimeZoneInit.started.getAndSet(true)) {
            val zoneRulesLoader = AssetZoneRulesLoader(context)
            if (ZoneRulesSetup.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            val initializerRef = ZoneRulesSetup.initializer
            // The loop ends once compareAndSet stores the loader into an empty slot. If the slot
            // already holds a value, it throws instead of overwriting it.
            while (!initializerRef.compareAndSet(null, zoneRulesLoader)) {
                if (initializerRef.get() != null) {
                    throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
                }
            }
        }

        val coroutineScope = builder.scope
        val httpUrl = "https:///${builder.host}"
        val wsUrl = "wss://${builder.host}/video/connect"
        val timeout = builder.timeout
        val loggingLevel = builder.loggingLevel
        val builderUser = builder.user
        val builderApiKey = builder.apiKey
        val builderToken = builder.token
        val tokenProvider = builder.tokenProvider

        val config = VideoApiConfiguration()
        config.scope = coroutineScope
        config.apiUrl = httpUrl
        config.lifecycle = lifecycle
        val apiKeyInterceptor = ApiKeyInterceptor(builderApiKey, builderToken)
        config.interceptor = apiKeyInterceptor
        // The converter and the service are lazy, so they are created only on first access, after
        // the rest of the config is filled in.
        config.converter = lazy(ApiProvider(config, 1))

        val okHttpBuilder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added: headers, then the API
        // key, then logging. The logger therefore sees the headers added by the first two.
        okHttpBuilder.addInterceptor(HeadersInterceptor())
        okHttpBuilder.addInterceptor(apiKeyInterceptor)
        val loggingInterceptor = HttpLoggingInterceptor(ApiHttpLogger(config))
        loggingInterceptor.level = loggingLevel.httpLoggingLevel.level
        okHttpBuilder.addInterceptor(loggingInterceptor)
        okHttpBuilder.retryOnConnectionFailure(true)
        // One timeout value, in milliseconds, applies to connect, write, read and the whole call.
        okHttpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS)
        okHttpBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS)
        okHttpBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS)
        okHttpBuilder.callTimeout(timeout, TimeUnit.MILLISECONDS)
        val okHttpClient = okHttpBuilder.build()
        config.okHttpClient = okHttpClient
        val socketFactory = lazy(ClientFactory(null, context))
        config.socketFactory = socketFactory
        config.service = lazy(ApiProvider(config, 0))
        // Reading socketFactory.value here forces the lazy factory to be created while the socket
        // is being built.
        config.coordinatorSocket = CoordinatorSocket(
            builderApiKey,
            wsUrl,
            builderUser,
            builderToken,
            okHttpClient,
            socketFactory.value,
            coroutineScope,
            lifecycle,
            tokenProvider
        )

        // Opens the preferences store backed by a file in the app's storage
        val userDataStore = UserDataStore()
        val produceMigrations = DataStoreDefaults.produceMigrations
        val dataStoreScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val serializer = PreferenceSerializer(14)
        val dataStoreDelegate = DataStoreDelegate(serializer, produceMigrations, dataStoreScope)
        // Double-checked creation: the fast path returns an existing store, and inside the lock
        // the null check is repeated so only one PreferenceStore is assigned to this delegate.
        val dataStore = dataStoreDelegate.instance ?: synchronized(dataStoreDelegate.lock) {
            if (dataStoreDelegate.instance == null) {
                val applicationContext = context.applicationContext
                val storage = FileStorage(FileSystem.SYSTEM, serializer, ClientFactory(applicationContext, dataStoreDelegate))
                val migrations = produceMigrations.invoke(applicationContext)
                val corruptionHandler = DefaultHandler()
                val initTasks = listOf(SuspendTask(migrations, 15))
                dataStoreDelegate.instance = PreferenceStore(storage, initTasks, corruptionHandler, dataStoreScope)
            }
            dataStoreDelegate.instance!!
        }

        val notificationConfig = builder.notificationConfig
        val api = config.api()
        // The notification manager is shared across the process. An existing one only gets the new
        // api, and otherwise one is created once under the companion lock.
        val notificationManager = synchronized(NotificationManagerImpl.Companion) {
            val existingManager = NotificationManagerImpl.internalStreamNotificationManager
            if (existingManager != null) {
                existingManager.productvideoApi = api
            } else {
                val application = context.applicationContext as? Application
                val resolvedConfig = NotificationManagerImpl.resolveConfig(notificationConfig, application, notificationConfig.notificationHandler)
                val configCallback = DispatchLambda(0, resolvedConfig)
                // Push devices are created only when the application context is an Application.
                // Otherwise the manager is built with a null push device.
                val pushDevice = if (application != null) {
                    PushDevices.create(application, notificationConfig.pushProviders, configCallback)
                } else {
                    null
                }
                NotificationManagerImpl.internalStreamNotificationManager =
                    NotificationManagerImpl(coroutineScope, resolvedConfig, api, userDataStore, pushDevice)
            }
            // The elvis throw fires only if the shared manager is still null after the branch
            // above.
            NotificationManagerImpl.internalStreamNotificationManager
                ?: throw UninitializedPropertyAccessException("lateinit property internalStreamNotificationManager has not been initialized")
        }

        val callConfigRegistry = CallConfigRegistry(0)
        val client = VideoSession(
            context,
            coroutineScope,
            builder.user,
            builder.apiKey,
            builder.token,
            lifecycle,
            config,
            builder.tokenProvider,
            notificationManager,
            builder.notificationConfig.enableNotifications,
            callConfigRegistry,
            builder.audioProcessing,
            builder.handler,
            builder.callLimitMs,
            builder.callOption,
            builder.sessionOption
        )

        // Guest users switch the key interceptor to anonymous auth and start an async guest job
        // kept on the client. Anonymous users get anonymous auth but no job.
        if (builder.user.type == UserType.Guest) {
            apiKeyInterceptor.authType = "anonymous"
            client.guestJob = coroutineScope.async(block = SuspendTask(client, builder.user, 26) as suspend CoroutineScope.() -> Any?)
        } else if (builder.user.type == UserType.Anonymous) {
            apiKeyInterceptor.authType = "anonymous"
        }
        // User setup runs for every user type except Anonymous, including guests.
        if (builder.user.type != UserType.Anonymous) {
            builder.scope.launch(block = UserSetupTask(client, builder, null))
        }
        builder.scope.launch(block = SuspendTask(client, 25) as suspend CoroutineScope.() -> Unit)

        // Under the companion lock, an already-set instance is only logged and is then overwritten
        // by the new client.
        synchronized(StreamVideoInstance.Companion) {
            // Check if already initialized
            if (StreamVideoInstance.current != null) {
                if (LogRegistry.validator.isLoggable(LogPriority.ERROR, "StreamVideo")) {
                    LogRegistry.logger.log(
                        LogPriority.ERROR,
                        "StreamVideo",
                        "The ${StreamVideoInstance.current} is already installed but you've tried to install a new exception handler: $client",
                        null
                    )
                }
            }

            // Set as current instance
            StreamVideoInstance.current = client
            StreamVideoInstance.flow.value = StreamVideoInstance.current
        }
        owner.videoController = client

        // Starts an "audio_room" call for the fragment's room id. If no call handle comes back,
        // the method returns before joining, leaving joined and joining as they were.
        owner.audioRoomJob = owner.videoController?.startAudioRoom("audio_room", owner.audioRoomId)
        val job = owner.audioRoomJob ?: return

        // Audio routing is enabled for this call id before the join and enabled again after a
        // successful join.
        AudioRouter.setEnabled(job.id(), true)
        val result = job.joinAudioRoom(create = true)
        // Only a SuccessResult shows the mic view. Any other result hides it, marks the fragment
        // as not joined and logs the error message, if one exists.
        if (result is SuccessResult) {
            owner.joined = true
            owner.joining = false
            AudioRouter.setEnabled(job.id(), true)
            val mic = owner.binding.casinoDetailTvMic
            CommonUtils.setVisibleOrGone(mic, true)
        } else {
            owner.joined = false
            owner.joining = false
            val mic = owner.binding.casinoDetailTvMic
            CommonUtils.setVisibleOrGone(mic, false)

            Log.e("AudioRoom", "Failed to join: ${result.errorOrNull()?.message}")
        }
    }

    /**
     * Same pattern as the other loaders, but startDate and endDate are sent exactly as given, with
     * no format conversion.
     */
    suspend fun loadWorliResult(vm: CasinoViewModel, startDate: String, endDate: String, gameCode: String) {
        vm._worli3LastResultDetailResponse.setValue(ResourceLoading)
        val liveData = vm._worli3LastResultDetailResponse
        val repository = vm.repository
        val params = hashMapOf(
            Pair("fdt", startDate),
            Pair("tdt", endDate),
            Pair("gtype", gameCode),
        )
        liveData.setValue(safeApiCall { repository.fetchWorliResult(params) })
    }
}
