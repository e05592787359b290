// Stand-in for Cling 1.0 support (UPnP library, customized build): whether a DIDL object may be changed.
package org.teleal.cling.support.model;

public enum WriteStatus {
	WRITABLE, PROTECTED, NOT_WRITABLE, UNKNOWN, MIXED
}
