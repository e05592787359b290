package org.linphone;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact of the intercom client: a name and its numbers or SIP addresses, kept by
 * ContactsManager once saved.
 */
public class LinphoneContact {
	public String firstName;
	public String lastName;
	public final List<LinphoneNumberOrAddress> addresses = new ArrayList<LinphoneNumberOrAddress>();

	public static LinphoneContact createContact() {
		return new LinphoneContact();
	}

	public void setFirstNameAndLastName(String firstName, String lastName) {
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public String getFullName() {
		String full = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
		return full.isEmpty() ? null : full;
	}

	/**
	 * Replaces the entry with the same value, else adds it.
	 */
	public void addOrUpdateNumberOrAddress(LinphoneNumberOrAddress noa) {
		for (int i = 0; i < addresses.size(); i++) {
			if (addresses.get(i).getValue().equals(noa.getValue())) {
				addresses.set(i, noa);
				return;
			}
		}
		addresses.add(noa);
	}

	public void save() {
		ContactsManager.getInstance().save(this);
	}
}
