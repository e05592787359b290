// Stand-in for Cling 1.0 support (UPnP library, customized build): a resource (a URL) of a DIDL object, with its type, size and duration.
package org.teleal.cling.support.model;

import org.teleal.common.util.MimeType;

public class Res {
	public MimeType mimeType;
	public Long size;
	public String duration;
	public String value;

	public Res(MimeType mimeType, Long size, String value) {
		this.mimeType = mimeType;
		this.size = size;
		this.value = value;
	}

	public MimeType getMimeType() {
		return mimeType;
	}

	public Long getSize() {
		return size;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getValue() {
		return value;
	}
}
