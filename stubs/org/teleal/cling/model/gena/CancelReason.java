// Stand-in for Cling 1.0 (UPnP library, customized build): why a subscription ended.
package org.teleal.cling.model.gena;

public enum CancelReason {
	RENEWAL_FAILED, DEVICE_WAS_REMOVED, UNSUBSCRIBE_FAILED, EXPIRED
}
