/*
 * Turns the Linphone core's call history into simple CallLog records holding direction, status,
 * display name and timestamp. get walks lc.callLogs in the order given and maps each entry through
 * the three helpers.
 */
package com.obtavex.pplinphone.core.data

import org.linphone.ContactsManager
import org.linphone.LinphoneManager
import org.linphone.LinphoneUtils
import org.linphone.mg.core.CallDirection
import org.linphone.mg.core.LinphoneCallLog

class CallLogger {

    private fun getDirection(direction: CallDirection): Direction {
        return if (direction == CallDirection.Incoming) Direction.INCOMING else Direction.OUTGOING
    }

    private fun getName(log: LinphoneCallLog): String {
        // Incoming calls are named by the caller (from) and outgoing ones by the callee (to). A
        // matching contact's full name wins over the address display name.
        val address = if (log.direction == CallDirection.Incoming) log.from else log.to
        val contact = ContactsManager.getInstance().findContactFromAddress(address)

        val sipAddress = address.asString()
        var name: String
        if (contact != null)
            name = contact.fullName!!
        else
            name = LinphoneUtils.getAddressDisplayName(sipAddress)

        return name
    }

    /**
     * Only incoming calls can be MISSED, and every outgoing call maps to OUTGOING whatever its
     * status.
     */
    private fun getStatus(status: LinphoneCallLog.CallStatus, direction: CallDirection): Status {

        if (direction == CallDirection.Incoming) {
            return if (status == LinphoneCallLog.CallStatus.Missed) Status.MISSED else Status.INCOMING
        }
        return Status.OUTGOING
    }


    enum class Direction {
        INCOMING,
        OUTGOING
    }

    enum class Status {
        MISSED,
        INCOMING,
        OUTGOING
    }


    data class CallLog(
            val direction: Direction,
            val status: Status,
            val name: String,
            val time: Long
    )


    private fun convertToCallLog(log: LinphoneCallLog): CallLog {

        val direction = getDirection(log.direction)
        val status = getStatus(log.status, log.direction)
        val name = getName(log)
        val time = log.timestamp


        return CallLog(direction, status, name, time)
    }

    /**
     * Builds a new list on each call, with one CallLog per entry of the core's log.
     */
    fun get(): ArrayList<CallLog> {
        val logs = ArrayList<CallLog>()

        val lc = LinphoneManager.getLc()

        val callLogs = lc.callLogs

        for (log in callLogs) {
            logs.add(convertToCallLog(log))
        }

        return logs
    }


}
