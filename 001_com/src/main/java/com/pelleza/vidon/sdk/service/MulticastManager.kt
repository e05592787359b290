/*
 * Finds players on the local network over UDP multicast. start joins the group on a fresh
 * MulticastSocket bound to the WiFi interface, then runs a receiver, a queue consumer and a sender
 * on a shared thread pool. The sender repeats a search packet with a growing delay. The receiver
 * pushes each datagram's UTF-8 text into a bounded queue, and the consumer parses that text and
 * hands the result to VidonSdk. All lifecycle changes hold the monitor lock. Worker loops end once
 * multicastSocket no longer points at the socket they captured, which is how stop and a restart
 * retire old workers.
 */
package com.pelleza.vidon.sdk.service

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.pelleza.vidon.sdk.util.Utils
import com.noveogroup.android.log.Logger
import com.noveogroup.android.log.LoggerManager
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue

internal class MulticastManager {

    private var context: Context? = null
    private var multicastSocket: MulticastSocket? = null
    private var multicastLock: WifiManager.MulticastLock? = null
    private var isAlreadyMulticastAcquired: Boolean = false
    private val wifiMulticastLockTag = "vidon.multicast.tag"
    private var broadcastAddress: InetAddress? = null
    private val multicastMonitor = Object()
    /**
     * Set by start and cleared by stop under monitor; the consumer loop runs while it is true, and
     * the error handlers check it so they never restart after stop.
     */
    internal var isStart = false
    /**
     * start, receive, consumData and send each rebuild the pool when it is null or shut down,
     * because stop shuts it down.
     */
    private var threadBool: ExecutorService? = Executors.newFixedThreadPool(3)
    private val monitor = Object()
    /**
     * Current send delay in milliseconds; start and stop reset it to PACK_SEND_SPAN_TIME, and the
     * sender doubles it after each packet.
     */
    private var searchIntervals = PACK_SEND_SPAN_TIME
    private var curSearchCount = 0
    /**
     * Holds at most 100 received payloads; put blocks the receiver while the queue is full until
     * the consumer takes one.
     */
    private val receiveQueue = LinkedBlockingQueue<String>(100)


    /**
     * Futures of every submitted task, so that stop can cancel them with interruption and then
     * clear the list.
     */
    private var tasks: MutableList<Future<*>> = ArrayList()

    fun start() {
        synchronized(monitor) {
            // A second start while already running is ignored.
            if (isStart) return
            isStart = true
            searchIntervals = PACK_SEND_SPAN_TIME
            // A socket left open by an earlier failed attempt is closed before a new one is
            // created.
            if (multicastSocket != null && !multicastSocket!!.isClosed) {
                multicastSocket?.close()
            }
            if (threadBool != null) {
                if (threadBool!!.isShutdown) {
                    threadBool = Executors.newFixedThreadPool(3)
                }
            } else {
                threadBool = Executors.newFixedThreadPool(3)
            }
            // Socket setup runs on the pool, not on the caller's thread. On any failure the catch
            // closes the socket, releases the lock and clears isStart, so a later start can try
            // again.
            val task = threadBool!!.submit({
                try {
                    acquireMulticastLock()
                    multicastSocket = MulticastSocket()
                    multicastSocket?.setBroadcast(true)
                    // A TTL of 5 limits how many router hops the search packets may cross.
                    multicastSocket?.setTimeToLive(5)
                    val wIf = Utils.wiFiNetworkInterface //Network interface for multicast, for WiFi generally.
                    if (wIf != null) {
                        multicastSocket?.setNetworkInterface(wIf)
                    }
                    broadcastAddress = InetAddress.getByName(multicastGroup)
                    multicastSocket?.joinGroup(broadcastAddress)
                    // In the JDK this argument disables loopback when true, so false keeps local
                    // loopback enabled.
                    multicastSocket?.setLoopbackMode(false)
                    isStart = true
                    // receive submits the receiver and consumer tasks and send submits the sender;
                    // the receiver and the sender capture the socket created above.
                    receive()
                    send()
                    Log.i(" multicast start ok ! interface = %s, bind port = %d, group = %s",
                            wIf, bindPort, multicastGroup)
                } catch (e: Exception) {
                    com.orhanobut.logger.Logger.t(TAG).e("start : %s", e.toString())
                    multicastSocket?.close()
                    releaseMulticastLock()
                    isStart = false
                }
            })
            tasks.add(task)
        }
    }

    private fun receive() {
        synchronized(monitor) {
            if (threadBool != null) {
                if (threadBool!!.isShutdown) {
                    threadBool = Executors.newFixedThreadPool(3)
                }
            } else {
                threadBool = Executors.newFixedThreadPool(3)
            }
            // Captured so the loop can tell when stop or a restart has replaced multicastSocket.
            val socket = multicastSocket
            val task = threadBool!!.submit({
                // One 100 KiB buffer serves every packet; only packet.length bytes are copied out,
                // so a 300-byte datagram yields a 300-byte array to decode.
                val com = ByteArray(100 * 1024)
                val packet = DatagramPacket(com, com.size)
                try {
                    while (multicastSocket === socket && socket != null) {
                        socket.receive(packet)
                        val ret = ByteArray(packet.length)
                        System.arraycopy(com, 0, ret, 0, ret.size)
                        val result = String(ret, 0, ret.size, Charset.forName("utf-8"))
                        receiveQueue.put(result)
                        Log.d("receive : %s", result)
                    }
                } catch (e: Exception) {
                    // Only an IOException on the current socket while still started triggers a
                    // restart: wait 1 s, call stop, then start. After stop, isStart is false, so
                    // the error is only logged.
                    if (e is IOException) {
                        if (isStart && multicastSocket === socket) {
                            Log.w("receive data error")
                            try {
                                Thread.sleep(1000)
                            } catch (exception: Exception) {
                            }

                            synchronized(monitor) {
                                if (isStart && multicastSocket === socket) {
                                    stop()
                                    start()
                                }
                            }
                        }
                    }
                    Log.w("receive error : %s", e.toString())
                }
            })
            tasks.add(task)
        }
        // The consumer is submitted after the receiver and outside this monitor block; consumData
        // takes the monitor itself.
        consumData()
    }

    /**
     * 消费从组播收到的数据
     */
    private fun consumData() {
        synchronized(monitor) {
            if (threadBool != null) {
                if (threadBool!!.isShutdown) {
                    threadBool = Executors.newFixedThreadPool(3)
                }
            } else {
                threadBool = Executors.newFixedThreadPool(3)
            }
            val task = threadBool!!.submit {
                // Loops until stop clears isStart; stop's cancel(true) interrupts a blocked take,
                // and the resulting InterruptedException breaks the loop.
                while (isStart) {
                    try {
                        val takeElement = receiveQueue.take()
                        // Empty payloads are skipped without parsing.
                        if(!TextUtils.isEmpty(takeElement)){
                            val ret = DataUtils.parseSearchResponse(takeElement)
                            VidonSdk.getInstance().vidonPlayerFound(ret, false, false, true)
                        }
                    } catch (e: Exception) {
                        Log.w("consumData error :%s", e.toString())
                        if (e is InterruptedException) break
                    }
                }
            }
            tasks.add(task)
        }
    }

    private fun send() {
        synchronized(monitor) {
            if (threadBool != null) {
                if (threadBool!!.isShutdown) {
                    threadBool = Executors.newFixedThreadPool(3)
                }
            } else {
                threadBool = Executors.newFixedThreadPool(3)
            }
            val socket = multicastSocket
            val task = threadBool!!.submit({
                val destAddress = InetSocketAddress(multicastGroup, targetPort)
                try {
                    val wifiAddress = Utils.getWifiIpAddress(context)
                    // The payload is built once from the WiFi address and targetPort, so every
                    // round sends the same bytes.
                    val com = DataUtils.searchString(wifiAddress?.hostAddress, targetPort, 30)?.toByteArray()

                    val packet = DatagramPacket(com, com!!.size, destAddress)
                    var num = 0
                    while (multicastSocket === socket && socket != null) {
                        socket.send(packet)
                        Log.d("Send vidon player search pack  " + ++num)

                        //wait before sending the next search pack
                        Thread.sleep(searchIntervals.toLong())

                        //double the interval each time, capped at PACK_SEND_SPAN_MAX_TIME
                        searchIntervals *= 2
                        // Starting from 2000, the delays run 2, 4, 8, 16, 32 and 64 seconds, then
                        // 128; the doubled value 128000 equals the cap, and every later doubling
                        // is cut back to 128000.
                        if (searchIntervals > PACK_SEND_SPAN_MAX_TIME) {
                            searchIntervals = PACK_SEND_SPAN_MAX_TIME
                        }
                    }

                } catch (e: Exception) {
                    if (e is IOException) {
                        // The same restart rule as the receiver applies: only an IOException on
                        // the still-current socket while started leads to a 1 s pause and then
                        // stop and start.
                        if (isStart && multicastSocket === socket) {
                            Log.w("send data error")
                            try {
                                Thread.sleep(1000)
                            } catch (exception: Exception) {
                            }

                            // Checked again under the lock because another worker may already have
                            // restarted the manager during the pause.
                            synchronized(monitor) {
                                if (isStart && multicastSocket === socket) {
                                    stop()
                                    start()
                                }
                            }
                        }
                    }
                    Log.w("send %s", e.toString())
                }
            })
            tasks.add(task)
        }
    }

    /**
     * Stop the Multicast
     */
    fun stop() {
        synchronized(monitor) {
            // Cleared first, so workers that fail while the socket is torn down skip the restart
            // path.
            isStart = false
            try {
                // leaveGroup can throw on a closed or unjoined socket; the error is ignored so
                // teardown continues.
                multicastSocket?.leaveGroup(broadcastAddress)
            } catch (e: Exception) {
            }

            searchIntervals = PACK_SEND_SPAN_TIME
            // Closing and nulling the socket ends both loops: a blocked receive throws, and the
            // identity checks fail.
            multicastSocket?.close()
            multicastSocket = null
            for (task in tasks) {
                task.cancel(true)
            }
            tasks.clear()
            // shutdown accepts no new tasks; the next start builds a fresh pool.
            threadBool?.shutdown()
            receiveQueue.clear()
            releaseMulticastLock()
        }
    }


    /**
     * Obtain the multicast lock, called when the multicast starts
     */
    private fun acquireMulticastLock() {
        // context comes from init; without it wifi is null and no lock is created.
        val wifi = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        synchronized(multicastMonitor) {
            if (!isAlreadyMulticastAcquired) {
                if (multicastLock == null) {
                    multicastLock = wifi?.createMulticastLock(wifiMulticastLockTag)
                    // Not reference counted, so a single release frees the lock however many
                    // acquire calls came before it.
                    multicastLock?.setReferenceCounted(false)
                }
                if (multicastLock != null && !multicastLock!!.isHeld) {
                    multicastLock?.acquire()
                    Log.i("MulticastLock acquired")
                }
                // Set even when no lock could be created, so later calls do nothing until release
                // resets the flag.
                isAlreadyMulticastAcquired = true
            }
        }
    }

    private fun releaseMulticastLock() {
        synchronized(multicastMonitor) {
            // Nulling the field makes the next acquire create a new lock.
            multicastLock?.release()
            multicastLock = null
            isAlreadyMulticastAcquired = false
            Log.i("multicastLock & wifiLock release")
        }
    }

    fun init(context: Context) {
        this.context = context
    }


    companion object {
        internal var TAG = " Vidon"
        internal var targetPort = 1902
        /**
         * bindPort is used only in the start log message.
         */
        internal val bindPort = 0
        internal var multicastGroup: String? = "239.255.255.250"
        /**
         * The initial delay is 2000 ms and the cap is 128 * 1000 = 128000 ms.
         */
        private var PACK_SEND_SPAN_TIME = 2000
        private var PACK_SEND_SPAN_MAX_TIME: Int = 128 * 1000
        val Log: Logger = LoggerManager.getLogger(MulticastManager::class.java)

        val instance = MulticastManager()
    }

}
