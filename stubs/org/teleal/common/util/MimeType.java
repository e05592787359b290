// Stand-in for teleal-common's MimeType: a "type/subtype" pair.
package org.teleal.common.util;

public class MimeType {
	public final String type;
	public final String subtype;

	public MimeType(String type, String subtype) {
		this.type = type;
		this.subtype = subtype;
	}

	public String getType() {
		return type;
	}

	public String getSubtype() {
		return subtype;
	}

	/**
	 * Reads "type/subtype"; a value without a slash is all type.
	 */
	public static MimeType valueOf(String s) {
		int slash = s.indexOf('/');
		return slash < 0 ? new MimeType(s, "") : new MimeType(s.substring(0, slash), s.substring(slash + 1));
	}

	@Override
	public String toString() {
		return type + "/" + subtype;
	}
}
