// Stand-in for PayloadType of the linphone fork org.linphone.mg: a codec.
package org.linphone.mg.core;

public class PayloadType {
	public final String mime;
	public final int rate;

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
