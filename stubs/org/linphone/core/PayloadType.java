// Stand-in for liblinphone's PayloadType (old Java API): a codec the core offers.
package org.linphone.core;

public class PayloadType {
	public final String mime;
	public final int rate;
	public boolean enabled = true;

	public PayloadType(String mime, int rate) {
		this.mime = mime;
		this.rate = rate;
	}

	public String getMime() {
		return mime;
	}

	public int getRate() {
		return rate;
	}
}
