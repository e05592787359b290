/*
 * Stores push messages, each a time and text, as Sugar ORM records that retainTo can trim to a
 * maximum count.
 */
package com.obtavex.pplinphone.core.data

import com.orm.SugarRecord

data class PushMessage (val time: Long = 0, val message: String = "") : SugarRecord() {
    companion object {
        fun retainTo(limit : Int) {
            var size = SugarRecord.count<PushMessage>(PushMessage::class.java)
            var expired : PushMessage
            // The count is read once and then decremented locally, deleting whatever
            // SugarRecord.first returns on each pass; 12 rows with limit 10 means two deletions.
            while (size > limit) {
                expired = SugarRecord.first(PushMessage::class.java)
                expired.delete()
                size--
            }
        }
    }
}
