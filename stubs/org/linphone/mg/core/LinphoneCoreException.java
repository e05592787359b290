// Stand-in for LinphoneCoreException of the linphone fork org.linphone.mg (a renamed copy of
// liblinphone's old Java API), written from its callers.
package org.linphone.mg.core;

public class LinphoneCoreException extends Exception {
	public LinphoneCoreException(String message) {
		super(message);
	}
}
