/*
 * Receives native play-control callbacks for one player and mirrors them into that player's peer
 * handle and online flag. The connect, broken and stop-client callbacks clear isConnecting and
 * cancel connectMonitor. OnConnect and OnServerBroken also report the change to the SDK, and
 * OnMessage forwards message text to it.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.VidonPlayer
import com.noveogroup.android.log.Logger
import com.noveogroup.android.log.LoggerManager
import kotlinx.coroutines.Job
import org.vidonme.playcontrol.JNIVidonPlayControl

class JNIRemoteHandlerImpl(var vidonPlayer: VidonPlayer? = null) : JNIVidonPlayControl.JNIRemoteHandler {

	val peer: Int
		get() = vidonPlayer?.peer ?: 0

	var isConnecting = false
	var connectMonitor: Job? = null

	/**
	 * A peer handle above zero means connected; with no player set, peer reads as 0.
	 */
	val isConnected get() = peer > 0
	override fun OnConnect(p_client: Int): Unit {
		vidonPlayer?.peer = p_client
		isConnecting = false
		connectMonitor?.cancel()

		// A p_client of zero or below counts as a failed connect, so the player is marked offline
		// and reported as disconnected.
		vidonPlayer?.isOnline = p_client > 0
		VidonSdk.getInstance().apply {
			vidonPlayer.let {
				if (p_client > 0) vidonPlayerConnected(it) else vidonPlayerDisconnect(it)
			}

		}

		Log.i("OnConnect(${vidonPlayer?.deviceIdentifier}): peer = $p_client")

	}

	override fun OnServerBroken(p_client: Int, ip: String?, port: Int): Boolean {
		Log.w("OnServerBroken:peer = $p_client ip = $ip port = $port")
		vidonPlayer?.peer = 0
		isConnecting = false
		vidonPlayer?.isOnline = false
		connectMonitor?.cancel()
		VidonSdk.getInstance().apply {
			vidonPlayerDisconnect(vidonPlayer)
		}

		return true
	}

	override fun OnStopClient(p_client: Int): Unit {
		// Clearing the peer turns isConnected false.
		vidonPlayer?.peer = 0
		vidonPlayer?.isOnline = false
		isConnecting = false
		connectMonitor?.cancel()
		Log.i("OnStopClient(${vidonPlayer?.deviceIdentifier}): peer = $p_client")
	}

	override fun OnStopServer(): Unit {
		Log.w("OnStopServer")
	}

	override fun OnMessage(p_client: Int, msg: String?, i_size: Int): Boolean {
		Log.d("OnMessage(${vidonPlayer?.deviceIdentifier}): peer = $p_client,msg=$msg" )
		VidonSdk.getInstance().vidonPlayerMessage(vidonPlayer, msg)
		return true
	}

	companion object {
		var Log = LoggerManager.getLogger(JNIRemoteHandlerImpl.javaClass)
		const val TAG = "Vidon"
	}
}
