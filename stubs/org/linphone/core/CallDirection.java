// Stand-in for liblinphone's CallDirection (old Java API).
package org.linphone.core;

public enum CallDirection {
	Incoming, Outgoing
}
