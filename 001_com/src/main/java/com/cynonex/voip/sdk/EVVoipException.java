/*
 * Checked exception carrying only a message, thrown by EVVoipManager.call on bad input or a
 * missing login and declared by login.
 */
package com.cynonex.voip.sdk;

public class EVVoipException extends Exception{
	public static final long serialVersionUID = 1L;
	
	public EVVoipException(String message) {
		super(message);
	}
}
