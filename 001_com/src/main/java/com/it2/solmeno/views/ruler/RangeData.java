package com.it2.solmeno.views.ruler;

/** One recorded stretch on the playback ruler, from and to a second of the day. */
public class RangeData {
	private final int startCountBySec;
	private final int endCountBySec;

	public RangeData(int startCountBySec, int endCountBySec) {
		this.startCountBySec = startCountBySec;
		this.endCountBySec = endCountBySec;
	}

	public int getStartCountBySec() {
		return startCountBySec;
	}

	public int getEndCountBySec() {
		return endCountBySec;
	}
}
