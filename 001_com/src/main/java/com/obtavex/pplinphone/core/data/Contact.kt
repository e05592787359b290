/*
 * Wraps a name and address and saves them as a Linphone contact.
 */
package com.obtavex.pplinphone.core.data

import org.linphone.LinphoneContact
import org.linphone.LinphoneNumberOrAddress

class Contact(val name: String, val address: String) {

    fun save() {
        // Each save creates another contact, and the whole name goes into the first name.
        val c = LinphoneContact.createContact()
        c.setFirstNameAndLastName(name, "")
        c.addOrUpdateNumberOrAddress(LinphoneNumberOrAddress(address, true))
        c.save()
    }
}
