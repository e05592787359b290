package org.linphone;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.linphone.mg.core.LinphoneAddress;

/**
 * The saved contacts, and the lookup of a caller among them.
 */
public class ContactsManager {
	public static final ContactsManager instance = new ContactsManager();
	public final List<LinphoneContact> contacts = new CopyOnWriteArrayList<LinphoneContact>();

	public static ContactsManager getInstance() {
		return instance;
	}

	public void save(LinphoneContact contact) {
		if (!contacts.contains(contact)) {
			contacts.add(contact);
		}
	}

	/**
	 * The contact with this SIP address ("sip:" optional) or, for a phone number entry, this user
	 * name; null when there is none.
	 */
	public LinphoneContact findContactFromAddress(LinphoneAddress address) {
		if (address == null) {
			return null;
		}
		String uri = address.asStringUriOnly();
		for (LinphoneContact c : contacts) {
			for (LinphoneNumberOrAddress noa : c.addresses) {
				String v = noa.getValue();
				if (noa.isSIPAddress() ? uri.equals(v.startsWith("sip:") ? v : "sip:" + v) : v.equals(address.getUserName())) {
					return c;
				}
			}
		}
		return null;
	}
}
