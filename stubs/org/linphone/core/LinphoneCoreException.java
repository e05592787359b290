// Stand-in for liblinphone's LinphoneCoreException (old Java API), written from its callers.
package org.linphone.core;

public class LinphoneCoreException extends Exception {
	public LinphoneCoreException(String message) {
		super(message);
	}
}
