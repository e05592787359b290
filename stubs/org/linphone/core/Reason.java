// Stand-in for liblinphone's Reason (old Java API): why a call ended.
package org.linphone.core;

public enum Reason {
	None, NoResponse, BadCredentials, Declined, NotFound, NotAnswered, Busy, Media, IOError, DoNotDisturb,
	Unauthorized, NotAcceptable, NoMatch, MovedPermanently, Gone, TemporarilyUnavailable, AddressIncomplete,
	NotImplemented, BadGateway, ServerTimeout, Unknown
}
