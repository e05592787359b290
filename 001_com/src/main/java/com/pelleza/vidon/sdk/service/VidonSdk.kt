package com.pelleza.vidon.sdk.service

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.pelleza.vidon.sdk.cache.CacheManager
import com.pelleza.vidon.sdk.data.Actor
import com.pelleza.vidon.sdk.data.AudioChannel
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.MovieLibrary
import com.pelleza.vidon.sdk.data.MovieList
import com.pelleza.vidon.sdk.data.PlayingStatus
import com.pelleza.vidon.sdk.data.ServerInfo
import com.pelleza.vidon.sdk.data.StorageInfo
import com.pelleza.vidon.sdk.data.Subtitle
import com.pelleza.vidon.sdk.data.Type
import com.pelleza.vidon.sdk.data.VidonPlayer
import com.pelleza.vidon.sdk.util.JSONUtils
import com.noveogroup.android.log.LoggerManager
import com.orhanobut.logger.Logger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject
import org.vidonme.playcontrol.JNIVidonPlayControl

/**
 * Singleton reached only through getInstance, since the constructor is private. Its mutable state
 * is shared between API callers, lifecycle callbacks and coroutines launched on GlobalScope, so
 * the per-device maps are concurrent and several steps run under synchronized blocks or the setup
 * mutex.
 */
class VidonSdk private constructor() {

    companion object {
        val Log = LoggerManager.getLogger(VidonSdk::class.java)
        @Volatile private var instance: VidonSdk? = null
        /**
         * Mutable JVM field passed to Logger.t before some messages; changing it only changes the
         * tag on later log lines.
         */
        @JvmField var TAG = "Vidon"
        /**
         * Double-checked locking: the first unlocked check skips the class lock once the instance
         * exists, and the second check inside the lock stops two threads that both saw null from
         * each building an instance.
         */
        fun getInstance(): VidonSdk {
            if (instance == null) {
                synchronized(VidonSdk::class.java) {
                    if (instance == null) {
                        instance = VidonSdk()
                    }
                }
            }
            // Non-null here because either a check saw it set or this thread just set it, and
            // nothing in this class resets it to null.
            return instance!!
        }
    }

    /**
     * Set by appMonitor or init and cleared by destroy. Every cache access and initVidonControl go
     * through it, so cache reads and writes are skipped while it is null.
     */
    private var app: Application? = null
    /**
     * True while no started activity remains. vidonPlayerDisconnect and vidonPlayerConnected drop
     * their events while it is set, so no client callback or reconnect comes from them in the
     * background.
     */
    private var isAppInBackground: Boolean = false

     /**
      * Pairs a delayed heartbeat job with the identity it serves, so doDelayHeartBeat can tell
      * whether one is already pending for that identity. HeartBeatAction receives the entry
      * through jobRef when the job runs.
      */
     class HeartBeatJob constructor(var deviceIdentity: String?, job: Job){

        companion object {
            const val init = 0
            const val doing = 1
            const val finished = 2
        }
        var job: Job? = job
        /**
         * Each entry starts in doing, which stops doDelayHeartBeat from scheduling another job for
         * the same identity until the entry leaves heartBeatJobs.
         */
        var state: Int = doing
    }

    /**
     * HTTP JSON-RPC service per device identifier, created once by initVidonApiService and then
     * reused. checkVidonApiService hands it out only while vidonPlayControlPeer also holds a
     * player for the same identifier. The 10 is only an initial capacity.
     */
    private var vidonPlayerApiService = ConcurrentHashMap<String, VidonApiService>(10)
    /**
     * Native control handle per device identifier, and also the registry of known players:
     * getVidonPlayer, getAllVidonPlayers and getVidonPlayerByIp all read players from these
     * handles. A player becomes visible to the public API only after connectVidonPlayer stores a
     * handle for it.
     */
    private var vidonPlayControlPeer = ConcurrentHashMap<String, JNIRemoteHandlerImpl>(10)
    /**
     * One mutex for all players, so setup coroutines from vidonPlayerFound run one at a time, and
     * two discoveries of the same player cannot both create a service or both start a connection.
     */
    private var vidonPlayerSetupMutex = Mutex()
    /**
     * Set by setSdkCallback. callbackToClient skips dispatch when it is null at the time of the
     * call.
     */
    private var sdkCallback: VidonCallback? = null

    /**
     * Makes restoreVidonPlayerData load the cache once per init; destroy clears it so the next
     * init restores again.
     */
    private var isCacheDataRestored = false

    /**
     * Set at the end of destroy and cleared by init. While set, disconnect and connect events from
     * the control channel are ignored.
     */
    private var isDestroyed = false

    /**
     * Tracks whether JNIVidonPlayControl.init has run. destroy clears it before deInit, and
     * appResumeJobDo and vidonPlayerFound treat false as the sign that native init must run again.
     */
    private var isJNIVidonPlayControlInit = false

    /**
     * Jobs from callbackToClient and runJobDelay, each removing itself when it completes; destroy
     * cancels what is left. Adds and removes come from several threads, and iteration still needs
     * the list's lock, which destroy takes.
     */
    private val coroutines: MutableList<Job> = Collections.synchronizedList(ArrayList())
    /**
     * The pending five-minute teardown from appBackGroundJobDo. Only the latest is kept, and
     * appResumeJobDo cancels it.
     */
    private var backgroudDiscoonectJob: Job? = null
    /**
     * At most one pending heartbeat entry per identity (see doDelayHeartBeat). destroy clears the
     * map; the jobs themselves are cancelled through coroutines because runJobDelay registers them
     * there.
     */
    private val heartBeatJobs: ConcurrentHashMap<String, HeartBeatJob> = ConcurrentHashMap(10)

    /**
     * Count of started but not yet stopped activities. Counting begins when appMonitor registers
     * the callbacks, so an activity already started at that moment is not counted. Zero means the
     * app is in the background.
     */
    private var pageNumber = 0

    /**
     * Stores app for cache access and registers the callbacks that drive the background teardown
     * and resume logic. With a null app nothing is registered.
     */
    fun appMonitor(app: Application?) {
        this.app = app
        this.app?.registerActivityLifecycleCallbacks(appLifeCycleMonitor)
    }

    /**
     * A property initializer, so it is built during construction, before any appMonitor call can
     * register it.
     */
    private val appLifeCycleMonitor =
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
                // Each start raises the count and clears the background flag, including starts
                // while another activity is already started. Example: A started gives 1, then B
                // started gives 2, and both run appResumeJobDo.
                override fun onActivityStarted(activity: Activity) {
                    pageNumber++
                    if (pageNumber > 0) {
                        isAppInBackground = false
                        appResumeJobDo(activity)
                    }
                }

                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                // Only the drop to zero counts as going to the background. Example: with A and B
                // started (2), A stopped gives 1 and nothing happens; B stopped gives 0 and the
                // teardown is scheduled.
                override fun onActivityStopped(activity: Activity) {
                    pageNumber--
                    if (pageNumber == 0) {
                        isAppInBackground = true
                        appBackGroundJobDo()
                        Log.d("onstop  %s ,page number = %d", activity.localClassName, pageNumber)
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }


    /**
     * Stops multicast discovery at once, then waits five minutes on GlobalScope; if no resume
     * cancelled the job, destroy tears the whole SDK down. The job is not put in coroutines, so
     * destroy does not cancel it.
     */
    private fun appBackGroundJobDo() {
        backgroudDiscoonectJob = GlobalScope.launch {
            Log.d("app in background , So stop searching vidon player")
            MulticastManager.instance.stop()
            delay(1000 * 60 * 5) //stay in background for 5 minutes before stopping everything
            // delay throws when the job is cancelled, so reaching this line means no resume
            // cancelled it during the wait; isActive checks again right before the teardown.
            if (isActive) {
                Log.d("app in background for 5 minutes, so stop every thing ")
                destroy()
            }
        }
    }

    /**
     * If destroy has run (native flag false), init rebuilds native control and cache state from
     * the activity's application before discovery restarts. destroy nulls app but does not
     * unregister these lifecycle callbacks, so this path still runs after a teardown.
     */
    private fun appResumeJobDo(activity: Activity) {

        Log.d("Vidon appResumeJobDo ,isJNIVidonPlayControlInit = %b", isJNIVidonPlayControlInit)
        if (!isJNIVidonPlayControlInit) {
            //means sdk destroy , need to init everything at this time
            Log.d("Vidon sdk destroyed , so re init every thing !")
            val mApp = activity.application
            init(mApp)
        }
        Log.d("app resume from background ,So restart udp searching ...")
        // Discovery restarts on every activity start, not only on the first one after the
        // background period.
        MulticastManager.instance.start()
        // Cancels the pending teardown. If the teardown already ran, the cancel has no effect, and
        // the init above has already rebuilt the state.
        backgroudDiscoonectJob?.cancel("app resumed ,so stop background kill job")
    }

    /**
     * Sends data to sdkCallback on the main dispatcher and picks the callback method by the
     * runtime type of data. Types not listed are dropped without a call, and nothing is sent if
     * vidonPlayer, data or the callback is null. Passing the player as both arguments reports a
     * player update, as vidonPlayerConnected and fixVidonPlayerOnlineState do.
     */
    private fun callbackToClient(vidonPlayer: VidonPlayer?, data: Any? = null) {

        if (null != vidonPlayer && null != data && null != sdkCallback) {

            // The job is tracked so destroy can cancel callbacks that have not run yet.
            val job = GlobalScope.launch(Dispatchers.Main) {
                when (data) {
                    is VidonPlayer -> {
                        // sdkCallback is read again inside the coroutine, with a safe call,
                        // because it may have changed between the check above and the dispatch.
                        sdkCallback?.vidonPlayerUpdate(data)
                    }
                    is PlayingStatus -> {
                        sdkCallback?.vidonPlayerStatusChanged(vidonPlayer, data)
                    }
                    is PlayingStatusReponse -> {
                        sdkCallback?.vidonPlayerStatusChanged(vidonPlayer, data.ret)
                    }
                    is AudioChannelsInfoResp -> {
                        sdkCallback?.vidonPlayerAudioChannelsInfo(vidonPlayer, data.ret)
                    }
                    is GetSubtitlesResp -> {
                        sdkCallback?.vidonPlayerSubtitlesInfo(vidonPlayer, data.ret)
                    }
                    is VolumeInfoR -> {
                        sdkCallback?.vidonPlayerVolumeInfo(vidonPlayer, data.ret)
                    }
                    is ControlResult -> {
                        // Carries callId, so the client can match this result to the id string
                        // that the command methods return.
                        sdkCallback?.vidonPlayerControlResult(vidonPlayer, data.callId, data.flag)
                    }
                }
            }
            coroutines.add(job)
            // If the job has already finished before this line, invokeOnCompletion runs the
            // handler at once, so the entry is still removed.
            job.invokeOnCompletion { coroutines.remove(job) }

        }
    }


    /**
     * Throwing inside map ends the Flowable with onError carrying the server's message, so the
     * callers' later maps only ever see responses without an error. A null flowable gives null,
     * which each caller passes on to ApiObservable.observable.
     */
    private fun checkRpcException(flowable: Flowable<JsonRpc.Response>?): Flowable<JsonRpc.Response>? {
        return flowable?.map {
            val hasError = it.hasError()
            if (hasError) {
                Log.e(it.error?.message)
                throw RuntimeException(it.error?.message)
            }
            it
        }
    }

    /**
     * Gives the HTTP service only when the identifier also maps to a known player in
     * vidonPlayControlPeer; a service without a control handle counts as absent. With a null
     * identifier or an unknown player it returns null, so the public query methods return null
     * instead of an observable.
     */
    private fun checkVidonApiService(deviceIdentity: String?): VidonApiService? {
        if (deviceIdentity != null) {
            val vidonPlayer = getVidonPlayer(deviceIdentity)
            if (vidonPlayer != null) {
                return vidonPlayerApiService[deviceIdentity]
            } else
                Logger.w("vidon player ($deviceIdentity) not found.")
        }
        return null
    }


    /**
     * Returns the native peer that control messages are sent on. If the handle is neither
     * connected nor connecting, it starts a reconnect through vidonPlayerFound and returns null,
     * so the current command is not sent and the caller has to retry once the player is connected.
     * While the handle is connecting, its peer value is returned as it is.
     */
    private fun checkPeer(deviceIdentity: String?): Int? {
        if (deviceIdentity != null) {
            val controlPeer = vidonPlayControlPeer[deviceIdentity]
            val vidonPlayer = controlPeer?.vidonPlayer
            if (vidonPlayer != null) {
                if (controlPeer != null && (!controlPeer.isConnected) && !controlPeer.isConnecting) {
                    // cacheSave is false because the player is already known; this only reruns
                    // setup to reconnect.
                    vidonPlayerFound(vidonPlayer, false)
                    Logger.i("reconnect vidon player for %s", vidonPlayer)
                    return null
                }
                return controlPeer?.peer
            } else
                Logger.w("vidon player($deviceIdentity) not found.")
        }
        return null
    }

    /**
     * Players are looked up only through the control handles; a player that has only an HTTP
     * service is not found here.
     */
    fun getVidonPlayer(playerIdentity: String?): VidonPlayer? {
        if (playerIdentity != null) {
            val control = vidonPlayControlPeer[playerIdentity]
            return control?.vidonPlayer
        }
        return null
    }

    fun getAllVidonPlayers(): List<VidonPlayer> {
        // mapNotNull skips handles that hold no player.
        return vidonPlayControlPeer.values.mapNotNull { it.vidonPlayer }
    }

    /**
     * True when the HTTP service exists and either a connecting or connected handle holds the same
     * IP as the incoming player, or the stored player says no control setup is needed. Example: if
     * the handle is connected at IP A and the player now reports IP B, isControlInit is false and
     * the result depends only on the stored flag. The flag is read from the handle's player, not
     * from the argument; with no handle it stays true.
     */
    private fun isVidonControlAndHttpServiceInit(player: VidonPlayer?): Boolean {
        if (player != null) {
            val deviceIdentifier = player.deviceIdentifier
            if (deviceIdentifier != null) {

                val httpService = vidonPlayerApiService[deviceIdentifier]
                val control = vidonPlayControlPeer[deviceIdentifier]

                var isHttpServiceInit = httpService != null
                var isControlInit = false
                var isNeedSetControlChannel = true
                if ((control != null && control.isConnecting) || (control != null && control.isConnected)) {
                    // Comparing IPs means a handle that is busy with an old address does not count
                    // as ready for the new one.
                    isControlInit = player.ip == control.vidonPlayer?.ip
                }
                if (control?.vidonPlayer != null) {
                    isNeedSetControlChannel = control.vidonPlayer!!.needSetupControlChannel
                }


                //if http service is ready, and control channel is ready ,and  not in the process of setup so return ok
                return isHttpServiceInit && (isControlInit || !isNeedSetControlChannel)
            }
        }
        return false
    }

    /**
     * Skips any handle that is connecting or connected, whatever its IP, and otherwise starts a
     * connection.
     */
    private fun initVidonPlayControlChannel(player: VidonPlayer?) {
        if (player != null && player.deviceIdentifier != null) {
            val control = vidonPlayControlPeer[player.deviceIdentifier!!]
            if ((control != null && control.isConnecting) || (control != null && control.isConnected)) {
                return
            }
            connectVidonPlayer(player)
        }

    }

    /**
     * Creates a handle on first sight, or copies the new IP into the stored player of an idle
     * handle, marks it connecting and asks the native layer to connect to that IP on port 41000.
     * player must be non-null with an identifier, because the !! throws otherwise.
     */
    private fun connectVidonPlayer(player: VidonPlayer?) {

        var control = vidonPlayControlPeer[player?.deviceIdentifier!!]
        if (control == null) {
            control = JNIRemoteHandlerImpl(player)
        } else {
            if (control.isConnecting || control.isConnected)
                return
            // The existing player object is kept and only its IP changes, so flags such as
            // needSetupControlChannel carry over.
            control.vidonPlayer?.ip = player?.ip
        }
        // Set before connect, so once the handle is stored it reads as busy to every isConnecting
        // check until it connects or the 20 s timeout clears the flag.
        control.isConnecting = true
        JNIVidonPlayControl.connect(control, player?.ip, 41000)
        // The handle must be in the map before monitorControlTimeout runs, because that method
        // looks it up there and does nothing when it is absent.
        vidonPlayControlPeer[player?.deviceIdentifier!!] = control
        monitorControlTimeout(player)
        Logger.t(TAG).d("connect for $player")
    }

    /**
     * Stops the native client for the handle, using the player's peer or 0 when there is none. The
     * map entry is not removed here; destroy clears the map afterwards.
     */
    private fun removeConnectVidonPlayerHandle(handle: JNIRemoteHandlerImpl?) {
        if (handle != null) {
            val vidonPlayer = handle.vidonPlayer
            JNIVidonPlayControl.stopRemoteClient(handle, vidonPlayer?.peer ?: 0)
        }
    }

    /**
     * Called only by destroy, before deInit, so the clients are stopped while the native layer is
     * still initialized.
     */
    private fun disconnectAllidonPlayControlChannel() {
        vidonPlayControlPeer.forEach { control ->
            removeConnectVidonPlayerHandle(control.value)
        }
    }


    /**
     * After 20 s, if the handle has not reported connected, clears isConnecting so the handle
     * counts as idle again and checkPeer or vidonPlayerFound can start a new connection. The
     * handle is the one in the map at call time. The job is not tracked in coroutines, so destroy
     * does not cancel it.
     */
    private fun monitorControlTimeout(player: VidonPlayer?) {
        if (player != null) {

            val handle = vidonPlayControlPeer[player.deviceIdentifier!!]
            if (handle != null) {
                GlobalScope.launch {
                    delay(20000)
                    if (isActive && !handle.isConnected) {
                        //connect timeout
                        Log.d("%s vidon control channel connect timeout , so reset state ", player)
                        handle.isConnecting = false
                    }
                }
            }
        }
    }

    /**
     * Sets the flag on the handle's stored player, not on the argument; without a handle nothing
     * changes.
     */
    private fun resetControlChannelNeedSetup(player: VidonPlayer?) {
        if (player != null && player.deviceIdentifier != null) {
            val control = vidonPlayControlPeer[player.deviceIdentifier!!]
            if (control != null) {
                control.vidonPlayer?.needSetupControlChannel = true
            }
        }
    }

    /**
     * With no handle or no stored player the answer is true, so setup is needed; a null player or
     * identifier gives false.
     */
    private fun isControlChannelNeedSetup(player: VidonPlayer?): Boolean {
        if (player != null && player.deviceIdentifier != null) {
            val control = vidonPlayControlPeer[player.deviceIdentifier!!]
            return control?.vidonPlayer?.needSetupControlChannel ?: true
        }
        return false
    }

    /**
     * Same IP test as isVidonControlAndHttpServiceInit: an idle handle, or a busy one at another
     * IP, counts as not set up.
     */
    private fun isControlChannelSetup(player: VidonPlayer?): Boolean {
        if (player != null && player.deviceIdentifier != null) {
            val control = vidonPlayControlPeer[player.deviceIdentifier!!]
            if ((control != null && control.isConnecting) || (control != null && control.isConnected)) {
                return player.ip == control.vidonPlayer?.ip
            }
        }
        return false
    }


    /**
     * The IP is not compared, so a player that changes its IP keeps the service that was created
     * for it first.
     */
    private fun isHttpServiceInit(player: VidonPlayer?) =
        null != player?.deviceIdentifier && null != vidonPlayerApiService[player?.deviceIdentifier!!]

    /**
     * Creates a service on port 32080 only when the player has both an IP and an identifier, and
     * does nothing if one already exists. It runs under the setup mutex, so other setup coroutines
     * cannot race this check-then-put.
     */
    private fun initVidonApiService(player: VidonPlayer?) {


        if (null != player && null != player.ip && player.deviceIdentifier != null) {
            val httpService = vidonPlayerApiService[player.deviceIdentifier!!]
            if (httpService != null) {
                return
            }

            val httpServiceT = createVidonApiService(player, 32080)
            vidonPlayerApiService.put(player.deviceIdentifier!!, httpServiceT)
        }
    }

    /**
     * Registers a player built from an identity and an IP without discovery and without caching,
     * then runs the normal setup path.
     */
    fun mockVidonPlayer(identity: String, ip: String) {
        val player = VidonPlayer()
        player.deviceIdentifier = identity
        player.ip = ip
        vidonPlayerFound(player, false)
    }


    /**
     * Entry point for a discovered or re-checked player. cacheSave stores the player,
     * needSetupControlChannel marks the stored player for control setup and allows the control
     * step, and afterInitJob runs after the setup attempt even if that attempt throws. When both
     * channels are already ready the method returns early, and afterInitJob is not called in that
     * case.
     */
    internal fun vidonPlayerFound(
        player: VidonPlayer?,
        cacheSave: Boolean = true,
        needDelay: Boolean = true,
        needSetupControlChannel: Boolean = true,
        afterInitJob: (() -> Unit)? = null
    ) {

        if (player != null) {

            // Native control must be initialized before any connect; initVidonControl does nothing
            // while app is null.
            if (!isJNIVidonPlayControlInit) {
                initVidonControl()
            }
            if (cacheSave) {
                app?.let {
                    CacheManager.getInstance(it)?.saveVidonPlayer(player)
                }
            }
            if (needSetupControlChannel) {
                // Setting the flag first means the early return below happens only when a handle
                // is connecting or connected at the same IP, not merely because setup was marked
                // as not needed.
                resetControlChannelNeedSetup(player)
            }

            if (isVidonControlAndHttpServiceInit(player)) {
                Log.d(" %s http & control channel already init ok ", player)
                return
            }
            // Setup runs on GlobalScope and is not tracked in coroutines, so destroy does not
            // cancel it.
            GlobalScope.launch {
                try {
                    vidonPlayerSetupMutex.withLock {
                        Log.d("try get lock  for setup %s", player)
                        // Checked again inside the lock, because another setup may have finished
                        // while this one waited.
                        if (isHttpServiceInit(player)) {
                            Log.d("$player http service init aleady finish , needless to init ")
                        } else {
                            Log.d("%s start   init okhttp observable", player)
                            initVidonApiService(player)
                        }

                        // Because the flag was set above, this normally holds whenever
                        // needSetupControlChannel is true. The exception is when
                        // fixVidonPlayerOnlineState marked the stored player offline in the
                        // meantime, since that sets the flag to false.
                        if (needSetupControlChannel && (isControlChannelNeedSetup(player) || !isControlChannelSetup(
                                player
                            ))
                        ) {
                            resetControlChannelNeedSetup(player)// reset flag as soon as possible
                            Log.d("player %s control need setup, so  init control channel", player)
                            // A handle that is already busy is left alone, so a connection in
                            // progress to an old IP is not restarted here.
                            initVidonPlayControlChannel(player)
                        }
                    }
                } finally {
                    if (afterInitJob != null) {
                        // Launched as a child of the setup coroutine after the lock is released,
                        // so it runs whether setup succeeded or threw.
                        this.launch { afterInitJob() }
                    }
                }
            }
        }

    }

    /**
     * Reports the player to the client and then reruns setup without caching, which reconnects it.
     * Nothing happens after destroy or while the app is in the background.
     */
    internal fun vidonPlayerDisconnect(player: VidonPlayer?) {
        if (player == null || isDestroyed || isAppInBackground) {
            return
        }
        callbackToClient(player, player)
        vidonPlayerFound(player, false)
    }

    /**
     * Parses raw control-channel text with DataUtils.parse and forwards the result; result types
     * that callbackToClient does not list are dropped.
     */
    internal fun vidonPlayerMessage(vidonPlayer: VidonPlayer?, msg: String?) {
        if (null != vidonPlayer && null != msg) {
            val parseMsg = DataUtils.parse(msg)
            callbackToClient(vidonPlayer, parseMsg)
        }
    }

    /**
     * Only reports the update to the client; the setup state is not changed here.
     */
    internal fun vidonPlayerConnected(player: VidonPlayer?) {
        if (player == null || isDestroyed || isAppInBackground) {
            return
        }
        callbackToClient(player, player)
    }

    @Deprecated("直接在请求收藏列表的时候，会优先返回缓存的数据,然后再返回网络请求的数据")
    fun getCachedFavMovieList(playerIdentity: String?): List<Movie>? {
        // app is null before appMonitor or init and after destroy, so these cache getters return
        // null at those times.
        if (app != null) {
            return CacheManager.getInstance(app!!)?.getFavMovieList(playerIdentity)
        }
        return null
    }

    /**
     * 获取缓存的电影列表,需要在请求之前调用 init 进行初始化
     */
    @Deprecated("直接在请求电影列表的时候，会优先返回缓存的数据,然后再返回网络请求的数据")
    fun getCachedMovieList(playerIdentity: String?): List<Movie>? {
        if (app != null) {
            return CacheManager.getInstance(app!!)?.getMovieList(playerIdentity)
        }
        return null
    }

    @Deprecated("直接在请求电影详情的时候，会优先返回缓存的数据,然后再返回网络请求的数据")
    fun getCachedMovie(deviceIdentity: String?, idFile: Int): Movie? {
        if (app != null) {
            return CacheManager.getInstance(app!!)?.getMovie(deviceIdentity, idFile)
        }
        return null
    }

    @Deprecated("请使用getMovieFileIdByPath接口直接从Vidon 播放器获取影片对应的idFile")
    fun getCachedMovie(deviceIdentity: String?,path:String?): Movie? {
        if (app != null) {
            return CacheManager.getInstance(app!!)?.getMovie(deviceIdentity, path)
        }
        return null
    }

    /**
     * Used by startPlay, which sends its command only after this request succeeds. Returns null
     * when the player has no service.
     */
    internal fun getServerInfo(deviceIdentity: String?): ApiObservable<ServerInfo>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<ServerInfo>().observable(
                checkRpcException(
                    vidonApiService.getServerInfo(
                        JsonRpc.createRpcMethod("Server.GetServerInfo")
                    )
                )?.map { rsp ->
                    val info = JSONUtils.fromJson(rsp.result, ServerInfo::class.java)!!
                    info
                })
        }
        return null
    }


    /**
     * Builds the VLibrary.GetMovies parameters, then emits the cached list first (when asked for
     * and the query is unrestricted) and the network list after it. limitEnabled marks any paging
     * or filter, and such partial results are neither read from the cache nor written to it. A
     * sort order alone does not set limitEnabled, so a sorted full list is still cached.
     */
    fun getMovies(
        deviceIdentity: String?,
        idLibrary: Int = 1,
        start: Int? = null,
        end: Int? = null,
        newDownload: Boolean? = null,
        year: String? = null,
        country: String? = null,
        genre: String? = null,
        typeValue: String? = null,
        orderMethod: String? = null,
        isAscending: Boolean? = false,
        useCachedFirstly: Boolean = false,
        useNetworkData: Boolean = true
    ): ApiObservable<MovieList>? {
        val vidonPlayer: VidonPlayer? = this.getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {

                // Example: start 0 and end 20 set limitEnabled and give GetMoviesParams(0, 20);
                // start without end gives unpaged parameters and leaves the cache usable.
                var limitEnabled = false
                val params =
                    if (end != null && start != null) {
                        limitEnabled = true
                        GetMoviesParams(start, end)
                    } else
                        GetMoviesParams()


                //generate params here
                params.idlibrary = idLibrary
                params.newDownload = newDownload


                // generate filter part

                val filters = java.util.ArrayList<And>()

                // Each non-null filter value adds one And entry; all entries go into a single
                // Filter.and array below.
                year?.let {
                    val and = And()
                    and.field = "year"
                    and.value = year

                    filters.add(and)

                    limitEnabled = true
                }

                country?.let {
                    val and = And()
                    and.field = "country"
                    and.value = country

                    filters.add(and)

                    limitEnabled = true
                }

                genre?.let {
                    val and = And()
                    and.field = "genre"
                    and.value = genre

                    filters.add(and)

                    limitEnabled = true
                }

                typeValue?.let {
                    val and = And()
                    and.field = typeValue
                    and.value = typeValue

                    filters.add(and)

                    limitEnabled = true
                }

                if (filters.isNotEmpty()) {
                    val filter = Filter()
                    filter.and = filters.toTypedArray()

                    params.filter = filter

                    limitEnabled = true
                }

                //check and generate order if parameters match
                ParaUtils.checkOrderMethod(orderMethod)?.let { newOrderMethod ->
                    val sort = Sort()
                    sort.method = newOrderMethod
                    sort.order = if (isAscending == true) "ascending" else "descending"

                    params.sort = sort

                }


                // The create block runs at subscription time, so the cache is read when the caller
                // subscribes. It emits at most one list and always completes, which lets concat
                // move on to the network part.
                val cachedFlowable = Flowable.create<MovieList>({
                    if (useCachedFirstly && !limitEnabled) {
                        app?.let { app ->
                            CacheManager.getInstance(app).getMovieList(deviceIdentity)?.let { list ->
                                val movieList = MovieList()
                                movieList.movieList = list.toTypedArray()
                                it.onNext(movieList)
                            }
                        }
                    }
                    it.onComplete()
                }, BackpressureStrategy.BUFFER)

                // With useNetworkData false only the cached part can emit; if both flags are off
                // the stream completes empty.
                val sdkFlowable =
                    if (!useNetworkData)
                        SchedulersCompat.emptyPublisher()
                    else
                        checkRpcException(
                            vidonApiService
                                .getMovies(
                                    JsonRpc.createRpcMethod("VLibrary.GetMovies", params)
                                )
                        )?.map { rsp ->
                            val movieSdkList: MovieList =
                                (JSONUtils.fromJson(rsp.result, MovieList::class.java)
                                    ?.let { result ->
                                        DataUtils.reifiedImageUrl(vidonPlayer, result)
                                        // The network list is cached only for unrestricted
                                        // queries. The second argument is false here and true in
                                        // getFavoriteMovies.
                                        if (!limitEnabled) {
                                            app?.let { app ->
                                                CacheManager.getInstance(app)
                                                    ?.saveMovieList(deviceIdentity, false, result)
                                            }
                                        }
                                        result
                                    }
                                )!!

                            movieSdkList
                        }


                // concat subscribes to the network part only after the cache part completes, so
                // the cached item always comes before the network item.
                return ApiObservable<MovieList>().observable(
                    Flowable.concat(cachedFlowable, sdkFlowable)
                )
            }
        }
        return null
    }

    /**
     * Sends a request and returns nothing; the reply, if any, comes back through
     * vidonPlayerMessage.
     */
    fun getPlayingStatus(deviceIdentity: String?) {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val msg = "{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"player.GetPlayerStatusInfo\" ,\"type\":\"request\"}"
            JNIVidonPlayControl.sendMsg(peer, msg)
        }
    }

    /**
     * Returns the call id at once, but the message is sent later, inside the success callback of
     * getServerInfo. If that request fails nothing is sent, yet the id has already been returned.
     * JSONObject.quote escapes the title and adds its quotes; poster and bandwidth go in unescaped
     * between literal quotes.
     */
    fun startPlay(deviceIdentity: String?, movie: Movie?): String? {
        if (movie != null) {
            val vidonPlayer = getVidonPlayer(deviceIdentity)
            if (vidonPlayer != null) {
                val peer = checkPeer(deviceIdentity)
                if (peer != null) {
                    val callId = JsonRpc.generateCallId()
                    getServerInfo(deviceIdentity)?.subscribe()?.success { info ->
                        val mPlayer =
                            "org.xbmc.kodi.provider.httpplayer-216.apk"

                        val msg = "{\n" +
                                "\"jsonrpc\": \"2.0\",\n" +
                                "\"id\": \"$callId\",\n" +
                                "\"method\": \"VideoPlayer.Control\",\n" +
                                "\"params\":{\"url\":\"http://127.0.0.1:32082/stream_id=${movie.idFile}\"," +
                                "\"title\":${JSONObject.quote(movie?.title.toString())},\"coverurl\":\"${movie?.poster}\",\"bandwidth\":\"${vidonPlayer?.bandwidth}\",\"player\":\"$mPlayer\"}," +
                                "\"type\": \"request\"\n" +
                                "}"
                        JNIVidonPlayControl.sendMsg(peer, msg)
                        Log.d("send msg to %s: %s", vidonPlayer, msg)
                    }

                    return callId.toString()
                }
            }
        }
        return null
    }

    /**
     * Search results are not cached. start and end are used only when both are given.
     */
    fun searchMovies(
        deviceIdentity: String?,
        condition: String,
        start: Int? = null,
        end: Int? = null
    ): ApiObservable<MovieList>? {
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {
                val params =
                    if (end != null && start != null)
                        SearchMovies(condition, start, end)
                    else
                        SearchMovies(condition)


                return ApiObservable<MovieList>().observable(
                    checkRpcException(
                        vidonApiService
                            .searchMovies(
                                JsonRpc.createRpcMethod(
                                    "VLibrary.SearchMovies",
                                    params
                                )
                            )
                    )?.map { rsp ->
                        val movieSdkList: MovieList =
                            (JSONUtils.fromJson(rsp.result, MovieList::class.java)
                                ?.let { result ->
                                    DataUtils.reifiedImageUrl(vidonPlayer, result)
                                    result
                                }
                                    )!!

                        movieSdkList
                    }
                )
            }
        }
        return null

    }

    /**
     * Same shape as searchMovies, against VLibrary.SearchFavoritesMovies; here the !! is applied
     * before let.
     */
    fun searchFavoritesMovies(
        deviceIdentity: String?,
        condition: String,
        start: Int? = null,
        end: Int? = null
    ): ApiObservable<MovieList>? {
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {
                val params =
                    if (end != null && start != null)
                        SearchMovies(condition, start, end)
                    else
                        SearchMovies(condition)


                return ApiObservable<MovieList>().observable(
                    checkRpcException(
                        vidonApiService
                            .searchFavoritesMovies(
                                JsonRpc.createRpcMethod(
                                    "VLibrary.SearchFavoritesMovies",
                                    params
                                )
                            )
                    )?.map { rsp ->
                        val movieSdkList: MovieList =
                            JSONUtils.fromJson(rsp.result, MovieList::class.java)!!
                                .let { result ->
                                    DataUtils.reifiedImageUrl(vidonPlayer, result)
                                    result
                                }
                        movieSdkList
                    }
                )
            }
        }
        return null

    }

    /**
     * Works like getMovies without filters or sort: only start and end with both given restrict
     * the query, and a restricted query skips the cache read.
     */
    fun getFavoriteMovies(
        deviceIdentity: String?,
        idLibrary: Int = 1,
        start: Int? = null,
        end: Int? = null,
        useCachedFirstly: Boolean = false,
        useNetworkData: Boolean = true
    ): ApiObservable<MovieList>? {
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {
                var limitEnabled = false
                val params =
                    if (end != null && start != null) {
                        limitEnabled = true
                        GetFavoritesMovies(start, end)
                    } else
                        GetFavoritesMovies()

                params.idlibrary = idLibrary

                // The cache part reads the favourite list, which the network part below keeps up
                // to date through saveMovieList with true.
                val cachedFlowable = Flowable.create<MovieList>({

                    if (useCachedFirstly && !limitEnabled) {
                        app?.let { app ->
                            CacheManager.getInstance(app).getFavMovieList(deviceIdentity)?.let { list ->
                                val movieList = MovieList()
                                movieList.movieList = list.toTypedArray()
                                it.onNext(movieList)
                            }
                        }
                    }
                    it.onComplete()
                }, BackpressureStrategy.BUFFER)

                val sdkFlowable =
                    if (!useNetworkData) SchedulersCompat.emptyPublisher()
                    else checkRpcException(
                            vidonApiService
                                .getFavoritesMovies(
                                    JsonRpc.createRpcMethod("VLibrary.GetFavoritesMovies", params)
                                )
                        )?.map { rsp ->
                            JSONUtils.fromJson(rsp.result, MovieList::class.java)?.let { result ->
                                DataUtils.reifiedImageUrl(vidonPlayer, result, true)
                                app?.let { app ->
                                    CacheManager.getInstance(app)
                                        ?.saveMovieList(deviceIdentity, true, result)
                                }
                                result
                            }!!
                        }

                return ApiObservable<MovieList>().observable(
                    Flowable.concat(cachedFlowable, sdkFlowable)
                )
            }
        }
        return null

    }


    /**
     * The network part first resolves path to an idFile through getMovieFileIdByPath, using
     * network only, then requests the details for each id that it emits. The cached part looks the
     * movie up by path. Details from the network are not written to the cache here.
     */
    fun getMovieDetails(
        deviceIdentity: String?,
        path: String?,
        useCachedFirstly: Boolean = false,
        useNetworkData: Boolean = true
    ): ApiObservable<Movie>? {
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {
                val cacheFlowable = Flowable.create<Movie>({
                    if (useCachedFirstly) {
                        app?.let { app ->
                            CacheManager.getInstance(app)?.getMovie(deviceIdentity, path)?.let { info ->
                                it.onNext(info)
                            }
                        }
                    }
                        it.onComplete()
                },BackpressureStrategy.BUFFER)

                val sdkFlowable =
                    if (!useNetworkData)SchedulersCompat.emptyPublisher<Movie>()
                    else
                        getMovieFileIdByPath(deviceIdentity,path)?.observable?.flatMap { idFile ->
                            checkRpcException(
                                vidonApiService
                                    .getMovieDetails(
                                        JsonRpc.createRpcMethod(
                                            "VLibrary.GetMovieDetails",
                                            GetMovieDetails(idFile)
                                        )
                                    )
                            )?.map { rsp ->
                                val movieSdk = JSONUtils.fromJson(rsp.result, Movie::class.java)!!

                                movieSdk
                            }?.map { movie ->
                                DataUtils.reifiedImageUrl(vidonPlayer, movie)
                                movie
                            }
                        }

                return ApiObservable<Movie>().observable(
                    Flowable.concat(cacheFlowable,sdkFlowable)
                )
            }
        }
        return null
    }

    /**
     * Resolves a library path to its idFile. The cached part takes the idFile from a cached Movie
     * with that path. A null path makes the method return null.
     */
    fun getMovieFileIdByPath(deviceIdentity: String?,path:String?, useCachedFirstly: Boolean = false,
                             useNetworkData: Boolean = true): ApiObservable<Int>?{
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {
                val pathObj = if (path != null) GetIdFileByPath(path) else null
                if (pathObj != null)
                {
                    val cacheFlowable = Flowable.create<Int>({
                        if (useCachedFirstly) {
                            app?.let { app ->
                                val idFile = CacheManager.getInstance(app)?.getMovie(deviceIdentity,path)?.idFile
                                if(idFile != null)
                                    it.onNext(idFile)
                            }
                        }
                        it.onComplete()
                    },BackpressureStrategy.BUFFER)

                    val sdkFlowable =
                        if (!useNetworkData)SchedulersCompat.emptyPublisher<Int>()
                        else
                            checkRpcException(vidonApiService.getIdFileByPath(JsonRpc.createRpcMethod("VLibrary.GetIdFileByPath",pathObj)))
                                ?.map { JSONUtils.fromJson(it.result, GetIdFileByPathR::class.java)!!.idFile}?.map { it}

                    return ApiObservable<Int>().observable(
                            Flowable.concat(cacheFlowable,sdkFlowable)
                    )
                }
            }
        }
        return null
    }

    /**
     * Same as the path version but keyed by idFile from the start, so only one network request is
     * made.
     */
    fun getMovieDetails(
        deviceIdentity: String?,
        idFile: Int,
        useCachedFirstly: Boolean = false,
        useNetworkData: Boolean = true
    ): ApiObservable<Movie>? {
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {
                val cacheFlowable = Flowable.create<Movie>({
                    if (useCachedFirstly) {
                        app?.let { app ->
                            CacheManager.getInstance(app)?.getMovie(deviceIdentity, idFile)?.let { info ->
                                it.onNext(info)
                            }
                        }
                    }
                    it.onComplete()
                },BackpressureStrategy.BUFFER)

                val sdkFlowable =
                    if (!useNetworkData)SchedulersCompat.emptyPublisher<Movie>()
                    else checkRpcException(
                            vidonApiService
                                .getMovieDetails(
                                    JsonRpc.createRpcMethod("VLibrary.GetMovieDetails", GetMovieDetails(idFile))
                                )
                        )?.map { rsp ->
                            JSONUtils.fromJson(rsp.result, Movie::class.java)!!
                        }?.map { movie ->
                            DataUtils.reifiedImageUrl(vidonPlayer, movie)
                            movie
                        }

                return ApiObservable<Movie>().observable(
                    Flowable.concat(cacheFlowable,sdkFlowable)
                )
            }
        }
        return null
    }

    /**
     * The returned id is the one placed in the message, so the client can match it with the
     * ControlResult callback.
     */
    fun hideSubTitle(deviceIdentity: String?): String? {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val msg = "{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.SetSubTitleHide\" ,\"type\":\"request\"," +
                    "\"params\":{\"hidesubtitle\":true}}"
            JNIVidonPlayControl.sendMsg(peer, msg)
            return callId.toString()
        }
        return null
    }

    /**
     * language goes in between quotes, but stream_id, index and value are inserted bare, so they
     * must print as valid JSON values. A null subtitle sends nothing and returns null.
     */
    fun setSubTitle(deviceIdentity: String?, subtitle: Subtitle?): String? {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            if (subtitle != null) {
                val callId = JsonRpc.generateCallId()
                val msg =
                    "{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," + "\"method\":\"VideoPlayer.SetSubTitle\" " +
                            ",\"type\":\"request\",\"params\":{\"language\":\"${subtitle.language}\"," +
                            "\"stream_id\":${subtitle.stream_id},\"index\":${subtitle.index}" +
                            ",\"value\":${subtitle.value}}}"
                JNIVidonPlayControl.sendMsg(peer, msg)
                return callId.toString()
            }
        }
        return null
    }

    /**
     * Request only, with no id returned; the reply comes through vidonPlayerMessage.
     */
    fun getAudioChannels(deviceIdentity: String?) {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val msg = "{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.GetAudioChannels\" ,\"type\":\"request\"}"
            JNIVidonPlayControl.sendMsg(peer, msg)
        }
    }

    /**
     * Same layout as setSubTitle without value: stream_id and index are inserted bare.
     */
    fun setAudioChannel(deviceIdentity: String?, audioChannel: AudioChannel?): String? {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            if (audioChannel != null) {
                val callId = JsonRpc.generateCallId()
                val msg =
                    "{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," + "\"method\":\"VideoPlayer.SetAudioChannel\" " +
                            ",\"type\":\"request\",\"params\":{\"language\":\"${audioChannel.language}\"," +
                            "\"stream_id\":${audioChannel.stream_id},\"index\":${audioChannel.index}}}"
                JNIVidonPlayControl.sendMsg(peer, msg)
                return callId.toString()
            }
        }
        return null
    }

    fun getSubtitles(deviceIdentity: String?) {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val msg = "{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.GetSubtitles\" ,\"type\":\"request\"}"
            JNIVidonPlayControl.sendMsg(peer, msg)
        }
    }


    /**
     * Unwraps the MovieLibraries response to its array. There is no cache part.
     */
    fun getLibraries(deviceIdentity: String?): ApiObservable<Array<MovieLibrary>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<Array<MovieLibrary>>().observable(
                checkRpcException(
                    vidonApiService.getLibraries(
                        JsonRpc.createRpcMethod("Server.GetLibraries")
                    )
                )?.map { rsp ->
                    val libraries = JSONUtils.fromJson(rsp.result, MovieLibraries::class.java)!!
                    libraries
                }?.map {
                        it.libraries
                    }
            )
        }
        return null
    }

    /**
     * The cache part emits only non-empty arrays, and every network result is saved under the
     * identity and library. The same GetYears parameter object also carries idLibrary for
     * GetGenres, GetTypes and GetCountries below.
     */
    fun getYears(deviceIdentity: String?,idLibrary:Int = 1, useCachedFirstly: Boolean = false, useNetworkData: Boolean = true): ApiObservable<Array<String>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            val cacheFlowable = Flowable.create<Array<String>>({
                if (useCachedFirstly) {
                    app?.let { app ->
                        CacheManager.getInstance(app)?.getYeas(deviceIdentity,idLibrary)?.let { info ->
                            if (info.isNotEmpty())
                                it.onNext(info)
                        }
                    }
                }
                it.onComplete()
            },BackpressureStrategy.BUFFER)

            val sdkFlowable =
                if (!useNetworkData)SchedulersCompat.emptyPublisher()
                else
                    checkRpcException(vidonApiService.getYears(JsonRpc.createRpcMethod("VLibrary.GetYears", GetYears(idLibrary))))
                        ?.map { rsp -> JSONUtils.fromJson(rsp.result,YearsList::class.java)!!}
                        ?.map { list ->
                            app?.let { app ->
                                CacheManager.getInstance(app)
                                    .saveYears(deviceIdentity, idLibrary,list.years)
                            }
                            list
                        }?.map { it.years }


            return ApiObservable<Array<String>>().observable(
                Flowable.concat(cacheFlowable,sdkFlowable)
            )
        }
        return null
    }

    /**
     * Same flow as getYears, with genres cached per identity and library.
     */
    fun getGenres(deviceIdentity: String?,idLibrary: Int = 1, useCachedFirstly: Boolean = false, useNetworkData: Boolean = true): ApiObservable<Array<String>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            val cacheFlowable = Flowable.create<Array<String>>({
                if (useCachedFirstly) {
                    app?.let { app ->
                        CacheManager.getInstance(app)?.getGenres(deviceIdentity,idLibrary)?.let { info ->
                            if (info.isNotEmpty())
                                it.onNext(info)
                        }
                    }
                }
                it.onComplete()
            },BackpressureStrategy.BUFFER)

            val sdkFlowable =
                if (!useNetworkData)SchedulersCompat.emptyPublisher()
                else
                    checkRpcException(vidonApiService.getGenres(JsonRpc.createRpcMethod("VLibrary.GetGenres", GetYears(idLibrary))))
                            ?.map { rsp -> JSONUtils.fromJson(rsp.result,GenresList::class.java)!!}
                            ?.map { list ->
                                app?.let { app ->
                                    CacheManager.getInstance(app)
                                            .saveGenres(deviceIdentity, idLibrary,list.genres)
                                }
                                list
                            }?.map { it.genres }


            return ApiObservable<Array<String>>().observable(
                    Flowable.concat(cacheFlowable,sdkFlowable)
            )
        }
        return null
    }
    /**
     * Same flow as getYears, returning Type objects taken from the response's type field.
     */
    fun getTypes(deviceIdentity: String?,idLibrary: Int = 1, useCachedFirstly: Boolean = false, useNetworkData: Boolean = true): ApiObservable<Array<Type>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            val cacheFlowable = Flowable.create<Array<Type>>({
                if (useCachedFirstly) {
                    app?.let { app ->
                        CacheManager.getInstance(app)?.getTypes(deviceIdentity,idLibrary)?.let { info ->
                            if (info.isNotEmpty())
                                it.onNext(info)
                        }
                    }
                }
                it.onComplete()
            },BackpressureStrategy.BUFFER)

            val sdkFlowable =
                if (!useNetworkData)SchedulersCompat.emptyPublisher()
                else
                    checkRpcException(vidonApiService.getTypes(JsonRpc.createRpcMethod("VLibrary.GetTypes", GetYears(idLibrary))))
                            ?.map { rsp -> JSONUtils.fromJson(rsp.result,TypesList::class.java)!!}
                            ?.map { list ->
                                app?.let { app ->
                                    CacheManager.getInstance(app)
                                            .saveTypes(deviceIdentity, idLibrary,list.type)
                                }
                                list
                            }?.map { it.type }


            return ApiObservable<Array<Type>>().observable(
                    Flowable.concat(cacheFlowable,sdkFlowable)
            )
        }
        return null
    }

    /**
     * Same flow as getYears, for the countries list.
     */
    fun getCountries(deviceIdentity: String?,idLibrary: Int = 1, useCachedFirstly: Boolean = false, useNetworkData: Boolean = true): ApiObservable<Array<String>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            val cacheFlowable = Flowable.create<Array<String>>({
                if (useCachedFirstly) {
                    app?.let { app ->
                        CacheManager.getInstance(app)?.getCountries(deviceIdentity,idLibrary)?.let { info ->
                            if (info.isNotEmpty())
                                it.onNext(info)
                        }
                    }
                }
                it.onComplete()
            },BackpressureStrategy.BUFFER)

            val sdkFlowable =
                if (!useNetworkData)SchedulersCompat.emptyPublisher()
                else
                    checkRpcException(vidonApiService.getCountries(JsonRpc.createRpcMethod("VLibrary.GetCountries", GetYears(idLibrary))))
                            ?.map { rsp -> JSONUtils.fromJson(rsp.result,CountriesList::class.java)!!}
                            ?.map { list ->
                                app?.let { app ->
                                    CacheManager.getInstance(app)
                                            .saveCountries(deviceIdentity, idLibrary,list.countries)
                                }
                                list
                            }?.map { it.countries }


            return ApiObservable<Array<String>>().observable(
                    Flowable.concat(cacheFlowable,sdkFlowable)
            )
        }
        return null
    }

    /**
     * Network only; unwraps the disk_space field of the response.
     */
    fun getDiskFreeSpace(deviceIdentity: String?): ApiObservable<StorageInfo>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<StorageInfo>().observable(
                checkRpcException(
                    vidonApiService.getDiskFreeSpace(
                        JsonRpc.createRpcMethod("Server.GetDiskFreeSpace")
                    )
                )?.map { rsp ->
                    JSONUtils.fromJson(rsp.result,StorageResp::class.java)!!
                }?.map { resp ->
                    resp.disk_space
                }
            )
        }
        return null
    }

    /**
     * Codes that ParaUtils.checkKeyCode returns null for are rejected before any peer lookup.
     * Codes 1 and 2 both send the standby command with no value; any other accepted code is sent
     * as text, so an accepted code 5 becomes "value":"5".
     */
    fun playerControl(deviceIdentity: String?, keyCode: Int = -1): String? {
        if(ParaUtils.checkKeyCode(keyCode) == null) {
            Logger.w("playerControl, wrong keycode :$keyCode ");
            return null
        }

        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val cmd : String =
                if (keyCode == 1 || keyCode == 2)
                    ("{\"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                            "\"method\":\"VideoPlayer.ControlPlay\",\"type\":\"request\"," +
                            "\"params\":{\"command\":\"standby\"}}")
                else
                    ("{\"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                            "\"method\":\"VideoPlayer.ControlPlay\",\"type\":\"request\"," +
                            "\"params\":{\"command\":\"key\",\"value\":\"$keyCode\"} }")


            JNIVidonPlayControl.sendMsg(peer,cmd)
            return callId.toString()
        }
        return null
    }

    /**
     * Checked with ParaUtils.checkDisplayRatio, then sent as the string value of the ratio
     * command.
     */
    fun setDisplayRatio(deviceIdentity: String?,displayRatio:String?): String? {
        if (ParaUtils.checkDisplayRatio(displayRatio) == null)
        {
            Logger.w("setDisplayMode, illegal play mode $displayRatio");
            return null
        }

        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val cmd = ("{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.ControlPlay\" ,\"type\":\"request\"," +
                    "\"params\":{\"command\":\"ratio\",\"value\":\"$displayRatio\"}}")
            JNIVidonPlayControl.sendMsg(peer,cmd)
            return callId.toString()
        }
        return null
    }

    /**
     * Checked with ParaUtils.checkPlayMode, then sent as the value of the displayMode command.
     */
    fun setPlayMode(deviceIdentity: String?,playMode:String?): String? {
        if (ParaUtils.checkPlayMode(playMode) == null)
        {
            Logger.w("setPlayMode, illegal play mode $playMode");
            return null
        }

        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val cmd = ("{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.ControlPlay\" ,\"type\":\"request\"," +
                    "\"params\":{\"command\":\"displayMode\",\"value\":\"$playMode\"}}")
            JNIVidonPlayControl.sendMsg(peer,cmd)
            return callId.toString()
        }
        return null

    }

    /**
     * Request only, with no id returned; the volume reply comes through vidonPlayerMessage.
     */
    fun volumeInquiry(deviceIdentity: String?) {
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val cmd = ("{ \"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.GetMediaAudio\" ,\"type\":\"request\"}")
            JNIVidonPlayControl.sendMsg(peer,cmd)
        }
    }
    /**
     * progress is not checked here and is sent as a string.
     */
    fun playingSeek(deviceIdentity: String?, progress:Int = 0): String?{
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val cmd = "{\"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.ControlPlay\",\"type\":\"request\"," +
                    "\"params\":{\"command\":\"seek\",\"value\":\"$progress\"} }"

            JNIVidonPlayControl.sendMsg(peer,cmd)
            return callId.toString()
        }
        return null
    }
    /**
     * volume is not checked here; the default of -1 is sent as it is.
     */
    fun volumeAdjusting(deviceIdentity: String?, volume:Int = -1): String?{
        val peer = checkPeer(deviceIdentity)
        if (peer != null) {
            val callId = JsonRpc.generateCallId()
            val cmd = "{\"jsonrpc\":\"2.0\",\"id\":\"$callId\"," +
                    "\"method\":\"VideoPlayer.ControlPlay\",\"type\":\"request\"," +
                    "\"params\":{\"command\":\"volume\",\"value\":\"$volume\"} }"

            JNIVidonPlayControl.sendMsg(peer,cmd)
            return callId.toString()
        }
        return null
    }

    fun getMovieActors(deviceIdentity: String?, idMovie:Int): ApiObservable<Array<Actor>>? {
        val vidonPlayer = getVidonPlayer(deviceIdentity)
        if (vidonPlayer != null) {
            val vidonApiService = checkVidonApiService(deviceIdentity)
            if (vidonApiService != null) {

                return ApiObservable<Array<Actor>>().observable(
                    checkRpcException(
                        vidonApiService.getMovieActors(
                            JsonRpc.createRpcMethod("VLibrary.GetMovieActors", GetMovieActors(idMovie))
                        )
                    )?.map { rsp ->
                        JSONUtils.fromJson(rsp.result, ActorResponse::class.java)!!
                    }?.map {
                        it.actor
                    }?.map { actors ->
                        actors.forEach { actor ->
                            actor.actorThumb = actor.actorThumb?.map {
                                if (it != null && !it.startsWith("http")) {
                                    "http://${vidonPlayer.ip}:32081$it"
                                } else {
                                    it
                                }
                            }?.filter { it != null }?.toTypedArray()
                        }
                        actors
                    }
                )
            }
        }
        return null
    }

    /**
     * GetMovieDetails is reused only to carry idFile. A missing isFavorites counts as false, and
     * the pair keeps idFile so that answers to several checks can be told apart.
     */
    fun isFavoriteMovie(deviceIdentity: String?, idFile: Int): ApiObservable<Pair<Int, Boolean>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<Pair<Int, Boolean>>().observable(
                checkRpcException(
                    vidonApiService.isFavoritesMovie(
                        JsonRpc.createRpcMethod("VLibrary.IsFavoritesMovie", GetMovieDetails(idFile))
                    )
                )?.map { rsp ->
                    JSONUtils.fromJson(rsp.result,IsFavorite::class.java)!!.isFavorites
                }?.map {
                    idFile to (it ?: false)
                }
            )
        }
        return null
    }

    /**
     * The cache entry is removed only when the server reports delete as true; a missing flag is
     * returned as false.
     */
    fun deleteMovie(deviceIdentity: String?, idFile: Int): ApiObservable<Pair<Int, Boolean>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<Pair<Int, Boolean>>().observable(
                checkRpcException(
                    vidonApiService.deleteMovie(
                        JsonRpc.createRpcMethod("VLibrary.DeleteMovie", GetMovieDetails(idFile))
                    )
                )?.map { rsp ->
                    JSONUtils.fromJson(rsp.result,MovieDeleted::class.java)!!
                }?.map { obj ->
                    if (obj.delete == true) {
                        app?.let {app ->
                            CacheManager.getInstance(app)?.deleteMovie(deviceIdentity, idFile)
                        }
                    }
                    idFile to (obj.delete ?: false)
                }
            )
        }
        return null
    }

    /**
     * Ids are joined with "|", so [3, 7, 9] becomes "3|7|9". The response's delete array is
     * matched to the ids by position, a missing position gives a null flag, and only true flags
     * remove the movie from the cache. A null or empty list returns null with no request.
     */
    fun deleteMovies(deviceIdentity: String?,idFiles: List<Int>?): ApiObservable<List<Pair<Int, Boolean?>>?>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            if (idFiles != null && idFiles.isNotEmpty()) {
                val builder = StringBuilder()
                val validIdFiles = idFiles.filterNotNull()
                validIdFiles.forEachIndexed{ index, value ->
                    builder.append(value)
                    if (index < idFiles.size - 1)
                        builder.append("|")
                }
                return ApiObservable<List<Pair<Int, Boolean?>>?>().observable(
                    checkRpcException(
                        vidonApiService.deleteMovies(
                            JsonRpc.createRpcMethod("VLibrary.DeleteFewMovies", DeleteMovies(builder.toString()))
                        )
                    )?.map { rsp ->
                        JSONUtils.fromJson(rsp.result,DeletedMoviesResp::class.java)!!
                    }?.map{ resp ->
                        val retValue = validIdFiles.mapIndexed{ index, idFile ->

                            val deletedFlag: Boolean? = if(index < resp.delete.size) resp.delete[index] else null
                            if (deletedFlag == true) {
                                app?.let {app ->
                                    CacheManager.getInstance(app)?.deleteMovie(deviceIdentity,
                                            idFile
                                    )
                                }

                            }

                            idFile to deletedFlag

                        }
                        retValue
                    }
                )
            }
        }
        return null
    }

    /**
     * A true flag removes the movie from the cache's "fav" entries only; the flag is returned as
     * it is, and may be null.
     */
    fun delFavoriteMovie(deviceIdentity: String?, idFile: Int): ApiObservable<Pair<Int, Boolean?>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<Pair<Int, Boolean?>>().observable(
                checkRpcException(
                    vidonApiService.delFavoritesMovie(
                        JsonRpc.createRpcMethod("VLibrary.DelFavoritesMovie",
                            GetMovieDetails(idFile)
                        )
                    )
                )?.map { rsp ->
                    JSONUtils.fromJson(rsp.result,DelFavorite::class.java)!!
                }?.map { obj ->
                    if (obj.deleteFavorites == true) {
                        app?.let {app ->
                            CacheManager.getInstance(app)?.deleteMovie(deviceIdentity,
                                    idFile, "fav"
                            )
                        }
                    }
                    idFile to obj.deleteFavorites
                }
            )
        }
        return null
    }


    /**
     * Network only; the cache is not updated when a favourite is added.
     */
    fun addFavoriteMovie(deviceIdentity: String?, idFile: Int): ApiObservable<Pair<Int, Boolean?>>? {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            return ApiObservable<Pair<Int, Boolean?>>().observable(
                checkRpcException(
                    vidonApiService.addFavoritesMovie(
                        JsonRpc.createRpcMethod("VLibrary.AddFavoritesMovie", GetMovieDetails(idFile))
                    )
                )?.map { rsp ->
                    JSONUtils.fromJson(rsp.result,AddFavorite::class.java)!!
                }?.map { resp -> idFile to resp.addFavorites})
        }
        return null
    }

    /**
     * Starts multicast discovery; appResumeJobDo also restarts it on every activity start.
     */
    fun start() {
        MulticastManager.instance.start()
    }

    fun setSdkCallback(sdkCallback: VidonCallback?) {
        this.sdkCallback = sdkCallback
    }

    /**
     * Sets app and clears isDestroyed before native init, because initVidonControl needs app for
     * its log file. Calling it again skips native init while the flag is set and restores the
     * cache only once.
     */
    fun init(app: Application, enableSdkLog: Boolean = false) {
        this.app = app
        isDestroyed = false
        MulticastManager.instance.init(app)
        synchronized(this) {
            initVidonControl()
            restoreVidonPlayerData()
        }

    }

    /**
     * Order matters: native clients are stopped while the native layer is still up, then deInit
     * runs, and clearing both maps makes every lookup return null. The cache database is closed
     * while app is still set. Setup coroutines, timeout monitors and the background teardown job
     * are not in coroutines, so they are not cancelled here.
     */
    fun destroy() {
        isJNIVidonPlayControlInit = false
        disconnectAllidonPlayControlChannel()
        JNIVidonPlayControl.deInit()
        vidonPlayerApiService.clear()
        vidonPlayControlPeer.clear()
        MulticastManager.instance.stop()
        app?.let { app ->
            CacheManager.getInstance(app).closeCacheDatabase()
        }
        isCacheDataRestored = false
        // Cancels pending client callbacks and delayed jobs started through runJobDelay. Each job
        // leaves the list when it completes. Jobs are added from other threads.
        synchronized(coroutines) {
            for (job in coroutines) {
                job.cancel()
            }
        }
        // The heartbeat jobs themselves were already cancelled above, because runJobDelay
        // registers them in coroutines.
        heartBeatJobs.clear()
        isDestroyed = true
        // While app is null, cache methods are skipped and initVidonControl does nothing until
        // init supplies app again; appMonitor sets app but does not run init.
        app = null
        Log.w("Vidon sdk destroyed ")
    }

    /**
     * Needs app for the log file path. Without app nothing happens and the flag stays false, so
     * vidonPlayerFound tries again on each call.
     */
    private fun initVidonControl() {
        synchronized(this) {
            if (app != null && !isJNIVidonPlayControlInit) {
                JNIVidonPlayControl.init(
                    SdkConfig.getLogFile(app!!),
                    "example_vidon_sdk",
                    8
                )
                isJNIVidonPlayControlInit = true
            }
        }
    }

    private fun restoreVidonPlayerData() {
        // app is copied to a local so it is read once and stays non-null across both steps.
        val app = this.app
        if (app != null && !isCacheDataRestored) {
            CacheManager.getInstance(app).restoreAllCachedData()
            isCacheDataRestored = true
        }
    }

    /**
     * Returns null and starts nothing for a null block or a negative delay. Otherwise the block
     * runs on the IO dispatcher after the delay, so 3 becomes 3000 ms, and the job is tracked for
     * destroy.
     */
    private fun runJobDelay(delayInSeconds: Int, block: (() -> Unit)?): Job? {
        if (block != null && delayInSeconds >= 0)
            return GlobalScope.launch(Dispatchers.IO) {
                delay(delayInSeconds * 1000L).run { block() }
            }.apply {
                coroutines.add(this)
                invokeOnCompletion { coroutines.remove(this) }
            }

        return null
    }

    /**
     * Returns the stored flag at once and schedules a heartbeat that may change it later, so the
     * answer reflects the last finished check. An unknown identity gives false but still schedules
     * a heartbeat.
     */
    fun vidonPlayerOnline(playerIdentity: String?): Boolean {
        if (playerIdentity != null) {
            val online = vidonPlayControlPeer[playerIdentity]?.vidonPlayer?.isOnline
            doDelayHeartBeat(playerIdentity)
            return online ?: false
        }
        return false
    }

    /**
     * At most one pending entry per player. A new one is scheduled only when none is in the doing
     * state, and the entry removes itself after 3 s, so calls within that window are not repeated.
     * It then runs one HTTP heartbeat (HeartBeatAction), whose answer sets the online state.
     */
    private fun doDelayHeartBeat(playerIdentity: String?) {
        synchronized(this) {
            if (playerIdentity != null) {
                var heartBeatJob = heartBeatJobs[playerIdentity]
                if (heartBeatJob?.state != HeartBeatJob.doing) {
                    // jobRef is filled right after the job is created, and the block reads it only
                    // after its 3 s delay.
                    val jobRef = Ref.ObjectRef<HeartBeatJob?>()
                    val job = runJobDelay(3) {
                        //set http heart beat check again
                        heartBeatJobs.remove(playerIdentity);
                        HeartBeatAction(jobRef, this, playerIdentity).invoke()
                    }
                    // runJobDelay refuses only a null block or a negative delay, neither of which
                    // applies here.
                    if (job != null) {
                        heartBeatJob = HeartBeatJob(playerIdentity,job)
                        jobRef.element = heartBeatJob
                        heartBeatJobs[playerIdentity] = heartBeatJob
                    }
                }

            }
        }
    }

    /**
     * Any successful Server.PlayHeartbeat response maps to true. An RPC error, a parse failure or
     * a transport error gives false. With no service the callback is not called at all.
     */
    internal fun haertBeat(deviceIdentity: String?, callback: ((Boolean) -> Unit)? = null) {
        val vidonApiService = checkVidonApiService(deviceIdentity)
        if (vidonApiService != null) {
            ApiObservable<Boolean>().observable(
                checkRpcException(
                    vidonApiService.heartBeat(
                        JsonRpc.createRpcMethod("Server.PlayHeartbeat", HeartBeat())
                    )
                )?.map { rsp ->
                    rsp.result
                }?.map {
                    true
                }
            )?.subscribe()?.error {
                callback?.invoke(false)
            }?.success {
                callback?.invoke(true)
            }
        }
    }

    /**
     * Looks the player up by IP; an unknown IP passes a null identity on, and the next method then
     * changes nothing.
     */
    internal fun fixVidonPlayerOnlineStateByIp(ipAddrss: String?, online: Boolean) {

        val mVidonPlayer = getVidonPlayerByIp(ipAddrss)
        fixVidonPlayerOnlineState(mVidonPlayer?.deviceIdentifier,online)
    }

    /**
     * The client is notified only when the online state changes, and callbackToClient ignores a
     * null player. needSetupControlChannel follows online, so offline players are not set up. An
     * online player whose handle is idle, or busy at another IP, goes through setup again without
     * caching.
     */
    internal fun fixVidonPlayerOnlineState(identity: String?, online: Boolean) {

        val mVidonPlayer = getVidonPlayer(identity)
        if (null == mVidonPlayer || mVidonPlayer.isOnline != online) {
            mVidonPlayer?.isOnline = online
            callbackToClient(mVidonPlayer, mVidonPlayer)
        }

        mVidonPlayer?.needSetupControlChannel = online
        if (online) {
            if (!isControlChannelSetup(mVidonPlayer)) {
                vidonPlayerFound(mVidonPlayer, false)
            }
        } else {
            Logger.t(TAG).i("Http heart for $identity failed ,so setup channel no necessary !")
        }
    }

    /**
     * Overload keyed by identity; it reads only the handle's connected flag, so a connection still
     * in progress gives false.
     */
    fun vidonPlayerConnected(playerIdentity: String?): Boolean {
        if (playerIdentity != null) {
            val connected = vidonPlayControlPeer[playerIdentity]?.isConnected
            return connected ?: false
        }
        return false
    }

    /**
     * Returns the first match in the map's iteration order, which ConcurrentHashMap leaves
     * undefined, so two players that share an IP may give either one.
     */
    internal fun getVidonPlayerByIp(ipAdress: String?): VidonPlayer? {
        val list = vidonPlayControlPeer.values.filter {
            it.vidonPlayer?.ip == ipAdress
        }
        return list.getOrNull(0)?.vidonPlayer
    }

    /**
     * Re-registers each cached player without saving it again. Its online state is then checked
     * with a blocking GetServerInfo call inside afterInitJob. A null result or a failed request
     * marks the player offline.
     */
    fun watchVidonPlayers(identities: List<String>?) {

        identities?.forEach { identity ->
            app?.let { app ->
                synchronized(this) {
                    val player = CacheManager.getInstance(app).getVidonPlayer(identity)
                    // Arguments: no cache save, needDelay false and control setup requested. The
                    // block runs only when vidonPlayerFound takes the setup path with a non-null
                    // player, not when it returns early.
                    vidonPlayerFound(player, false, false, true) {
                        //update vidon Player online state
                        val id = player?.deviceIdentifier ?: return@vidonPlayerFound
                        player.needSetupControlChannel = true // need check control channel every times
                        try {
                            // blockingLast holds the coroutine's thread until the request ends.
                            // checkRpcException is not applied, so any response leaves the state
                            // as it is; only a thrown exception or a null result marks the player
                            // offline.
                            val info =
                                vidonPlayerApiService[id]?.getServerInfo(
                                    JsonRpc.createRpcMethod("Server.GetServerInfo")
                                )?.blockingLast()
                            Log.d("get %s info online %b", player, info != null)
                            if (info == null) {
                                fixVidonPlayerOnlineState(player.deviceIdentifier, false)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            fixVidonPlayerOnlineState(player.deviceIdentifier, false)
                        } finally {
                            // Reads the player again from the map, because the state may have
                            // changed above; this block only logs.
                            val mPlayer = getVidonPlayer(identity)
                            if (mPlayer == null || !mPlayer.isOnline) Logger.t(TAG)
                                .i("vidon player $identity is offline")

                        }
                    }
                }
            }
        }


    }
}
