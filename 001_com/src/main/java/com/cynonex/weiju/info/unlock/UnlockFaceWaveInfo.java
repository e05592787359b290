package com.cynonex.weiju.info.unlock;

import java.io.Serializable;

/**
 * A face wave token as the server holds it: the created fields and its status.
 */
public final class UnlockFaceWaveInfo extends CreateUnlockFaceWaveInfo implements Serializable {

	public static final long serialVersionUID = 1L;
	public int status;
}
