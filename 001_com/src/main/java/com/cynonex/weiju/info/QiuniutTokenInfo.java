package com.cynonex.weiju.info;

import java.io.Serializable;

/**
 * The upload token for the image store.
 */
public final class QiuniutTokenInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String token;
}
