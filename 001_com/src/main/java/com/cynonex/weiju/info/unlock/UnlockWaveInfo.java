/*
 * Extends CreateUnlockWaveInfo with a remaining count and a status, both primitive ints that
 * default to 0. It is final, so it cannot be extended further.
 */
package com.cynonex.weiju.info.unlock;

import java.io.Serializable;

public final class UnlockWaveInfo extends CreateUnlockWaveInfo implements Serializable {

	public static final long serialVersionUID = 1L;
	public int rest_count;
	public int status;
	
	public int getRest_count() {
		return rest_count;
	}
	public int getStatus() {
		return status;
	}
	public void setRest_count(int rest_count) {
		this.rest_count = rest_count;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
}
