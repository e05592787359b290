/*
 * Resolves host names for OkHttp with a time limit of timeout milliseconds. Any failure, including
 * a timeout, an interruption or a host that cannot be resolved, is rethrown as
 * UnknownHostException with the original exception attached as its cause, which is the exception
 * type OkHttp's Dns interface declares.
 */
package com.pelleza.vidon.sdk.service

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import okhttp3.Dns

class XDns(val timeout: Long) : Dns {

    override fun lookup(hostname: String): MutableList<InetAddress> {
        try {
            // resolve on a separate thread so the lookup is bounded by the timeout
            val futureTask: FutureTask<List<InetAddress>> =
                FutureTask(
                    object : Callable<List<InetAddress>> {
                        override fun call(): List<InetAddress> {
                            return Arrays.asList(*InetAddress.getAllByName(hostname))
                        }
                    })

            val thread = Thread(futureTask)
            thread.start()
            // get waits at most timeout ms; on timeout the started thread is not stopped and may
            // still finish later.
            return futureTask.get(timeout, TimeUnit.MILLISECONDS) as MutableList<InetAddress>
        } catch (e: Exception) {
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }
}
