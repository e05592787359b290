// Stand-in for CallDirection of the linphone fork org.linphone.mg.
package org.linphone.mg.core;

public enum CallDirection {
	Incoming, Outgoing
}
