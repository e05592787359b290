package com.cynonex.voip.sdk;

/**
 * Base of the SDK's state constants: a code and a description. Constants are compared by
 * identity.
 */
public class EVVoipState {
	public final int code;
	public final String desc;

	public EVVoipState(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return desc;
	}
}
